/*
 * Wraps the layout_invest_statistics resource: a LinearLayout root holding an ImageView, two inner
 * LinearLayouts, a RecyclerView and two text views. Every inflate path ends in bind. bind finds
 * six children by ID and reuses the root for a seventh field, and it constructs the binding only
 * when none is missing. Each field is therefore non-null on any instance that bind returns.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class LayoutInvestStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInvestRecordArrow;

  @NonNull
  public final LinearLayout llInvestRecord;

  @NonNull
  public final LinearLayout llInvestRecordArrowDown;

  /**
   * Holds the same object as rootView; bind assigns the cast root here instead of searching for
   * it.
   */
  @NonNull
  public final LinearLayout llInvestStatistics;

  @NonNull
  public final RecyclerView recyclerInvestRecord;

  @NonNull
  public final MediumTextView tvInvestTotalRecordAmount;

  @NonNull
  public final RegularTextView tvInvestTotalRecordCount;

  /**
   * Private, so instances exist only after bind has found the six looked-up views.
   */
  private LayoutInvestStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivInvestRecordArrow, @NonNull LinearLayout llInvestRecord,
      @NonNull LinearLayout llInvestRecordArrowDown, @NonNull LinearLayout llInvestStatistics,
      @NonNull RecyclerView recyclerInvestRecord,
      @NonNull MediumTextView tvInvestTotalRecordAmount,
      @NonNull RegularTextView tvInvestTotalRecordCount) {
    this.rootView = rootView;
    this.ivInvestRecordArrow = ivInvestRecordArrow;
    this.llInvestRecord = llInvestRecord;
    this.llInvestRecordArrowDown = llInvestRecordArrowDown;
    this.llInvestStatistics = llInvestStatistics;
    this.recyclerInvestRecord = recyclerInvestRecord;
    this.tvInvestTotalRecordAmount = tvInvestTotalRecordAmount;
    this.tvInvestTotalRecordCount = tvInvestTotalRecordCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvestStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root's XML layout attributes have nothing to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvestStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the returned view is the statistics root. The
    // optional attach happens next through addView.
    View root = inflater.inflate(R.layout.layout_invest_statistics, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInvestStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, and the first null result breaks out with that ID. If
    // iv_invest_record_arrow is missing, nothing else is searched and that ID is the one reported.
    missingId: {
      id = R.id.iv_invest_record_arrow;
      ImageView ivInvestRecordArrow = rootView.findViewById(id);
      if (ivInvestRecordArrow == null) {
        break missingId;
      }

      id = R.id.ll_invest_record;
      LinearLayout llInvestRecord = rootView.findViewById(id);
      if (llInvestRecord == null) {
        break missingId;
      }

      id = R.id.ll_invest_record_arrow_down;
      LinearLayout llInvestRecordArrowDown = rootView.findViewById(id);
      if (llInvestRecordArrowDown == null) {
        break missingId;
      }

      // No lookup here, so this step cannot fail and leaves id unchanged. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llInvestStatistics = (LinearLayout) rootView;

      id = R.id.recycler_invest_record;
      RecyclerView recyclerInvestRecord = rootView.findViewById(id);
      if (recyclerInvestRecord == null) {
        break missingId;
      }

      id = R.id.tv_invest_total_record_amount;
      MediumTextView tvInvestTotalRecordAmount = rootView.findViewById(id);
      if (tvInvestTotalRecordAmount == null) {
        break missingId;
      }

      id = R.id.tv_invest_total_record_count;
      RegularTextView tvInvestTotalRecordCount = rootView.findViewById(id);
      if (tvInvestTotalRecordCount == null) {
        break missingId;
      }

      // llInvestStatistics and the first argument are the same view, cast from rootView twice.
      return new LayoutInvestStatisticsBinding((LinearLayout) rootView, ivInvestRecordArrow,
          llInvestRecord, llInvestRecordArrowDown, llInvestStatistics, recyclerInvestRecord,
          tvInvestTotalRecordAmount, tvInvestTotalRecordCount);
    }
    // Reached only through a break, so id names the missing view, and getResourceName formats it
    // as package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
