/*
 * Binds a confirmation dialog laid out in a ConstraintLayout, exposing sixteen required children
 * through public final fields. These are a confirm button, two icons, a divider view, two progress
 * bars, four label texts, four value texts, a title and a tips text. Both inflate overloads funnel
 * into bind. bind resolves every child by id in a fixed order, and the first absent id aborts
 * binding with an exception that names it. getRoot returns the ConstraintLayout root.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogFundReserveConfirmBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so bind requires the layout's top-level view to be exactly that
   * class or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView btnConfirm;

  @NonNull
  public final AppCompatImageView ivAutoDepositTimeQa;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Declared as a plain View, so the layout may use any widget class for this id without breaking
   * the lookup.
   */
  @NonNull
  public final View lineDotted;

  @NonNull
  public final ProgressBar progressBarApr;

  @NonNull
  public final ProgressBar progressBarEstimatedExtraInterest;

  /**
   * Each label here has a MediumTextView counterpart whose id adds "value", such as rtv_apr and
   * rtv_value_apr, so label and value text can be set independently.
   */
  @NonNull
  public final RegularTextView rtvApr;

  @NonNull
  public final RegularTextView rtvAutoDepositTime;

  @NonNull
  public final RegularTextView rtvEstimatedExtraInterest;

  @NonNull
  public final RegularTextView rtvPurchaseWindow;

  @NonNull
  public final MediumTextView rtvValueApr;

  @NonNull
  public final MediumTextView rtvValueAutoDepositTime;

  @NonNull
  public final MediumTextView rtvValueEstimatedExtraInterest;

  @NonNull
  public final MediumTextView rtvValuePurchaseWindow;

  @NonNull
  public final MediumTextView tvBottomDialogTitle;

  @NonNull
  public final RegularTextView tvTips;

  /**
   * Several parameters share a type, for example four RegularTextView and five MediumTextView, so
   * an argument swapped in bind would still compile; positions must match this list exactly.
   */
  private DialogFundReserveConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView btnConfirm, @NonNull AppCompatImageView ivAutoDepositTimeQa,
      @NonNull AppCompatImageView ivClose, @NonNull View lineDotted,
      @NonNull ProgressBar progressBarApr,
      @NonNull ProgressBar progressBarEstimatedExtraInterest, @NonNull RegularTextView rtvApr,
      @NonNull RegularTextView rtvAutoDepositTime,
      @NonNull RegularTextView rtvEstimatedExtraInterest,
      @NonNull RegularTextView rtvPurchaseWindow, @NonNull MediumTextView rtvValueApr,
      @NonNull MediumTextView rtvValueAutoDepositTime,
      @NonNull MediumTextView rtvValueEstimatedExtraInterest,
      @NonNull MediumTextView rtvValuePurchaseWindow,
      @NonNull MediumTextView tvBottomDialogTitle, @NonNull RegularTextView tvTips) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivAutoDepositTimeQa = ivAutoDepositTimeQa;
    this.ivClose = ivClose;
    this.lineDotted = lineDotted;
    this.progressBarApr = progressBarApr;
    this.progressBarEstimatedExtraInterest = progressBarEstimatedExtraInterest;
    this.rtvApr = rtvApr;
    this.rtvAutoDepositTime = rtvAutoDepositTime;
    this.rtvEstimatedExtraInterest = rtvEstimatedExtraInterest;
    this.rtvPurchaseWindow = rtvPurchaseWindow;
    this.rtvValueApr = rtvValueApr;
    this.rtvValueAutoDepositTime = rtvValueAutoDepositTime;
    this.rtvValueEstimatedExtraInterest = rtvValueEstimatedExtraInterest;
    this.rtvValuePurchaseWindow = rtvValuePurchaseWindow;
    this.tvBottomDialogTitle = tvBottomDialogTitle;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFundReserveConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the tree unattached, with no parent layout params, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFundReserveConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, which throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_fund_reserve_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFundReserveConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, from btn_confirm to tv_tips, so the
      // exception always names the alphabetically first absent id.
      id = R.id.btn_confirm;
      BoldTextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_auto_deposit_time_qa;
      AppCompatImageView ivAutoDepositTimeQa = rootView.findViewById(id);
      if (ivAutoDepositTimeQa == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line_dotted;
      // Accepts whatever view carries this id, since any View subclass satisfies the declared
      // type.
      View lineDotted = rootView.findViewById(id);
      if (lineDotted == null) {
        break missingId;
      }

      id = R.id.progress_bar_apr;
      // Both progress bars must be ProgressBar or a subclass; any other class at these ids throws
      // ClassCastException at the assignment rather than reaching the missing-id path.
      ProgressBar progressBarApr = rootView.findViewById(id);
      if (progressBarApr == null) {
        break missingId;
      }

      id = R.id.progress_bar_estimated_extra_interest;
      ProgressBar progressBarEstimatedExtraInterest = rootView.findViewById(id);
      if (progressBarEstimatedExtraInterest == null) {
        break missingId;
      }

      id = R.id.rtv_apr;
      RegularTextView rtvApr = rootView.findViewById(id);
      if (rtvApr == null) {
        break missingId;
      }

      id = R.id.rtv_auto_deposit_time;
      RegularTextView rtvAutoDepositTime = rootView.findViewById(id);
      if (rtvAutoDepositTime == null) {
        break missingId;
      }

      id = R.id.rtv_estimated_extra_interest;
      RegularTextView rtvEstimatedExtraInterest = rootView.findViewById(id);
      if (rtvEstimatedExtraInterest == null) {
        break missingId;
      }

      id = R.id.rtv_purchase_window;
      RegularTextView rtvPurchaseWindow = rootView.findViewById(id);
      if (rtvPurchaseWindow == null) {
        break missingId;
      }

      // The value views use MediumTextView while their labels use RegularTextView; swapping the
      // classes of the two in the layout fails at one of these assignments.
      id = R.id.rtv_value_apr;
      MediumTextView rtvValueApr = rootView.findViewById(id);
      if (rtvValueApr == null) {
        break missingId;
      }

      id = R.id.rtv_value_auto_deposit_time;
      MediumTextView rtvValueAutoDepositTime = rootView.findViewById(id);
      if (rtvValueAutoDepositTime == null) {
        break missingId;
      }

      id = R.id.rtv_value_estimated_extra_interest;
      MediumTextView rtvValueEstimatedExtraInterest = rootView.findViewById(id);
      if (rtvValueEstimatedExtraInterest == null) {
        break missingId;
      }

      id = R.id.rtv_value_purchase_window;
      MediumTextView rtvValuePurchaseWindow = rootView.findViewById(id);
      if (rtvValuePurchaseWindow == null) {
        break missingId;
      }

      // The title is a MediumTextView, unlike the BoldTextView confirm button, so each id's
      // declared class must match the layout exactly.
      id = R.id.tv_bottom_dialog_title;
      MediumTextView tvBottomDialogTitle = rootView.findViewById(id);
      if (tvBottomDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      RegularTextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only after all sixteen children are found; a root that is not a ConstraintLayout
      // still throws ClassCastException here.
      return new DialogFundReserveConfirmBinding((ConstraintLayout) rootView, btnConfirm,
          ivAutoDepositTimeQa, ivClose, lineDotted, progressBarApr,
          progressBarEstimatedExtraInterest, rtvApr, rtvAutoDepositTime,
          rtvEstimatedExtraInterest, rtvPurchaseWindow, rtvValueApr, rtvValueAutoDepositTime,
          rtvValueEstimatedExtraInterest, rtvValuePurchaseWindow, tvBottomDialogTitle, tvTips);
    }
    // id still holds the failing lookup's value, for example R.id.rtv_value_apr if that view alone
    // is missing, and getResourceName turns it into "package:id/name" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
