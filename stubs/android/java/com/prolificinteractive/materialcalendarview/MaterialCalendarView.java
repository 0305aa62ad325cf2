/*
 * Stand-in for com.prolificinteractive.materialcalendarview.MaterialCalendarView
 * (material-calendarview 1.4.x, which needs the old support library that no registry serves).
 * Only a view to hold its place in layouts: the app calls no members.
 */
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaterialCalendarView extends FrameLayout {

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
