/* Stand-in for haibin's CalendarLayout (not served by any registry): a vertical container that
 * shows the whole month of the CalendarView inside it (expanded) or only the week of the selected
 * day (shrunk). */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    private boolean expand = true;

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean isExpand() {
        return expand;
    }

    public boolean expand() {
        return setExpand(true);
    }

    public boolean shrink() {
        return setExpand(false);
    }

    /** Shrinks; the stand-in switches at once, whatever the duration. */
    public boolean shrink(int duration) {
        return setExpand(false);
    }

    private boolean setExpand(boolean value) {
        boolean changed = expand != value;
        expand = value;
        CalendarView view = find(this);
        if (view != null) view.setWeekMode(!value);
        return changed;
    }

    private static CalendarView find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CalendarView) return (CalendarView) child;
            if (child instanceof ViewGroup) {
                CalendarView found = find((ViewGroup) child);
                if (found != null) return found;
            }
        }
        return null;
    }
}
