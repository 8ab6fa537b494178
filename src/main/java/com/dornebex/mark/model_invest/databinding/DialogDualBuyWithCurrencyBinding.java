/*
 * Binds the nine views of the dialog_dual_buy_with_currency layout to public final fields under a
 * ConstraintLayout root: a divider, a close image, the image pairs ivUSDC/ivUSDCSelected and
 * ivUSDT/ivUSDTSelected, the ConstraintLayout containers layoutUSDC and layoutUSDT, and a title.
 * Instances come only from bind, called directly or through either inflate overload. bind returns
 * one only when every view is found by id, so no field is ever null.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.BoldTextView;

public final class DialogDualBuyWithCurrencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts whatever view class carries this id without a cast
   * failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivUSDC;

  /**
   * The plain and Selected images are separate views. This class sets nothing on them, so which
   * one shows is left to the code using the binding.
   */
  @NonNull
  public final ImageView ivUSDCSelected;

  @NonNull
  public final ImageView ivUSDT;

  @NonNull
  public final ImageView ivUSDTSelected;

  @NonNull
  public final ConstraintLayout layoutUSDC;

  @NonNull
  public final ConstraintLayout layoutUSDT;

  @NonNull
  public final BoldTextView tvTitle;

  private DialogDualBuyWithCurrencyBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivClose, @NonNull ImageView ivUSDC, @NonNull ImageView ivUSDCSelected,
      @NonNull ImageView ivUSDT, @NonNull ImageView ivUSDTSelected,
      @NonNull ConstraintLayout layoutUSDC, @NonNull ConstraintLayout layoutUSDT,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivClose = ivClose;
    this.ivUSDC = ivUSDC;
    this.ivUSDCSelected = ivUSDCSelected;
    this.ivUSDT = ivUSDT;
    this.ivUSDTSelected = ivUSDTSelected;
    this.layoutUSDC = layoutUSDC;
    this.layoutUSDT = layoutUSDT;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDualBuyWithCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDualBuyWithCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and passes parent only so the root's layout params match it. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_dual_buy_with_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDualBuyWithCurrencyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from divider to tvTitle; the first null breaks out with id still
    // set to that view's id.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivUSDC;
      ImageView ivUSDC = rootView.findViewById(id);
      if (ivUSDC == null) {
        break missingId;
      }

      id = R.id.ivUSDCSelected;
      ImageView ivUSDCSelected = rootView.findViewById(id);
      if (ivUSDCSelected == null) {
        break missingId;
      }

      id = R.id.ivUSDT;
      ImageView ivUSDT = rootView.findViewById(id);
      if (ivUSDT == null) {
        break missingId;
      }

      id = R.id.ivUSDTSelected;
      ImageView ivUSDTSelected = rootView.findViewById(id);
      if (ivUSDTSelected == null) {
        break missingId;
      }

      id = R.id.layoutUSDC;
      ConstraintLayout layoutUSDC = rootView.findViewById(id);
      if (layoutUSDC == null) {
        break missingId;
      }

      id = R.id.layoutUSDT;
      ConstraintLayout layoutUSDT = rootView.findViewById(id);
      if (layoutUSDT == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, matching the type getRoot
      // declares.
      return new DialogDualBuyWithCurrencyBinding((ConstraintLayout) rootView, divider, ivClose,
          ivUSDC, ivUSDCSelected, ivUSDT, ivUSDTSelected, layoutUSDC, layoutUSDT, tvTitle);
    }
    // Names only the first missing id. For example, if ivUSDT and tvTitle are both absent, the
    // message names ivUSDT.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
