/*
 * Binds the item_trade_abstract layout, whose root is itself a single MediumTextView; bind exposes
 * that view both as the root and as text.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ItemTradeAbstractBinding implements ViewBinding {
    @NonNull
    private final MediumTextView rootView;

    /**
     * Refers to the same view as rootView, so changes through either affect one widget.
     */
    @NonNull
    public final MediumTextView text;

    private ItemTradeAbstractBinding(@NonNull MediumTextView rootView,
            @NonNull MediumTextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public MediumTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTradeAbstractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTradeAbstractBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_trade_abstract, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTradeAbstractBinding bind(@NonNull View rootView) {
        // Rejects a null root with a NullPointerException whose message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No ID lookup is needed; a root that is not a MediumTextView throws ClassCastException on
        // this cast.
        MediumTextView text = (MediumTextView) rootView;

        return new ItemTradeAbstractBinding((MediumTextView) rootView, text);
    }
}
