/*
 * Image view that draws its drawable clipped to an oval filling the padded content area. On each
 * draw it takes the drawable's bitmap, or renders a non-bitmap drawable into one, stores it in
 * sourceBitmap, and composites it through an oval mask. The mask size comes from the content size
 * when that is positive and otherwise stays at a 50dp default set at construction.
 */
package com.dornebex.mark.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.resource.ResourceUtil;

public class CircleAvatarImageView extends AppCompatImageView {
    /**
     * Size of the mask and the rendered bitmap. Overwritten in onDraw once the view has a positive
     * content size.
     */
    public int width;
    public int height;
    public Bitmap sourceBitmap;
    /**
     * Mirrors the value last passed to setClickable.
     */
    public boolean clickable = true;

    public CircleAvatarImageView(Context context) {
        super(context);
        init();
    }

    public CircleAvatarImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleAvatarImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    // Masks the source bitmap with an oval of the view's size
    public final Bitmap createCircleBitmap() {
        // The oval is drawn opaque first, so SRC_IN keeps source pixels only inside it. A null
        // source rect scales the whole bitmap into width by height, so a non-square source is
        // stretched to fit. sourceBitmap must be non-null and both sizes positive.
        Rect rect = new Rect(0, 0, width, height);
        Bitmap canvasBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(canvasBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0, 0, width, height);
        canvas.drawOval(rectF, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(sourceBitmap, null, rect, paint);
        return canvasBitmap;
    }

    public final void init() {
        // At construction both fields are still 0, so this seeds the 50dp default.
        if (width == 0 || height == 0) {
            width = ResourceUtil.dp2px(50);
            height = ResourceUtil.dp2px(50);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        // Padding is excluded, so the circle fits inside it. The padding offsets are reapplied
        // when drawing below.
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (contentWidth > 0 && contentHeight > 0) {
            width = contentWidth;
            height = contentHeight;
        }
        if (drawable instanceof BitmapDrawable) {
            // Other drawables are rendered into a bitmap. With no drawable, the last bitmap is
            // drawn again.
            sourceBitmap = ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable != null) {
            sourceBitmap = drawableToBitmap(drawable);
        }
        // Nothing is drawn when no bitmap exists yet or the last one has been recycled.
        if (sourceBitmap == null || sourceBitmap.isRecycled()) {
            return;
        }
        Paint paint = new Paint();
        // A new mask bitmap is allocated on every draw.
        Bitmap circleBitmap = createCircleBitmap();
        paint.setAntiAlias(true);
        canvas.drawBitmap(circleBitmap, getPaddingLeft(), getPaddingTop(), paint);
    }

    /**
     * Renders at the current mask size, then restores the drawable's original bounds so the
     * ImageView's own layout of it is not disturbed.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Rect oldBounds = drawable.copyBounds();
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        drawable.setBounds(oldBounds);
        return bitmap;
    }

    @Override
    public void setClickable(boolean clickable) {
        this.clickable = clickable;
        super.setClickable(clickable);
    }
}
