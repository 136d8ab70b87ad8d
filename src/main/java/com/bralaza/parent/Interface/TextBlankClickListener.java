package com.bralaza.parent.Interface;

import android.view.View;

/**
 * Separate callbacks for a plain click and a long click on a view.
 */
public interface TextBlankClickListener {
    void onBlankClick(View v);
    void onLongClick(View v);
}
