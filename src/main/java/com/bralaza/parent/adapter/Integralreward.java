/*
 * Row holder for IntegralrewardAdapter, pairing the image and text view of one grid cell.
 */
package com.bralaza.parent.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class Integralreward {
    ImageView imageView;
    TextView textView;
}
