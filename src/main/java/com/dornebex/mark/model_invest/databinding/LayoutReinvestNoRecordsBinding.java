/*
 * Binds the layout shown when there are no reinvest records. Its one required child is a text view
 * under a LinearLayout root. Inflation goes through bind, which finds that child or throws with
 * its resource name.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MediumTextView;

/**
 * getRoot returns the LinearLayout root, which bind requires through its cast.
 */
public final class LayoutReinvestNoRecordsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MediumTextView tvReinvestNoRecordsLearn;

    private LayoutReinvestNoRecordsBinding(@NonNull LinearLayout rootView,
            @NonNull MediumTextView tvReinvestNoRecordsLearn) {
        this.rootView = rootView;
        this.tvReinvestNoRecordsLearn = tvReinvestNoRecordsLearn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutReinvestNoRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutReinvestNoRecordsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_reinvest_no_records, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutReinvestNoRecordsBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, so a missing view can be reported by name.
        int id;
        // With a single lookup, the error path can only ever report tv_reinvest_no_records_learn.
        missingId: {
            id = R.id.tv_reinvest_no_records_learn;
            MediumTextView tvReinvestNoRecordsLearn = rootView.findViewById(id);
            if (tvReinvestNoRecordsLearn == null) {
                break missingId;
            }

            // The return is reached only once the child exists; a root that is not a LinearLayout
            // throws ClassCastException.
            return new LayoutReinvestNoRecordsBinding((LinearLayout) rootView,
                    tvReinvestNoRecordsLearn);
        }
        // getResourceName turns the failed id into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
