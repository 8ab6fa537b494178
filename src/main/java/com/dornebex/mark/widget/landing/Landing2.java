/*
 * Draws a landing animation frame chosen by side, position and an offset given through setOff.
 * With side 0 it always draws the finished first phase. Otherwise, position 0 shrinks a left image
 * toward the left edge under a darkening overlay and starts phase one past offset 0.4, while
 * position 1 runs phase two. Each phase draws a right-angled triangle hanging from the top edge, a
 * middle image and a right image, all placed from the screen width, with heights sharing one scale
 * based on the middle image's width.
 */
package com.dornebex.mark.widget.landing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.dornebex.mark.R;
import com.dornebex.frame.util.ScreenUtil;
import com.dornebex.frame.util.UnitUtil;

public class Landing2 extends View {

    public Context context;

    public Bitmap  leftBitmap;
    public Bitmap  middleBitmap;
    public Bitmap  rightBitmap;

    public Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public float triangleRatio = 2.2f;  // 三角形的 高度/底边的长度 比值
    public float scale;

    public int side;
    public int position; //页面位置

    public int leftScaledHeight; //缩放后的左侧图片高度
    public int rightScaledHeight; //缩放后的右侧图片高度
    public int middleScaledHeight; //缩放后的中间图片高度

    public float offset; // 偏移量
    /**
     * onDraw sets this just before calling a phase method; the phase methods read it instead of
     * taking a parameter.
     */
    public float progress; //动画进度

    public Rect leftSrcRect;
    public Rect overlayRect = new Rect(0, 0, 0, 0);
    public Rect rightSrcRect;
    public Rect middleSrcRect;

    public int topOffset;    //上部分向下偏移量

    public int centerOffset; //下部分向下偏移量

    public Landing2(Context context) {
        super(context);

        init(context);

    }

