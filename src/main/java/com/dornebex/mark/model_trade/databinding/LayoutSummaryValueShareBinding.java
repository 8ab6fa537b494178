/*
 * Binds the summary-value share layout: an ImageView and two MediumTextView fields under a
 * LinearLayout root. Inflate creates the view from R.layout.layout_summary_value_share and passes
 * it to bind. Bind finds image, tvDateValue and tvValue in that order and throws on the first one
 * missing. Otherwise it wraps them in a binding whose fields are final.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;

public final class LayoutSummaryValueShareBinding implements ViewBinding {
    /**
     * Private; reached only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final MediumTextView tvDateValue;

    @NonNull
    public final MediumTextView tvValue;

    /**
     * Private; bind is the only caller and supplies non-null views.
     */
    private LayoutSummaryValueShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
            @NonNull MediumTextView tvDateValue, @NonNull MediumTextView tvValue) {
        this.rootView = rootView;
        this.image = image;
        this.tvDateValue = tvDateValue;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSummaryValueShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSummaryValueShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters here. The view joins it only through addView
        // when attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.layout_summary_value_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSummaryValueShareBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // If image exists but tvDateValue does not, the block is left with id equal to
        // R.id.tvDateValue, and tvValue is never looked up.
        missingId: {
            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.tvDateValue;
            MediumTextView tvDateValue = rootView.findViewById(id);
            if (tvDateValue == null) {
                break missingId;
            }

            id = R.id.tvValue;
            MediumTextView tvValue = rootView.findViewById(id);
            if (tvValue == null) {
                break missingId;
            }

            // The root is cast, not searched, so it must itself be a LinearLayout or this line
            // throws ClassCastException.
            return new LayoutSummaryValueShareBinding((LinearLayout) rootView, image, tvDateValue, tvValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
