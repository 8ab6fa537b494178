/*
 * Gives typed, named access to the children of one dialog layout, so callers do not repeat
 * findViewById lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up 23 required children by id, stops at the first one that is absent and throws naming it,
 * and otherwise hands all of them to the private constructor. The object holds only final
 * references set once, and getRoot returns the RelativeLayout at the top of the tree.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.model_trade.ui.ok_spot.OKSpotProfitLossConfirmView;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.ItemDesLayout;
import com.dornebex.mark.widget.MarkKeyboard;
import com.dornebex.mark.widget.MediumCheckBox;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogOkSpotOrderConfirmBinding implements ViewBinding {
  /**
   * The top of the inflated tree is kept private and exposed only through getRoot; bind casts the
   * passed view to RelativeLayout, so a root of any other type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemDesLayout LossDelegatePrice;

  @NonNull
  public final ItemDesLayout LossTriggerPrice;

  @NonNull
  public final MediumCheckBox cbNotRemind;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ItemDesLayout delegatePrice;

  @NonNull
  public final ItemDesLayout itemAmount;

  @NonNull
  public final ItemDesLayout itemMoney;

  @NonNull
  public final ItemDesLayout itemPrice;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MarkKeyboard keyboard;

  @NonNull
  public final LinearLayout llConditionPrice;

  @NonNull
  public final LinearLayout llOcoPrice;

  @NonNull
  public final LinearLayout llProfitLoss;

  @NonNull
  public final ItemDesLayout profitDelegatePrice;

  @NonNull
  public final OKSpotProfitLossConfirmView profitLossView;

  @NonNull
  public final ItemDesLayout profitTriggerPrice;

  @NonNull
  public final RelativeLayout rlProfitLossTitle;

  @NonNull
  public final ItemDesLayout triggerPrice;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final RegularTextView tvContract;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Typed as plain View, so any widget with this id passes bind; every other field needs a view of
   * its declared class or a subclass.
   */
  @NonNull
  public final View viewKeyboardHeight;

  /**
   * Private, so bind is the only caller; it receives views already checked to be non-null, in
   * field order.
   */
  private DialogOkSpotOrderConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemDesLayout LossDelegatePrice, @NonNull ItemDesLayout LossTriggerPrice,
      @NonNull MediumCheckBox cbNotRemind, @NonNull ConstraintLayout clTitle,
      @NonNull ItemDesLayout delegatePrice, @NonNull ItemDesLayout itemAmount,
      @NonNull ItemDesLayout itemMoney, @NonNull ItemDesLayout itemPrice,
      @NonNull ImageView ivArrow, @NonNull ImageView ivClose, @NonNull MarkKeyboard keyboard,
      @NonNull LinearLayout llConditionPrice, @NonNull LinearLayout llOcoPrice,
      @NonNull LinearLayout llProfitLoss, @NonNull ItemDesLayout profitDelegatePrice,
      @NonNull OKSpotProfitLossConfirmView profitLossView,
      @NonNull ItemDesLayout profitTriggerPrice, @NonNull RelativeLayout rlProfitLossTitle,
      @NonNull ItemDesLayout triggerPrice, @NonNull BoldTextView tvConfirm,
      @NonNull RegularTextView tvContract, @NonNull BoldTextView tvTitle,
      @NonNull View viewKeyboardHeight) {
    this.rootView = rootView;
    this.LossDelegatePrice = LossDelegatePrice;
    this.LossTriggerPrice = LossTriggerPrice;
    this.cbNotRemind = cbNotRemind;
    this.clTitle = clTitle;
    this.delegatePrice = delegatePrice;
    this.itemAmount = itemAmount;
    this.itemMoney = itemMoney;
    this.itemPrice = itemPrice;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.keyboard = keyboard;
    this.llConditionPrice = llConditionPrice;
    this.llOcoPrice = llOcoPrice;
    this.llProfitLoss = llProfitLoss;
    this.profitDelegatePrice = profitDelegatePrice;
    this.profitLossView = profitLossView;
    this.profitTriggerPrice = profitTriggerPrice;
    this.rlProfitLossTitle = rlProfitLossTitle;
    this.triggerPrice = triggerPrice;
    this.tvConfirm = tvConfirm;
    this.tvContract = tvContract;
    this.tvTitle = tvTitle;
    this.viewKeyboardHeight = viewKeyboardHeight;
  }

  /**
   * Meets the ViewBinding contract and returns the concrete RelativeLayout type, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static DialogOkSpotOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOkSpotOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always passed as false here; a non-null parent only supplies layout params for
    // the root, and any adding happens below.
    View root = inflater.inflate(R.layout.dialog_ok_spot_order_confirm, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws with the root already attached to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids, not only one from inflate; findViewById matches
   * the root itself and searches deeper than direct children.
   */
  @NonNull
  public static DialogOkSpotOrderConfirmBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order. With both Loss items present and cbNotRemind absent, the third
    // check breaks out holding R.id.cbNotRemind, and no later view is searched.
    missingId: {
      id = R.id.LossDelegatePrice;
      // A view that has this id but an unrelated type fails at this assignment with
      // ClassCastException, not at the null check.
      ItemDesLayout LossDelegatePrice = rootView.findViewById(id);
      if (LossDelegatePrice == null) {
        break missingId;
      }

      id = R.id.LossTriggerPrice;
      ItemDesLayout LossTriggerPrice = rootView.findViewById(id);
      if (LossTriggerPrice == null) {
        break missingId;
      }

      id = R.id.cbNotRemind;
      MediumCheckBox cbNotRemind = rootView.findViewById(id);
      if (cbNotRemind == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.delegatePrice;
      ItemDesLayout delegatePrice = rootView.findViewById(id);
      if (delegatePrice == null) {
        break missingId;
      }

      id = R.id.itemAmount;
      ItemDesLayout itemAmount = rootView.findViewById(id);
      if (itemAmount == null) {
        break missingId;
      }

      id = R.id.itemMoney;
      ItemDesLayout itemMoney = rootView.findViewById(id);
      if (itemMoney == null) {
        break missingId;
      }

      id = R.id.itemPrice;
      ItemDesLayout itemPrice = rootView.findViewById(id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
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

      id = R.id.llConditionPrice;
      LinearLayout llConditionPrice = rootView.findViewById(id);
      if (llConditionPrice == null) {
        break missingId;
      }

      id = R.id.llOcoPrice;
      LinearLayout llOcoPrice = rootView.findViewById(id);
      if (llOcoPrice == null) {
        break missingId;
      }

      id = R.id.llProfitLoss;
      LinearLayout llProfitLoss = rootView.findViewById(id);
      if (llProfitLoss == null) {
        break missingId;
      }

      id = R.id.profitDelegatePrice;
      ItemDesLayout profitDelegatePrice = rootView.findViewById(id);
      if (profitDelegatePrice == null) {
        break missingId;
      }

      id = R.id.profitLossView;
      OKSpotProfitLossConfirmView profitLossView = rootView.findViewById(id);
      if (profitLossView == null) {
        break missingId;
      }

      id = R.id.profitTriggerPrice;
      ItemDesLayout profitTriggerPrice = rootView.findViewById(id);
      if (profitTriggerPrice == null) {
        break missingId;
      }

      id = R.id.rlProfitLossTitle;
      RelativeLayout rlProfitLossTitle = rootView.findViewById(id);
      if (rlProfitLossTitle == null) {
        break missingId;
      }

      id = R.id.triggerPrice;
      ItemDesLayout triggerPrice = rootView.findViewById(id);
      if (triggerPrice == null) {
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

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewKeyboardHeight;
      View viewKeyboardHeight = rootView.findViewById(id);
      if (viewKeyboardHeight == null) {
        break missingId;
      }

      // This is reached only when all 23 lookups above returned non-null.
      return new DialogOkSpotOrderConfirmBinding((RelativeLayout) rootView, LossDelegatePrice,
          LossTriggerPrice, cbNotRemind, clTitle, delegatePrice, itemAmount, itemMoney, itemPrice,
          ivArrow, ivClose, keyboard, llConditionPrice, llOcoPrice, llProfitLoss,
          profitDelegatePrice, profitLossView, profitTriggerPrice, rlProfitLossTitle, triggerPrice,
          tvConfirm, tvContract, tvTitle, viewKeyboardHeight);
    }
    // Turns the numeric id into its full resource name for the message; if the Resources of
    // rootView do not know the id, getResourceName throws Resources.NotFoundException instead. The
    // String reuses the label's name, which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
