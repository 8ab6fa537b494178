/*
 * Binds the termination record-detail layout to typed references to its content container and five
 * record-detail section views. inflate turns the layout resource into a view tree and passes its
 * root to bind. bind looks up each id, casts the root to LinearLayout and builds the instance
 * through the private constructor. The result exposes the sections as public final fields and the
 * root through getRoot. Creation goes only through inflate or bind, and bind throws if any of the
 * six ids is absent.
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
import com.dornebex.mark.model_invest.ui.RecordDetailAgreementView;
import com.dornebex.mark.model_invest.ui.RecordDetailInfoView;
import com.dornebex.mark.model_invest.ui.RecordDetailOrderForecastView;
import com.dornebex.mark.model_invest.ui.RecordDetailSettleDetailView;
import com.dornebex.mark.model_invest.ui.RecordDetailSettleSummaryView;

public final class FragmentDualccyRecordDetailTerminationBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind itself, cast rather than looked up, so it
   * needs no id check.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecordDetailAgreementView viewRecordDetailAgreement;

  @NonNull
  public final RecordDetailInfoView viewRecordDetailInfo;

  @NonNull
  public final RecordDetailOrderForecastView viewRecordDetailOrderForcast;

  @NonNull
  public final RecordDetailSettleDetailView viewRecordDetailSettleDetail;

  @NonNull
  public final RecordDetailSettleSummaryView viewRecordDetailSettleSummary;

  /**
   * Private so that every instance comes from bind, which has already null-checked each argument
   * before calling it.
   */
  private FragmentDualccyRecordDetailTerminationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull RecordDetailAgreementView viewRecordDetailAgreement,
      @NonNull RecordDetailInfoView viewRecordDetailInfo,
      @NonNull RecordDetailOrderForecastView viewRecordDetailOrderForcast,
      @NonNull RecordDetailSettleDetailView viewRecordDetailSettleDetail,
      @NonNull RecordDetailSettleSummaryView viewRecordDetailSettleSummary) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.viewRecordDetailAgreement = viewRecordDetailAgreement;
    this.viewRecordDetailInfo = viewRecordDetailInfo;
    this.viewRecordDetailOrderForcast = viewRecordDetailOrderForcast;
    this.viewRecordDetailSettleDetail = viewRecordDetailSettleDetail;
    this.viewRecordDetailSettleSummary = viewRecordDetailSettleSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDualccyRecordDetailTerminationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent; use the
    // three-argument overload when the layout's own width and height attributes must apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDualccyRecordDetailTerminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params. Attaching is done
    // by hand below, so bind receives the layout's own root and not the parent, which
    // LayoutInflater would return if it attached.
    View root = inflater.inflate(R.layout.fragment_dualccy_record_detail_termination, parent, false);
    // Passing attachToParent true with a null parent makes addView throw a NullPointerException,
    // so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDualccyRecordDetailTerminationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the first view that
    // was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below. Passing every
    // check returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.view_record_detail_agreement;
      RecordDetailAgreementView viewRecordDetailAgreement = rootView.findViewById(id);
      if (viewRecordDetailAgreement == null) {
        break missingId;
      }

      id = R.id.view_record_detail_info;
      RecordDetailInfoView viewRecordDetailInfo = rootView.findViewById(id);
      if (viewRecordDetailInfo == null) {
        break missingId;
      }

      id = R.id.view_record_detail_order_forcast;
      RecordDetailOrderForecastView viewRecordDetailOrderForcast = rootView.findViewById(id);
      if (viewRecordDetailOrderForcast == null) {
        break missingId;
      }

      id = R.id.view_record_detail_settle_detail;
      RecordDetailSettleDetailView viewRecordDetailSettleDetail = rootView.findViewById(id);
      if (viewRecordDetailSettleDetail == null) {
        break missingId;
      }

      id = R.id.view_record_detail_settle_summary;
      RecordDetailSettleSummaryView viewRecordDetailSettleSummary = rootView.findViewById(id);
      if (viewRecordDetailSettleSummary == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout, even when
      // all six ids were found.
      return new FragmentDualccyRecordDetailTerminationBinding((LinearLayout) rootView, llContent,
          viewRecordDetailAgreement, viewRecordDetailInfo, viewRecordDetailOrderForcast,
          viewRecordDetailSettleDetail, viewRecordDetailSettleSummary);
    }
    // getResourceName gives the full package:type/entry name, so a missing view_record_detail_info
    // is reported with a name ending in id/view_record_detail_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
