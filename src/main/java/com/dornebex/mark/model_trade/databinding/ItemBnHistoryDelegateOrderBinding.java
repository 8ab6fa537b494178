/*
 * Binds the item_bn_history_delegate_order layout's LinearLayout root and twelve named children,
 * including an ImageView and a nested LinearLayout, to typed final fields. Both inflate methods
 * create the view tree and pass it to bind, which can also be called on an already inflated tree.
 * bind resolves each id in a fixed order and only then builds the instance. If any id is not
 * found, no binding is created and a NullPointerException names the first missing one, so an
 * existing instance always has every field set.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemBnHistoryDelegateOrderBinding implements ViewBinding {
  /**
   * The view passed to bind after its cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final LinearLayout llTrigger;

  @NonNull
  public final MediumTextView tvAllAmount;

  @NonNull
  public final RegularTextView tvAmountName;

  @NonNull
  public final MediumTextView tvAvgPrice;

  @NonNull
  public final MediumTextView tvFilledAmount;

  @NonNull
  public final BoldTextView tvName;

  @NonNull
  public final MediumTextView tvPrice;

  @NonNull
  public final MediumTextView tvStatus;

  @NonNull
  public final RegularTextView tvTime;

  @NonNull
  public final MediumTextView tvTrigger;

  @NonNull
  public final MediumTextView tvType;

  /**
   * Private, so bind's null checks run before any instance exists; the arguments map one to one
   * onto the fields.
   */
  private ItemBnHistoryDelegateOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivQuestion, @NonNull LinearLayout llTrigger,
      @NonNull MediumTextView tvAllAmount, @NonNull RegularTextView tvAmountName,
      @NonNull MediumTextView tvAvgPrice, @NonNull MediumTextView tvFilledAmount,
      @NonNull BoldTextView tvName, @NonNull MediumTextView tvPrice,
      @NonNull MediumTextView tvStatus, @NonNull RegularTextView tvTime,
      @NonNull MediumTextView tvTrigger, @NonNull MediumTextView tvType) {
    this.rootView = rootView;
    this.ivQuestion = ivQuestion;
    this.llTrigger = llTrigger;
    this.tvAllAmount = tvAllAmount;
    this.tvAmountName = tvAmountName;
    this.tvAvgPrice = tvAvgPrice;
    this.tvFilledAmount = tvFilledAmount;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTrigger = tvTrigger;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBnHistoryDelegateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false, so nothing is attached and the root
    // gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBnHistoryDelegateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true, so the call returns the item
    // root, not the parent; the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_bn_history_delegate_order, parent, false);
    // Needs a non-null parent; addView appends the root after any children the parent already has.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. Lookups search it and its descendants, and the labeled block
   * is left at the first null, so a tree lacking ivQuestion fails before any other id is checked.
   */
  @NonNull
  public static ItemBnHistoryDelegateOrderBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in `id` for the error message.
    int id;
    missingId: {
      id = R.id.ivQuestion;
      // ivQuestion is typed as a plain ImageView, so any ImageView subclass under this id is
      // accepted, while a view of another class throws ClassCastException at this assignment.
      ImageView ivQuestion = rootView.findViewById(id);
      if (ivQuestion == null) {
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

      id = R.id.tvAvgPrice;
      MediumTextView tvAvgPrice = rootView.findViewById(id);
      if (tvAvgPrice == null) {
        break missingId;
      }

      id = R.id.tvFilledAmount;
      MediumTextView tvFilledAmount = rootView.findViewById(id);
      if (tvFilledAmount == null) {
        break missingId;
      }

      id = R.id.tvName;
      BoldTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MediumTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      MediumTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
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

      // Reached only once all twelve lookups have returned non-null views.
      return new ItemBnHistoryDelegateOrderBinding((LinearLayout) rootView, ivQuestion, llTrigger,
          tvAllAmount, tvAmountName, tvAvgPrice, tvFilledAmount, tvName, tvPrice, tvStatus, tvTime,
          tvTrigger, tvType);
    }
    // If the id has no resource entry, getResourceName throws Resources.NotFoundException instead
    // of building the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
