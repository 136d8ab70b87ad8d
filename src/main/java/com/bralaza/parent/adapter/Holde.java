/*
 * Plain holder grouping one image view and five text views for a list row, with no behaviour of
 * its own.
 */
package com.bralaza.parent.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class Holde {
    ImageView imageView;
    TextView banji;
    TextView name;
    TextView shuzi;
    TextView shangpin;
    TextView button;
}
