/*
 * Binds the term-deposit procedures layout. It holds a title, start, current and end time texts, a
 * redeem-deadline container, and descriptive labels for the deadline and end time. Both inflate
 * overloads delegate to bind. bind looks up the eight children in a fixed order and builds the
 * immutable binding only when every one is present. Otherwise it throws a NullPointerException
 * naming the first absent id.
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
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Its getRoot result is a LinearLayout, so the inflated layout must have a LinearLayout root or
 * bind fails on the cast.
 */
public final class LayoutTdProductProceduresBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llTdProceduresRedeemDeadline;

    @NonNull
    public final RegularTextView tvTdProceduresCurrTime;

    @NonNull
    public final MediumTextView tvTdProceduresEndTime;

    @NonNull
    public final MediumTextView tvTdProceduresEndTimeDesc;

    @NonNull
    public final MediumTextView tvTdProceduresRedeemDeadline;

    @NonNull
    public final MediumTextView tvTdProceduresRedeemDeadlineDesc;

    @NonNull
    public final RegularTextView tvTdProceduresStartTime;

    @NonNull
    public final BoldTextView tvTdProceduresTitle;

    /**
     * The constructor is private; bind calls it only after confirming that all eight children are
     * non-null.
     */
    private LayoutTdProductProceduresBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llTdProceduresRedeemDeadline,
            @NonNull RegularTextView tvTdProceduresCurrTime,
            @NonNull MediumTextView tvTdProceduresEndTime,
            @NonNull MediumTextView tvTdProceduresEndTimeDesc,
            @NonNull MediumTextView tvTdProceduresRedeemDeadline,
            @NonNull MediumTextView tvTdProceduresRedeemDeadlineDesc,
            @NonNull RegularTextView tvTdProceduresStartTime,
            @NonNull BoldTextView tvTdProceduresTitle) {
        this.rootView = rootView;
        this.llTdProceduresRedeemDeadline = llTdProceduresRedeemDeadline;
        this.tvTdProceduresCurrTime = tvTdProceduresCurrTime;
        this.tvTdProceduresEndTime = tvTdProceduresEndTime;
        this.tvTdProceduresEndTimeDesc = tvTdProceduresEndTimeDesc;
        this.tvTdProceduresRedeemDeadline = tvTdProceduresRedeemDeadline;
        this.tvTdProceduresRedeemDeadlineDesc = tvTdProceduresRedeemDeadlineDesc;
        this.tvTdProceduresStartTime = tvTdProceduresStartTime;
        this.tvTdProceduresTitle = tvTdProceduresTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTdProductProceduresBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload yields a detached root with no parent layout params; adding it to a
        // hierarchy is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTdProductProceduresBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so parent only shapes the layout params and root stays the
        // layout's own top view.
        View root = inflater.inflate(R.layout.layout_td_product_procedures, parent, false);
        // This branch needs a non-null parent; true with a null parent makes addView throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTdProductProceduresBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, so a missing view can be reported by name.
        int id;
        // A null result at any step skips the rest and jumps past the block. Only the first
        // missing view is reported: if both the current-time text and the title are absent, the
        // message names tv_td_procedures_curr_time.
        missingId: {
            id = R.id.ll_td_procedures_redeem_deadline;
            LinearLayout llTdProceduresRedeemDeadline = rootView.findViewById(id);
            if (llTdProceduresRedeemDeadline == null) {
                break missingId;
            }

            id = R.id.tv_td_procedures_curr_time;
            RegularTextView tvTdProceduresCurrTime = rootView.findViewById(id);
            if (tvTdProceduresCurrTime == null) {
                break missingId;
            }

            id = R.id.tv_td_procedures_end_time;
            MediumTextView tvTdProceduresEndTime = rootView.findViewById(id);
            if (tvTdProceduresEndTime == null) {
                break missingId;
            }

            id = R.id.tv_td_procedures_end_time_desc;
            MediumTextView tvTdProceduresEndTimeDesc = rootView.findViewById(id);
            if (tvTdProceduresEndTimeDesc == null) {
                break missingId;
            }

            id = R.id.tv_td_procedures_redeem_deadline;
            MediumTextView tvTdProceduresRedeemDeadline = rootView.findViewById(id);
            if (tvTdProceduresRedeemDeadline == null) {
                break missingId;
            }

            id = R.id.tv_td_procedures_redeem_deadline_desc;
            MediumTextView tvTdProceduresRedeemDeadlineDesc = rootView.findViewById(id);
            if (tvTdProceduresRedeemDeadlineDesc == null) {
                break missingId;
            }

            id = R.id.tv_td_procedures_start_time;
            RegularTextView tvTdProceduresStartTime = rootView.findViewById(id);
            if (tvTdProceduresStartTime == null) {
                break missingId;
            }

            id = R.id.tv_td_procedures_title;
            BoldTextView tvTdProceduresTitle = rootView.findViewById(id);
            if (tvTdProceduresTitle == null) {
                break missingId;
            }

            // The cast runs after all lookups; a root other than LinearLayout throws
            // ClassCastException instead of the missing-view error.
            return new LayoutTdProductProceduresBinding((LinearLayout) rootView,
                    llTdProceduresRedeemDeadline, tvTdProceduresCurrTime, tvTdProceduresEndTime,
                    tvTdProceduresEndTimeDesc, tvTdProceduresRedeemDeadline,
                    tvTdProceduresRedeemDeadlineDesc, tvTdProceduresStartTime, tvTdProceduresTitle);
        }
        // Reached only via break; id still holds the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
