/*
 * Binds item_invest_record_statistics, whose root is a LinearLayout, to typed references for an
 * icon and three text views. inflate builds the tree and passes it to bind, which looks up the
 * children by ID. If one is missing, bind throws a NullPointerException naming the first one it
 * could not find. Unlike the other children, llInvestRecordStatistics is not looked up: it is the
 * root view itself, so that field and getRoot return the same object.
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

public final class ItemInvestRecordStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInvestRecordStatistics;

  /**
   * The same object as rootView; bind assigns it by cast, not by findViewById.
   */
  @NonNull
  public final LinearLayout llInvestRecordStatistics;

  @NonNull
  public final RegularTextView tvInvestRecordActive;

  @NonNull
  public final RegularTextView tvInvestRecordAmount;

  @NonNull
  public final MediumTextView tvInvestRecordName;

  private ItemInvestRecordStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivInvestRecordStatistics,
      @NonNull LinearLayout llInvestRecordStatistics,
      @NonNull RegularTextView tvInvestRecordActive,
      @NonNull RegularTextView tvInvestRecordAmount, @NonNull MediumTextView tvInvestRecordName) {
    this.rootView = rootView;
    this.ivInvestRecordStatistics = ivInvestRecordStatistics;
    this.llInvestRecordStatistics = llInvestRecordStatistics;
    this.tvInvestRecordActive = tvInvestRecordActive;
    this.tvInvestRecordAmount = tvInvestRecordAmount;
    this.tvInvestRecordName = tvInvestRecordName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestRecordStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvestRecordStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root. It is added to parent below only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_invest_record_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestRecordStatisticsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_invest_record_statistics;
      ImageView ivInvestRecordStatistics = rootView.findViewById(id);
      if (ivInvestRecordStatistics == null) {
        break missingId;
      }

      // The root itself serves as this view, so it is taken by cast rather than searched for. If
      // the root is not a LinearLayout, this throws ClassCastException before the remaining text
      // views are checked.
      LinearLayout llInvestRecordStatistics = (LinearLayout) rootView;

      id = R.id.tv_invest_record_active;
      RegularTextView tvInvestRecordActive = rootView.findViewById(id);
      if (tvInvestRecordActive == null) {
        break missingId;
      }

      id = R.id.tv_invest_record_amount;
      RegularTextView tvInvestRecordAmount = rootView.findViewById(id);
      if (tvInvestRecordAmount == null) {
        break missingId;
      }

      id = R.id.tv_invest_record_name;
      MediumTextView tvInvestRecordName = rootView.findViewById(id);
      if (tvInvestRecordName == null) {
        break missingId;
      }

      return new ItemInvestRecordStatisticsBinding((LinearLayout) rootView,
          ivInvestRecordStatistics, llInvestRecordStatistics, tvInvestRecordActive,
          tvInvestRecordAmount, tvInvestRecordName);
    }
    // id holds whichever lookup failed. For example, a missing amount view reports
    // tv_invest_record_amount, because the name view is never checked after that break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
