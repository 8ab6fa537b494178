/*
 * Turns the dialog_reservation_cancellation_success layout into typed view references. The inflate
 * methods create the tree and pass its root to bind. bind finds five child views by id and stores
 * them with the root through the private constructor. If any lookup returns null, bind throws a
 * NullPointerException naming that id and returns nothing.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Binds R.layout.dialog_reservation_cancellation_success; all fields are non-null once bind
 * returns.
 */
public final class DialogReservationCancellationSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView btnGotIt;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSuccess;

  @NonNull
  public final BoldTextView tvSuccess;

  @NonNull
  public final RegularTextView tvTips;

  /**
   * Private, so each instance comes from bind after its null checks.
   */
  private DialogReservationCancellationSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView btnGotIt, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivSuccess, @NonNull BoldTextView tvSuccess,
      @NonNull RegularTextView tvTips) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.ivClose = ivClose;
    this.ivSuccess = ivSuccess;
    this.tvSuccess = tvSuccess;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no container-derived layout params and stays detached.
   */
  @NonNull
  public static DialogReservationCancellationSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReservationCancellationSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root. A true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_reservation_cancellation_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order. For example, if iv_success is the first absent view, btn_got_it
   * and iv_close are found, id is set to R.id.iv_success, and tv_success and tv_tips are never
   * searched.
   */
  @NonNull
  public static DialogReservationCancellationSuccessBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.btn_got_it;
      BoldTextView btnGotIt = rootView.findViewById(id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_success;
      AppCompatImageView ivSuccess = rootView.findViewById(id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.tv_success;
      BoldTextView tvSuccess = rootView.findViewById(id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      RegularTextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all five lookups pass. The root is cast to ConstraintLayout, and a
      // different root class throws ClassCastException.
      return new DialogReservationCancellationSuccessBinding((ConstraintLayout) rootView, btnGotIt,
          ivClose, ivSuccess, tvSuccess, tvTips);
    }
    // Reached only through a break, because the block returns on success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
