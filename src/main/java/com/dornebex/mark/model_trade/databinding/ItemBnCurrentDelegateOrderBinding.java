/*
 * Binds the views of the item_bn_current_delegate_order layout to typed fields, so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up nineteen child views by id in a fixed order and calls the private constructor only
 * when every lookup succeeds, so an instance holds non-null references in all fields. Fields are
 * final and set once, so one instance stays tied to one inflated view tree.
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

public final class ItemBnCurrentDelegateOrderBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind fills it by
   * casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView check;

  @NonNull
  public final CirclePercentView circleView;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llStopProfitLoss;

  @NonNull
  public final LinearLayout llTrigger;

  @NonNull
  public final MediumTextView tvAllAmount;

  @NonNull
  public final RegularTextView tvAmountName;

  @NonNull
  public final MediumTextView tvCancel;

  @NonNull
  public final MediumTextView tvClose;

  @NonNull
  public final MediumTextView tvEdit;

  @NonNull
  public final MediumTextView tvFilledAmount;

  @NonNull
  public final MediumTextView tvMultiple;

  @NonNull
  public final MediumTextView tvPercent;

  @NonNull
  public final MediumTextView tvPrice;

  @NonNull
  public final BoldTextView tvSymbol;

  @NonNull
  public final RegularTextView tvTime;

  @NonNull
  public final MediumTextView tvTrigger;

  @NonNull
  public final MediumTextView tvType;

  /**
   * Private, so the only way to build an instance is through bind, which has already checked each
   * argument for null; the arguments map one to one onto the fields.
   */
  private ItemBnCurrentDelegateOrderBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView check, @NonNull CirclePercentView circleView,
      @NonNull LinearLayout llAmount, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llStopProfitLoss, @NonNull LinearLayout llTrigger,
      @NonNull MediumTextView tvAllAmount, @NonNull RegularTextView tvAmountName,
      @NonNull MediumTextView tvCancel, @NonNull MediumTextView tvClose,
      @NonNull MediumTextView tvEdit, @NonNull MediumTextView tvFilledAmount,
      @NonNull MediumTextView tvMultiple, @NonNull MediumTextView tvPercent,
      @NonNull MediumTextView tvPrice, @NonNull BoldTextView tvSymbol,
      @NonNull RegularTextView tvTime, @NonNull MediumTextView tvTrigger,
      @NonNull MediumTextView tvType) {
    this.rootView = rootView;
    this.check = check;
    this.circleView = circleView;
    this.llAmount = llAmount;
    this.llClose = llClose;
    this.llStopProfitLoss = llStopProfitLoss;
    this.llTrigger = llTrigger;
    this.tvAllAmount = tvAllAmount;
    this.tvAmountName = tvAmountName;
    this.tvCancel = tvCancel;
    this.tvClose = tvClose;
    this.tvEdit = tvEdit;
    this.tvFilledAmount = tvFilledAmount;
    this.tvMultiple = tvMultiple;
    this.tvPercent = tvPercent;
    this.tvPrice = tvPrice;
    this.tvSymbol = tvSymbol;
    this.tvTime = tvTime;
    this.tvTrigger = tvTrigger;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed to bind, so adding it to a container or changing it
    // acts on the tree the other fields point into.
    return rootView;
  }

  @NonNull
  public static ItemBnCurrentDelegateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is known, so LayoutInflater cannot build layout params for the root from its
    // layout attributes, and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBnCurrentDelegateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so LayoutInflater uses the parent only to build matching layout
    // params for the root and returns the item root rather than the parent; attaching, if asked
    // for, is done by the addView call below.
    View root = inflater.inflate(R.layout.item_bn_current_delegate_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The id lookups happen here, so a layout lacking a required id fails inside inflate with the
    // exception thrown by bind.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that contains every required id, since the cast at the end
   * throws ClassCastException otherwise. Lookups run top to bottom and the first null ends the
   * labeled block, so only the first missing id in this order is reported; e.g. if both tvEdit and
   * tvType are absent, the message names tvEdit.
   */
  @NonNull
  public static ItemBnCurrentDelegateOrderBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in `id` for the error message.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so a view counts as present
      // wherever it sits in the tree; if two views share an id, only one of them is bound.
      id = R.id.check;
      // Assigning the generic result to a typed local checks the found view's class, so a view of
      // another type under this id throws ClassCastException rather than being skipped.
      MediumTextView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.circleView;
      CirclePercentView circleView = rootView.findViewById(id);
      if (circleView == null) {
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

      id = R.id.llStopProfitLoss;
      LinearLayout llStopProfitLoss = rootView.findViewById(id);
      if (llStopProfitLoss == null) {
        break missingId;
      }

      id = R.id.llTrigger;
      LinearLayout llTrigger = rootView.findViewById(id);
      if (llTrigger == null) {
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

      id = R.id.tvTrigger;
      MediumTextView tvTrigger = rootView.findViewById(id);
      if (tvTrigger == null) {
        break missingId;
      }

      id = R.id.tvType;
      MediumTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null views; the cast here is the one
      // place the root's own type is checked.
      return new ItemBnCurrentDelegateOrderBinding((LinearLayout) rootView, check, circleView,
          llAmount, llClose, llStopProfitLoss, llTrigger, tvAllAmount, tvAmountName, tvCancel,
          tvClose, tvEdit, tvFilledAmount, tvMultiple, tvPercent, tvPrice, tvSymbol, tvTime,
          tvTrigger, tvType);
    }
    // getResourceName turns the numeric id into its package:id/name form so the message names the
    // view, e.g. one ending in ":id/tvType"; it throws Resources.NotFoundException if the id has
    // no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers of bind or
    // inflate never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
