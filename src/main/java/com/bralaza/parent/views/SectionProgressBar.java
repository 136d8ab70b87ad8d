package com.bralaza.parent.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

/**
 * A level bar cut into equal sections, one per level: section k runs from levelValues[k] to
 * levelValues[k+1] and shows the level's badge above it. The bar fills up to the current value,
 * proportionally inside its section.
 */
public class SectionProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private Drawable[] levelDrawables = new Drawable[0];
    private int[] levelValues = new int[0];
    private int current;

    public SectionProgressBar(Context context) {
        this(context, null);
    }

    public SectionProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmLevelDrawable(int[] drawableIds) {
        levelDrawables = new Drawable[drawableIds.length];
        for (int i = 0; i < drawableIds.length; i++) {
            levelDrawables[i] = ContextCompat.getDrawable(getContext(), drawableIds[i]);
        }
        invalidate();
    }

    public void setLevelValues(int[] levelValues) {
        this.levelValues = levelValues;
        invalidate();
    }

    public void setCurrent(int current) {
        this.current = current;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int sections = levelValues.length - 1;
        if (sections < 1) {
            return;
        }
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float sectionWidth = width / sections;
        float half = getHeight() / 2f;
        float barHeight = getHeight() / 6f;
        float barTop = half + (half - barHeight) / 2;

        float filled = 0;
        for (int k = 0; k < sections; k++) {
            if (current >= levelValues[k + 1]) {
                filled += sectionWidth;
            } else {
                if (current > levelValues[k]) {
                    filled += sectionWidth * (current - levelValues[k]) / (levelValues[k + 1] - levelValues[k]);
                }
                break;
            }
        }

        paint.setColor(0xFFE0E0E0);
        rect.set(left, barTop, left + width, barTop + barHeight);
        canvas.drawRoundRect(rect, barHeight / 2, barHeight / 2, paint);
        paint.setColor(0xFFFFA726);
        rect.right = left + filled;
        canvas.drawRoundRect(rect, barHeight / 2, barHeight / 2, paint);

        int icon = (int) Math.min(half, sectionWidth);
        for (int k = 0; k < Math.min(sections, levelDrawables.length); k++) {
            int iconLeft = (int) (left + k * sectionWidth + (sectionWidth - icon) / 2);
            int iconTop = (int) ((half - icon) / 2);
            levelDrawables[k].setBounds(iconLeft, iconTop, iconLeft + icon, iconTop + icon);
            levelDrawables[k].draw(canvas);
        }
    }
}
