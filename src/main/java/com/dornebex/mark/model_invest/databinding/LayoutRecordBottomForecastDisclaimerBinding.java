/*
 * Binds the record-bottom disclaimer layout: one LinearLayout container and three text views for
 * the disclaimer, the index value and its key. The inflate overloads build the view tree and hand
 * its root to bind. bind checks each of the four ids in order and constructs the immutable binding
 * only when all are found. Otherwise it throws with the name of the first missing id.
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
import com.dornebex.mark.widget.RegularTextView;

/**
 * The root is exposed as a LinearLayout, which bind enforces through its cast.
 */
public final class LayoutRecordBottomForecastDisclaimerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llInvestmentRecordDetailIndex;

    @NonNull
    public final RegularTextView tvInvestmentRecordDetailForecastDisclaimer;

    @NonNull
    public final MediumTextView tvInvestmentRecordDetailIndex;

    @NonNull
    public final RegularTextView tvInvestmentRecordDetailIndexKey;

    /**
     * This constructor is reachable only from bind, so all five references are non-null once it
     * runs.
     */
    private LayoutRecordBottomForecastDisclaimerBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llInvestmentRecordDetailIndex,
            @NonNull RegularTextView tvInvestmentRecordDetailForecastDisclaimer,
            @NonNull MediumTextView tvInvestmentRecordDetailIndex,
            @NonNull RegularTextView tvInvestmentRecordDetailIndexKey) {
        this.rootView = rootView;
        this.llInvestmentRecordDetailIndex = llInvestmentRecordDetailIndex;
        this.tvInvestmentRecordDetailForecastDisclaimer = tvInvestmentRecordDetailForecastDisclaimer;
        this.tvInvestmentRecordDetailIndex = tvInvestmentRecordDetailIndex;
        this.tvInvestmentRecordDetailIndexKey = tvInvestmentRecordDetailIndexKey;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRecordBottomForecastDisclaimerBinding inflate(
            @NonNull LayoutInflater inflater) {
        // The one-argument form inflates detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRecordBottomForecastDisclaimerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so root is always the layout's own root and never the
        // parent container.
        View root = inflater.inflate(R.layout.layout_record_bottom_forecast_disclaimer, parent, false);
        // A true flag requires a non-null parent; otherwise addView is called on null and throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRecordBottomForecastDisclaimerBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, so a missing view can be reported by name.
        int id;
        // Lookups stop at the first null, so a layout that lacks both the container and the
        // disclaimer text reports only ll_investment_record_detail_index.
        missingId: {
            id = R.id.ll_investment_record_detail_index;
            LinearLayout llInvestmentRecordDetailIndex = rootView.findViewById(id);
            if (llInvestmentRecordDetailIndex == null) {
                break missingId;
            }

            id = R.id.tv_investment_record_detail_forecast_disclaimer;
            RegularTextView tvInvestmentRecordDetailForecastDisclaimer = rootView.findViewById(id);
            if (tvInvestmentRecordDetailForecastDisclaimer == null) {
                break missingId;
            }

            id = R.id.tv_investment_record_detail_index;
            MediumTextView tvInvestmentRecordDetailIndex = rootView.findViewById(id);
            if (tvInvestmentRecordDetailIndex == null) {
                break missingId;
            }

            id = R.id.tv_investment_record_detail_index_key;
            RegularTextView tvInvestmentRecordDetailIndexKey = rootView.findViewById(id);
            if (tvInvestmentRecordDetailIndexKey == null) {
                break missingId;
            }

            // The LinearLayout cast happens only after every child is found; a root of another
            // type throws ClassCastException.
            return new LayoutRecordBottomForecastDisclaimerBinding((LinearLayout) rootView,
                    llInvestmentRecordDetailIndex, tvInvestmentRecordDetailForecastDisclaimer,
                    tvInvestmentRecordDetailIndex, tvInvestmentRecordDetailIndexKey);
        }
        // This line runs only after a break, with id still holding the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
