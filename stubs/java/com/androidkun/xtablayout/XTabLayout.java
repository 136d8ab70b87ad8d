// Stand-in for XTabLayout (com.androidkun, not served by any registry): only the members this app calls.
package com.androidkun.xtablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A strip of tabs, one per page title of a ViewPager's adapter. Touching a tab shows its page;
 * changing the page selects its tab. The selected tab is drawn in red with a line under it.
 */
public class XTabLayout extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    /** The tab views; BaseActivity.setIndicator reads this field by reflection. */
    private LinearLayout mTabStrip;
    private final List<Tab> tabs = new ArrayList<>();
    private int selected = -1;
    private int mode = MODE_FIXED;
    private ViewPager pager;
    private PagerAdapter adapter;
    private OnTabSelectedListener listener;

    private final DataSetObserver adapterWatcher = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }
    };

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        final Paint paint = new Paint();
        paint.setColor(Color.RED);
        final int lineHeight = (int) (2 * getResources().getDisplayMetrics().density);
        mTabStrip = new LinearLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                super.dispatchDraw(canvas);
                if (selected >= 0 && selected < getChildCount()) {
                    View tab = getChildAt(selected);
                    canvas.drawRect(tab.getLeft(), getHeight() - lineHeight, tab.getRight(), getHeight(), paint);
                }
            }
        };
        mTabStrip.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /** MODE_SCROLLABLE (0): tabs as wide as their titles; MODE_FIXED (1): tabs share the width. */
    public void setTabMode(int mode) {
        this.mode = mode;
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            mTabStrip.getChildAt(i).setLayoutParams(tabParams());
        }
    }

    public void setupWithViewPager(final ViewPager viewPager) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(adapterWatcher);
        }
        pager = viewPager;
        adapter = viewPager.getAdapter();
        if (adapter != null) {
            adapter.registerDataSetObserver(adapterWatcher);
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (pager == viewPager) {
                    select(position);
                }
            }
        });
        populate();
    }

    private LinearLayout.LayoutParams tabParams() {
        return mode == MODE_FIXED
                ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    private void populate() {
        mTabStrip.removeAllViews();
        tabs.clear();
        selected = -1;
        int count = adapter == null ? 0 : adapter.getCount();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            final Tab tab = new Tab(i);
            TextView view = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            view.setText(title == null ? "" : title);
            view.setGravity(Gravity.CENTER);
            view.setPadding(padding, 0, padding, 0);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pager.getCurrentItem() == tab.position) {
                        select(tab.position);
                    } else {
                        pager.setCurrentItem(tab.position); // its page change selects the tab
                    }
                }
            });
            tabs.add(tab);
            mTabStrip.addView(view, tabParams());
        }
        if (count > 0) {
            select(pager.getCurrentItem());
        }
    }

    private void select(int position) {
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        int old = selected;
        selected = position;
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            ((TextView) mTabStrip.getChildAt(i)).setTextColor(i == position ? Color.RED : Color.DKGRAY);
        }
        mTabStrip.invalidate();
        View tab = mTabStrip.getChildAt(position);
        smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        if (listener != null) {
            if (old == position) {
                listener.onTabReselected(tabs.get(position));
            } else {
                if (old >= 0 && old < tabs.size()) {
                    listener.onTabUnselected(tabs.get(old));
                }
                listener.onTabSelected(tabs.get(position));
            }
        }
    }

    public static class Tab {
        private final int position;

        Tab(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
