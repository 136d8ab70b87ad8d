// Stand-in for SmartRefreshLayout 1.0.x (not served by any registry): only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A layout around one content view (the child given in XML). Pulling the content down while it
 * is at its top shows a header; letting go past the header's height calls onRefresh. Dragging up
 * while the content cannot scroll further down (or, with auto load-more, scrolling to its end)
 * calls onLoadmore. finishRefresh/finishLoadmore end those states.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int headerHeight;
    private final int touchSlop;
    private final TextView header;
    private final TextView footer;
    private View content;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean enableAutoLoadmore = true;
    private boolean refreshing;
    private boolean loading;
    private boolean pulling;
    private float downY;

    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher =
            new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    // Only after the content really scrolled: it can go up but no further down.
                    if (enableAutoLoadmore && content != null && content.canScrollVertically(-1)
                            && !content.canScrollVertically(1)) {
                        loadmore();
                    }
                }
            };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        headerHeight = (int) (60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = label(context);
        footer = label(context);
        footer.setBackgroundColor(0xFFF0F0F0);
        footer.setText("正在加载...");
    }

    private TextView label(Context context) {
        TextView t = new TextView(context);
        t.setGravity(Gravity.CENTER);
        t.setVisibility(INVISIBLE);
        return t;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
        // The header lies behind the content at the top, the footer over it at the bottom.
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight, Gravity.TOP));
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight, Gravity.BOTTOM));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (content == null) {
            return super.dispatchTouchEvent(e);
        }
        float y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = y;
                pulling = false;
                super.dispatchTouchEvent(e);
                return true; // keep receiving this gesture even if the content ignores it
            case MotionEvent.ACTION_MOVE:
                float dy = y - downY;
                if (!pulling && dy > touchSlop && enableRefresh && !refreshing
                        && refreshListener != null && !content.canScrollVertically(-1)) {
                    pulling = true;
                    downY = y;
                    // The gesture is ours from here on: the content stops tracking it.
                    MotionEvent cancel = MotionEvent.obtain(e);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (pulling) {
                    setOffset(Math.max(0, y - downY) / 2);
                    return true;
                }
                if (dy < -touchSlop && !content.canScrollVertically(1)) {
                    loadmore();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    pulling = false;
                    release();
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(e);
    }

    private void setOffset(float offset) {
        content.setTranslationY(offset);
        header.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        header.setText(offset >= headerHeight ? "释放立即刷新" : "下拉可以刷新");
    }

    private void moveTo(final int offset) {
        content.animate().translationY(offset).setDuration(200).withEndAction(new Runnable() {
            @Override
            public void run() {
                if (offset == 0) {
                    header.setVisibility(INVISIBLE);
                }
            }
        });
    }

    private void release() {
        if (content.getTranslationY() >= headerHeight) {
            refreshing = true;
            header.setText("正在刷新...");
            moveTo(headerHeight);
            refreshListener.onRefresh(this);
        } else {
            moveTo(0);
        }
    }

    private void loadmore() {
        if (enableLoadmore && !loading && !refreshing && loadmoreListener != null) {
            loading = true;
            footer.setVisibility(VISIBLE);
            loadmoreListener.onLoadmore(this);
        }
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
        return this;
    }

    /** Whether scrolling the content to its end loads more without a drag past the end. */
    public SmartRefreshLayout setEnableAutoLoadmore(boolean enable) {
        enableAutoLoadmore = enable;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true);
    }

    public SmartRefreshLayout finishRefresh(int delayed, final boolean success) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (refreshing) {
                    refreshing = false;
                    header.setText(success ? "刷新完成" : "刷新失败");
                    moveTo(0);
                }
            }
        }, delayed);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        return finishLoadmore(0);
    }

    /** false means the load failed; either way the footer goes and loading may start again. */
    public SmartRefreshLayout finishLoadmore(boolean success) {
        return finishLoadmore(0);
    }

    @Override
    public SmartRefreshLayout finishLoadmore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                loading = false;
                footer.setVisibility(INVISIBLE);
            }
        }, delayed);
        return this;
    }
}
