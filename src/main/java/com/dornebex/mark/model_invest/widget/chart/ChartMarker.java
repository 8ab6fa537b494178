/*
 * Chart highlight marker that paints two bitmaps: a marker background centred on the highlighted x
 * along the top of the canvas, and a selection point centred on the highlighted value. After each
 * bitmap, the inflated marker layout is drawn in the same translated frame. The canvas is restored
 * between the two steps so each translation starts from the original origin.
 */
package com.dornebex.mark.model_invest.widget.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.github.mikephil.charting.components.MarkerView;
import com.dornebex.frame.util.ImageUtil;
import com.dornebex.mark.model_invest.R;

/**
 * The marker custom view is showed when some data was selected in chart view.
 */
@SuppressLint("ViewConstructor")
public class ChartMarker extends MarkerView {

    public Bitmap pointBitmap;
    /**
     * Sizes cached from the bitmaps for centring; they stay 0 if a bitmap fails to load.
     */
    public int pointWidth;
    public int pointHeight;

    public Bitmap markerBitmap;
    public int markerWidth;

    public ChartMarker(Context context) {
        super(context, R.layout.view_chart_marker);

        pointBitmap = ImageUtil.getBitmap(context, R.drawable.ic_chart_point_selected);
        if (pointBitmap != null) {
            pointWidth = pointBitmap.getWidth();
            pointHeight = pointBitmap.getHeight();
        }

        markerBitmap = ImageUtil.getBitmap(context, R.drawable.bg_chart_marker);
        if (markerBitmap != null) {
            markerWidth = markerBitmap.getWidth();
        }
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        // Without a chart attached, MarkerView's own positioning is used instead.
        if (getChartView() == null) {
            super.draw(canvas, posX, posY);
            return;
        }

        int save = canvas.save();
        if (markerBitmap != null) {
            canvas.translate(posX, 0);
            canvas.drawBitmap(markerBitmap, -markerWidth / 2f, 0, null);
        }
        draw(canvas);
        canvas.restoreToCount(save);

        save = canvas.save();
        if (pointBitmap != null) {
            canvas.translate(posX, posY);
            canvas.drawBitmap(pointBitmap, -pointWidth / 2f, -pointHeight / 2f, null);
        }
        draw(canvas);
        canvas.restoreToCount(save);
    }
}
