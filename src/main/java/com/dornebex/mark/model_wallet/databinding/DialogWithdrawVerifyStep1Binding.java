/*
 * Binds the dialog_withdraw_verify_step1 layout: a LinearLayout root with seven children. These
 * are an ImageView, two MarkEditText inputs, a RelativeLayout, two RegularTextViews and a
 * BoldTextView. Either inflate overload creates the tree and hands its root to bind. bind resolves
 * all seven children by their snake_case ids and stores them in camelCase final fields through the
 * private constructor. If any child is missing, bind throws instead of returning a partly filled
 * binding, so every public field is always non-null.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogWithdrawVerifyStep1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWithdrawIdCardDesc;

  @NonNull
  public final MarkEditText metWithdrawVerifyFundPwd;

  @NonNull
  public final MarkEditText metWithdrawVerifyIdCard;

  @NonNull
  public final RelativeLayout rlWithdrawVerifyIdCard;

  @NonNull
  public final RegularTextView tvWithdrawVerifyFundPwdError;

  @NonNull
  public final RegularTextView tvWithdrawVerifyIdCardError;

  @NonNull
  public final BoldTextView tvWithdrawVerifyStep1Confirm;

  private DialogWithdrawVerifyStep1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWithdrawIdCardDesc, @NonNull MarkEditText metWithdrawVerifyFundPwd,
      @NonNull MarkEditText metWithdrawVerifyIdCard, @NonNull RelativeLayout rlWithdrawVerifyIdCard,
      @NonNull RegularTextView tvWithdrawVerifyFundPwdError,
      @NonNull RegularTextView tvWithdrawVerifyIdCardError,
      @NonNull BoldTextView tvWithdrawVerifyStep1Confirm) {
    this.rootView = rootView;
    this.ivWithdrawIdCardDesc = ivWithdrawIdCardDesc;
    this.metWithdrawVerifyFundPwd = metWithdrawVerifyFundPwd;
    this.metWithdrawVerifyIdCard = metWithdrawVerifyIdCard;
    this.rlWithdrawVerifyIdCard = rlWithdrawVerifyIdCard;
    this.tvWithdrawVerifyFundPwdError = tvWithdrawVerifyFundPwdError;
    this.tvWithdrawVerifyIdCardError = tvWithdrawVerifyIdCardError;
    this.tvWithdrawVerifyStep1Confirm = tvWithdrawVerifyStep1Confirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawVerifyStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller gets a detached root without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawVerifyStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. It receives the root in addView below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_withdraw_verify_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawVerifyStep1Binding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in a fixed order, and each sets id first, so a break leaves id on the
    // first absent view. For example, if met_withdraw_verify_id_card and
    // tv_withdraw_verify_step1_confirm are both absent, the message names
    // met_withdraw_verify_id_card, the third id checked.
    missingId: {
      // The layout ids are snake_case while the fields are camelCase; each lookup pairs one id
      // with one field, so renaming an id means changing it here and in the layout.
      id = R.id.iv_withdraw_id_card_desc;
      ImageView ivWithdrawIdCardDesc = (ImageView) rootView.findViewById(id);
      if (ivWithdrawIdCardDesc == null) {
        break missingId;
      }

      id = R.id.met_withdraw_verify_fund_pwd;
      MarkEditText metWithdrawVerifyFundPwd = (MarkEditText) rootView.findViewById(id);
      if (metWithdrawVerifyFundPwd == null) {
        break missingId;
      }

      id = R.id.met_withdraw_verify_id_card;
      MarkEditText metWithdrawVerifyIdCard = (MarkEditText) rootView.findViewById(id);
      if (metWithdrawVerifyIdCard == null) {
        break missingId;
      }

      id = R.id.rl_withdraw_verify_id_card;
      RelativeLayout rlWithdrawVerifyIdCard = (RelativeLayout) rootView.findViewById(id);
      if (rlWithdrawVerifyIdCard == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_verify_fund_pwd_error;
      RegularTextView tvWithdrawVerifyFundPwdError = (RegularTextView) rootView.findViewById(id);
      if (tvWithdrawVerifyFundPwdError == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_verify_id_card_error;
      RegularTextView tvWithdrawVerifyIdCardError = (RegularTextView) rootView.findViewById(id);
      if (tvWithdrawVerifyIdCardError == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_verify_step1_confirm;
      BoldTextView tvWithdrawVerifyStep1Confirm = (BoldTextView) rootView.findViewById(id);
      if (tvWithdrawVerifyStep1Confirm == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters, and the root must be a
      // LinearLayout for the cast to succeed.
      return new DialogWithdrawVerifyStep1Binding((LinearLayout) rootView, ivWithdrawIdCardDesc,
          metWithdrawVerifyFundPwd, metWithdrawVerifyIdCard, rlWithdrawVerifyIdCard,
          tvWithdrawVerifyFundPwdError, tvWithdrawVerifyIdCardError, tvWithdrawVerifyStep1Confirm);
    }
    // Converts the int id to its resource name so the exception names which of the seven views the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
