/*
 * Holds typed references to the seven text views of the summary-value layout, whose root is a
 * LinearLayout. Either inflate overload builds the view from R.layout.layout_summary_value and
 * delegates to bind; bind can also wrap a view inflated by other code. Each id is checked in the
 * order the fields are declared, and the first one absent stops the bind. Each field's declared
 * BoldTextView or RegularTextView type must match the tag in the XML, or the assignment from
 * findViewById throws ClassCastException.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class LayoutSummaryValueBinding implements ViewBinding {
    /**
     * Private; exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BoldTextView avgValueTV;

    @NonNull
    public final RegularTextView buyTV;

    @NonNull
    public final BoldTextView buyValueTV;

    @NonNull
    public final RegularTextView payTV;

    @NonNull
    public final BoldTextView payValueTV;

    @NonNull
    public final RegularTextView tvAvg;

    @NonNull
    public final BoldTextView tvTitle;

    /**
     * Only bind calls this, so every argument has already passed a null check.
     */
    private LayoutSummaryValueBinding(@NonNull LinearLayout rootView, @NonNull BoldTextView avgValueTV,
            @NonNull RegularTextView buyTV, @NonNull BoldTextView buyValueTV, @NonNull RegularTextView payTV,
            @NonNull BoldTextView payValueTV, @NonNull RegularTextView tvAvg, @NonNull BoldTextView tvTitle) {
        this.rootView = rootView;
        this.avgValueTV = avgValueTV;
        this.buyTV = buyTV;
        this.buyValueTV = buyValueTV;
        this.payTV = payTV;
        this.payValueTV = payValueTV;
        this.tvAvg = tvAvg;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSummaryValueBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach. The caller must add getRoot() to a container
        // before the view can be shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSummaryValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while forcing attach to false lets the inflater build layout parameters
        // for that parent. The attach then happens through addView only when requested, and that
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_summary_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSummaryValueBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // If payTV is missing, the three earlier lookups succeed and id is left at R.id.payTV. In
        // that case payValueTV, tvAvg and tvTitle are never searched.
        missingId: {
            id = R.id.avgValueTV;
            BoldTextView avgValueTV = rootView.findViewById(id);
            if (avgValueTV == null) {
                break missingId;
            }

            id = R.id.buyTV;
            RegularTextView buyTV = rootView.findViewById(id);
            if (buyTV == null) {
                break missingId;
            }

            id = R.id.buyValueTV;
            BoldTextView buyValueTV = rootView.findViewById(id);
            if (buyValueTV == null) {
                break missingId;
            }

            id = R.id.payTV;
            RegularTextView payTV = rootView.findViewById(id);
            if (payTV == null) {
                break missingId;
            }

            id = R.id.payValueTV;
            BoldTextView payValueTV = rootView.findViewById(id);
            if (payValueTV == null) {
                break missingId;
            }

            id = R.id.tvAvg;
            RegularTextView tvAvg = rootView.findViewById(id);
            if (tvAvg == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            BoldTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast rather than searched, so it must itself be a LinearLayout or this
            // throws ClassCastException.
            return new LayoutSummaryValueBinding((LinearLayout) rootView, avgValueTV, buyTV, buyValueTV, payTV,
                    payValueTV, tvAvg, tvTitle);
        }
        // getResourceName turns the int id back into its "package:type/entry" form, so the message
        // names the view instead of printing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
