/*
 * Colors a TextView tag by type: CurrencyUtil supplies the text color and the background fill. The
 * fill is applied only when the background is a GradientDrawable.
 */
package app.resource;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

/**
 * TextView 标签着色工具：
 * 设置文字颜色与背景色
 */
public class TagColorUtils {

    /**
     * 标签/文本着色
     */
    public static void applyTagColor(Context context, TextView textView, String type) {
        // A null context or view returns before any color lookup.
        if (context == null || textView == null) {
            return;
        }
        // 使用 CurrencyUtil 动态获取颜色
        int textColor = CurrencyUtil.getCurrencyColor(context, type);
        int bgColor = CurrencyUtil.getCurrencyTipBgColor(context, type);
        textView.setTextColor(textColor);
        TagColorUtils.setBackgroundFillColor(textView, bgColor);
    }

    /**
     * 直接设置 View 背景色，仅处理 GradientDrawable 背景。
     */
    // The form the callers use.
    public static void setBackgroundColor(View view, int fillColor) { setBackgroundFillColor(view, fillColor); }

    public static void setBackgroundFillColor(View view, int fillColor) {
        if (view == null) {
            return;
        }
        try {
            Drawable background = view.getBackground();
            // A null background also fails instanceof, so views without a shape background are
            // left unchanged.
            if (!(background instanceof GradientDrawable)) {
                return;
            }

            // 处理 GradientDrawable 背景
            GradientDrawable gd = (GradientDrawable) background.mutate();
            // The fill goes onto the copy returned by mutate(), so other views inflated from the
            // same shape resource keep their color. Any exception is swallowed.
            if (gd != null) {
                gd.setColor(fillColor);
            }
        } catch (Exception ignored) {
            // 容错处理，避免影响主流程
        }
    }
}
