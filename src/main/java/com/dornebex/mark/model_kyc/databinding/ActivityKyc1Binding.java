/*
 * Binds the activity_kyc1 layout to typed fields for a FrameLayout and a BoldTextView, with the
 * root cast to LinearLayout. inflate creates the tree and delegates to bind, which finds both
 * views and throws at once if either is absent.
 */
package com.dornebex.mark.model_kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.widget.BoldTextView;

public final class ActivityKyc1Binding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flKyc1;

    @NonNull
    public final BoldTextView tvKyc1Continue;

    private ActivityKyc1Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout flKyc1, @NonNull BoldTextView tvKyc1Continue) {
        this.rootView = rootView;
        this.flKyc1 = flKyc1;
        this.tvKyc1Continue = tvKyc1Continue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityKyc1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityKyc1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. Attaching is left to the addView below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_kyc1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityKyc1Binding bind(@NonNull View rootView) {
        int id;
        // fl_kyc1 is checked first, so when both views are missing the error names fl_kyc1.
        missingId: {
            id = R.id.fl_kyc1;
            FrameLayout flKyc1 = rootView.findViewById(id);
            if (flKyc1 == null) {
                break missingId;
            }

            id = R.id.tv_kyc1_continue;
            BoldTextView tvKyc1Continue = rootView.findViewById(id);
            if (tvKyc1Continue == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded. The root must be a LinearLayout, or the
            // cast throws ClassCastException.
            return new ActivityKyc1Binding((LinearLayout) rootView, flKyc1, tvKyc1Continue);
        }
        // Converts the ID still held in id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
