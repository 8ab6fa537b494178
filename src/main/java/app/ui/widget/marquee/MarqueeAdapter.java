/*
 * Observable data source that builds one view per item for a MarqueeView and sends it the
 * "UPDATE_DATA" argument when the items change. attachMarqueeView registers the view as observer,
 * and only once. setItems rebuilds the view list through the subclass's createView and notifies
 * only when attached, so items set before attaching produce no notification.
 */
package app.ui.widget.marquee;

import android.content.Context;
import android.view.View;

import com.dornebex.mark.widget.marquee.MarqueeView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observable;

public abstract class MarqueeAdapter<T extends View,E> extends Observable {
    public Context context;
    public MarqueeView marqueeView;
    public List<E> items;
    public List<T> views;
    public MarqueeAdapter(Context context){
        this.context = context;
    }

    /**
     * A second attach throws IllegalStateException, even when it passes the same MarqueeView.
     */
    public void attachMarqueeView(MarqueeView marqueeView) {
        if(isAttached()) {
            throw new IllegalStateException(String.format("The %s has been attached to the %s!",this,this.marqueeView));
        }
        this.marqueeView = marqueeView;
        addObserver(marqueeView);
    }

    public abstract T createView(E info);

    public List<E> getItems() {
        return items;
    }

    public List<T>  getViews() {
        // Before any setItems call this yields the shared empty list rather than null.
        return views == null ? Collections.EMPTY_LIST : views;
    }


    public final boolean isAttached() {
        return marqueeView != null;
    }

    public final void notifyDataChanged() {
        if(isAttached()) {
            setChanged();
            notifyObservers("UPDATE_DATA");
        }
    }

    public void setItems(List<E> items) {
        // Null is ignored, and earlier items and views stay as they were.
        if(items == null) {
            return;
        }

        this.items = items;
        views = new ArrayList<>();
        for (int i = 0;i<items.size();i++) {
            T view = createView(items.get(i));
            views.add(view);
        }

        notifyDataChanged();
    }


}
