/*
 * Binds item_invest_statistics into six typed child references plus its LinearLayout root. Both
 * inflate overloads end in bind, which can also be called on a tree that is already inflated. bind
 * verifies each ID in order and either returns a fully populated binding or throws a
 * NullPointerException naming the first ID it could not find. The fields are public and final, so
 * they are read directly and never change after construction.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemInvestStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInvestStatisticsLogo;

  /**
   * Found by an ID search under the root rather than taken from the root itself, so any view in
   * the tree carrying ll_invest_statistics satisfies the lookup.
   */
  @NonNull
  public final LinearLayout llInvestStatistics;

  @NonNull
  public final MediumTextView tvInvestStatisticsActives;

  @NonNull
  public final MediumTextView tvInvestStatisticsAmount;

  @NonNull
  public final RegularTextView tvInvestStatisticsHoldingDesc;

  @NonNull
  public final MediumTextView tvInvestStatisticsName;

  private ItemInvestStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivInvestStatisticsLogo, @NonNull LinearLayout llInvestStatistics,
      @NonNull MediumTextView tvInvestStatisticsActives,
      @NonNull MediumTextView tvInvestStatisticsAmount,
      @NonNull RegularTextView tvInvestStatisticsHoldingDesc,
      @NonNull MediumTextView tvInvestStatisticsName) {
    this.rootView = rootView;
    this.ivInvestStatisticsLogo = ivInvestStatisticsLogo;
    this.llInvestStatistics = llInvestStatistics;
    this.tvInvestStatisticsActives = tvInvestStatisticsActives;
    this.tvInvestStatisticsAmount = tvInvestStatisticsAmount;
    this.tvInvestStatisticsHoldingDesc = tvInvestStatisticsHoldingDesc;
    this.tvInvestStatisticsName = tvInvestStatisticsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvestStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A fixed attachToRoot of false keeps the inflater returning the item's own view. When a
    // parent is given, it still supplies layout params.
    View root = inflater.inflate(R.layout.item_invest_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestStatisticsBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so the exception below names the one that failed.
    int id;
    missingId: {
      id = R.id.iv_invest_statistics_logo;
      ImageView ivInvestStatisticsLogo = rootView.findViewById(id);
      if (ivInvestStatisticsLogo == null) {
        break missingId;
      }

      id = R.id.ll_invest_statistics;
      LinearLayout llInvestStatistics = rootView.findViewById(id);
      if (llInvestStatistics == null) {
        break missingId;
      }

      // findViewById's generic result is cast to the variable's type. The XML view for this ID
      // must therefore be a MediumTextView, or a ClassCastException is thrown here.
      id = R.id.tv_invest_statistics_actives;
      MediumTextView tvInvestStatisticsActives = rootView.findViewById(id);
      if (tvInvestStatisticsActives == null) {
        break missingId;
      }

      id = R.id.tv_invest_statistics_amount;
      MediumTextView tvInvestStatisticsAmount = rootView.findViewById(id);
      if (tvInvestStatisticsAmount == null) {
        break missingId;
      }

      id = R.id.tv_invest_statistics_holding_desc;
      RegularTextView tvInvestStatisticsHoldingDesc = rootView.findViewById(id);
      if (tvInvestStatisticsHoldingDesc == null) {
        break missingId;
      }

      id = R.id.tv_invest_statistics_name;
      MediumTextView tvInvestStatisticsName = rootView.findViewById(id);
      if (tvInvestStatisticsName == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException after
      // all lookups have passed.
      return new ItemInvestStatisticsBinding((LinearLayout) rootView, ivInvestStatisticsLogo,
          llInvestStatistics, tvInvestStatisticsActives, tvInvestStatisticsAmount,
          tvInvestStatisticsHoldingDesc, tvInvestStatisticsName);
    }
    // Reached only by a break. It resolves the failing ID to its resource name for the message, so
    // a missing holding description reports tv_invest_statistics_holding_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
