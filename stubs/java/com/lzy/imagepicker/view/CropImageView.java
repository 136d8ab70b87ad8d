// Stand-in for lzy imagepicker (not served by any registry): only the members this app calls.
package com.lzy.imagepicker.view;

/** Holds the crop frame shapes the picker settings name. */
public class CropImageView {
    public enum Style {
        RECTANGLE, CIRCLE
    }
}
