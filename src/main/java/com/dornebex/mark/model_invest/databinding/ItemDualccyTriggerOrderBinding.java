/*
 * Holds typed references to the item_dualccy_trigger_order layout: six MediumTextViews under a
 * LinearLayout root, covering amount, category, link price, trigger price, due date and status.
 * Both inflate overloads end in bind, which looks up the six views by id in a fixed order. It then
 * builds the binding through the private constructor or throws with the first id not found. The
 * fields are final, so a binding stays tied to the view tree it was built from.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ItemDualccyTriggerOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView tvAmount;

  @NonNull
  public final MediumTextView tvDualCcyCategary;

  @NonNull
  public final MediumTextView tvDualCcyLinkPrice;

  @NonNull
  public final MediumTextView tvDualCcyTriggerPrice;

  @NonNull
  public final MediumTextView tvDualDueDate;

  @NonNull
  public final MediumTextView tvStatus;

  private ItemDualccyTriggerOrderBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView tvAmount, @NonNull MediumTextView tvDualCcyCategary,
      @NonNull MediumTextView tvDualCcyLinkPrice, @NonNull MediumTextView tvDualCcyTriggerPrice,
      @NonNull MediumTextView tvDualDueDate, @NonNull MediumTextView tvStatus) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvDualCcyCategary = tvDualCcyCategary;
    this.tvDualCcyLinkPrice = tvDualCcyLinkPrice;
    this.tvDualCcyTriggerPrice = tvDualCcyTriggerPrice;
    this.tvDualDueDate = tvDualDueDate;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDualccyTriggerOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no container to be resolved against
    // until the caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDualccyTriggerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false only to derive layout params. The root is
    // attached afterwards when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dualccy_trigger_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDualccyTriggerOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Each step sets id before its lookup, so the first miss is the id reported. For example, if
    // tv_dual_ccy_link_price is absent, tvAmount and tvDualCcyCategary are found and the message
    // names tv_dual_ccy_link_price, whatever else is missing.
    missingId: {
      id = R.id.tv_amount;
      MediumTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_dual_ccy_categary;
      MediumTextView tvDualCcyCategary = rootView.findViewById(id);
      if (tvDualCcyCategary == null) {
        break missingId;
      }

      id = R.id.tv_dual_ccy_link_price;
      MediumTextView tvDualCcyLinkPrice = rootView.findViewById(id);
      if (tvDualCcyLinkPrice == null) {
        break missingId;
      }

      id = R.id.tv_dual_ccy_trigger_price;
      MediumTextView tvDualCcyTriggerPrice = rootView.findViewById(id);
      if (tvDualCcyTriggerPrice == null) {
        break missingId;
      }

      id = R.id.tv_dual_due_date;
      MediumTextView tvDualDueDate = rootView.findViewById(id);
      if (tvDualDueDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      MediumTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // All six lookups succeeding is not enough: a root that is not a LinearLayout still throws
      // ClassCastException here.
      return new ItemDualccyTriggerOrderBinding((LinearLayout) rootView, tvAmount,
          tvDualCcyCategary, tvDualCcyLinkPrice, tvDualCcyTriggerPrice, tvDualDueDate, tvStatus);
    }
    // getResourceName turns the id into its full resource name, or throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
