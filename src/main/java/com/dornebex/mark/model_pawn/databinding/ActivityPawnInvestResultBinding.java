/*
 * Binds the views of the activity_pawn_invest_result layout to typed fields, following the same
 * inflate-then-bind path as the other bindings in this package. inflate builds the tree from
 * resources, optionally attaches it, and always hands it to bind. bind resolves twenty child views
 * one by one and constructs the binding only when all are found; otherwise it throws naming the
 * first absent id. Callers therefore read the fields directly without null checks after obtaining
 * an instance.
 */
package com.dornebex.mark.model_pawn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_pawn.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Exposes twenty child views plus the root; every reference is final and set once in the
 * constructor, so it stays tied to the tree passed to bind.
 */
public final class ActivityPawnInvestResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ConstraintLayout layoutReturn;

  /**
   * Fields ending in Key are typed RegularTextView while their counterparts without the suffix are
   * MediumTextView; if the layout declares a different class for one of these ids, the assignment
   * in bind fails with a ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final RegularTextView tvAboveKey;

  @NonNull
  public final MediumTextView tvAboveReturn;

  @NonNull
  public final RegularTextView tvBelowKey;

  @NonNull
  public final MediumTextView tvBelowReturn;

  /**
   * The only BoldTextView in this binding, so it cannot be swapped with the Medium or Regular text
   * fields without changing its declared type.
   */
  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final MediumTextView tvLinkedPrice;

  @NonNull
  public final RegularTextView tvLinkedPriceKey;

  @NonNull
  public final MediumTextView tvName;

  @NonNull
  public final RegularTextView tvNameKey;

  @NonNull
  public final MediumTextView tvPurchaseQuantity;

  @NonNull
  public final RegularTextView tvPurchaseQuantityKey;

  @NonNull
  public final MediumTextView tvPurchaseTime;

  @NonNull
  public final RegularTextView tvPurchaseTimeKey;

  @NonNull
  public final MediumTextView tvStatus;

  @NonNull
  public final MediumTextView tvTenor;

  @NonNull
  public final RegularTextView tvTenorKey;

  /**
   * Private so the only route to an instance is bind, after all twenty lookups have succeeded.
   */
  private ActivityPawnInvestResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull ImageView ivStatus,
      @NonNull ConstraintLayout layoutReturn, @NonNull RegularTextView tvAboveKey,
      @NonNull MediumTextView tvAboveReturn, @NonNull RegularTextView tvBelowKey,
      @NonNull MediumTextView tvBelowReturn, @NonNull BoldTextView tvConfirm,
      @NonNull MediumTextView tvLinkedPrice, @NonNull RegularTextView tvLinkedPriceKey,
      @NonNull MediumTextView tvName, @NonNull RegularTextView tvNameKey,
      @NonNull MediumTextView tvPurchaseQuantity, @NonNull RegularTextView tvPurchaseQuantityKey,
      @NonNull MediumTextView tvPurchaseTime, @NonNull RegularTextView tvPurchaseTimeKey,
      @NonNull MediumTextView tvStatus, @NonNull MediumTextView tvTenor,
      @NonNull RegularTextView tvTenorKey) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivStatus = ivStatus;
    this.layoutReturn = layoutReturn;
    this.tvAboveKey = tvAboveKey;
    this.tvAboveReturn = tvAboveReturn;
    this.tvBelowKey = tvBelowKey;
    this.tvBelowReturn = tvBelowReturn;
    this.tvConfirm = tvConfirm;
    this.tvLinkedPrice = tvLinkedPrice;
    this.tvLinkedPriceKey = tvLinkedPriceKey;
    this.tvName = tvName;
    this.tvNameKey = tvNameKey;
    this.tvPurchaseQuantity = tvPurchaseQuantity;
    this.tvPurchaseQuantityKey = tvPurchaseQuantityKey;
    this.tvPurchaseTime = tvPurchaseTime;
    this.tvPurchaseTimeKey = tvPurchaseTimeKey;
    this.tvStatus = tvStatus;
    this.tvTenor = tvTenor;
    this.tvTenorKey = tvTenorKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPawnInvestResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPawnInvestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the parent only supplies layout params, and
    // attaching happens below through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pawn_invest_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree whether or not it was attached, because its lookups search the
    // root's own descendants.
    return bind(root);
  }

  @NonNull
  public static ActivityPawnInvestResultBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup returns null it still names that view; with
    // divider2 and tvStatus both absent, the reported id is divider2 because it is checked first.
    int id;
    // Any break leaves this labeled block, skipping the constructor call and reaching the throw
    // below, so a partly found set of views is never wrapped in a binding.
    missingId: {
      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.layoutReturn;
      ConstraintLayout layoutReturn = rootView.findViewById(id);
      if (layoutReturn == null) {
        break missingId;
      }

      id = R.id.tvAboveKey;
      RegularTextView tvAboveKey = rootView.findViewById(id);
      if (tvAboveKey == null) {
        break missingId;
      }

      id = R.id.tvAboveReturn;
      MediumTextView tvAboveReturn = rootView.findViewById(id);
      if (tvAboveReturn == null) {
        break missingId;
      }

      id = R.id.tvBelowKey;
      RegularTextView tvBelowKey = rootView.findViewById(id);
      if (tvBelowKey == null) {
        break missingId;
      }

      id = R.id.tvBelowReturn;
      MediumTextView tvBelowReturn = rootView.findViewById(id);
      if (tvBelowReturn == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvLinkedPrice;
      MediumTextView tvLinkedPrice = rootView.findViewById(id);
      if (tvLinkedPrice == null) {
        break missingId;
      }

      id = R.id.tvLinkedPriceKey;
      RegularTextView tvLinkedPriceKey = rootView.findViewById(id);
      if (tvLinkedPriceKey == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameKey;
      RegularTextView tvNameKey = rootView.findViewById(id);
      if (tvNameKey == null) {
        break missingId;
      }

      id = R.id.tvPurchaseQuantity;
      MediumTextView tvPurchaseQuantity = rootView.findViewById(id);
      if (tvPurchaseQuantity == null) {
        break missingId;
      }

      id = R.id.tvPurchaseQuantityKey;
      RegularTextView tvPurchaseQuantityKey = rootView.findViewById(id);
      if (tvPurchaseQuantityKey == null) {
        break missingId;
      }

      id = R.id.tvPurchaseTime;
      MediumTextView tvPurchaseTime = rootView.findViewById(id);
      if (tvPurchaseTime == null) {
        break missingId;
      }

      id = R.id.tvPurchaseTimeKey;
      RegularTextView tvPurchaseTimeKey = rootView.findViewById(id);
      if (tvPurchaseTimeKey == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      MediumTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTenor;
      MediumTextView tvTenor = rootView.findViewById(id);
      if (tvTenor == null) {
        break missingId;
      }

      id = R.id.tvTenorKey;
      RegularTextView tvTenorKey = rootView.findViewById(id);
      if (tvTenorKey == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type fails here
      // with a ClassCastException after all child lookups have passed.
      return new ActivityPawnInvestResultBinding((ConstraintLayout) rootView, divider1, divider2,
          ivStatus, layoutReturn, tvAboveKey, tvAboveReturn, tvBelowKey, tvBelowReturn, tvConfirm,
          tvLinkedPrice, tvLinkedPriceKey, tvName, tvNameKey, tvPurchaseQuantity,
          tvPurchaseQuantityKey, tvPurchaseTime, tvPurchaseTimeKey, tvStatus, tvTenor,
          tvTenorKey);
    }
    // getResourceName converts the numeric id held in id into its resource name so the exception
    // message identifies which view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
