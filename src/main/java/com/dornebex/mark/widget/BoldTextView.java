/*
 * Text view drawn in a lazily loaded bold typeface. getmTF is the shared cache that the check box
 * and edit text widgets also read. setStartEndColor makes the text use a horizontal two-color
 * gradient, rebuilt on each draw across the view's current width. A later setTextColor flattens
 * that gradient to one color.
 */
package com.dornebex.mark.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class BoldTextView extends AppCompatTextView {

    public static Typeface cachedTypeface;
    /**
     * Null until setStartEndColor runs. hasGradient is true exactly when this array exists.
     */
    public int[] gradientColors;
    public boolean hasGradient;

    public BoldTextView(@NonNull Context context) {
        super(context);
        changeTF();
    }

    public BoldTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        changeTF();
    }

    public BoldTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        changeTF();
    }

    public static Typeface getmTF(Context context) {
        if (cachedTypeface == null) {
            cachedTypeface = Typeface.createFromAsset(context.getResources().getAssets(), "Dornebex-Bold.otf");
        }
        return cachedTypeface;
    }

    public final void changeTF() {
        setTypeface(getmTF(getContext()));
        setIncludeFontPadding(false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The shader is created from the current width on every draw, so it follows size changes.
        // Once set, it stays on the paint for later draws.
        if (gradientColors != null) {
            LinearGradient linearGradient = new LinearGradient(0, 0, getWidth(), 0, gradientColors, null, Shader.TileMode.CLAMP);
            Paint paint = getPaint();
            paint.setShader(linearGradient);
        }
        super.onDraw(canvas);
    }

    public void setStartEndColor(int startColor, int endColor) {
        // A fresh two-element array: index 0 is the left edge color and index 1 the right edge
        // color.
        gradientColors = new int[2];
        gradientColors[0] = startColor;
        gradientColors[1] = endColor;
        hasGradient = true;
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        // With a gradient active, both stops become the given color, so the shader paints flat
        // color instead of the old gradient.
        if (hasGradient) {
            gradientColors[0] = color;
            gradientColors[1] = color;
        }
    }

}
