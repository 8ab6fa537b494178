/*
 * Binds the views of the dialog_bn_spot_create_order_confirm layout to twenty-three typed final
 * fields plus the root. The binding works the same way as any view binding: the inflate methods
 * inflate the layout and pass the root to bind. bind finds each child by id in a fixed order, so a
 * layout that lacks any of them fails at once with a NullPointerException naming the first missing
 * id. Five of the fields are ConstraintLayout Groups. Changing the visibility of a Group applies
 * it to every view the Group references, so code can show or hide several views through one field.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumCheckBox;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Field names follow the layout ids converted from snake_case to camelCase. For example, tv_tip_2
 * becomes tvTip2 and cb_no_reminder becomes cbNoReminder, which matters when searching the layout
 * for a field.
 */
public final class DialogBnSpotCreateOrderConfirmBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, and fixed once the binding has been built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumCheckBox cbNoReminder;

  /**
   * A Group draws nothing itself. Setting its visibility changes the visibility of each view it
   * lists in the layout, which is why it is held alongside the views it may govern.
   */
  @NonNull
  public final Group groupAmount;

  @NonNull
  public final Group groupDelegatePrice;

  @NonNull
  public final Group groupMoney;

  @NonNull
  public final Group groupPrice;

  @NonNull
  public final Group groupTriggerPrice;

  /**
   * Stored as a plain View, so callers get only View methods on it unless they cast it themselves.
   */
  @NonNull
  public final View guideline;

  /**
   * Typed as AppCompatImageView, so bind throws ClassCastException if the view with this id in the
   * layout is of a different class.
   */
  @NonNull
  public final AppCompatImageView llBottomDialogClose;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final MediumTextView tvOrderSymbolAndSide;

  @NonNull
  public final MediumTextView tvOrderType;

  @NonNull
  public final RegularTextView tvTip2;

  @NonNull
  public final RegularTextView tvTips;

  @NonNull
  public final RegularTextView tvTitleAmount;

  @NonNull
  public final RegularTextView tvTitleDelegatePrice;

  @NonNull
  public final RegularTextView tvTitleMoney;

  @NonNull
  public final RegularTextView tvTitlePrice;

  @NonNull
  public final RegularTextView tvTitleTriggerPrice;

  @NonNull
  public final MediumTextView tvValueAmount;

  @NonNull
  public final MediumTextView tvValueDelegatePrice;

  @NonNull
  public final MediumTextView tvValueMoney;

  @NonNull
  public final MediumTextView tvValuePrice;

  @NonNull
  public final MediumTextView tvValueTriggerPrice;

  /**
   * Private, so every instance comes from bind after all twenty-three lookups have returned
   * non-null views.
   */
  private DialogBnSpotCreateOrderConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumCheckBox cbNoReminder, @NonNull Group groupAmount,
      @NonNull Group groupDelegatePrice, @NonNull Group groupMoney, @NonNull Group groupPrice,
      @NonNull Group groupTriggerPrice, @NonNull View guideline,
      @NonNull AppCompatImageView llBottomDialogClose, @NonNull BoldTextView tvConfirm,
      @NonNull MediumTextView tvOrderSymbolAndSide, @NonNull MediumTextView tvOrderType,
      @NonNull RegularTextView tvTip2, @NonNull RegularTextView tvTips,
      @NonNull RegularTextView tvTitleAmount, @NonNull RegularTextView tvTitleDelegatePrice,
      @NonNull RegularTextView tvTitleMoney, @NonNull RegularTextView tvTitlePrice,
      @NonNull RegularTextView tvTitleTriggerPrice, @NonNull MediumTextView tvValueAmount,
      @NonNull MediumTextView tvValueDelegatePrice, @NonNull MediumTextView tvValueMoney,
      @NonNull MediumTextView tvValuePrice, @NonNull MediumTextView tvValueTriggerPrice) {
    this.rootView = rootView;
    this.cbNoReminder = cbNoReminder;
    this.groupAmount = groupAmount;
    this.groupDelegatePrice = groupDelegatePrice;
    this.groupMoney = groupMoney;
    this.groupPrice = groupPrice;
    this.groupTriggerPrice = groupTriggerPrice;
    this.guideline = guideline;
    this.llBottomDialogClose = llBottomDialogClose;
    this.tvConfirm = tvConfirm;
    this.tvOrderSymbolAndSide = tvOrderSymbolAndSide;
    this.tvOrderType = tvOrderType;
    this.tvTip2 = tvTip2;
    this.tvTips = tvTips;
    this.tvTitleAmount = tvTitleAmount;
    this.tvTitleDelegatePrice = tvTitleDelegatePrice;
    this.tvTitleMoney = tvTitleMoney;
    this.tvTitlePrice = tvTitlePrice;
    this.tvTitleTriggerPrice = tvTitleTriggerPrice;
    this.tvValueAmount = tvValueAmount;
    this.tvValueDelegatePrice = tvValueDelegatePrice;
    this.tvValueMoney = tvValueMoney;
    this.tvValuePrice = tvValuePrice;
    this.tvValueTriggerPrice = tvValueTriggerPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, with no lookup or copy.
    return rootView;
  }

  @NonNull
  public static DialogBnSpotCreateOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBnSpotCreateOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout root itself; with true it would
    // return the parent, and bind would then search the wrong view. Attachment is done by hand
    // afterwards.
    View root = inflater.inflate(R.layout.dialog_bn_spot_create_order_confirm, parent, false);
    // A caller that asks for attachment must also supply a parent; a null parent makes addView
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBnSpotCreateOrderConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cb_no_reminder;
      // The assignment to a typed local casts the found view, so an id used for a view of another
      // class fails with ClassCastException rather than the missing-view error below.
      MediumCheckBox cbNoReminder = rootView.findViewById(id);
      if (cbNoReminder == null) {
        break missingId;
      }

      // Each step first stores the id it is about to look up. That way, when a later break leaves
      // the block, id still names the lookup that failed and not an earlier one that succeeded.
      id = R.id.group_amount;
      Group groupAmount = rootView.findViewById(id);
      if (groupAmount == null) {
        break missingId;
      }

      id = R.id.group_delegate_price;
      Group groupDelegatePrice = rootView.findViewById(id);
      if (groupDelegatePrice == null) {
        break missingId;
      }

      id = R.id.group_money;
      Group groupMoney = rootView.findViewById(id);
      if (groupMoney == null) {
        break missingId;
      }

      id = R.id.group_price;
      Group groupPrice = rootView.findViewById(id);
      if (groupPrice == null) {
        break missingId;
      }

      id = R.id.group_trigger_price;
      Group groupTriggerPrice = rootView.findViewById(id);
      if (groupTriggerPrice == null) {
        break missingId;
      }

      id = R.id.guideline;
      View guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ll_bottom_dialog_close;
      AppCompatImageView llBottomDialogClose = rootView.findViewById(id);
      if (llBottomDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_order_symbol_and_side;
      MediumTextView tvOrderSymbolAndSide = rootView.findViewById(id);
      if (tvOrderSymbolAndSide == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      MediumTextView tvOrderType = rootView.findViewById(id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_tip_2;
      RegularTextView tvTip2 = rootView.findViewById(id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      RegularTextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title_amount;
      RegularTextView tvTitleAmount = rootView.findViewById(id);
      if (tvTitleAmount == null) {
        break missingId;
      }

      id = R.id.tv_title_delegate_price;
      RegularTextView tvTitleDelegatePrice = rootView.findViewById(id);
      if (tvTitleDelegatePrice == null) {
        break missingId;
      }

      id = R.id.tv_title_money;
      RegularTextView tvTitleMoney = rootView.findViewById(id);
      if (tvTitleMoney == null) {
        break missingId;
      }

      id = R.id.tv_title_price;
      RegularTextView tvTitlePrice = rootView.findViewById(id);
      if (tvTitlePrice == null) {
        break missingId;
      }

      id = R.id.tv_title_trigger_price;
      RegularTextView tvTitleTriggerPrice = rootView.findViewById(id);
      if (tvTitleTriggerPrice == null) {
        break missingId;
      }

      id = R.id.tv_value_amount;
      MediumTextView tvValueAmount = rootView.findViewById(id);
      if (tvValueAmount == null) {
        break missingId;
      }

      id = R.id.tv_value_delegate_price;
      MediumTextView tvValueDelegatePrice = rootView.findViewById(id);
      if (tvValueDelegatePrice == null) {
        break missingId;
      }

      id = R.id.tv_value_money;
      MediumTextView tvValueMoney = rootView.findViewById(id);
      if (tvValueMoney == null) {
        break missingId;
      }

      id = R.id.tv_value_price;
      MediumTextView tvValuePrice = rootView.findViewById(id);
      if (tvValuePrice == null) {
        break missingId;
      }

      id = R.id.tv_value_trigger_price;
      MediumTextView tvValueTriggerPrice = rootView.findViewById(id);
      if (tvValueTriggerPrice == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root; any other root class throws ClassCastException
      // even when every child was found.
      return new DialogBnSpotCreateOrderConfirmBinding((ConstraintLayout) rootView, cbNoReminder,
          groupAmount, groupDelegatePrice, groupMoney, groupPrice, groupTriggerPrice, guideline,
          llBottomDialogClose, tvConfirm, tvOrderSymbolAndSide, tvOrderType, tvTip2, tvTips,
          tvTitleAmount, tvTitleDelegatePrice, tvTitleMoney, tvTitlePrice, tvTitleTriggerPrice,
          tvValueAmount, tvValueDelegatePrice, tvValueMoney, tvValuePrice, tvValueTriggerPrice);
    }
    // For example, if the lookups succeed up to tv_tips but tv_title_amount is absent, id equals
    // R.id.tv_title_amount. getResourceName then yields its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, not a resource exception, so callers that catch
    // around inflate must catch NullPointerException to handle a layout that lacks a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
