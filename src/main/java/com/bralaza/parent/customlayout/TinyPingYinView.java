package com.bralaza.parent.customlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a text word by word with each word's pinyin above its hanzi. Word i of the hanzi list
 * goes with word i of the pinyin list. The line-index list holds the positions of the line-end
 * marks (ParseUtils.parsePinYinLineIndex): such a word is not drawn, it ends the line. A line
 * also wraps where the next word no longer fits the width.
 */
public class TinyPingYinView extends View {
    private final Paint pinyinPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint hanziPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> hanzi = new ArrayList<>();
    private List<String> pinyin = new ArrayList<>();
    private List<Integer> newLineIndex = new ArrayList<>();

    public TinyPingYinView(Context context) {
        this(context, null);
    }

    public TinyPingYinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        pinyinPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, metrics));
        pinyinPaint.setColor(0xFF666666);
        hanziPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, metrics));
        hanziPaint.setColor(0xFF333333);
    }

    public void setHanzi(List<String> hanzi) {
        this.hanzi = hanzi;
        requestLayout();
    }

    public void setPinyin(List<String> pinyin) {
        this.pinyin = pinyin;
        requestLayout();
    }

    public void setNewLineIndex(List<Integer> newLineIndex) {
        this.newLineIndex = newLineIndex;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, place(width, null));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        place(getWidth(), canvas);
    }

    /** Lays the words out for this width, draws them when a canvas is given, returns the height. */
    private int place(int width, Canvas canvas) {
        float gap = pinyinPaint.getTextSize() / 2;
        float pinyinHeight = pinyinPaint.getFontSpacing();
        float lineHeight = pinyinHeight + hanziPaint.getFontSpacing() + gap;
        float left = getPaddingLeft();
        float right = width - getPaddingRight();
        float x = left;
        float y = getPaddingTop();
        int count = Math.max(hanzi.size(), pinyin.size());
        for (int i = 0; i < count; i++) {
            if (newLineIndex.contains(i)) {
                x = left;
                y += lineHeight;
                continue;
            }
            String p = i < pinyin.size() ? pinyin.get(i) : "";
            String h = i < hanzi.size() ? hanzi.get(i) : "";
            float pw = pinyinPaint.measureText(p);
            float hw = hanziPaint.measureText(h);
            float w = Math.max(pw, hw);
            if (x > left && x + w > right) {
                x = left;
                y += lineHeight;
            }
            if (canvas != null) {
                canvas.drawText(p, x + (w - pw) / 2, y - pinyinPaint.ascent(), pinyinPaint);
                canvas.drawText(h, x + (w - hw) / 2, y + pinyinHeight - hanziPaint.ascent(), hanziPaint);
            }
            x += w + gap;
        }
        if (x > left) {
            y += lineHeight;
        }
        return (int) Math.ceil(y + getPaddingBottom());
    }
}
