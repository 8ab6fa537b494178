/*
 * Draws a two-layer landing frame whose layout follows an offset given through setOff. A left
 * image widens in from the right edge under a darkening overlay, and a second image drawn over it
 * is cropped and narrowed. Heights of both images are scaled by the ratio of screen width to the
 * right image's width, computed once in init. Each setOff stores the offset and triggers a redraw.
 */
package com.dornebex.mark.widget.landing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.dornebex.mark.R;
import com.dornebex.frame.util.ScreenUtil;
import com.dornebex.frame.util.UnitUtil;

public class Landing1 extends View {

    public Context context;

    public Bitmap  leftBitmap;
    public Bitmap  rightBitmap;

    public Paint bitmapPaint =new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Screen width divided by the right bitmap's width. It scales both heights and the left
     * image's drawn width so the images keep their proportions.
     */
    public float scale;

    public int side;
    public int position; //页面位置

    public int leftScaledHeight; //缩放后的左侧图片高度
    public int rightScaledHeight; //缩放后的右侧图片高度

    public float offset; // 偏移量

    public Rect leftSrcRect;
    public Rect overlayRect = new Rect(0, 0, 0, 0);
    public Rect rightSrcRect;

    public int topOffset;    //上部分向下偏移量

    public int rightOffset; //右部分向下偏移量

    public Landing1(Context context) {
        super(context);

        init(context);

    }

    public Landing1(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public Landing1(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    public final void init(Context context) {

        this.context = context;
        this.leftBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.langing_bg_left_2);
        this.rightBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.langing_bg_1);

        int bitmapWidth = rightBitmap.getWidth();

        float scaleX = (1.0f * ScreenUtil.getScreenWidthPixels(context)) / bitmapWidth;
        this.scale = scaleX;

        this.leftScaledHeight = (int) ((scale * leftBitmap.getHeight())) ;
        this.rightScaledHeight = (int) (scale * rightBitmap.getHeight());

        setBackgroundColor(context.getColor(R.color.langing_color_1e2341));

        topOffset = UnitUtil.dip2px(context, 65);
        rightOffset = (int)(topOffset * 0.5);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The reveal is capped at offset 0.4, where the whole left bitmap is shown.
        float f = this.offset > 0.4 ? 0.4f : this.offset;

        int rect_with = getWidth();

        int left_with = (int) (leftBitmap.getWidth() * 0.6);

        // 0.4 × f × 2.5 equals f, so the visible source width is (0.6 + f) of the bitmap: for a
        // 1000px bitmap, offset 0 shows 600px, 0.2 shows 800px, and 0.4 or more shows all 1000px.
        int half_with = (int) (leftBitmap.getWidth() * 0.4 * f * 2.5);

        if (leftSrcRect == null) {
            leftSrcRect = new Rect(0, 0,   (left_with+half_with), leftBitmap.getHeight());
        } else {
            leftSrcRect.set(0, 0,  (left_with+half_with), leftBitmap.getHeight());
        }

        int realLeftWidth = (left_with+half_with);
        // The destination is right-aligned to the view's width and scaled by scale, so the strip
        // grows leftwards from the right edge as the offset rises.
        overlayRect.set((int) ((rect_with - realLeftWidth*this.scale)), topOffset, rect_with, topOffset + this.leftScaledHeight);

        canvas.drawBitmap(leftBitmap, leftSrcRect, overlayRect, bitmapPaint);

        float alpha = this.offset > 0.5 ? 0.5f : this.offset;

        // Alpha runs from 0 to 250 as the offset goes from 0 to 0.5; e.g. 0.3 gives 150. The fill
        // darkens the rectangle the left image was just drawn into.
        overlayPaint.setColor(Color.argb( (int)(alpha * 500), 30, 35, 65));
        canvas.drawRect(overlayRect, overlayPaint);

        // This crops the right image's left side by up to 0.8 × topOffset at the 0.4 cap, and the
        // destination's right edge pulls in by the same number of pixels.
        int half_with_h = (int) (topOffset * f * 2.0f);
        if (rightSrcRect == null) {
            rightSrcRect = new Rect(half_with_h, 0, rightBitmap.getWidth(), rightBitmap.getHeight());
        } else {
            rightSrcRect.set(half_with_h, 0, rightBitmap.getWidth(), rightBitmap.getHeight());
        }

        // overlayRect is shared with the left draw, so it has to be reset here after the overlay
        // fill has used it.
        overlayRect.set(0, rightOffset, rect_with - half_with_h, rightOffset + this.rightScaledHeight);
        canvas.drawBitmap(rightBitmap, rightSrcRect, overlayRect, bitmapPaint);
    }

    public void setOff(float off) {
        this.offset = off;
        invalidate();
    }
}
