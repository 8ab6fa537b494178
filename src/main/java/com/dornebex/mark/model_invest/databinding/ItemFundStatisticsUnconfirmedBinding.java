/*
 * Inflates the item_fund_statistics_unconfirmed layout and binds its LinearLayout root and two
 * text views to final fields. The root is stored twice, as rootView and as
 * llFundStatisticsUnconfirmed, so both always point at the same view. bind checks the two
 * text-view IDs and throws if either is absent.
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

public final class ItemFundStatisticsUnconfirmedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. bind fills it by casting the root, not by looking up an ID.
   */
  @NonNull
  public final LinearLayout llFundStatisticsUnconfirmed;

  @NonNull
  public final MediumTextView tvFundStatisticsUnconfirmed;

  @NonNull
  public final RegularTextView tvFundStatisticsUnconfirmedKey;

  private ItemFundStatisticsUnconfirmedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFundStatisticsUnconfirmed,
      @NonNull MediumTextView tvFundStatisticsUnconfirmed,
      @NonNull RegularTextView tvFundStatisticsUnconfirmedKey) {
    this.rootView = rootView;
    this.llFundStatisticsUnconfirmed = llFundStatisticsUnconfirmed;
    this.tvFundStatisticsUnconfirmed = tvFundStatisticsUnconfirmed;
    this.tvFundStatisticsUnconfirmedKey = tvFundStatisticsUnconfirmedKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundStatisticsUnconfirmedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundStatisticsUnconfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root. Adding it to the
    // parent is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fund_statistics_unconfirmed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundStatisticsUnconfirmedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only the two text-view lookups can break out of this block, so a missing-ID message always
    // names one of those two IDs.
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any ID is checked.
      LinearLayout llFundStatisticsUnconfirmed = (LinearLayout) rootView;

      id = R.id.tv_fund_statistics_unconfirmed;
      MediumTextView tvFundStatisticsUnconfirmed = rootView.findViewById(id);
      if (tvFundStatisticsUnconfirmed == null) {
        break missingId;
      }

      id = R.id.tv_fund_statistics_unconfirmed_key;
      RegularTextView tvFundStatisticsUnconfirmedKey = rootView.findViewById(id);
      if (tvFundStatisticsUnconfirmedKey == null) {
        break missingId;
      }

      return new ItemFundStatisticsUnconfirmedBinding((LinearLayout) rootView,
          llFundStatisticsUnconfirmed, tvFundStatisticsUnconfirmed, tvFundStatisticsUnconfirmedKey);
    }
    // Turns the failing numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
