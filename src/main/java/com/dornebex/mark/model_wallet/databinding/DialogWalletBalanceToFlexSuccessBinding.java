/*
 * Binds the views of the dialog_wallet_balance_to_flex_success layout to typed fields. Unlike its
 * sibling bindings, the root here is a LinearLayout. It contains a close area, three image views,
 * a RelativeLayout group, a confirm button text, a content text, a status text and a title. The
 * inflate overloads call bind, which looks up the nine child ids one after another and throws on
 * the first id that is not found. The private constructor runs only after every lookup succeeds,
 * so all fields are non-null once set.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogWalletBalanceToFlexSuccessBinding implements ViewBinding {
  /**
   * Typed LinearLayout to match the layout root. getRoot returns this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final ImageView ivPendingHour;

  @NonNull
  public final ImageView ivPendingMin;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RelativeLayout rlPending;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final RegularTextView tvContent;

  @NonNull
  public final BoldTextView tvStatus;

  @NonNull
  public final BoldTextView tvTitle;

  private DialogWalletBalanceToFlexSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flClose, @NonNull ImageView ivPendingHour,
      @NonNull ImageView ivPendingMin, @NonNull ImageView ivStatus,
      @NonNull RelativeLayout rlPending, @NonNull BoldTextView tvConfirm,
      @NonNull RegularTextView tvContent, @NonNull BoldTextView tvStatus,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.ivPendingHour = ivPendingHour;
    this.ivPendingMin = ivPendingMin;
    this.ivStatus = ivStatus;
    this.rlPending = rlPending;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use its methods without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalletBalanceToFlexSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletBalanceToFlexSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater only uses parent for layout params because attachToRoot is false. The addView
    // below attaches the root on request, and it fails if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.dialog_wallet_balance_to_flex_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletBalanceToFlexSuccessBinding bind(@NonNull View rootView) {
    // Every view is required; the id of the first missing one is reported.
    int id;
    // The labeled block stops at the first null lookup, leaving id set to that view's id. For
    // example, a layout without ivPendingMin and tvStatus reports ivPendingMin, because the
    // lookups run in field order.
    missingId: {
      id = R.id.flClose;
      FrameLayout flClose = rootView.findViewById(id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.ivPendingHour;
      ImageView ivPendingHour = rootView.findViewById(id);
      if (ivPendingHour == null) {
        break missingId;
      }

      id = R.id.ivPendingMin;
      ImageView ivPendingMin = rootView.findViewById(id);
      if (ivPendingMin == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.rlPending;
      RelativeLayout rlPending = rootView.findViewById(id);
      if (rlPending == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      RegularTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      BoldTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type raises ClassCastException
      // instead of the missing-view exception.
      return new DialogWalletBalanceToFlexSuccessBinding((LinearLayout) rootView, flClose,
          ivPendingHour, ivPendingMin, ivStatus, rlPending, tvConfirm, tvContent, tvStatus,
          tvTitle);
    }
    // Turns the id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
