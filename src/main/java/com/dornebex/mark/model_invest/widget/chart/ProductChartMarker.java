/*
 * Marker that draws only a selection point bitmap at the highlighted entry, then the inflated
 * marker layout in the same translated frame. The point is centred on the entry except at the
 * canvas edges, where it is shifted to stay inside. setMarkerImg swaps the bitmap at runtime.
 */
package com.dornebex.mark.model_invest.widget.chart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.github.mikephil.charting.components.MarkerView;
import com.dornebex.frame.util.ImageUtil;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.model_invest.R;

public class ProductChartMarker extends MarkerView {

    public Bitmap pointBitmap;
    public int pointWidth;
    public int pointHeight;


    public ProductChartMarker(Context context) {
        super(context, R.layout.view_chart_marker);
        pointBitmap = ImageUtil.getBitmap(context, R.drawable.ic_chart_marker_btc_point);
        if (pointBitmap != null) {
            // The offsets use a fixed 12dp size rather than the bitmap's own dimensions.
            pointWidth = UnitUtil.dip2px(context, 12f);
            pointHeight = UnitUtil.dip2px(context, 12f);
        }
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        if (getChartView() == null) {
            super.draw(canvas, posX, posY);
            return;
        }

        int save = canvas.save();
        if (pointBitmap != null) {
            canvas.translate(posX, posY);
            float pointLeft = 0;
            // At x = 0 the point is drawn from its left edge, not centred, so it is not cut off at
            // the left side; at the right edge it is drawn ending at its right edge.
            if (0f != posX) {
                // An exact float match with the canvas width shifts the point left by its full
                // width. For example, with a 36px point, left is -36 at the right edge and -18
                // elsewhere.
                pointLeft = canvas.getWidth() == posX ? pointWidth : pointWidth / 2f;
                pointLeft = -pointLeft;
            }
            canvas.drawBitmap(pointBitmap, pointLeft, -pointHeight / 2f, null);
        }
        draw(canvas);
        canvas.restoreToCount(save);
    }

    /**
     * If loading fails, the bitmap becomes null and draw skips the point, while the old sizes
     * stay.
     */
    public void setMarkerImg(Context context, int resId) {
        pointBitmap = ImageUtil.getBitmap(context, resId);
        if (pointBitmap != null) {
            pointWidth = UnitUtil.dip2px(context, 12f);
            pointHeight = UnitUtil.dip2px(context, 12f);
        }
    }

}
