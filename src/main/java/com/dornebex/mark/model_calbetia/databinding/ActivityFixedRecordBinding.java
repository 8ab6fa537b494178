/*
 * Binds the activity_fixed_record layout: its LinearLayout root plus nine views (an eye icon, a
 * statistics container, a tab strip, a pager and five styled text views) are looked up once and
 * kept in final fields. Callers either inflate, which creates the view tree and passes it to bind,
 * or call bind on a tree they already have. bind checks each id in a fixed order and throws naming
 * the first absent one, so a binding object exists only when every view was found.
 */
package com.dornebex.mark.model_calbetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dornebex.mark.model_calbetia.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityFixedRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTdRecordStatisticsEye;

  @NonNull
  public final LinearLayout llTdRecordStatistics;

  @NonNull
  public final TabLayout tabTdRecord;

  @NonNull
  public final RegularTextView tvFinanceRecordStatisticsNoActive;

  @NonNull
  public final MediumTextView tvTdRecordAccumulatedReturn;

  @NonNull
  public final MediumTextView tvTdRecordDailyReturn;

  @NonNull
  public final RegularTextView tvTdRecordStatisticsEstimatedValueKey;

  @NonNull
  public final BoldTextView tvTdRecordStatisticsTotal;

  @NonNull
  public final ViewPager viewpagerTdRecord;

  private ActivityFixedRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTdRecordStatisticsEye, @NonNull LinearLayout llTdRecordStatistics,
      @NonNull TabLayout tabTdRecord, @NonNull RegularTextView tvFinanceRecordStatisticsNoActive,
      @NonNull MediumTextView tvTdRecordAccumulatedReturn,
      @NonNull MediumTextView tvTdRecordDailyReturn,
      @NonNull RegularTextView tvTdRecordStatisticsEstimatedValueKey,
      @NonNull BoldTextView tvTdRecordStatisticsTotal, @NonNull ViewPager viewpagerTdRecord) {
    // The constructor is private, so instances come only from bind, after every view was checked
    // non-null.
    this.rootView = rootView;
    this.ivTdRecordStatisticsEye = ivTdRecordStatisticsEye;
    this.llTdRecordStatistics = llTdRecordStatistics;
    this.tabTdRecord = tabTdRecord;
    this.tvFinanceRecordStatisticsNoActive = tvFinanceRecordStatisticsNoActive;
    this.tvTdRecordAccumulatedReturn = tvTdRecordAccumulatedReturn;
    this.tvTdRecordDailyReturn = tvTdRecordDailyReturn;
    this.tvTdRecordStatisticsEstimatedValueKey = tvTdRecordStatisticsEstimatedValueKey;
    this.tvTdRecordStatisticsTotal = tvTdRecordStatisticsTotal;
    this.viewpagerTdRecord = viewpagerTdRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFixedRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree detached and without parent layout params; the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixedRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, which bind requires, while a non-null
    // parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_fixed_record, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixedRecordBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block replaces nine nested null checks: id is reassigned before each lookup, so
    // on break it still holds the failing id. For example, a layout lacking tab_td_record breaks
    // at the third check with id = R.id.tab_td_record.
    missingId: {
      id = R.id.iv_td_record_statistics_eye;
      ImageView ivTdRecordStatisticsEye = rootView.findViewById(id);
      if (ivTdRecordStatisticsEye == null) {
        break missingId;
      }

      id = R.id.ll_td_record_statistics;
      LinearLayout llTdRecordStatistics = rootView.findViewById(id);
      if (llTdRecordStatistics == null) {
        break missingId;
      }

      id = R.id.tab_td_record;
      TabLayout tabTdRecord = rootView.findViewById(id);
      if (tabTdRecord == null) {
        break missingId;
      }

      id = R.id.tv_finance_record_statistics_no_active;
      RegularTextView tvFinanceRecordStatisticsNoActive = rootView.findViewById(id);
      if (tvFinanceRecordStatisticsNoActive == null) {
        break missingId;
      }

      id = R.id.tv_td_record_accumulated_return;
      MediumTextView tvTdRecordAccumulatedReturn = rootView.findViewById(id);
      if (tvTdRecordAccumulatedReturn == null) {
        break missingId;
      }

      id = R.id.tv_td_record_daily_return;
      MediumTextView tvTdRecordDailyReturn = rootView.findViewById(id);
      if (tvTdRecordDailyReturn == null) {
        break missingId;
      }

      id = R.id.tv_td_record_statistics_estimated_value_key;
      RegularTextView tvTdRecordStatisticsEstimatedValueKey = rootView.findViewById(id);
      if (tvTdRecordStatisticsEstimatedValueKey == null) {
        break missingId;
      }

      id = R.id.tv_td_record_statistics_total;
      BoldTextView tvTdRecordStatisticsTotal = rootView.findViewById(id);
      if (tvTdRecordStatisticsTotal == null) {
        break missingId;
      }

      id = R.id.viewpager_td_record;
      ViewPager viewpagerTdRecord = rootView.findViewById(id);
      if (viewpagerTdRecord == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityFixedRecordBinding((LinearLayout) rootView, ivTdRecordStatisticsEye,
          llTdRecordStatistics, tabTdRecord, tvFinanceRecordStatisticsNoActive,
          tvTdRecordAccumulatedReturn, tvTdRecordDailyReturn, tvTdRecordStatisticsEstimatedValueKey,
          tvTdRecordStatisticsTotal, viewpagerTdRecord);
    }
    // getResourceName turns the int id into its full package:id/name form, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
