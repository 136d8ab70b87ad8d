package com.bralaza.parent.Interface;

import android.view.View;

/**
 * Receives the clicked view and the commentPosition index for the close action.
 */
public interface CallBackCloseLisenter {
    void onColseButton(View view, int commentPosition);
}
