/*
 * Keeps the closed state of the home widgets in one static WidgetStatusBean shared by every
 * caller. Both accessors create it on demand, so they never see null, and reset() drops it so the
 * next call starts from a fresh bean.
 */
package app.ui.widget;

import com.dornebex.mark.common.widgetStatus.WidgetStatusBean;

/**
 * Holds which home widgets are closed.
 */
public class AppInitializer {

    public static WidgetStatusBean widgetStatus;

    public static void reset() {
        widgetStatus = null;
    }

    public static void closeWidget(int topHomeWidgetType) {
        // The bean is created lazily here and in isWidgetClosed, so either method can be called
        // first.
        if (widgetStatus == null) {
            widgetStatus = new WidgetStatusBean();
        }
        widgetStatus.closeWidget(topHomeWidgetType);
    }

    public static boolean isWidgetClosed(int topHomeWidgetType) {
        if (widgetStatus == null) {
            widgetStatus = new WidgetStatusBean();
        }
        return widgetStatus.isWidgetClosed(topHomeWidgetType);
    }

    // The forms the invest screens and the widget frame call.
    public static boolean shouldSkipWidget(int topHomeWidgetType) { return isWidgetClosed(topHomeWidgetType); }
    public static void markWidgetClosed(int topHomeWidgetType) { closeWidget(topHomeWidgetType); }
    public static boolean isDragWidgetClosed(int topHomeWidgetType) { return isWidgetClosed(topHomeWidgetType); }
}
