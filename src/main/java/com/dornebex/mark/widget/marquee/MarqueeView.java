package com.dornebex.mark.widget.marquee;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import app.ui.widget.marquee.MarqueeAdapter;

/**
 * Flips through the views its adapter builds, one item at a time. The adapter tells it of new
 * items ("UPDATE_DATA"), and a tap on the item shown goes to the item listener with its data.
 */
public class MarqueeView<T extends View, E> extends ViewFlipper implements Observer {

    public interface OnItemClickListener<V extends View, E> {
        void onItemClickListener(V view, E data, int position);
    }

    public MarqueeAdapter<T, E> factory;

    public OnItemClickListener<T, E> onItemClickListener;

    public MarqueeView(Context context) {
        super(context);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMarqueeFactory(MarqueeAdapter<T, E> factory) {
        this.factory = factory;
        factory.attachMarqueeView(this);
        refreshChildViews();
    }

    public void setOnItemClickListener(OnItemClickListener<T, E> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void update(Observable observable, Object arg) {
        if ("UPDATE_DATA".equals(arg)) {
            refreshChildViews();
        }
    }

    public void refreshChildViews() {
        stopFlipping();
        removeAllViews();
        List<T> views = factory.getViews();
        for (int i = 0; i < views.size(); i++) {
            T view = views.get(i);
            int position = i;
            view.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(view, factory.getItems().get(position), position);
                }
            });
            addView(view);
        }
    }
}
