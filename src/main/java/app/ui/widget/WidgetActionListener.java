package app.ui.widget;

import com.dornebex.mark.api_home.model.WidgetItemBean;

/**
 * Callback for a widget item and its position.
 */
public interface WidgetActionListener {
    /**
     * Gives the clicked item together with its adapter position.
     */
    void onWidgetClick(WidgetItemBean item, int position);
}
