package com.bralaza.parent.Interface;

import android.view.View;

/**
 * Receives the clicked view l and a top value from the item.
 */
public interface CallBackItemLisenter {
    void onItemLisenter(View l, int top);
}
