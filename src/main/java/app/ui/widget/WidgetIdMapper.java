/*
 * Converts widget type codes received as strings into the integer widget ids used on screen, and
 * plays the slide-and-fade animation used when widget content is shown or hidden. The trailing
 * methods pass through to these two under the names their callers use.
 */
package app.ui.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.widget.LinearLayout;

import app.resource.ResourceUtil;

/**
 * Helpers for widget mapping and animations.
 */
public class WidgetIdMapper {

    public static int mapWidgetType(String widgetType) {
        // Null and every unlisted code, such as "8", map to -1.
        if (widgetType == null) return -1;

        switch (widgetType) {
            case "1":
                return 11;
            case "2":
                return 12;
            case "3":
                return 13;
            case "4":
                return 14;
            case "5":
                return 15;
            case "6":
                // The mapping is not in order: "6" gives 17 while "7" gives 16.
                return 17;
            case "7":
                return 16;
            case "9":
                return 20;
            case "18":
                return 24;
            case "20":
                return 25;
            case "35":
                return 36;
            case "36":
                return 37;
            default:
                return -1;
        }
    }

    public static void playSlideAnimation(LinearLayout contentLayout, boolean isVisible) {
        // The slide distance is 30 dp converted to pixels through the application density.
        int dpValue = ResourceUtil.dpToPx(30);
        ObjectAnimator transXAnimator;
        ObjectAnimator alphaAnimator;

        // Showing slides the content in from 30 dp to the right while fading from 0.5 to full
        // opacity. Hiding reverses both, so the content stays half visible rather than
        // disappearing.
        if (isVisible) {
            transXAnimator = ObjectAnimator.ofFloat(contentLayout, "translationX", dpValue, 0f);
            alphaAnimator = ObjectAnimator.ofFloat(contentLayout, "alpha", 0.5f, 1f);
        } else {
            transXAnimator = ObjectAnimator.ofFloat(contentLayout, "translationX", 0f, dpValue);
            alphaAnimator = ObjectAnimator.ofFloat(contentLayout, "alpha", 1f, 0.5f);
        }

        AnimatorSet animatorSet = new AnimatorSet();
        // Both animators run together over the same 300 ms.
        animatorSet.play(transXAnimator).with(alphaAnimator);
        animatorSet.setDuration(300);
        animatorSet.start();
    }

    // The forms the invest screens and the widget frame call.
    public static int getWidgetType(String widgetType) { return mapWidgetType(widgetType); }
    public static int fromProductType(String widgetType) { return mapWidgetType(widgetType); }
    public static void applyCollapsed(LinearLayout contentLayout, boolean isVisible) { playSlideAnimation(contentLayout, isVisible); }
}
