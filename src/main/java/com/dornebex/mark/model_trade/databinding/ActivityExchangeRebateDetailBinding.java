/*
 * Wraps one inflated instance of R.layout.activity_exchange_rebate_detail and exposes each
 * required child view as a typed, final field. The inflate methods turn the layout into a view
 * tree and pass it to bind. bind finds every child by its ID in a fixed order and calls the
 * private constructor only after all of them are found, so a caller never holds an instance with a
 * null field. If any child is missing, bind throws instead of returning, and the message names the
 * resource ID that failed. The instance holds no other state, and its references do not change
 * after construction.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Each public field has the same name as the R.id constant bind uses to find it; for example,
 * instrumetValueTV is found with R.id.instrumetValueTV.
 */
public final class ActivityExchangeRebateDetailBinding implements ViewBinding {
  /**
   * The top of the view tree: the same object passed to bind and cast to ConstraintLayout there.
   * It is private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RegularTextView amountTV;

  @NonNull
  public final MediumTextView amountValueTV;

  @NonNull
  public final MediumTextView checkOrderTV;

  @NonNull
  public final RelativeLayout closeRl;

  @NonNull
  public final RegularTextView dateTV;

  @NonNull
  public final MediumTextView dateValueTV;

  /**
   * Held as a plain View because bind looks it up with View as the target type and uses no text or
   * image methods on it.
   */
  @NonNull
  public final View emptyV;

  @NonNull
  public final RegularTextView feeTV;

  @NonNull
  public final RegularTextView feeTV2;

  @NonNull
  public final MediumTextView feeValueTV;

  @NonNull
  public final MediumTextView feeValueTV2;

  @NonNull
  public final RegularTextView helpContentTV;

  @NonNull
  public final BoldTextView helpTV;

  @NonNull
  public final RegularTextView instrumentTV;

  @NonNull
  public final MediumTextView instrumetValueTV;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final BoldTextView rebateAmountTV;

  @NonNull
  public final RegularTextView rebateCurrencyTV1;

  @NonNull
  public final RegularTextView rebateCurrencyTV2;

  @NonNull
  public final MediumTextView rebateCurrencyValueTV1;

  @NonNull
  public final MediumTextView rebateCurrencyValueTV2;

  @NonNull
  public final MediumTextView sideValueTV;

  @NonNull
  public final ImageView statusIV;

  @NonNull
  public final RegularTextView statusTV;

  @NonNull
  public final RegularTextView statusTitleTV;

  @NonNull
  public final MediumTextView statusValueTV;

  @NonNull
  public final RegularTextView timeTV;

  @NonNull
  public final MediumTextView timeValueTV;

  @NonNull
  public final RegularTextView typeTV;

  @NonNull
  public final MediumTextView typeValueTV;

  @NonNull
  public final ImageView waitingIV;

  @NonNull
  public final RegularTextView waitingTV;

