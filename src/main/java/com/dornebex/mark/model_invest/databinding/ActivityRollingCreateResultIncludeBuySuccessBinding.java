/*
 * Binds the buy-success sub-layout, which holds four ItemDesLayout rows and a tvDone view under a
 * RelativeLayout root. The result binding calls bind with the include's root, and the inflate
 * methods allow the sub-layout to be built on its own. Either way bind resolves every id before it
 * builds the instance, and if any id is missing it throws, naming the first missing id.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.ItemDesLayout;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityRollingCreateResultIncludeBuySuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemDesLayout itemAmount;

  @NonNull
  public final ItemDesLayout itemLimitPrice;

  @NonNull
  public final ItemDesLayout itemName;

  @NonNull
  public final ItemDesLayout itemTime;

  @NonNull
  public final MediumTextView tvDone;

  /**
   * Private, so instances only come from bind; it stores the references without checking them.
   */
  private ActivityRollingCreateResultIncludeBuySuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemDesLayout itemAmount, @NonNull ItemDesLayout itemLimitPrice,
      @NonNull ItemDesLayout itemName, @NonNull ItemDesLayout itemTime,
      @NonNull MediumTextView tvDone) {
    this.rootView = rootView;
    this.itemAmount = itemAmount;
    this.itemLimitPrice = itemLimitPrice;
    this.itemName = itemName;
    this.itemTime = itemTime;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRollingCreateResultIncludeBuySuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is fixed to false so inflate returns the sub-layout root; the parent is only used
   * for layout params unless attachToParent asks for addView.
   */
  @NonNull
  public static ActivityRollingCreateResultIncludeBuySuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rolling_create_result_include_buy_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The rootView passed in is both the search start for findViewById and the object that becomes
   * the root, so it must be the include's own root rather than an outer container.
   */
  @NonNull
  public static ActivityRollingCreateResultIncludeBuySuccessBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    // Lookups run in field order and stop at the first miss. If both itemAmount and itemName are
    // absent, only itemAmount is named in the message.
    missingId: {
      id = R.id.itemAmount;
      ItemDesLayout itemAmount = rootView.findViewById(id);
      if (itemAmount == null) {
        break missingId;
      }

      id = R.id.itemLimitPrice;
      ItemDesLayout itemLimitPrice = rootView.findViewById(id);
      if (itemLimitPrice == null) {
        break missingId;
      }

      id = R.id.itemName;
      ItemDesLayout itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.itemTime;
      ItemDesLayout itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.tvDone;
      MediumTextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      // The cast decides success when called from the result binding: the include's view must be a
      // RelativeLayout, or this throws ClassCastException after all lookups passed.
      return new ActivityRollingCreateResultIncludeBuySuccessBinding((RelativeLayout) rootView,
          itemAmount, itemLimitPrice, itemName, itemTime, tvDone);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources,
    // replacing the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
