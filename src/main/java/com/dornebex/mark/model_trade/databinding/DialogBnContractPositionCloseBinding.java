/*
 * Binds the views of the dialog_bn_contract_position_close layout, whose root is a
 * ConstraintLayout, into eighteen final fields. These are two AnimationMarkEditText inputs, four
 * ItemDesLayout rows, a MarkKeyboard, a PercentageView, six text views, two layouts, an image view
 * and a plain View. Only bind creates an instance, and both inflate overloads call it once the
 * layout is inflated. bind checks each field's ID in declaration order before the private
 * constructor stores them, so a caller receives either all eighteen references or an exception
 * naming the first ID not found.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.model_trade.widget.PercentageView;
import com.dornebex.mark.widget.AnimationMarkEditText;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.ItemDesLayout;
import com.dornebex.mark.widget.MarkKeyboard;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogBnContractPositionCloseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout found by ID, separate from the root of the same type.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final AnimationMarkEditText etAmount;

  @NonNull
  public final AnimationMarkEditText etPrice;

  @NonNull
  public final ItemDesLayout itemMarkPrice;

  @NonNull
  public final ItemDesLayout itemOpenPrice;

  @NonNull
  public final ItemDesLayout itemPositionAmount;

  @NonNull
  public final ItemDesLayout itemProfitAndLoss;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MarkKeyboard keyboard;

  @NonNull
  public final LinearLayout llPercent;

  @NonNull
  public final PercentageView percentView;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final RegularTextView tvContract;

  @NonNull
  public final RegularTextView tvLastPrice;

  @NonNull
  public final MediumTextView tvMarketPrice;

  @NonNull
  public final MediumTextView tvPercentAmount;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Declared as plain View, so any view class under this ID satisfies the lookup and no cast can
   * fail for it.
   */
  @NonNull
  public final View viewKeyboardHeight;

  /**
   * Argument order must match the call in bind exactly. Several neighbours share a type (the two
   * edit texts, the four item rows, the two medium text views), so a swap would still compile.
   */
  private DialogBnContractPositionCloseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull AnimationMarkEditText etAmount,
      @NonNull AnimationMarkEditText etPrice, @NonNull ItemDesLayout itemMarkPrice,
      @NonNull ItemDesLayout itemOpenPrice, @NonNull ItemDesLayout itemPositionAmount,
      @NonNull ItemDesLayout itemProfitAndLoss, @NonNull ImageView ivClose,
      @NonNull MarkKeyboard keyboard, @NonNull LinearLayout llPercent,
      @NonNull PercentageView percentView, @NonNull BoldTextView tvConfirm,
      @NonNull RegularTextView tvContract, @NonNull RegularTextView tvLastPrice,
      @NonNull MediumTextView tvMarketPrice, @NonNull MediumTextView tvPercentAmount,
      @NonNull BoldTextView tvTitle, @NonNull View viewKeyboardHeight) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.etAmount = etAmount;
    this.etPrice = etPrice;
    this.itemMarkPrice = itemMarkPrice;
    this.itemOpenPrice = itemOpenPrice;
    this.itemPositionAmount = itemPositionAmount;
    this.itemProfitAndLoss = itemProfitAndLoss;
    this.ivClose = ivClose;
    this.keyboard = keyboard;
    this.llPercent = llPercent;
    this.percentView = percentView;
    this.tvConfirm = tvConfirm;
    this.tvContract = tvContract;
    this.tvLastPrice = tvLastPrice;
    this.tvMarketPrice = tvMarketPrice;
    this.tvPercentAmount = tvPercentAmount;
    this.tvTitle = tvTitle;
    this.viewKeyboardHeight = viewKeyboardHeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBnContractPositionCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBnContractPositionCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching through the inflater would make it
    // return the parent, so attachment happens below with addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bn_contract_position_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBnContractPositionCloseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eighteen lookups run in field order, and the first null jumps past the constructor call with
    // id left on the missing view. If only viewKeyboardHeight is absent, all seventeen earlier
    // views are found and the exception still names viewKeyboardHeight, the last ID checked.
    missingId: {
      id = R.id.clTitle;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.etAmount;
      AnimationMarkEditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etPrice;
      AnimationMarkEditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.itemMarkPrice;
      ItemDesLayout itemMarkPrice = rootView.findViewById(id);
      if (itemMarkPrice == null) {
        break missingId;
      }

      id = R.id.itemOpenPrice;
      ItemDesLayout itemOpenPrice = rootView.findViewById(id);
      if (itemOpenPrice == null) {
        break missingId;
      }

      id = R.id.itemPositionAmount;
      ItemDesLayout itemPositionAmount = rootView.findViewById(id);
      if (itemPositionAmount == null) {
        break missingId;
      }

      id = R.id.itemProfitAndLoss;
      ItemDesLayout itemProfitAndLoss = rootView.findViewById(id);
      if (itemProfitAndLoss == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.keyboard;
      MarkKeyboard keyboard = rootView.findViewById(id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.llPercent;
      LinearLayout llPercent = rootView.findViewById(id);
      if (llPercent == null) {
        break missingId;
      }

      id = R.id.percentView;
      PercentageView percentView = rootView.findViewById(id);
      if (percentView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContract;
      RegularTextView tvContract = rootView.findViewById(id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tvLastPrice;
      RegularTextView tvLastPrice = rootView.findViewById(id);
      if (tvLastPrice == null) {
        break missingId;
      }

      id = R.id.tvMarketPrice;
      MediumTextView tvMarketPrice = rootView.findViewById(id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tvPercentAmount;
      MediumTextView tvPercentAmount = rootView.findViewById(id);
      if (tvPercentAmount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewKeyboardHeight;
      // findViewById matches whatever view carries this ID at any depth below the root, not only
      // direct children.
      View viewKeyboardHeight = rootView.findViewById(id);
      if (viewKeyboardHeight == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs last, so a root of another class throws
      // ClassCastException only after every child has been found.
      return new DialogBnContractPositionCloseBinding((ConstraintLayout) rootView, clTitle, etAmount,
          etPrice, itemMarkPrice, itemOpenPrice, itemPositionAmount, itemProfitAndLoss, ivClose,
          keyboard, llPercent, percentView, tvConfirm, tvContract, tvLastPrice, tvMarketPrice,
          tvPercentAmount, tvTitle, viewKeyboardHeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resolved resource name, so the exception text names the absent
    // entry rather than its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
