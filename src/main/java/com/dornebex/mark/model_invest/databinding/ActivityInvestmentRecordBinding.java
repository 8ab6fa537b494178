/*
 * Binds the eleven views of the activity_investment_record layout to public final fields, among
 * them a TabLayout, a ViewPager2, header layouts and statistics text views. inflate builds the
 * layout and hands its root to bind; bind can also be called on a root inflated elsewhere. bind
 * looks up each view by id in declaration order, stops at the first missing one and throws a
 * NullPointerException naming it. Only when every view is found does it cast the root to
 * RelativeLayout and build the binding. Instances hold nothing beyond these references.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityInvestmentRecordBinding implements ViewBinding {
  /**
   * Root of the inflated layout; returned by getRoot and never looked up by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFinanceRecordStatisticsEye;

  @NonNull
  public final ImageView ivInvestmentRecordHeaderWatermark;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout llFinanceRecordStatistics;

  @NonNull
  public final RelativeLayout rlInvestmentRecordHeader;

  @NonNull
  public final TabLayout tabFinanceRecord;

  @NonNull
  public final RegularTextView tvFinanceRecordStatisticsNoActive;

  @NonNull
  public final RegularTextView tvFinanceRecordStatisticsNum;

  @NonNull
  public final BoldTextView tvFinanceRecordStatisticsTotal;

  /**
   * Declared as a plain View, so a view of any class carrying this id is accepted.
   */
  @NonNull
  public final View viewCommonStatusBar;

  @NonNull
  public final ViewPager2 viewpagerFinanceRecord;

  private ActivityInvestmentRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFinanceRecordStatisticsEye,
      @NonNull ImageView ivInvestmentRecordHeaderWatermark, @NonNull LinearLayout layoutHeader,
      @NonNull LinearLayout llFinanceRecordStatistics,
      @NonNull RelativeLayout rlInvestmentRecordHeader, @NonNull TabLayout tabFinanceRecord,
      @NonNull RegularTextView tvFinanceRecordStatisticsNoActive,
      @NonNull RegularTextView tvFinanceRecordStatisticsNum,
      @NonNull BoldTextView tvFinanceRecordStatisticsTotal, @NonNull View viewCommonStatusBar,
      @NonNull ViewPager2 viewpagerFinanceRecord) {
    this.rootView = rootView;
    this.ivFinanceRecordStatisticsEye = ivFinanceRecordStatisticsEye;
    this.ivInvestmentRecordHeaderWatermark = ivInvestmentRecordHeaderWatermark;
    this.layoutHeader = layoutHeader;
    this.llFinanceRecordStatistics = llFinanceRecordStatistics;
    this.rlInvestmentRecordHeader = rlInvestmentRecordHeader;
    this.tabFinanceRecord = tabFinanceRecord;
    this.tvFinanceRecordStatisticsNoActive = tvFinanceRecordStatisticsNoActive;
    this.tvFinanceRecordStatisticsNum = tvFinanceRecordStatisticsNum;
    this.tvFinanceRecordStatisticsTotal = tvFinanceRecordStatisticsTotal;
    this.viewCommonStatusBar = viewCommonStatusBar;
    this.viewpagerFinanceRecord = viewpagerFinanceRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvestmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvestmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. The third argument stays false, so
    // adding to the parent is done explicitly below. A null parent with attachToParent true fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_investment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvestmentRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break out of this block skips the constructor and goes to the error path below, so a
    // binding is never built with a null field.
    missingId: {
      id = R.id.iv_finance_record_statistics_eye;
      ImageView ivFinanceRecordStatisticsEye = rootView.findViewById(id);
      if (ivFinanceRecordStatisticsEye == null) {
        break missingId;
      }

      id = R.id.iv_investment_record_header_watermark;
      ImageView ivInvestmentRecordHeaderWatermark = rootView.findViewById(id);
      if (ivInvestmentRecordHeaderWatermark == null) {
        break missingId;
      }

      // findViewById's result is cast to the declared type on assignment. A view with this id that
      // is not a LinearLayout therefore throws ClassCastException instead of taking the
      // missing-view path.
      id = R.id.layoutHeader;
      LinearLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.ll_finance_record_statistics;
      LinearLayout llFinanceRecordStatistics = rootView.findViewById(id);
      if (llFinanceRecordStatistics == null) {
        break missingId;
      }

      id = R.id.rl_investment_record_header;
      RelativeLayout rlInvestmentRecordHeader = rootView.findViewById(id);
      if (rlInvestmentRecordHeader == null) {
        break missingId;
      }

      id = R.id.tab_finance_record;
      TabLayout tabFinanceRecord = rootView.findViewById(id);
      if (tabFinanceRecord == null) {
        break missingId;
      }

      id = R.id.tv_finance_record_statistics_no_active;
      RegularTextView tvFinanceRecordStatisticsNoActive = rootView.findViewById(id);
      if (tvFinanceRecordStatisticsNoActive == null) {
        break missingId;
      }

      id = R.id.tv_finance_record_statistics_num;
      RegularTextView tvFinanceRecordStatisticsNum = rootView.findViewById(id);
      if (tvFinanceRecordStatisticsNum == null) {
        break missingId;
      }

      id = R.id.tv_finance_record_statistics_total;
      BoldTextView tvFinanceRecordStatisticsTotal = rootView.findViewById(id);
      if (tvFinanceRecordStatisticsTotal == null) {
        break missingId;
      }

      id = R.id.view_common_status_bar;
      View viewCommonStatusBar = rootView.findViewById(id);
      if (viewCommonStatusBar == null) {
        break missingId;
      }

      id = R.id.viewpager_finance_record;
      ViewPager2 viewpagerFinanceRecord = rootView.findViewById(id);
      if (viewpagerFinanceRecord == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a missing view is reported
      // before a wrong root type could raise ClassCastException.
      return new ActivityInvestmentRecordBinding((RelativeLayout) rootView,
          ivFinanceRecordStatisticsEye, ivInvestmentRecordHeaderWatermark, layoutHeader,
          llFinanceRecordStatistics, rlInvestmentRecordHeader, tabFinanceRecord,
          tvFinanceRecordStatisticsNoActive, tvFinanceRecordStatisticsNum,
          tvFinanceRecordStatisticsTotal, viewCommonStatusBar, viewpagerFinanceRecord);
    }
    // id still holds the value set just before the failed lookup. For example, if only the
    // watermark image is absent, the eye lookup succeeded, and the message names
    // R.id.iv_investment_record_header_watermark as resolved by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
