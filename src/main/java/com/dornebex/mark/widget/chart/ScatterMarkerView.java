/*
 * Shows a marker for a scatter chart of positions: a dot image centered on the highlighted point
 * and a text box beside it with the position's revenue and holding time. refreshContent reads a
 * Distribution stored as the entry's data. draw places the box through getOffsetForDrawingAtPoint,
 * which flips the box left near the right edge and keeps it vertically inside the chart.
 */
package com.dornebex.mark.widget.chart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ViewGroup;
import android.widget.TextView;

import app.decimal.AmountFormat;
import app.resource.ResourceUtil;

import com.applanga.android.Applanga;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.dornebex.frame.util.ImageUtil;
import com.dornebex.mark.api_trade.model.persion.Distribution;
import com.dornebex.mark.widget.R;

import java.util.List;

public class ScatterMarkerView extends MarkerView {
    public Bitmap dotBitmap;
    public int dotWidth;
    public int dotHeight;

    public final TextView profitText;
    public final TextView timeText;
    public List<Distribution> valueList;

    public int horizontalOffset = ResourceUtil.dpToPx(10);
    public MPPointF offsetPoint = new MPPointF();

    public ScatterMarkerView(Context context, List<Distribution> distributions) {
        super(context, R.layout.marker_scatter);

        dotBitmap = ImageUtil.getBitmap(context, R.drawable.position_time_dot);
        if (dotBitmap != null) {
            dotWidth = ResourceUtil.dpToPx(7);
            dotHeight = ResourceUtil.dpToPx(7);
        }

        profitText = findViewById(R.id.profitValueTV);
        timeText = findViewById(R.id.timeValueTV);

        valueList = distributions;
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        // get the correct offset for the current position
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);

        ViewGroup chartView = getChartView();
        if (chartView == null) {
            super.draw(canvas, posX, posY);
            return;
        }

        int saveId = canvas.save();
        if (dotBitmap != null) {
            // Later translations are relative to the highlighted point, so the offset is applied
            // on top of it.
            canvas.translate(posX, posY);
            // center the dot on the point unless it sits on the left edge

            float dotStartX = 0;
            if (0f != posX) {
                dotStartX = -(canvas.getWidth() == posX ? dotWidth : dotWidth) / 2f;
            }

            // The dot's top sits half its height above the point, which centers it vertically.
            canvas.drawBitmap(dotBitmap, dotStartX, -dotHeight / 2f, null);
        }

        // translate to the correct position and draw
        canvas.translate(offset.x, offset.y);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        ViewGroup chartView = getChartView();
        float dw = getWidth();
        float dh = getHeight();

        offsetPoint.x = horizontalOffset;
        offsetPoint.y = -dh * 0.5f;

        // Without a chart view, the box stays vertically centered on the point and
        // horizontalOffset to its right.
        if (chartView == null) {
            return offsetPoint;
        }

        // show the marker on the left side when it would overflow the chart
        if (posX + dw + horizontalOffset > chartView.getWidth()) {
            offsetPoint.x = -dw - horizontalOffset;
        }

        // keep the marker vertically inside the chart
        float dotOffsetY = offsetPoint.y + posY + dh - chartView.getHeight();
        if (offsetPoint.y + posY < 0) {
            // Pins the box top to the chart top when centering would push it above 0.
            offsetPoint.y = -posY;
        }

        if (dotOffsetY > 0) {
            // This adjustment is applied last, so when the box is taller than the chart, the
            // bottom alignment wins over the top one.
            offsetPoint.y -= dotOffsetY;
        }

        return offsetPoint;
    }

    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        try {
            // A null payload returns early, which also skips super.refreshContent and leaves the
            // previous text and size.
            Distribution distribution = (Distribution) entry.getData();
            if (distribution == null) {
                return;
            }

            String profitString = distribution.getRevenue();

            // Both labels take their color from the revenue string.
            ResourceUtil.setTrendTextColorOrGray(profitText, profitString);
            ResourceUtil.setTrendTextColorOrGray(timeText, profitString);

            Applanga.r(profitText, AmountFormat.formatOrZero(profitString, 2) + " " + distribution.getCurrency());
            // The value is treated as seconds and shown in the largest fitting unit with integer
            // division, so 90000 becomes 1 day and 7199 becomes 1 hour; a value that fails to
            // parse throws, is printed below, and leaves the old time text.
            long holding_time = Long.valueOf(distribution.getHolding_time());
            // The test is strictly greater, so exactly 86400 falls through to the hour branch and
            // shows 24 hours.
            if (holding_time > 24 * 60 * 60) {
                holding_time /= 24 * 60 * 60;
                if (holding_time > 1) {
                    Applanga.r(timeText, holding_time + " " + ResourceUtil.getLocalizedString(R.string.days));
                } else {
                    Applanga.r(timeText, holding_time + " " + ResourceUtil.getLocalizedString(R.string.day));
                }
            } else if (holding_time >= 60 * 60) {
                holding_time /= 60 * 60;
                if (holding_time > 1) {
                    Applanga.r(timeText, holding_time + " " + ResourceUtil.getLocalizedString(R.string.hours));
                } else {
                    Applanga.r(timeText, holding_time + " " + ResourceUtil.getLocalizedString(R.string.hour));
                }
            } else if (holding_time >= 60) {
                holding_time /= 60;
                if (holding_time > 1) {
                    Applanga.r(timeText, holding_time + " " + ResourceUtil.getLocalizedString(R.string.minutes));
                } else {
                    Applanga.r(timeText, holding_time + " " + ResourceUtil.getLocalizedString(R.string.minute));
                }
            } else {
                // The plural is used only above 1, so 0 and 1 both get the singular label.
                if (holding_time > 1) {
                    Applanga.r(timeText, holding_time + " " + ResourceUtil.getLocalizedString(R.string.seconds));
                } else {
                    Applanga.r(timeText, holding_time + " " + ResourceUtil.getLocalizedString(R.string.second));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached after a caught failure too, letting the base marker re-measure the view.
        super.refreshContent(entry, highlight);
    }
}
