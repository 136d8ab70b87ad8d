/*
 * Caches one award row's views so recycled rows skip lookups by id.
 */
package com.bralaza.parent.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class AwardHolder {

    ImageView imageView;
    TextView commodity,name,nianjiban,shuliang;
    TextView button;
}
