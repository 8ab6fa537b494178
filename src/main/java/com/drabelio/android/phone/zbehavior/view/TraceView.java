/*
 * Custom View that draws recorded touch points as a single thick, black, rounded, lightly blurred
 * polyline on a transparent background. add appends points without calling invalidate, so the
 * caller has to trigger the redraw. onDraw rebuilds the path from the point list on every pass.
 * ori_x and ori_y are public and give the origin that the path starts from. reset zeroes that
 * origin, empties the list and redraws.
 */
package com.drabelio.android.phone.zbehavior.view;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class TraceView extends View {

    public Paint paint;
    public Path path;
    public int displayNum;
    public List<Integer[]> points = new ArrayList<Integer[]>();
    public int ori_x;
    public int ori_y;

    public TraceView(Context context) {
        super(context);
        init(context);
    }

    public TraceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * A point is dropped only when both coordinates equal the origin.
     */
    public void add(int x, int y) {
        if (x != ori_x || y != ori_y) {
            points.add(new Integer[]{x, y});
            String.format("Secret Signal: 开始进行图像绘制add，%s，%s", x, y);
        }
    }

    public void init(Context context) {
        setBackgroundColor(Color.TRANSPARENT);

        paint = new Paint();
        paint.setStrokeWidth(24);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // SOLID blur keeps the stroke opaque and adds a soft edge of radius 2 outside it.
        paint.setMaskFilter(new BlurMaskFilter(2, BlurMaskFilter.Blur.SOLID));

        path = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The path is rebuilt from scratch on each draw, so points are never appended twice.
        path.reset();
        try {
            // The origin starts the path only in this branch. When there are more than displayNum
            // points, the origin is not drawn.
            if (points.size() <= displayNum) {
                path.moveTo(ori_x, ori_y);
                for (Integer[] point : points) {
                    path.lineTo(point[0], point[1]);
                }
            } else {

                // only the last displayNum points are drawn
                int case_size = points.size();
                // With 600 points and displayNum 500, drawing starts at index 100 and draws lines
                // through indices 101 to 599. If displayNum is left at its default of 0 and points
                // exist, get(size) throws, the catch swallows it, and the path stays empty.
                path.moveTo(points.get(case_size - displayNum)[0], points.get(case_size - displayNum)[1]);
                for (int i = case_size - displayNum + 1; i < case_size; i++) {
                    path.lineTo(points.get(i)[0], points.get(i)[1]);
                }
            }
        } catch (Throwable t) {
            //防止出现exception
        }

        canvas.drawPath(path, paint);
    }

    public void reset() {
        // Moves the origin back to (0, 0). This also changes which points add will drop
        // afterwards.
        ori_x = ori_y = 0;
        path.reset();
        points.clear();
        invalidate();
    }

    public void setDisplayNum(int num) {
        this.displayNum = num;
    }
}
