/*
 * Binds the children of the dialog_bn_spot_modify_confirm layout to typed final fields. Its flow
 * is the same as that of the other binding: an inflate overload creates the root and calls bind,
 * which looks up each required child by ID and builds the object only when all are present. The
 * first child that is absent stops the lookups, and its ID is turned into a resource name for the
 * exception message. The root must be a ConstraintLayout, since bind casts it and getRoot returns
 * it as that type. Titles, values and the Group fields are exposed side by side, so callers can
 * fill or hide them together.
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
 * One reference per required child of a single root. Because every field is final and checked in
 * bind, callers can use any of them without null checks.
 */
public final class DialogBnSpotModifyConfirmBinding implements ViewBinding {
  /**
   * Private, so callers see the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumCheckBox cbNoReminder;

  /**
   * A ConstraintLayout Group sets visibility for all the views it references at once, so callers
   * can show or hide a whole row through this one field.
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
   * Declared as plain View rather than a specific widget, so only View methods are reachable
   * without a cast.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final AppCompatImageView llBottomDialogClose;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final MediumTextView tvOrderSymbolAndSide;

  @NonNull
  public final MediumTextView tvOrderType;

  /**
   * The five title fields below each pair with a value field of the same suffix, such as
   * tvTitleAmount with tvValueAmount.
   */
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
   * Called only from bind after all 22 child lookups succeeded, so each argument is non-null;
   * rootView is the casted root.
   */
  private DialogBnSpotModifyConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumCheckBox cbNoReminder, @NonNull Group groupAmount,
      @NonNull Group groupDelegatePrice, @NonNull Group groupMoney, @NonNull Group groupPrice,
      @NonNull Group groupTriggerPrice, @NonNull View guideline,
      @NonNull AppCompatImageView llBottomDialogClose, @NonNull BoldTextView tvConfirm,
      @NonNull MediumTextView tvOrderSymbolAndSide, @NonNull MediumTextView tvOrderType,
      @NonNull RegularTextView tvTips, @NonNull RegularTextView tvTitleAmount,
      @NonNull RegularTextView tvTitleDelegatePrice, @NonNull RegularTextView tvTitleMoney,
      @NonNull RegularTextView tvTitlePrice, @NonNull RegularTextView tvTitleTriggerPrice,
      @NonNull MediumTextView tvValueAmount, @NonNull MediumTextView tvValueDelegatePrice,
      @NonNull MediumTextView tvValueMoney, @NonNull MediumTextView tvValuePrice,
      @NonNull MediumTextView tvValueTriggerPrice) {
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
    // Always the same ConstraintLayout passed in at construction.
    return rootView;
  }

  @NonNull
  public static DialogBnSpotModifyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams are built for the root, so the root's own layout
    // attributes take effect only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBnSpotModifyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent is used only to build the root's
    // LayoutParams, and the add happens by hand. Passing true with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bn_spot_modify_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The add comes before bind, so a missing child throws with the root already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogBnSpotModifyConfirmBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still naming that child. For example, if tv_tips is
    // absent, id is R.id.tv_tips and the title and value lookups after it never run. Falling
    // through to the return means all 22 children exist.
    missingId: {
      id = R.id.cb_no_reminder;
      MediumCheckBox cbNoReminder = rootView.findViewById(id);
      if (cbNoReminder == null) {
        break missingId;
      }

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

      // The five groups are looked up in the order amount, delegate price, money, price, trigger
      // price; this order only decides which missing ID is reported when several are absent.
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

      // The value views are looked up after all the title views, so a layout missing both a title
      // and a value reports the title.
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

      // The cast throws ClassCastException if the top element of the layout is not a
      // ConstraintLayout, even when every child was found.
      return new DialogBnSpotModifyConfirmBinding((ConstraintLayout) rootView, cbNoReminder,
          groupAmount, groupDelegatePrice, groupMoney, groupPrice, groupTriggerPrice, guideline,
          llBottomDialogClose, tvConfirm, tvOrderSymbolAndSide, tvOrderType, tvTips, tvTitleAmount,
          tvTitleDelegatePrice, tvTitleMoney, tvTitlePrice, tvTitleTriggerPrice, tvValueAmount,
          tvValueDelegatePrice, tvValueMoney, tvValuePrice, tvValueTriggerPrice);
    }
    // getResourceName turns the numeric ID into a readable name for the message. It relies on id
    // being a real resource ID, which holds here because it comes straight from R.id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so no caller ever holds a
    // binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
