/*
 * Shows a marker for a multi-series bar chart: a black dashed vertical line ending a fixed margin
 * above the chart bottom, a dot image on that line, and a text box beside it. refreshContent fills
 * the box from the series list and stacked bar entries given to the constructor, indexed by the
 * highlighted entry's x value. draw then places the box through getOffsetForDrawingAtPoint, which
 * flips it to the left of the line near the right edge.
 */
package com.dornebex.mark.widget.chart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.view.ViewGroup;
import android.widget.TextView;

import app.resource.ResourceUtil;

import com.applanga.android.Applanga;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.dornebex.frame.util.ImageUtil;
import com.dornebex.mark.api_common.utils.NumberUtil;
import com.dornebex.mark.api_trade.model.persion.CountData;
import com.dornebex.mark.api_trade.model.persion.CountVolumes;
import com.dornebex.mark.widget.R;

import java.util.List;

/**
 * Custom implementation of the MarkerView.
 */
public class MoreBarMarkerView extends MarkerView {
    public final TextView timeText;
    public final TextView pair1Text;
    public final TextView pair2Text;
    public final TextView pair3Text;
    public final TextView pair4Text;
    public int horizontalOffset = ResourceUtil.dpToPx(10);
    public int bottomMargin = ResourceUtil.dpToPx(15);
    public Bitmap dotBitmap;
    /**
     * Stays 0 when the dot image fails to load, so the vertical centering in
     * getOffsetForDrawingAtPoint then ignores the dot.
     */
    public int dotWidth;
    public int dotHeight;
    public Paint paint = new Paint();
    public MPPointF offsetPoint = new MPPointF();

    /**
     * refreshContent reads both lists at the highlighted x, so each series list needs an item at
     * every x the chart can highlight.
     */
    public List<BarEntry> valueList;
    public List<CountVolumes> dataList;

    public MoreBarMarkerView(Context context, List<CountVolumes> barChartVolumes, List<BarEntry> entries) {
        super(context, R.layout.marker_morebar);

        dotBitmap = ImageUtil.getBitmap(context, R.drawable.position_time_dot);
        if (dotBitmap != null) {
            dotWidth = ResourceUtil.dpToPx(7);
            dotHeight = ResourceUtil.dpToPx(7);
        }

        timeText = findViewById(R.id.timeTV);
        pair1Text = findViewById(R.id.pair1TV);
        pair2Text = findViewById(R.id.pair2TV);
        pair3Text = findViewById(R.id.pair3TV);
        pair4Text = findViewById(R.id.pair4TV);

        valueList = entries;
        dataList = barChartVolumes;
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(4f);

        PathEffect effects = new DashPathEffect(new float[] { 5f, 10f }, 0f);
        paint.setPathEffect(effects);
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        ViewGroup chartView = getChartView();
        if (chartView == null) {
            super.draw(canvas, posX, posY);
            return;
        }

        // The chart's posY is ignored: the line always ends bottomMargin above the chart bottom,
        // and the box offset is computed for that point.
        float dotOffsetY = chartView.getHeight() - bottomMargin;
        MPPointF offset = getOffsetForDrawingAtPoint(posX, chartView.getHeight() - bottomMargin);
        int saveId = canvas.save();


        // draw the dashed line and the dot
        if (dotBitmap != null) {
            float dotStartX = 0;
            if (0f != posX) {
                dotStartX = -(canvas.getWidth() == posX ? dotWidth : dotWidth) / 2f;
            }
            // The line runs from y 40 down to dotOffsetY, and the dot's top sits at half that
            // height; for example, chart height 400 and margin 15 give a line ending at 385 and a
            // dot top at 192.5.
            canvas.drawLine(posX, 40f, posX, dotOffsetY, paint);
            canvas.drawBitmap(dotBitmap, posX + dotStartX, dotOffsetY / 2f, null);
        }

        // translate to the correct position and draw
        canvas.translate(posX + offset.x, dotOffsetY + offset.y);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        ViewGroup chartView = getChartView();
        float dw = getWidth();
        float dh = getHeight();

        offsetPoint.x = horizontalOffset;
        // Centers the box on the dot: with posY 385, box height 100 and dot height 7, y is -192.5
        // - 50 + 3.5 = -239, so the box top lands at 146 and its middle at 196, the dot's middle
        // (192.5 + 3.5).
        offsetPoint.y = (-posY * 0.5f) - (dh * 0.5f) + (dotHeight * 0.5f);

        // show the marker on the left side when it would overflow the chart
        if (posX + dw + horizontalOffset > chartView.getWidth()) {
            // For example, with chart width 300, box 120, gap 10 and posX 200, the sum 330 exceeds
            // 300, so the box spans x 70 to 190.
            offsetPoint.x = -dw - horizontalOffset;
        }

        return offsetPoint;
    }

    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        try {
            // The entry's x is the index into every series list, and the date comes from the first
            // series, so dataList must not be empty.
            int x = (int) entry.getX();
            Applanga.r(timeText, dataList.get(0).getList().get(x).getDate());

            for (int i = 0; i < dataList.size(); i++) {
                CountVolumes barChartVolumes = dataList.get(i);
                CountData data = barChartVolumes.getList().get(x);

                if (i == 0) {
                    Applanga.r(pair1Text, NumberUtil.INSTANCE.formatThousandsNumber(data.getAmount(), 2, false) + " " + barChartVolumes.getSymbol());
                } else if (i == 1) {
                    pair2Text.setVisibility(VISIBLE);
                    Applanga.r(pair2Text, NumberUtil.INSTANCE.formatThousandsNumber(data.getAmount(), 2, false) + " " + barChartVolumes.getSymbol());
                } else if (i == 2) {
                    pair3Text.setVisibility(VISIBLE);
                    Applanga.r(pair3Text, NumberUtil.INSTANCE.formatThousandsNumber(data.getAmount(), 2, false) + " " + barChartVolumes.getSymbol());
                } else if (i == 3) {
                    pair4Text.setVisibility(VISIBLE);

                    // The fourth row shows the stacked value at index 3 of the bar entry instead
                    // of a series amount, labelled with the localized others string; series past
                    // index 3 are not shown.
                    Applanga.r(pair4Text, NumberUtil.INSTANCE.formatThousandsNumber(String.valueOf(valueList.get(x).getYVals()[i]), 2, false)  + " " + ResourceUtil.getLocalizedString(R.string.others));
                }
            }
        } catch (Exception e) {
            // Any failure, such as an index out of range, is only printed, and the rows keep their
            // earlier text.
            e.printStackTrace();
        }

        // Runs even after a failure, so the base marker still re-measures the view for the new
        // text.
        super.refreshContent(entry, highlight);
    }
}
