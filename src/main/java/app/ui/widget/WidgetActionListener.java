package app.ui.widget;

import com.dornebex.mark.api_home.model.WidgetItemBean;

/**
 * Callback for a widget item and its position.
 */
public interface WidgetActionListener {
    /**
     * Gives the clicked item together with its adapter position.
     */
    default void onWidgetClick(WidgetItemBean item, int position) {
    }

    // The widget frame (DorbeBexWidget) reports the widget it shows as onWidgetShow; the screens
    // take it under the names they implement.
    default void onWidgetShow(WidgetItemBean item, int position) {
        onWidgetLoaded(item, position);
        onWidgetReady(item, position);
        onWidgetShown(item, position);
        onBindWidget(item, position);
    }

    default void onWidgetLoaded(WidgetItemBean item, int position) {
    }

    default void onWidgetReady(WidgetItemBean item, int position) {
    }

    default void onWidgetShown(WidgetItemBean item, int position) {
    }

    default void onBindWidget(WidgetItemBean item, int position) {
    }
}
