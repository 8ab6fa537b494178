/*
 * Wraps the layout_purchase_reinvest layout as a ViewBinding with a LinearLayout root and two
 * required text views. Both inflate overloads pass the inflated root to bind. bind resolves the
 * views and throws a NullPointerException naming the first one that is missing.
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
import com.dornebex.mark.widget.RegularTextView;

public final class LayoutPurchaseReinvestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, the same object getRoot returns, not a nested child.
   */
  @NonNull
  public final LinearLayout llPurchaseReinvest;

  @NonNull
  public final MediumTextView tvPurchaseExpireChoice;

  @NonNull
  public final RegularTextView tvPurchaseExpireChoiceDesc;

  private LayoutPurchaseReinvestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPurchaseReinvest, @NonNull MediumTextView tvPurchaseExpireChoice,
      @NonNull RegularTextView tvPurchaseExpireChoiceDesc) {
    this.rootView = rootView;
    this.llPurchaseReinvest = llPurchaseReinvest;
    this.tvPurchaseExpireChoice = tvPurchaseExpireChoice;
    this.tvPurchaseExpireChoiceDesc = tvPurchaseExpireChoiceDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPurchaseReinvestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPurchaseReinvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams that fit parent while the
    // returned View stays the layout root. Attaching happens on the next line and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_purchase_reinvest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPurchaseReinvestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs first, so a root that is not a LinearLayout throws ClassCastException before
      // either child lookup. id is still unset at this point, but every break below follows an
      // assignment to it.
      LinearLayout llPurchaseReinvest = (LinearLayout) rootView;

      id = R.id.tv_purchase_expire_choice;
      MediumTextView tvPurchaseExpireChoice = rootView.findViewById(id);
      if (tvPurchaseExpireChoice == null) {
        break missingId;
      }

      id = R.id.tv_purchase_expire_choice_desc;
      RegularTextView tvPurchaseExpireChoiceDesc = rootView.findViewById(id);
      if (tvPurchaseExpireChoiceDesc == null) {
        break missingId;
      }

      return new LayoutPurchaseReinvestBinding((LinearLayout) rootView, llPurchaseReinvest,
          tvPurchaseExpireChoice, tvPurchaseExpireChoiceDesc);
    }
    // If tv_purchase_expire_choice is present and its description view is absent, id still holds
    // R.id.tv_purchase_expire_choice_desc, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
