// Replacement for the whinc rating bar library (not served here): a view of five stars that holds the
// count of filled stars. A tap fills the stars up to the one under the finger; every change of the
// count (by a tap or setCount) is reported to the OnRatingChangeListener. It reads no XML attributes.
package com.whinc.widget.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RatingBar extends View {
    private static final int MAX_COUNT = 5;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private int count;
    private OnRatingChangeListener onRatingChangeListener;

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.rgb(255, 193, 7));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        strokePaint.setColor(Color.GRAY);
        setClickable(true);
    }

    public int getCount() {
        return count;
    }

    /** Sets the count of filled stars (kept within 0..5) and reports a change to the listener. */
    public void setCount(int count) {
        int newCount = Math.max(0, Math.min(MAX_COUNT, count));
        if (newCount == this.count) {
            return;
        }
        int preCount = this.count;
        this.count = newCount;
        invalidate();
        if (onRatingChangeListener != null) {
            onRatingChangeListener.onChange(this, preCount, newCount);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.onRatingChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int starSize = Math.round(32 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(starSize * MAX_COUNT + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(starSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float cell = width / MAX_COUNT;
        float radius = Math.min(cell, height) / 2f * 0.85f;
        float cy = getPaddingTop() + height / 2f;
        for (int i = 0; i < MAX_COUNT; i++) {
            float cx = getPaddingLeft() + cell * i + cell / 2f;
            buildStar(cx, cy, radius);
            if (i < count) {
                canvas.drawPath(star, fillPaint);
            }
            canvas.drawPath(star, strokePaint);
        }
    }

    private void buildStar(float cx, float cy, float radius) {
        star.reset();
        for (int p = 0; p < 10; p++) {
            double angle = Math.PI / 2 + p * Math.PI / 5;
            float r = (p % 2 == 0) ? radius : radius * 0.4f;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy - (float) (r * Math.sin(angle));
            if (p == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_UP:
                float width = getWidth() - getPaddingLeft() - getPaddingRight();
                if (width > 0) {
                    int tapped = (int) ((event.getX() - getPaddingLeft()) / (width / MAX_COUNT)) + 1;
                    setCount(Math.max(1, Math.min(MAX_COUNT, tapped)));
                }
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnRatingChangeListener {
        void onChange(RatingBar ratingBar, int preCount, int curCount);
    }
}
