/*
 * Base view that scales a fixed-size vector drawing to fit its own width. onMeasure sets the
 * height from the width using the aspect ratio of getOriginalFrame. draw then calls resizingApply
 * to find a scale and a centred target box, translates the canvas to that box and hands the scale
 * to onRealDraw in a subclass. Subclasses supply the frame size, stroke width and shapes, and read
 * mPaintFillColor, which comes from the fill_color attribute or getDefaultFillColor.
 */
package com.alipay.zoloz.zface.ui.animation.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.alipay.zoloz.toyger.ZR;

public abstract  class GarfieldBaseView extends View {
    private float mScaleSize = 1;
    /**
     * Set from getDefaultFillColor before the constructor body runs, then replaced in init by the
     * styled attribute when present.
     */
    public int mPaintFillColor = getDefaultFillColor();
    private float mDefaultScale = 1f;

    public GarfieldBaseView(Context context) {
        super(context);
        init(context, null);
    }

    public GarfieldBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GarfieldBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public int getDefaultFillColor() {
        return Color.WHITE;
    }

    public void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ZR.styleable.GarfieldBaseView);
        mPaintFillColor = typedArray.getColor(ZR.styleable.GarfieldBaseView_fill_color, getDefaultFillColor());
        onInit(typedArray);
        typedArray.recycle();

        // 使用软件绘制图层
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void onInit(TypedArray typedArray) {

    }


    public float getStrokeWidth() {
        return 10;
    }

    /**
     * mDefaultScale is set inside resizingApply, so this value matches the current size only after
     * draw has run it, and it leaves out mScaleSize.
     */
    public float getScaleStrokeWidth() {
        return getStrokeWidth() * mDefaultScale;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measureWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        RectF originalRect = getOriginalFrame();
        // With the 124 × 124 default frame the view is square; a 337 × 237 frame at width 674 gets
        // height 474.
        setMeasuredDimension(measureWidth, (int) (measureWidth * originalRect.height() / originalRect.width()));
    }

    public RectF getOriginalFrame() {
        return new RectF(0, 0, 124, 124);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        RectF targetRect = new RectF();
        float apply = resizingApply(getOriginalFrame(), new RectF(0, 0, canvas.getWidth(), canvas.getHeight()), targetRect);
        canvas.save();
        canvas.translate(targetRect.left, targetRect.top);
        onRealDraw(canvas, apply);
        canvas.restore();
    }

    public abstract void onRealDraw(Canvas canvas, float apply);

    /**
     * 尺寸计算
     *
     * @param orgRect    原始尺寸
     * @param fillRect   填充目标尺寸
     * @param targetRect 实际填充的位置
     */
    public float resizingApply(RectF orgRect, RectF fillRect, RectF targetRect) {
        // The stroke width is added to the frame so half a stroke fits on each side. Example: fill
        // 674 × 474, frame 337 × 237, stroke 10 gives scale = min(674/347, 474/247) ≈ 1.919, and a
        // target of about 646.7 × 454.8 at left ≈ 13.6, top ≈ 9.6.
        float apply = getStrokeWidth();
        float orgWidth = orgRect.width() + apply;
        float orgHeight = orgRect.height() + apply;

        float scale = Math.min(Math.abs(fillRect.width() / orgWidth), Math.abs(fillRect.height() / orgHeight));
        mDefaultScale = scale;
        // A scale size of 0.5 halves the drawing around the centre, while the stroke width still
        // follows mDefaultScale.
        if (mScaleSize != 1) {
            scale *= mScaleSize;
        }

        float targetWidth = Math.abs(orgRect.width() * scale);
        float targetHeight = Math.abs(orgRect.height() * scale);

        targetRect.set(fillRect.centerX() - targetWidth / 2, fillRect.centerY() - targetHeight / 2,
                fillRect.centerX() + targetWidth / 2f, fillRect.centerY() + targetHeight / 2f);
        return scale;
    }

    public void setPaintFillColor(int color) {
        this.mPaintFillColor = color;
        this.postInvalidate();
    }

    /**
     * 设置自身固定大小相对的一个放缩倍率
     */
    public void setScaleSize(float scaleSize) {
        mScaleSize = scaleSize;
        this.postInvalidate();
    }

    public float getScaleSize() {
        return mScaleSize;
    }
}
