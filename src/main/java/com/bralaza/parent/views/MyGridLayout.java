/*
 * Shows a list of title strings as grid items that the user can reorder by long-pressing a title
 * and dragging it. A long press starts a drag, climbs from the title to the grid's direct child,
 * disables that child and records it in currentView. The grid's drag listener then snapshots each
 * child's bounds when the drag starts and moves the recorded child into whatever slot the pointer
 * is over. It re-enables the child when the drag ends. Calling setDragEnable before setItem or
 * addItemView decides whether new titles get the long-press listener. Clicks go to a
 * caller-supplied listener, and showEditor toggles each item's delete icon.
 */
package com.bralaza.parent.views;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.DragEvent;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralaza.parent.R;

import java.util.List;

public class MyGridLayout extends GridLayout {

    private static final String TAG = "MyGridLayout";
    private View currentView;
    private boolean isDragEnable;
    /**
     * Bounds of each child in this grid's coordinates, captured on ACTION_DRAG_STARTED, where slot
     * i matches child i at that moment. The array is null until a drag has started.
     */
    private Rect[] rects;
    private OnCustomerOnClickListener customerOnClickListener;
    private View view;
    /**
     * Whether delete icons are shown; it starts false and only showEditor flips it.
     */
    boolean flag;

    public MyGridLayout(Context context) {
        this(context, null);
    }

    public MyGridLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MyGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    private View.OnDragListener onDragListener = new View.OnDragListener() {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED: //开始
                    Log.i(TAG, "开始准备拖拽的方法");
                    getAllRect();//准备拖拽的时候，获取GridLayout的所有的子节点的矩形
                    break;
                case DragEvent.ACTION_DRAG_LOCATION: //移动
                    Log.i(TAG, "正在拖拽的方法");
                    //拖拽过程中调用的方法体
                    int index = getIndex(event);
                    if (index != -1 && currentView != null) {
                        if (currentView != getChildAt(index)) {
                            removeView(currentView);
                            addView(currentView, index);
                        }
                    }
                    break;
                case DragEvent.ACTION_DRAG_ENTERED: //进入
                    Log.i(TAG, "执行拖拽的方法");
                    break;
                case DragEvent.ACTION_DRAG_ENDED: //结束
                    Log.i(TAG, "拖拽结束方法");
                    if (currentView != null) {
                        currentView.setEnabled(true);
                    }
                    break;
                default:
                    break;
            }
            // Returning true keeps this grid receiving the later events of the same drag,
            // including LOCATION and ENDED.
            return true;
        }
    };
    private OnLongClickListener onLongClickListener = new OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            //1.开启拖拽
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // No ClipData or local state is attached, and the shadow is drawn from the pressed
                // title. Which item is moving is kept only in currentView.
                v.startDragAndDrop(null, new View.DragShadowBuilder(v), null, 0);
            } else {
                v.startDrag(null, new View.DragShadowBuilder(v), null, 0);
            }
            // The listener sits on the title TextView inside an item, so walk up the parents until
            // reaching the direct child of this grid, which is the view that gets moved.
            View item = v;
            while (item.getParent() instanceof View && item.getParent() != MyGridLayout.this) {
                item = (View) item.getParent();
            }
            //2.禁用当前View
            item.setEnabled(false);
            //3.记录当前的View

            currentView = item;
            return true;
        }
    };


    private int getIndex(DragEvent event) {
        // The coordinates are relative to this grid, which is the same frame as the children's
        // getLeft/getTop, so they compare directly with rects.
        int x = (int) event.getX();
        int y = (int) event.getY();
        //遍历所有的小节点的矩形，判断刚刚的x和y点在哪一个里面，返回当前小矩形所在数组的位置
        for (int i = 0; i < rects.length; i++) {
            Rect rect = rects[i];
            // The first matching slot wins; the method returns -1 when the pointer is over a gap
            // or outside every child.
            if (rect.contains(x, y)) {
                return i;
            }
        }
        return -1;
    }

    private void getAllRect() {
        //初始化数组
        rects = new Rect[getChildCount()];
        //获取每一个子View的矩形
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            Rect rect = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            //存入数组
            rects[i] = rect;
        }
    }

    /**
     * 添加所有条目
     *
     * @param list
     */
    public void setItem(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            String title = list.get(i);
            //动态添加View
            addItemView(title);
        }
        if (isDragEnable) {
            //给GridLayout添加拖拽监听
            this.setOnDragListener(onDragListener);
        } else {
            this.setOnDragListener(null);
        }
    }

    public void addItemView(final String title) {
        // This field is overwritten on each call and holds only the most recently inflated item.
        view = View.inflate(getContext(), R.layout.item_marketd_photo, null);
        TextView tv_kengcheng = (TextView) view.findViewById(R.id.tv_kengcheng);
        ImageView item_marketd_delete = (ImageView) view.findViewById(R.id.item_marketd_delete);
        tv_kengcheng.setText(title);
        // An empty title inflates and wires an item that is never added to the grid.
        if (!title.equals("")) {
            this.addView(view);
        }

        // The flag is read now, so a later setDragEnable does not change titles already added.
        if (isDragEnable) {
            tv_kengcheng.setOnLongClickListener(onLongClickListener);
        } else {
            tv_kengcheng.setOnLongClickListener(null);
        }
        // Clicks on the item root and on its delete icon both reach click() with the clicked view,
        // so the listener tells them apart by view. A title click goes to onCustomerClick instead.
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (customerOnClickListener != null) {
                    customerOnClickListener.click(view);
                }
            }
        });
        //删除
        item_marketd_delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (customerOnClickListener != null) {
                    customerOnClickListener.click(view);
                }
            }
        });

        tv_kengcheng.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customerOnClickListener != null) {
                    customerOnClickListener.onCustomerClick(tv_kengcheng);
                }
            }
        });

    }

    public void setVisible() {
        int childCount = getChildCount();
        if (flag) {
            for (int i = 0; i < childCount; i++) {
                // Each child is cast to RelativeLayout, with the icon at child position 1; any
                // other child shape throws ClassCastException.
                RelativeLayout childAt = (RelativeLayout) getChildAt(i);
                ImageView mImageView = (ImageView) childAt.getChildAt(1);
                mImageView.setVisibility(View.VISIBLE);
            }
        } else {
            for (int i = 0; i < childCount; i++) {
                RelativeLayout childAt = (RelativeLayout) getChildAt(i);
                ImageView mImageView = (ImageView) childAt.getChildAt(1);
                // INVISIBLE keeps the icon's space, so items do not reflow when editing mode
                // toggles.
                mImageView.setVisibility(View.INVISIBLE);
            }
        }
    }


    public void showEditor() {
        flag = !flag;
        setVisible();
    }


    public void setDragEnable(boolean isDragEnable) {
        this.isDragEnable = isDragEnable;
        // The grid's drag listener changes at once, but the long-press listeners on existing
        // titles stay as they were set.
        if (isDragEnable) {
            this.setOnDragListener(onDragListener);
        } else {
            this.setOnDragListener(null);
        }
    }


    public void setOnCustomerOnClickListener(OnCustomerOnClickListener customerOnClickListener) {
        this.customerOnClickListener = customerOnClickListener;
    }


    public interface OnCustomerOnClickListener {
        void onCustomerClick(View v);

        void click(View view);
    }
}
