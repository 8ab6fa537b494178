/*
 * Inflates and binds the item_bn_spot_all_order_list layout. inflate builds the view tree from the
 * layout resource, adds it to a parent if asked, and hands it to bind. bind looks up each required
 * child by id and wraps them, together with the root ConstraintLayout, in one object whose fields
 * never change. Callers then read the public view fields directly and use getRoot as the item's
 * view. A required id missing from the inflated tree stops binding with a NullPointerException
 * that names that id, so the layout and this class must declare the same ids.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Holds one reference per required view in the layout. Instances come only from bind, so every
 * field points at a view found in the same inflated tree.
 */
public final class ItemBnSpotAllOrderListBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It stays private, is exposed through getRoot, and is typed as
   * ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies a visibility change to all the views it references at once.
   * Its member ids are declared in the layout, not in this class.
   */
  @NonNull
  public final Group groupDelegateTrigger;

  @NonNull
  public final RegularTextView tvAmountTitle;

  @NonNull
  public final MediumTextView tvAmountValue;

  @NonNull
  public final MediumTextView tvAvgPrice;

  @NonNull
  public final MediumTextView tvDelegateTrigger;

  @NonNull
  public final RegularTextView tvDelegateTriggerTitle;

  @NonNull
  public final MediumTextView tvFilledAmount;

  @NonNull
  public final MediumTextView tvOrderStatus;

  @NonNull
  public final MediumTextView tvOrderSymbolAndSideTitle;

  @NonNull
  public final RegularTextView tvPriceTitle;

  @NonNull
  public final MediumTextView tvPriceValue;

  @NonNull
  public final MediumTextView tvS1;

  @NonNull
  public final MediumTextView tvS2;

  @NonNull
  public final BoldTextView tvSymbolTitle;

  @NonNull
  public final MediumTextView tvTime;

  /**
   * Private, so an instance can only be built by bind after every view has been checked for null.
   */
  private ItemBnSpotAllOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupDelegateTrigger, @NonNull RegularTextView tvAmountTitle,
      @NonNull MediumTextView tvAmountValue, @NonNull MediumTextView tvAvgPrice,
      @NonNull MediumTextView tvDelegateTrigger,
      @NonNull RegularTextView tvDelegateTriggerTitle, @NonNull MediumTextView tvFilledAmount,
      @NonNull MediumTextView tvOrderStatus, @NonNull MediumTextView tvOrderSymbolAndSideTitle,
      @NonNull RegularTextView tvPriceTitle, @NonNull MediumTextView tvPriceValue,
      @NonNull MediumTextView tvS1, @NonNull MediumTextView tvS2,
      @NonNull BoldTextView tvSymbolTitle, @NonNull MediumTextView tvTime) {
    this.rootView = rootView;
    this.groupDelegateTrigger = groupDelegateTrigger;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountValue = tvAmountValue;
    this.tvAvgPrice = tvAvgPrice;
    this.tvDelegateTrigger = tvDelegateTrigger;
    this.tvDelegateTriggerTitle = tvDelegateTriggerTitle;
    this.tvFilledAmount = tvFilledAmount;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderSymbolAndSideTitle = tvOrderSymbolAndSideTitle;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPriceValue = tvPriceValue;
    this.tvS1 = tvS1;
    this.tvS2 = tvS2;
    this.tvSymbolTitle = tvSymbolTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's layout_ attributes are not turned into
   * LayoutParams. The caller must attach the returned root itself.
   */
  @NonNull
  public static ItemBnSpotAllOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBnSpotAllOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater build LayoutParams that suit parent
    // without attaching the view. The inflater then returns the item root rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.item_bn_spot_all_order_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind walks the freshly inflated tree, so a layout that lacks any expected id fails here.
    return bind(root);
  }

  /**
   * Works on any view tree that is already inflated, such as a recycled item view. It checks ids
   * in a fixed order and stops at the first one that is absent.
   */
  @NonNull
  public static ItemBnSpotAllOrderListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor call and
    // leaves id pointing at the missing view. For example, if the first three views are found but
    // tv_avg_price is not, the fourth check breaks out with id equal to R.id.tv_avg_price.
    missingId: {
      id = R.id.group_delegate_trigger;
      // findViewById searches rootView and all of its descendants, so these views may sit at any
      // depth in the layout.
      Group groupDelegateTrigger = rootView.findViewById(id);
      if (groupDelegateTrigger == null) {
        break missingId;
      }

      id = R.id.tv_amount_title;
      RegularTextView tvAmountTitle = rootView.findViewById(id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_amount_value;
      MediumTextView tvAmountValue = rootView.findViewById(id);
      if (tvAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_avg_price;
      MediumTextView tvAvgPrice = rootView.findViewById(id);
      if (tvAvgPrice == null) {
        break missingId;
      }

      id = R.id.tv_delegate_trigger;
      MediumTextView tvDelegateTrigger = rootView.findViewById(id);
      if (tvDelegateTrigger == null) {
        break missingId;
      }

      id = R.id.tv_delegate_trigger_title;
      RegularTextView tvDelegateTriggerTitle = rootView.findViewById(id);
      if (tvDelegateTriggerTitle == null) {
        break missingId;
      }

      id = R.id.tv_filled_amount;
      MediumTextView tvFilledAmount = rootView.findViewById(id);
      if (tvFilledAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      MediumTextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_symbol_and_side_title;
      MediumTextView tvOrderSymbolAndSideTitle = rootView.findViewById(id);
      if (tvOrderSymbolAndSideTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      RegularTextView tvPriceTitle = rootView.findViewById(id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_value;
      MediumTextView tvPriceValue = rootView.findViewById(id);
      if (tvPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_s1;
      MediumTextView tvS1 = rootView.findViewById(id);
      if (tvS1 == null) {
        break missingId;
      }

      id = R.id.tv_s2;
      MediumTextView tvS2 = rootView.findViewById(id);
      if (tvS2 == null) {
        break missingId;
      }

      id = R.id.tv_symbol_title;
      BoldTextView tvSymbolTitle = rootView.findViewById(id);
      if (tvSymbolTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      MediumTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout. Any other root type fails with
      // a ClassCastException, and only after all fifteen lookups have succeeded.
      return new ItemBnSpotAllOrderListBinding((ConstraintLayout) rootView, groupDelegateTrigger,
          tvAmountTitle, tvAmountValue, tvAvgPrice, tvDelegateTrigger, tvDelegateTriggerTitle,
          tvFilledAmount, tvOrderStatus, tvOrderSymbolAndSideTitle, tvPriceTitle, tvPriceValue,
          tvS1, tvS2, tvSymbolTitle, tvTime);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view as the layout declares it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
