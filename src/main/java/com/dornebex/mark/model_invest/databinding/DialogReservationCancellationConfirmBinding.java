/*
 * Turns the dialog_reservation_cancellation_confirm layout into typed view references. The inflate
 * methods build the tree from the layout resource and hand its root to bind. bind finds eight
 * children by id, among them a RadioGroup and two MediumRadioButton views, and passes them with
 * the root to the private constructor. Callers then use the public final fields and getRoot. An
 * instance exists only if every lookup succeeded; otherwise bind throws a NullPointerException
 * that names the first id it could not find.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumRadioButton;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Binds R.layout.dialog_reservation_cancellation_confirm; bind guarantees every field is non-null
 * before construction.
 */
public final class DialogReservationCancellationConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView btnConfirm;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MediumRadioButton rbAutoWithdraw;

  @NonNull
  public final MediumRadioButton rbContinueToEarnInteres;

  @NonNull
  public final MediumTextView tvBottomDialogTitle;

  @NonNull
  public final RegularTextView tvTips1;

  @NonNull
  public final RegularTextView tvTips2;

  /**
   * Private, so instances come only from bind, which has already rejected null for every argument.
   */
  private DialogReservationCancellationConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView btnConfirm, @NonNull AppCompatImageView ivClose,
      @NonNull RadioGroup radioGroup, @NonNull MediumRadioButton rbAutoWithdraw,
      @NonNull MediumRadioButton rbContinueToEarnInteres,
      @NonNull MediumTextView tvBottomDialogTitle, @NonNull RegularTextView tvTips1,
      @NonNull RegularTextView tvTips2) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.radioGroup = radioGroup;
    this.rbAutoWithdraw = rbAutoWithdraw;
    this.rbContinueToEarnInteres = rbContinueToEarnInteres;
    this.tvBottomDialogTitle = tvBottomDialogTitle;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so it contains every view held in the
   * fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is neither attached nor given layout params derived from a
   * container.
   */
  @NonNull
  public static DialogReservationCancellationConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReservationCancellationConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than parent. When
    // attachToParent is true a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_reservation_cancellation_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each radio button is looked up on its own. bind only checks that rb_auto_withdraw and
   * rb_continue_to_earn_interes exist somewhere under rootView, not that they sit inside
   * radio_group. For example, if radio_group and tv_tips_2 are both absent, id holds
   * R.id.radio_group when the break runs, so only that name reaches the message.
   */
  @NonNull
  public static DialogReservationCancellationConfirmBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      BoldTextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_auto_withdraw;
      MediumRadioButton rbAutoWithdraw = rootView.findViewById(id);
      if (rbAutoWithdraw == null) {
        break missingId;
      }

      id = R.id.rb_continue_to_earn_interes;
      MediumRadioButton rbContinueToEarnInteres = rootView.findViewById(id);
      if (rbContinueToEarnInteres == null) {
        break missingId;
      }

      id = R.id.tv_bottom_dialog_title;
      MediumTextView tvBottomDialogTitle = rootView.findViewById(id);
      if (tvBottomDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips_1;
      RegularTextView tvTips1 = rootView.findViewById(id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips_2;
      RegularTextView tvTips2 = rootView.findViewById(id);
      if (tvTips2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise, and it runs only after all eight lookups pass.
      return new DialogReservationCancellationConfirmBinding((ConstraintLayout) rootView,
          btnConfirm, ivClose, radioGroup, rbAutoWithdraw, rbContinueToEarnInteres,
          tvBottomDialogTitle, tvTips1, tvTips2);
    }
    // Reached only by a break, since the block ends in a return. The resource name makes the
    // exception text readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
