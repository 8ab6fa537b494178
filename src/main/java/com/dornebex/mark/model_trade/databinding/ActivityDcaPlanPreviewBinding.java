/*
 * Binds the activity_dca_plan_preview layout to typed references for its root RelativeLayout and
 * each child view the layout must contain. Either inflate overload creates the view tree and
 * passes it to bind. bind finds each child by id in a fixed order and only then calls the private
 * constructor. A layout that lacks any of those ids fails inside bind instead of giving a partly
 * filled binding, so every public field is set once and is never null afterwards.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.ItemDesLayout;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityDcaPlanPreviewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BoldTextView btnConfirm;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ItemDesLayout itemAmount;

  @NonNull
  public final ItemDesLayout itemBalance1;

  @NonNull
  public final ItemDesLayout itemBalance2;

  @NonNull
  public final ItemDesLayout itemBuy;

  @NonNull
  public final ItemDesLayout itemFirst;

  @NonNull
  public final ItemDesLayout itemMaxTotal;

  @NonNull
  public final ItemDesLayout itemPay;

  @NonNull
  public final ItemDesLayout itemRequirement;

  @NonNull
  public final ItemDesLayout itemSchedule;

  @NonNull
  public final LinearLayout llPlan;

  @NonNull
  public final LinearLayout llReminder;

  @NonNull
  public final RegularTextView tvAgreement;

  @NonNull
  public final RegularTextView tvBalanceNotice;

  @NonNull
  public final MediumTextView tvPlan;

  @NonNull
  public final MediumTextView tvReminder;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it just stores
   * each reference in its final field.
   */
  private ActivityDcaPlanPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull BoldTextView btnConfirm, @NonNull CheckBox checkbox,
      @NonNull ItemDesLayout itemAmount, @NonNull ItemDesLayout itemBalance1,
      @NonNull ItemDesLayout itemBalance2, @NonNull ItemDesLayout itemBuy,
      @NonNull ItemDesLayout itemFirst, @NonNull ItemDesLayout itemMaxTotal,
      @NonNull ItemDesLayout itemPay, @NonNull ItemDesLayout itemRequirement,
      @NonNull ItemDesLayout itemSchedule, @NonNull LinearLayout llPlan,
      @NonNull LinearLayout llReminder, @NonNull RegularTextView tvAgreement,
      @NonNull RegularTextView tvBalanceNotice, @NonNull MediumTextView tvPlan,
      @NonNull MediumTextView tvReminder) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.checkbox = checkbox;
    this.itemAmount = itemAmount;
    this.itemBalance1 = itemBalance1;
    this.itemBalance2 = itemBalance2;
    this.itemBuy = itemBuy;
    this.itemFirst = itemFirst;
    this.itemMaxTotal = itemMaxTotal;
    this.itemPay = itemPay;
    this.itemRequirement = itemRequirement;
    this.itemSchedule = itemSchedule;
    this.llPlan = llPlan;
    this.llReminder = llReminder;
    this.tvAgreement = tvAgreement;
    this.tvBalanceNotice = tvBalanceNotice;
    this.tvPlan = tvPlan;
    this.tvReminder = tvReminder;
  }

  /**
   * Returns the layout's top view; after the one-argument inflate it has no parent yet.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static ActivityDcaPlanPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDcaPlanPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build the root's layout params from it;
    // attachToRoot is false because the attaching is done below by hand.
    View root = inflater.inflate(R.layout.activity_dca_plan_preview, parent, false);
    // The root is added as the parent's last child before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated view tree, not only one made by inflate, as long as every required id
   * exists somewhere under rootView.
   */
  @NonNull
  public static ActivityDcaPlanPreviewBinding bind(@NonNull View rootView) {
    // On the first view not found, id holds its resource id for the error message.
    int id;
    // A missing view breaks out of this labeled block and skips the return, so the code after the
    // block runs only for a missing view.
    missingId: {
      id = R.id.btnConfirm;
      // findViewById searches rootView and its descendants, and its generic result is cast to the
      // local's type, so a view with this id but another class throws ClassCastException instead
      // of breaking out.
      BoldTextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.itemAmount;
      ItemDesLayout itemAmount = rootView.findViewById(id);
      if (itemAmount == null) {
        break missingId;
      }

      id = R.id.itemBalance1;
      ItemDesLayout itemBalance1 = rootView.findViewById(id);
      if (itemBalance1 == null) {
        break missingId;
      }

      id = R.id.itemBalance2;
      ItemDesLayout itemBalance2 = rootView.findViewById(id);
      if (itemBalance2 == null) {
        break missingId;
      }

      id = R.id.itemBuy;
      ItemDesLayout itemBuy = rootView.findViewById(id);
      if (itemBuy == null) {
        break missingId;
      }

      id = R.id.itemFirst;
      ItemDesLayout itemFirst = rootView.findViewById(id);
      if (itemFirst == null) {
        break missingId;
      }

      id = R.id.itemMaxTotal;
      ItemDesLayout itemMaxTotal = rootView.findViewById(id);
      if (itemMaxTotal == null) {
        break missingId;
      }

      id = R.id.itemPay;
      ItemDesLayout itemPay = rootView.findViewById(id);
      if (itemPay == null) {
        break missingId;
      }

      id = R.id.itemRequirement;
      ItemDesLayout itemRequirement = rootView.findViewById(id);
      if (itemRequirement == null) {
        break missingId;
      }

      id = R.id.itemSchedule;
      ItemDesLayout itemSchedule = rootView.findViewById(id);
      if (itemSchedule == null) {
        break missingId;
      }

      id = R.id.llPlan;
      LinearLayout llPlan = rootView.findViewById(id);
      if (llPlan == null) {
        break missingId;
      }

      id = R.id.llReminder;
      LinearLayout llReminder = rootView.findViewById(id);
      if (llReminder == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      RegularTextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvBalanceNotice;
      RegularTextView tvBalanceNotice = rootView.findViewById(id);
      if (tvBalanceNotice == null) {
        break missingId;
      }

      id = R.id.tvPlan;
      MediumTextView tvPlan = rootView.findViewById(id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tvReminder;
      MediumTextView tvReminder = rootView.findViewById(id);
      if (tvReminder == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new ActivityDcaPlanPreviewBinding((RelativeLayout) rootView, btnConfirm, checkbox,
          itemAmount, itemBalance1, itemBalance2, itemBuy, itemFirst, itemMaxTotal, itemPay,
          itemRequirement, itemSchedule, llPlan, llReminder, tvAgreement, tvBalanceNotice, tvPlan,
          tvReminder);
    }
    // Example: if btnConfirm is found but checkbox is not, id still holds R.id.checkbox, and
    // getResourceName gives its package:id/checkbox name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups after the failed one are never tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
