/*
 * Binds the item_home_shark_fin layout to sixteen public fields: two ImageViews, a ProgressBar,
 * eleven text views, the inner layoutSchedule, and layoutShark, which is the root itself. Both
 * inflate paths end in bind. bind resolves fifteen children by ID in declaration order, stops at
 * the first missing one and throws a NullPointerException that names it. A caller can also pass an
 * already inflated view to bind, as long as its root is a ConstraintLayout.
 */
package com.dornebex.mark.model_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_home.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemHomeSharkFinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ConstraintLayout layoutSchedule;

  /**
   * This is an alias of rootView: bind assigns it by casting the root, so it and getRoot always
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout layoutShark;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MediumTextView tvBuy;

  @NonNull
  public final MediumTextView tvName;

  @NonNull
  public final MediumTextView tvSchedule;

  @NonNull
  public final RegularTextView tvScheduleKey;

  @NonNull
  public final MediumTextView tvTenor;

  @NonNull
  public final RegularTextView tvTenorKey;

  @NonNull
  public final MediumTextView tvTimer;

  @NonNull
  public final RegularTextView tvTimerAhead;

  @NonNull
  public final RegularTextView tvTotalSubscribing;

  @NonNull
  public final MediumTextView tvYield;

  @NonNull
  public final RegularTextView tvYieldKey;

  /**
   * Private; bind is the only caller, and it passes a non-null view for every parameter, in the
   * same order as the fields are declared.
   */
  private ItemHomeSharkFinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCurrency, @NonNull ImageView ivStatus,
      @NonNull ConstraintLayout layoutSchedule, @NonNull ConstraintLayout layoutShark,
      @NonNull ProgressBar progressBar, @NonNull MediumTextView tvBuy,
      @NonNull MediumTextView tvName, @NonNull MediumTextView tvSchedule,
      @NonNull RegularTextView tvScheduleKey, @NonNull MediumTextView tvTenor,
      @NonNull RegularTextView tvTenorKey, @NonNull MediumTextView tvTimer,
      @NonNull RegularTextView tvTimerAhead, @NonNull RegularTextView tvTotalSubscribing,
      @NonNull MediumTextView tvYield, @NonNull RegularTextView tvYieldKey) {
    this.rootView = rootView;
    this.ivCurrency = ivCurrency;
    this.ivStatus = ivStatus;
    this.layoutSchedule = layoutSchedule;
    this.layoutShark = layoutShark;
    this.progressBar = progressBar;
    this.tvBuy = tvBuy;
    this.tvName = tvName;
    this.tvSchedule = tvSchedule;
    this.tvScheduleKey = tvScheduleKey;
    this.tvTenor = tvTenor;
    this.tvTenorKey = tvTenorKey;
    this.tvTimer = tvTimer;
    this.tvTimerAhead = tvTimerAhead;
    this.tvTotalSubscribing = tvTotalSubscribing;
    this.tvYield = tvYield;
    this.tvYieldKey = tvYieldKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSharkFinBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root receives no container layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSharkFinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so parent only yields layout params. The explicit
    // addView below throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_home_shark_fin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSharkFinBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id first, so when a null result breaks out of this labeled
    // block, the code after it can report which view was missing. For example, a layout lacking
    // tvTenor passes the first eight lookups and then reports tvTenor.
    missingId: {
      id = R.id.ivCurrency;
      ImageView ivCurrency = rootView.findViewById(id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.layoutSchedule;
      ConstraintLayout layoutSchedule = rootView.findViewById(id);
      if (layoutSchedule == null) {
        break missingId;
      }

      // This view is cast rather than looked up, so id still holds the layoutSchedule value here.
      // A root that is not a ConstraintLayout throws ClassCastException at this point, before
      // progressBar and the later views are checked.
      ConstraintLayout layoutShark = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      MediumTextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSchedule;
      MediumTextView tvSchedule = rootView.findViewById(id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tvScheduleKey;
      RegularTextView tvScheduleKey = rootView.findViewById(id);
      if (tvScheduleKey == null) {
        break missingId;
      }

      id = R.id.tvTenor;
      MediumTextView tvTenor = rootView.findViewById(id);
      if (tvTenor == null) {
        break missingId;
      }

      id = R.id.tvTenorKey;
      RegularTextView tvTenorKey = rootView.findViewById(id);
      if (tvTenorKey == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      MediumTextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTimerAhead;
      RegularTextView tvTimerAhead = rootView.findViewById(id);
      if (tvTimerAhead == null) {
        break missingId;
      }

      id = R.id.tvTotalSubscribing;
      RegularTextView tvTotalSubscribing = rootView.findViewById(id);
      if (tvTotalSubscribing == null) {
        break missingId;
      }

      id = R.id.tvYield;
      MediumTextView tvYield = rootView.findViewById(id);
      if (tvYield == null) {
        break missingId;
      }

      id = R.id.tvYieldKey;
      RegularTextView tvYieldKey = rootView.findViewById(id);
      if (tvYieldKey == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null, so every field of the holder is
      // set.
      return new ItemHomeSharkFinBinding((ConstraintLayout) rootView, ivCurrency, ivStatus,
          layoutSchedule, layoutShark, progressBar, tvBuy, tvName, tvSchedule, tvScheduleKey,
          tvTenor, tvTenorKey, tvTimer, tvTimerAhead, tvTotalSubscribing, tvYield, tvYieldKey);
    }
    // Converts the last ID tried into its resource name for the message, and reports the null
    // lookup result as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