    public Landing2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public Landing2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    public final void init(Context context) {

        this.context = context;
        this.leftBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.langing_bg_left_2);
        this.middleBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.langing_bg_center_2);
        this.rightBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.langing_bg_right_2);

        topOffset = UnitUtil.dip2px(context, 65);
        centerOffset = (int) (topOffset * 0.5);

        int bitmapWidth = middleBitmap.getWidth();

        float scaleX = (1.0f * ScreenUtil.getScreenWidthPixels(context)) / bitmapWidth;
        this.scale = scaleX;

        this.leftScaledHeight = (int) ((scale * leftBitmap.getHeight())) ;
        this.rightScaledHeight = (int) (scale * rightBitmap.getHeight());
        this.middleScaledHeight = (int) (scale * middleBitmap.getHeight());

        pathPaint.setColor(context.getColor(R.color.textColorBlue));

        // Created once because both phases always use the whole right bitmap as the source.
        rightSrcRect = new Rect(0, 0,  rightBitmap.getWidth(), rightBitmap.getHeight());
        setBackgroundColor(context.getColor(R.color.langing_color_1e2341));

    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // side 0 ignores offset and position and shows the last frame of phase one.
        if (this.side == 0) {
            this.progress = 1.0f;
            drawPhaseOne(canvas);

        } else {
            if (this.position == 0) {
                float f = this.offset > 0.4 ? 0.4f : this.offset;


                // The width is leftWidth × (0.4 − f): for a 1000px bitmap, offset 0 shows its
                // right 400px, 0.2 shows 200px, and 0.4 or more shows nothing.
                int half_with = (int) (leftBitmap.getWidth() * 0.4f * (0.4F - f) * 2.5f);

                int realHalfWidth = half_with;

                if (leftSrcRect == null) {
                    leftSrcRect = new Rect(leftBitmap.getWidth()-realHalfWidth , 0, leftBitmap.getWidth(), leftBitmap.getHeight());
                } else {
                    leftSrcRect.set(leftBitmap.getWidth()-realHalfWidth, 0,  leftBitmap.getWidth(), leftBitmap.getHeight());
                }

                overlayRect.set(0, topOffset, (int) (realHalfWidth * scale), topOffset + this.leftScaledHeight);

                canvas.drawBitmap(leftBitmap, leftSrcRect, overlayRect, bitmapPaint);

                f = this.offset > 0.5 ? 0.5f : this.offset;

                overlayPaint.setColor(Color.argb( (int)(f * 500), 30, 35, 65));
                canvas.drawRect(overlayRect, overlayPaint);

                // Phase one starts only once the left image is gone, with progress equal to the
                // offset, so it begins near 0.4 rather than 0.
                if (this.offset > 0.4) {
                    this.progress = this.offset;
                    drawPhaseOne(canvas);
                }
            } else if (this.position == 1){
                this.progress = this.offset;
                drawPhaseTwo(canvas);
            }
        }



    }

    public void setOff(float off) {
        this.offset = off;
        invalidate();
    }

    public final void drawPhaseOne(Canvas canvas) {
        int rect_with = ScreenUtil.getScreenWidthPixels(context);

        // The inset and the triangle both come from progress. With a 1000px screen at progress 0.5
        // the inset is 200, the base 450 and the height 990, giving corners at (350,0), (800,0)
        // and (800,990).
        int half_with = (int) ((1.0 - progress) * rect_with * 0.4);

        Path path = new Path();
        int realhalfWidth = (int) (0.9 * (rect_with * this.progress));
        //三角形的高
        int h = (int) (realhalfWidth * triangleRatio);

        path.moveTo(rect_with - realhalfWidth - half_with, 0);
        path.lineTo(rect_with - half_with, 0);
        path.lineTo(rect_with - half_with, h);
        path.close();
        canvas.drawPath(path, pathPaint);

        // Reused as the middle image's shift to the right, 1.1 × screen width × (1 − progress).
        // That is 550px at progress 0.5 and falls to 0, so the image fills the screen width at
        // progress 1.
        half_with = (int) (rect_with * (1.0 - progress) * 1.1);
        middleSrcRect = new Rect(0, 0,  middleBitmap.getWidth(), middleBitmap.getHeight());
        Rect centerRect = new Rect(half_with, centerOffset, rect_with + half_with, centerOffset + middleScaledHeight);
        canvas.drawBitmap(middleBitmap, middleSrcRect, centerRect, bitmapPaint);

        // The right image is centred by its unscaled width. Its left edge lags by a further 3 ×
        // topOffset × (1 − progress), which squeezes it until progress reaches 1.
        int marginWidth = (int) ((rect_with - rightBitmap.getWidth()) * 0.5);
        Rect rightRect = new Rect((int) (marginWidth + half_with + topOffset * 3 *(1.0f - progress)), topOffset, rightBitmap.getWidth() + marginWidth + half_with, topOffset + rightScaledHeight);
        canvas.drawBitmap(rightBitmap, rightSrcRect, rightRect, bitmapPaint);
    }

    public final void drawPhaseTwo(Canvas canvas) {

        int rect_with = ScreenUtil.getScreenWidthPixels(context);

        Path path = new Path();

        // The base starts at 0.9 × screen width, the size phase one ends with, and doubles at
        // progress 1. The right-angle corner stays at the screen's right edge.
        int realhalfWidth = (int) (0.9 * rect_with * (progress + 1.0));
        int h = (int) (realhalfWidth * triangleRatio);

        path.moveTo(rect_with-realhalfWidth , 0);
        path.lineTo(rect_with , 0);
        path.lineTo(rect_with , h);
        path.close();
        canvas.drawPath(path, pathPaint);

        // At progress 0 the middle and right rectangles equal those of drawPhaseOne at progress 1.
        // With a 1000px screen at progress 0.5, half_with is 100 and the middle image spans -100
        // to 950.
        int half_with = (int) (rect_with *  this.progress * 0.2);

        middleSrcRect = new Rect(0, 0,  middleBitmap.getWidth(), middleBitmap.getHeight());
        Rect centerRect = new Rect(0 - half_with, centerOffset, (int) (rect_with - half_with * (1.0 - progress)), centerOffset + middleScaledHeight);
        canvas.drawBitmap(middleBitmap, middleSrcRect, centerRect, bitmapPaint);

        int marginWidth = (int) ((rect_with - rightBitmap.getWidth()) * 0.5);
        // The right edge moves in 3 × (1 + progress) times as far as the left edge, so the image
        // narrows as it shifts left. At progress 0.5 the left edge moves 100px and the right edge
        // 450px.
        Rect rightRect = new Rect(marginWidth - half_with, topOffset, (int) (rightBitmap.getWidth() - half_with * 3 *(1.0f + progress) + marginWidth), topOffset + rightScaledHeight);
        canvas.drawBitmap(rightBitmap, rightSrcRect, rightRect, bitmapPaint);

    }
}
