/*
 * Holds typed references to the views of the activity_pawn_repay layout. inflate builds that
 * layout and passes its root to bind, which looks up each of 15 required ids in a fixed order. The
 * first missing id aborts binding with a NullPointerException that names it, so every field of a
 * constructed instance is non-null. The root must be a ConstraintLayout and is returned by
 * getRoot.
 */
package com.dornebex.mark.model_pawn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_pawn.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.ItemDesLayout;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Immutable. The private constructor leaves inflate and bind as the only ways to create an
 * instance.
 */
public final class ActivityPawnRepayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is the descendant found under its own id. Fields narrower than View need a
   * view of that class under the id, or bind fails during assignment.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ItemDesLayout itemDueAmount;

  @NonNull
  public final ItemDesLayout itemRepayAmount;

  @NonNull
  public final ItemDesLayout itemRepayInterest;

  @NonNull
  public final ItemDesLayout itemRepayPrincipal;

  @NonNull
  public final ImageView ivBorrowCurrency;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llBorrowCurrency;

  @NonNull
  public final BoldTextView tvAmount;

  @NonNull
  public final RegularTextView tvBalance;

  @NonNull
  public final RegularTextView tvBalanceTips;

  @NonNull
  public final MediumTextView tvBorrowCurrency;

  @NonNull
  public final RegularTextView tvCancel;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final MediumTextView tvRepayTitle;

  /**
   * Called only from bind once all lookups succeed. Parameters of the same type sit side by side,
   * such as the four ItemDesLayout items, so the caller's argument order must match or views get
   * crossed without a compile error.
   */
  private ActivityPawnRepayBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ItemDesLayout itemDueAmount, @NonNull ItemDesLayout itemRepayAmount,
      @NonNull ItemDesLayout itemRepayInterest, @NonNull ItemDesLayout itemRepayPrincipal,
      @NonNull ImageView ivBorrowCurrency, @NonNull LinearLayout llBalance,
      @NonNull LinearLayout llBorrowCurrency, @NonNull BoldTextView tvAmount,
      @NonNull RegularTextView tvBalance, @NonNull RegularTextView tvBalanceTips,
      @NonNull MediumTextView tvBorrowCurrency, @NonNull RegularTextView tvCancel,
      @NonNull BoldTextView tvConfirm, @NonNull MediumTextView tvRepayTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemDueAmount = itemDueAmount;
    this.itemRepayAmount = itemRepayAmount;
    this.itemRepayInterest = itemRepayInterest;
    this.itemRepayPrincipal = itemRepayPrincipal;
    this.ivBorrowCurrency = ivBorrowCurrency;
    this.llBalance = llBalance;
    this.llBorrowCurrency = llBorrowCurrency;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvBalanceTips = tvBalanceTips;
    this.tvBorrowCurrency = tvBorrowCurrency;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvRepayTitle = tvRepayTitle;
  }

  @NonNull
  public static ActivityPawnRepayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays detached until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPawnRepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind gets the layout's own root. The parent only
    // supplies layout params, and attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_pawn_repay, parent, false);
    // A true attachToParent with a null parent fails in addView with NullPointerException. A
    // missing view found by bind afterwards throws only after the root has already been added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPawnRepayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block sends any failed lookup to the error path with id still naming the view
    // that was missing.
    missingId: {
      // Lookups run in declaration order through rootView and its descendants, and only the first
      // missing id is reported.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.itemDueAmount;
      ItemDesLayout itemDueAmount = rootView.findViewById(id);
      if (itemDueAmount == null) {
        break missingId;
      }

      id = R.id.itemRepayAmount;
      ItemDesLayout itemRepayAmount = rootView.findViewById(id);
      if (itemRepayAmount == null) {
        break missingId;
      }

      id = R.id.itemRepayInterest;
      ItemDesLayout itemRepayInterest = rootView.findViewById(id);
      if (itemRepayInterest == null) {
        break missingId;
      }

      id = R.id.itemRepayPrincipal;
      ItemDesLayout itemRepayPrincipal = rootView.findViewById(id);
      if (itemRepayPrincipal == null) {
        break missingId;
      }

      id = R.id.ivBorrowCurrency;
      ImageView ivBorrowCurrency = rootView.findViewById(id);
      if (ivBorrowCurrency == null) {
        break missingId;
      }

      id = R.id.llBalance;
      LinearLayout llBalance = rootView.findViewById(id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.llBorrowCurrency;
      LinearLayout llBorrowCurrency = rootView.findViewById(id);
      if (llBorrowCurrency == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      BoldTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      RegularTextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceTips;
      RegularTextView tvBalanceTips = rootView.findViewById(id);
      if (tvBalanceTips == null) {
        break missingId;
      }

      id = R.id.tvBorrowCurrency;
      MediumTextView tvBorrowCurrency = rootView.findViewById(id);
      if (tvBorrowCurrency == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      RegularTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvRepayTitle;
      MediumTextView tvRepayTitle = rootView.findViewById(id);
      if (tvRepayTitle == null) {
        break missingId;
      }

      // Every lookup has returned non-null by this point, so the instance's @NonNull fields hold.
      return new ActivityPawnRepayBinding((ConstraintLayout) rootView, divider, itemDueAmount,
          itemRepayAmount, itemRepayInterest, itemRepayPrincipal, ivBorrowCurrency, llBalance,
          llBorrowCurrency, tvAmount, tvBalance, tvBalanceTips, tvBorrowCurrency, tvCancel,
          tvConfirm, tvRepayTitle);
    }
    // Runs only after a break. For example, a layout without tvCancel fails on that lookup and the
    // message ends with id/tvCancel in getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received, not a copy.
    return rootView;
  }
}
