package app.ui.common.widget.tabs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

/**
 * Sizes and edges of the tab views that the smart tab layouts scroll to.
 */
public final class ViewMetrics {

    private ViewMetrics() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Width the tab asks for before it is laid out. */
    public static int measureTabWidth(View v) {
        v.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return v.getMeasuredWidth();
    }

    public static boolean isRtl(View v) {
        return ViewCompat.getLayoutDirection(v) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }

    public static int width(View v) {
        return v == null ? 0 : v.getWidth();
    }

    public static int outerWidth(View v) {
        return v == null ? 0 : v.getMeasuredWidth();
    }

    /** Width with the horizontal margins. */
    public static int contentWidth(View v) {
        return width(v) + leftMargin(v) + rightMargin(v);
    }

    public static int paddingStart(View v) {
        return v == null ? 0 : ViewCompat.getPaddingStart(v);
    }

    public static int scrollPaddingStart(View v) {
        return paddingStart(v);
    }

    public static int scrollPaddingEnd(View v) {
        return v == null ? 0 : ViewCompat.getPaddingEnd(v);
    }

    public static int leftMargin(View v) {
        if (v == null || !(v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return 0;
        return ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).leftMargin;
    }

    public static int rightMargin(View v) {
        if (v == null || !(v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return 0;
        return ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).rightMargin;
    }

    /** The tab's start edge in its parent: left, or right when the layout runs right to left. */
    public static int leftEdge(View v) {
        if (v == null) return 0;
        return isRtl(v) ? v.getRight() : v.getLeft();
    }

    /** The tab's end edge in its parent. */
    public static int rightEdge(View v) {
        if (v == null) return 0;
        return isRtl(v) ? v.getLeft() : v.getRight();
    }
}
