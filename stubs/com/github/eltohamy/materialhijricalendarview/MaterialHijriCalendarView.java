// Stand-in for the Material Hijri calendar view library (not served here): no code calls any of its
// members, so it is only a view a layout can hold; it draws nothing.
package com.github.eltohamy.materialhijricalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MaterialHijriCalendarView extends View {
    public MaterialHijriCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
