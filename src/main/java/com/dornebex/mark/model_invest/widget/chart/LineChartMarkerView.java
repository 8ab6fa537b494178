/*
 * Marker for a highlighted chart entry. It draws a point bitmap at the entry, then a rounded box
 * in markerColor with a triangular arrow pointing at the point, and draws the marker layout's text
 * inside that box. The box goes above the point unless there is too little room between the point
 * and the top of the canvas; in that case it flips below. refreshContent supplies the text: the
 * candle high for a CandleEntry and the y value otherwise, formatted with no decimals.
 */
package com.dornebex.mark.model_invest.widget.chart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.TypedValue;
import android.widget.TextView;

import com.applanga.android.Applanga;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.dornebex.mark.model_invest.R;

import com.github.mikephil.charting.utils.Utils;

public class LineChartMarkerView extends MarkerView {

    public final TextView contentView;
    public final int markerColor = 0xFFFD9138;

    /**
     * offset is how far the arrow tip sticks out of the box, and gap is the space between the tip
     * and the point bitmap's edge. All are pixel values truncated from dp.
     */
    public final int offset = dpToPx(5);
    public final int arrowWidth = dpToPx(10);
    public final float gap = dpToPx(2);
    public final float cornerRadius = dpToPx(2);
    public Bitmap pointBitmap;
    public int pointWidth;
    public int pointHeight;

    public LineChartMarkerView(Context context) {
        super(context, R.layout.layout_for_custom_marker_view);
        contentView = findViewById(R.id.tvContent);

        pointBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_chart_marker_usdc_point);
        pointWidth = pointBitmap.getWidth();
        pointHeight = pointBitmap.getHeight();
    }

    /**
     * Truncates toward zero: 5dp at density 2.75 is 13.75 and becomes 13.
     */
    public final int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        if (getChartView() == null) {
            super.draw(canvas, posX, posY);
            return;
        }

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(markerColor);

        Paint paintArrow = new Paint();
        paintArrow.setStyle(Paint.Style.FILL);
        paintArrow.setAntiAlias(true);
        paintArrow.setColor(markerColor);

        // getWidth() * getHeight() is view's size
        float width = getWidth();
        float height = getHeight();

        // draw the view into the given canvas
        int save = canvas.save();
        // translate the canvas location so the view could draw to the given position right
        canvas.translate(posX, posY);

        canvas.drawBitmap(pointBitmap, -pointWidth / 2f, -pointHeight / 2f, null);
        Path path = new Path();
        // The full marker above the point needs offset + height + gap + half the point height. For
        // example, 15 + 60 + 6 + 15 = 96 px, so a point at y 50 gets the marker below.
        if (posY < offset + height + gap + pointHeight / 2f) {
            canvas.translate(0, offset + height + gap + pointHeight / 2f);

            // The arrow tip lies offset above the box top, which ends gap short of the point; the
            // arrow base overlaps the box by cornerRadius.
            path.moveTo(0, -(offset + height));
            path.lineTo(arrowWidth / 2f, -(height - cornerRadius));
            path.lineTo(-arrowWidth / 2f, -(height - cornerRadius));
            path.lineTo(0, -(offset + height));

            RectF rectF = new RectF(-width / 2f, -height, width / 2f, 0);
            canvas.drawPath(path, paintArrow);
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);

            // Moves to the box's top-left corner so the view draws inside the box.
            canvas.translate(-width / 2f, -height);
        } else {
            // Mirror case: the origin moves to the box's top edge, so the box bottom lies offset +
            // gap above the point's top.
            canvas.translate(0, -height - offset - gap - pointHeight / 2f);

            path.moveTo(0, offset + height);
            path.lineTo(arrowWidth / 2f, height - cornerRadius);
            path.lineTo(-arrowWidth / 2f, height - cornerRadius);
            path.lineTo(0, offset + height);

            RectF rectF = new RectF(-width / 2f, 0, width / 2f, height);
            canvas.drawPath(path, paintArrow);
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);

            canvas.translate(-width / 2f, 0);
        }
        draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e instanceof CandleEntry) {
            CandleEntry ce = (CandleEntry) e;
            Applanga.r(contentView, Utils.formatNumber(ce.getHigh(), 0, true));
        } else {
            Applanga.r(contentView, Utils.formatNumber(e.getY(), 0, true));
        }

        super.refreshContent(e, highlight);
    }
}
