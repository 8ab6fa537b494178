/*
 * A chart marker that, when a bar is highlighted, fills three text views from its own entry list:
 * the entry's x value and its first two stacked y values. The entry is found by using the
 * highlighted x value, cast to int, as an index into that list, so the list must be ordered with
 * each entry at the position equal to its x.
 */
package com.dornebex.mark.main;

import android.content.Context;
import android.widget.TextView;

import com.applanga.android.Applanga;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.dornebex.mark.R;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MyCustomMarkerView extends MarkerView {

    public final TextView tvValue;
    public final TextView tvFirstValue;
    public final TextView tvSecondValue;

    public List<BarEntry> valueList;

    public MyCustomMarkerView(Context context, ArrayList<BarEntry> valueList, int layoutId) {
        super(context, layoutId);
        tvValue = findViewById(R.id.tvValue);
        tvFirstValue = findViewById(R.id.tvFirstValue);
        tvSecondValue = findViewById(R.id.tvSecondValue);
        this.valueList = valueList;
    }

    @Override
    public MPPointF getOffset() {
        // Centers the marker over the tapped point and lifts it by its full height, e.g. a 120 by
        // 60 marker gets offset (-60, -60).
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        try {
            // The cast truncates, so an x of 2.7 reads index 2.
            int index = (int)entry.getX();
            Applanga.r(tvValue, String.valueOf(valueList.get(index).getX()));
            // An index outside the list, or an entry with fewer than two stacked values, throws
            // here; the catch prints it and leaves the text views showing their previous content.
            Applanga.r(tvFirstValue, "" + (int)valueList.get(index).getYVals()[0]);
            Applanga.r(tvSecondValue, "" + (int)valueList.get(index).getYVals()[1]);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Called after the texts change so the base class can lay the marker out again with the
        // new content.
        super.refreshContent(entry, highlight);
    }
}
