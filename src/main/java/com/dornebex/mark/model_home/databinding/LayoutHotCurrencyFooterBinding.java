/*
 * Wraps layout_hot_currency_footer, a LinearLayout root holding one MediumTextView, timeTV.
 * inflate creates the tree and hands it to bind, which looks up timeTV by id and throws a
 * NullPointerException with its resource name if it is absent.
 */
package com.dornebex.mark.model_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_home.R;
import com.dornebex.mark.widget.MediumTextView;

public final class LayoutHotCurrencyFooterBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MediumTextView timeTV;

    private LayoutHotCurrencyFooterBinding(@NonNull LinearLayout rootView,
                                           @NonNull MediumTextView timeTV) {
        this.rootView = rootView;
        this.timeTV = timeTV;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHotCurrencyFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach; the caller must add getRoot to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHotCurrencyFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes layout params only; a true attachToParent then adds the root, which
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.layout_hot_currency_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHotCurrencyFooterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // With a single lookup, the only way out of this block without returning is a missing
        // timeTV, so the message can only name that id.
        missingId:
        {
            id = R.id.timeTV;
            MediumTextView timeTV = rootView.findViewById(id);
            if (timeTV == null) {
                break missingId;
            }

            return new LayoutHotCurrencyFooterBinding((LinearLayout) rootView, timeTV);
        }
        // getResourceName maps the id to its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
