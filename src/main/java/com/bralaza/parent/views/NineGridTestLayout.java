package com.bralaza.parent.views;

import android.content.Context;
import android.util.AttributeSet;

import com.bralaza.parent.customlayout.NineGridLayout;

/**
 * The class-circle picture grid: a NineGridLayout whose spacing and nine-picture limit the feed
 * sets per row.
 */
public class NineGridTestLayout extends NineGridLayout {

    public NineGridTestLayout(Context context) {
        super(context);
    }

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** true shows every picture; false shows at most nine. */
    public void setIsShowAll(boolean isShowAll) {
        this.showAll = isShowAll;
    }

    /** Gap between cells, in pixels. */
    public void setSpacing(int spacing) {
        this.spacing = spacing;
        requestLayout();
    }
}
