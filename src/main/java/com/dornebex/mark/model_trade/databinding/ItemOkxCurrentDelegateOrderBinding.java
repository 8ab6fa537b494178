/*
 * Binds the item_okx_current_delegate_order layout to typed view fields. inflate builds the view
 * tree from the layout resource, attaches it to the parent if asked, and hands the root to bind.
 * bind looks up each required child by id and passes them all to the private constructor. All
 * fields are final and set once, so a binding always refers to the views of the tree it was built
 * from. bind stops at the first id, in lookup order, that the tree lacks. It also needs the root
 * itself to be a LinearLayout, because the root serves both as getRoot and as llItem.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.model_trade.widget.CirclePercentView;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Holds only view references and never reads or writes view contents, so callers fill the text
 * views and show or hide the container layouts themselves.
 */
public final class ItemOkxCurrentDelegateOrderBinding implements ViewBinding {
  /**
   * Same object as llItem, because bind casts the one root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CirclePercentView circleView;

  @NonNull
  public final LinearLayout itemPartLossPrice;

  @NonNull
  public final LinearLayout itemPartLossTriggerPrice;

  @NonNull
  public final LinearLayout itemPartProfitPrice;

  @NonNull
  public final LinearLayout itemPartProfitTriggerPrice;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final MediumTextView tvAllAmount;

  @NonNull
  public final RegularTextView tvAmountName;

  @NonNull
  public final MediumTextView tvAvgPrice;

  @NonNull
  public final MediumTextView tvCancel;

  @NonNull
  public final MediumTextView tvClose;

  @NonNull
  public final MediumTextView tvEdit;

  @NonNull
  public final MediumTextView tvFilledAmount;

  @NonNull
  public final MediumTextView tvLossDelegate;

  @NonNull
  public final MediumTextView tvLossTrigger;

  @NonNull
  public final MediumTextView tvMultiple;

  @NonNull
  public final MediumTextView tvPercent;

  @NonNull
  public final MediumTextView tvPrice;

  @NonNull
  public final MediumTextView tvProfitDelegate;

  @NonNull
  public final MediumTextView tvProfitTrigger;

  @NonNull
  public final BoldTextView tvSymbol;

  @NonNull
  public final RegularTextView tvTime;

  @NonNull
  public final MediumTextView tvType;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument
   * before calling here.
   */
  private ItemOkxCurrentDelegateOrderBinding(@NonNull LinearLayout rootView,
      @NonNull CirclePercentView circleView, @NonNull LinearLayout itemPartLossPrice,
      @NonNull LinearLayout itemPartLossTriggerPrice, @NonNull LinearLayout itemPartProfitPrice,
      @NonNull LinearLayout itemPartProfitTriggerPrice, @NonNull LinearLayout llAmount,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llItem, @NonNull LinearLayout llPrice,
      @NonNull MediumTextView tvAllAmount, @NonNull RegularTextView tvAmountName,
      @NonNull MediumTextView tvAvgPrice, @NonNull MediumTextView tvCancel,
      @NonNull MediumTextView tvClose, @NonNull MediumTextView tvEdit,
      @NonNull MediumTextView tvFilledAmount, @NonNull MediumTextView tvLossDelegate,
      @NonNull MediumTextView tvLossTrigger, @NonNull MediumTextView tvMultiple,
      @NonNull MediumTextView tvPercent, @NonNull MediumTextView tvPrice,
      @NonNull MediumTextView tvProfitDelegate, @NonNull MediumTextView tvProfitTrigger,
      @NonNull BoldTextView tvSymbol, @NonNull RegularTextView tvTime,
      @NonNull MediumTextView tvType) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.itemPartLossPrice = itemPartLossPrice;
    this.itemPartLossTriggerPrice = itemPartLossTriggerPrice;
    this.itemPartProfitPrice = itemPartProfitPrice;
    this.itemPartProfitTriggerPrice = itemPartProfitTriggerPrice;
    this.llAmount = llAmount;
    this.llClose = llClose;
    this.llItem = llItem;
    this.llPrice = llPrice;
    this.tvAllAmount = tvAllAmount;
    this.tvAmountName = tvAmountName;
    this.tvAvgPrice = tvAvgPrice;
    this.tvCancel = tvCancel;
    this.tvClose = tvClose;
    this.tvEdit = tvEdit;
    this.tvFilledAmount = tvFilledAmount;
    this.tvLossDelegate = tvLossDelegate;
    this.tvLossTrigger = tvLossTrigger;
    this.tvMultiple = tvMultiple;
    this.tvPercent = tvPercent;
    this.tvPrice = tvPrice;
    this.tvProfitDelegate = tvProfitDelegate;
    this.tvProfitTrigger = tvProfitTrigger;
    this.tvSymbol = tvSymbol;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  /**
   * When built with attachToParent false, no parent holds this view yet, so the caller must attach
   * it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes have nothing to resolve against, and the
   * root comes back detached.
   */
  @NonNull
  public static ItemOkxCurrentDelegateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOkxCurrentDelegateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from parent without adding the view. Attaching is done below, so the root is added at most
    // once.
    View root = inflater.inflate(R.layout.item_okx_current_delegate_order, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required id is missing, the root is already added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemOkxCurrentDelegateOrderBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Labeled block: a failed lookup breaks past the return to the throw below, with id still
    // holding the id that was not found. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.circleView;
      // findViewById searches rootView and all its descendants, and the result is cast to the
      // declared type, so a view with this id but of another class throws ClassCastException.
      CirclePercentView circleView = rootView.findViewById(id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.itemPartLossPrice;
      LinearLayout itemPartLossPrice = rootView.findViewById(id);
      if (itemPartLossPrice == null) {
        break missingId;
      }

      id = R.id.itemPartLossTriggerPrice;
      LinearLayout itemPartLossTriggerPrice = rootView.findViewById(id);
      if (itemPartLossTriggerPrice == null) {
        break missingId;
      }

      id = R.id.itemPartProfitPrice;
      LinearLayout itemPartProfitPrice = rootView.findViewById(id);
      if (itemPartProfitPrice == null) {
        break missingId;
      }

      id = R.id.itemPartProfitTriggerPrice;
      LinearLayout itemPartProfitTriggerPrice = rootView.findViewById(id);
      if (itemPartProfitTriggerPrice == null) {
        break missingId;
      }

      id = R.id.llAmount;
      LinearLayout llAmount = rootView.findViewById(id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.llClose;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      // llItem is not looked up. The root itself is cast, so id keeps the previous value here, and
      // a root that is not a LinearLayout throws ClassCastException instead of the missing-view
      // error.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.llPrice;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tvAllAmount;
      MediumTextView tvAllAmount = rootView.findViewById(id);
      if (tvAllAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountName;
      RegularTextView tvAmountName = rootView.findViewById(id);
      if (tvAmountName == null) {
        break missingId;
      }

      id = R.id.tvAvgPrice;
      MediumTextView tvAvgPrice = rootView.findViewById(id);
      if (tvAvgPrice == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      MediumTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvClose;
      MediumTextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      MediumTextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvFilledAmount;
      MediumTextView tvFilledAmount = rootView.findViewById(id);
      if (tvFilledAmount == null) {
        break missingId;
      }

      id = R.id.tvLossDelegate;
      MediumTextView tvLossDelegate = rootView.findViewById(id);
      if (tvLossDelegate == null) {
        break missingId;
      }

      id = R.id.tvLossTrigger;
      MediumTextView tvLossTrigger = rootView.findViewById(id);
      if (tvLossTrigger == null) {
        break missingId;
      }

      id = R.id.tvMultiple;
      MediumTextView tvMultiple = rootView.findViewById(id);
      if (tvMultiple == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      MediumTextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MediumTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProfitDelegate;
      MediumTextView tvProfitDelegate = rootView.findViewById(id);
      if (tvProfitDelegate == null) {
        break missingId;
      }

      id = R.id.tvProfitTrigger;
      MediumTextView tvProfitTrigger = rootView.findViewById(id);
      if (tvProfitTrigger == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      BoldTextView tvSymbol = rootView.findViewById(id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tvTime;
      RegularTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      MediumTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many share a type, so a
      // swap would still compile and bind the wrong view to a field.
      return new ItemOkxCurrentDelegateOrderBinding((LinearLayout) rootView, circleView,
          itemPartLossPrice, itemPartLossTriggerPrice, itemPartProfitPrice,
          itemPartProfitTriggerPrice, llAmount, llClose, llItem, llPrice, tvAllAmount, tvAmountName,
          tvAvgPrice, tvCancel, tvClose, tvEdit, tvFilledAmount, tvLossDelegate, tvLossTrigger,
          tvMultiple, tvPercent, tvPrice, tvProfitDelegate, tvProfitTrigger, tvSymbol, tvTime,
          tvType);
    }
    // Turns the numeric id into its full resource name so the message tells which entry is
    // missing. For example, if tvType is absent, the message ends with the resource name of
    // R.id.tvType.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout that lacks a view fails here rather than handing
    // out a binding whose @NonNull field would be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