  /**
   * Private, so bind is the only way to build an instance. It just stores the views bind already
   * checked for null, in the same order as bind's argument list.
   */
  private ActivityExchangeRebateDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RegularTextView amountTV, @NonNull MediumTextView amountValueTV,
      @NonNull MediumTextView checkOrderTV, @NonNull RelativeLayout closeRl,
      @NonNull RegularTextView dateTV, @NonNull MediumTextView dateValueTV, @NonNull View emptyV,
      @NonNull RegularTextView feeTV, @NonNull RegularTextView feeTV2,
      @NonNull MediumTextView feeValueTV, @NonNull MediumTextView feeValueTV2,
      @NonNull RegularTextView helpContentTV, @NonNull BoldTextView helpTV,
      @NonNull RegularTextView instrumentTV, @NonNull MediumTextView instrumetValueTV,
      @NonNull ImageView ivLogo, @NonNull BoldTextView rebateAmountTV,
      @NonNull RegularTextView rebateCurrencyTV1, @NonNull RegularTextView rebateCurrencyTV2,
      @NonNull MediumTextView rebateCurrencyValueTV1,
      @NonNull MediumTextView rebateCurrencyValueTV2, @NonNull MediumTextView sideValueTV,
      @NonNull ImageView statusIV, @NonNull RegularTextView statusTV,
      @NonNull RegularTextView statusTitleTV, @NonNull MediumTextView statusValueTV,
      @NonNull RegularTextView timeTV, @NonNull MediumTextView timeValueTV,
      @NonNull RegularTextView typeTV, @NonNull MediumTextView typeValueTV,
      @NonNull ImageView waitingIV, @NonNull RegularTextView waitingTV) {
    this.rootView = rootView;
    this.amountTV = amountTV;
    this.amountValueTV = amountValueTV;
    this.checkOrderTV = checkOrderTV;
    this.closeRl = closeRl;
    this.dateTV = dateTV;
    this.dateValueTV = dateValueTV;
    this.emptyV = emptyV;
    this.feeTV = feeTV;
    this.feeTV2 = feeTV2;
    this.feeValueTV = feeValueTV;
    this.feeValueTV2 = feeValueTV2;
    this.helpContentTV = helpContentTV;
    this.helpTV = helpTV;
    this.instrumentTV = instrumentTV;
    this.instrumetValueTV = instrumetValueTV;
    this.ivLogo = ivLogo;
    this.rebateAmountTV = rebateAmountTV;
    this.rebateCurrencyTV1 = rebateCurrencyTV1;
    this.rebateCurrencyTV2 = rebateCurrencyTV2;
    this.rebateCurrencyValueTV1 = rebateCurrencyValueTV1;
    this.rebateCurrencyValueTV2 = rebateCurrencyValueTV2;
    this.sideValueTV = sideValueTV;
    this.statusIV = statusIV;
    this.statusTV = statusTV;
    this.statusTitleTV = statusTitleTV;
    this.statusValueTV = statusValueTV;
    this.timeTV = timeTV;
    this.timeValueTV = timeValueTV;
    this.typeTV = typeTV;
    this.typeValueTV = typeValueTV;
    this.waitingIV = waitingIV;
    this.waitingTV = waitingTV;
  }

  /**
   * Returns the root set at construction, which callers attach or show; every child field was
   * found under this view by findViewById.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. With a null parent, LayoutInflater
   * cannot build layout params for the root, so the root's own layout_ attributes are dropped
   * until it is added somewhere.
   */
  @NonNull
  public static ActivityExchangeRebateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeRebateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the parent is used
    // only to create matching layout params; the add is done by hand on the next line.
    View root = inflater.inflate(R.layout.activity_exchange_rebate_detail, parent, false);
    // Precondition: when attachToParent is true the parent must be non-null, or addView is called
    // on null and throws NullPointerException. The root is added before bind looks up any child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the given tree for each required ID and returns a binding only when all are found.
   * findViewById searches rootView and its descendants, so a matching ID anywhere at or below the
   * root satisfies the check.
   */
  @NonNull
  public static ActivityExchangeRebateDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id always holds the last ID tried, so after a break it is exactly the one whose lookup
    // returned null. Leaving this labeled block by break is the only way to reach the throw below.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first in this
      // order is reported; for example, if both amountTV and waitingTV are absent, the message
      // names amountTV.
      id = R.id.amountTV;
      RegularTextView amountTV = rootView.findViewById(id);
      if (amountTV == null) {
        break missingId;
      }

      id = R.id.amountValueTV;
      MediumTextView amountValueTV = rootView.findViewById(id);
      if (amountValueTV == null) {
        break missingId;
      }

      id = R.id.checkOrderTV;
      MediumTextView checkOrderTV = rootView.findViewById(id);
      if (checkOrderTV == null) {
        break missingId;
      }

      id = R.id.closeRl;
      RelativeLayout closeRl = rootView.findViewById(id);
      if (closeRl == null) {
        break missingId;
      }

      id = R.id.dateTV;
      RegularTextView dateTV = rootView.findViewById(id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.dateValueTV;
      MediumTextView dateValueTV = rootView.findViewById(id);
      if (dateValueTV == null) {
        break missingId;
      }

      id = R.id.emptyV;
      View emptyV = rootView.findViewById(id);
      if (emptyV == null) {
        break missingId;
      }

      id = R.id.feeTV;
      RegularTextView feeTV = rootView.findViewById(id);
      if (feeTV == null) {
        break missingId;
      }

      id = R.id.feeTV2;
      RegularTextView feeTV2 = rootView.findViewById(id);
      if (feeTV2 == null) {
        break missingId;
      }

      id = R.id.feeValueTV;
      MediumTextView feeValueTV = rootView.findViewById(id);
      if (feeValueTV == null) {
        break missingId;
      }

      id = R.id.feeValueTV2;
      MediumTextView feeValueTV2 = rootView.findViewById(id);
      if (feeValueTV2 == null) {
        break missingId;
      }

      id = R.id.helpContentTV;
      RegularTextView helpContentTV = rootView.findViewById(id);
      if (helpContentTV == null) {
        break missingId;
      }

      id = R.id.helpTV;
      BoldTextView helpTV = rootView.findViewById(id);
      if (helpTV == null) {
        break missingId;
      }

      id = R.id.instrumentTV;
      RegularTextView instrumentTV = rootView.findViewById(id);
      if (instrumentTV == null) {
        break missingId;
      }

      id = R.id.instrumetValueTV;
      MediumTextView instrumetValueTV = rootView.findViewById(id);
      if (instrumetValueTV == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rebateAmountTV;
      BoldTextView rebateAmountTV = rootView.findViewById(id);
      if (rebateAmountTV == null) {
        break missingId;
      }

      id = R.id.rebateCurrencyTV1;
      RegularTextView rebateCurrencyTV1 = rootView.findViewById(id);
      if (rebateCurrencyTV1 == null) {
        break missingId;
      }

      id = R.id.rebateCurrencyTV2;
      RegularTextView rebateCurrencyTV2 = rootView.findViewById(id);
      if (rebateCurrencyTV2 == null) {
        break missingId;
      }

      id = R.id.rebateCurrencyValueTV1;
      MediumTextView rebateCurrencyValueTV1 = rootView.findViewById(id);
      if (rebateCurrencyValueTV1 == null) {
        break missingId;
      }

      id = R.id.rebateCurrencyValueTV2;
      MediumTextView rebateCurrencyValueTV2 = rootView.findViewById(id);
      if (rebateCurrencyValueTV2 == null) {
        break missingId;
      }

      id = R.id.sideValueTV;
      MediumTextView sideValueTV = rootView.findViewById(id);
      if (sideValueTV == null) {
        break missingId;
      }

      id = R.id.statusIV;
      ImageView statusIV = rootView.findViewById(id);
      if (statusIV == null) {
        break missingId;
      }

      id = R.id.statusTV;
      RegularTextView statusTV = rootView.findViewById(id);
      if (statusTV == null) {
        break missingId;
      }

      id = R.id.statusTitleTV;
      RegularTextView statusTitleTV = rootView.findViewById(id);
      if (statusTitleTV == null) {
        break missingId;
      }

      id = R.id.statusValueTV;
      MediumTextView statusValueTV = rootView.findViewById(id);
      if (statusValueTV == null) {
        break missingId;
      }

      id = R.id.timeTV;
      RegularTextView timeTV = rootView.findViewById(id);
      if (timeTV == null) {
        break missingId;
      }

      id = R.id.timeValueTV;
      MediumTextView timeValueTV = rootView.findViewById(id);
      if (timeValueTV == null) {
        break missingId;
      }

      id = R.id.typeTV;
      RegularTextView typeTV = rootView.findViewById(id);
      if (typeTV == null) {
        break missingId;
      }

      id = R.id.typeValueTV;
      MediumTextView typeValueTV = rootView.findViewById(id);
      if (typeValueTV == null) {
        break missingId;
      }

      id = R.id.waitingIV;
      ImageView waitingIV = rootView.findViewById(id);
      if (waitingIV == null) {
        break missingId;
      }

      id = R.id.waitingTV;
      RegularTextView waitingTV = rootView.findViewById(id);
      if (waitingTV == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root to be a
      // ConstraintLayout; otherwise a ClassCastException is thrown here rather than the
      // missing-view error.
      return new ActivityExchangeRebateDetailBinding((ConstraintLayout) rootView, amountTV,
          amountValueTV, checkOrderTV, closeRl, dateTV, dateValueTV, emptyV, feeTV, feeTV2,
          feeValueTV, feeValueTV2, helpContentTV, helpTV, instrumentTV, instrumetValueTV, ivLogo,
          rebateAmountTV, rebateCurrencyTV1, rebateCurrencyTV2, rebateCurrencyValueTV1,
          rebateCurrencyValueTV2, sideValueTV, statusIV, statusTV, statusTitleTV, statusValueTV,
          timeTV, timeValueTV, typeTV, typeValueTV, waitingIV, waitingTV);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message can name
    // the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so callers never receive a binding with an
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
