// Replacement for the Material Hijri calendar view library (not served here): no code calls any of
// its members, so it only draws the current Hijri month (android.icu's IslamicCalendar, as the
// calendar screen reads today's date) as a grid of day numbers, seven columns from Sunday, with
// today marked.
package com.github.eltohamy.materialhijricalendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.icu.util.IslamicCalendar;
import android.util.AttributeSet;
import android.view.View;

public class MaterialHijriCalendarView extends View {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint todayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MaterialHijriCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        todayPaint.setColor(Color.rgb(46, 125, 50));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        IslamicCalendar month = new IslamicCalendar();
        int today = month.get(IslamicCalendar.DAY_OF_MONTH);
        int days = month.getActualMaximum(IslamicCalendar.DAY_OF_MONTH);
        month.set(IslamicCalendar.DAY_OF_MONTH, 1);
        int firstColumn = month.get(IslamicCalendar.DAY_OF_WEEK) - IslamicCalendar.SUNDAY;
        float cellWidth = getWidth() / 7f;
        float cellHeight = getHeight() / 6f;
        textPaint.setTextSize(Math.min(cellWidth, cellHeight) * 0.4f);
        for (int day = 1; day <= days; day++) {
            int cell = firstColumn + day - 1;
            float x = (cell % 7 + 0.5f) * cellWidth;
            float y = (cell / 7 + 0.5f) * cellHeight;
            if (day == today) {
                canvas.drawCircle(x, y, Math.min(cellWidth, cellHeight) * 0.4f, todayPaint);
            }
            textPaint.setColor(day == today ? Color.WHITE : Color.rgb(33, 33, 33));
            canvas.drawText(String.valueOf(day), x, y - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        }
    }
}
