package app.ui.widget.marquee;

import android.view.View;

/**
 * Fills an existing view of type V from one data item of type E.
 */
public interface ItemBinder<V extends View,E> {

    /* to bind the view with data */
    void bindItem(V view, E data, int position);
}
