/*
 * Holds typed references to the sixteen views of the wire withdrawal layout, which has a
 * RelativeLayout root. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each view by ID in a fixed order and builds the binding only when every lookup
 * succeeds. If any view is missing, it throws with the resource name of the first missing ID.
 * Every field is final and set once by the private constructor, so each reference belongs to the
 * one view tree it was found in.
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
import com.dornebex.mark.widget.CommonBoldButton;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class LayoutWireWithdrawBinding implements ViewBinding {
  /**
   * This is the top view of the inflated layout, and getRoot returns it. Unlike the child fields
   * it is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonBoldButton btnWithdraw;

  @NonNull
  public final MarkEditText etAmount;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final MediumTextView tvAccount;

  @NonNull
  public final BoldTextView tvAccountEye;

  @NonNull
  public final MediumTextView tvAll;

  @NonNull
  public final RegularTextView tvBalance;

  @NonNull
  public final MediumTextView tvCurrency;

  @NonNull
  public final RegularTextView tvError;

  @NonNull
  public final MediumTextView tvFee;

  @NonNull
  public final RegularTextView tvReminder;

  @NonNull
  public final MediumTextView tvWireIntroduce;

  /**
   * The constructor is private, so instances come only from bind, which passes an argument here
   * only after it was found non-null.
   */
  private LayoutWireWithdrawBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonBoldButton btnWithdraw, @NonNull MarkEditText etAmount,
      @NonNull ImageView ivQuestion, @NonNull LinearLayout llAmount, @NonNull LinearLayout llBalance,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlAccount,
      @NonNull MediumTextView tvAccount, @NonNull BoldTextView tvAccountEye,
      @NonNull MediumTextView tvAll, @NonNull RegularTextView tvBalance,
      @NonNull MediumTextView tvCurrency, @NonNull RegularTextView tvError,
      @NonNull MediumTextView tvFee, @NonNull RegularTextView tvReminder,
      @NonNull MediumTextView tvWireIntroduce) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.etAmount = etAmount;
    this.ivQuestion = ivQuestion;
    this.llAmount = llAmount;
    this.llBalance = llBalance;
    this.llBottom = llBottom;
    this.rlAccount = rlAccount;
    this.tvAccount = tvAccount;
    this.tvAccountEye = tvAccountEye;
    this.tvAll = tvAll;
    this.tvBalance = tvBalance;
    this.tvCurrency = tvCurrency;
    this.tvError = tvError;
    this.tvFee = tvFee;
    this.tvReminder = tvReminder;
    this.tvWireIntroduce = tvWireIntroduce;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same object that was passed to bind, narrowed to RelativeLayout by the cast in
    // bind.
    return rootView;
  }

  @NonNull
  public static LayoutWireWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams built from its XML layout_ attributes, so
    // those attributes have no effect until a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWireWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The real parent is passed with attach set to false so that the parent can build LayoutParams
    // from the root's XML. Attaching is done by hand below because inflating with attach true
    // would return the parent, not the layout root, and bind would then run on the wrong view.
    View root = inflater.inflate(R.layout.layout_wire_withdraw, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWireWithdrawBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block, skipping the return and reaching the throw with id
    // still set to the failed ID. Lookups run in field order, so if both btnWithdraw and tvFee are
    // missing, the message names btnWithdraw.
    missingId: {
      id = R.id.btnWithdraw;
      // If a view with this ID exists but has another type, this cast throws ClassCastException
      // and the missing-view message is never reached.
      CommonBoldButton btnWithdraw = (CommonBoldButton) rootView.findViewById(id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.etAmount;
      MarkEditText etAmount = (MarkEditText) rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.ivQuestion;
      ImageView ivQuestion = (ImageView) rootView.findViewById(id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.llAmount;
      LinearLayout llAmount = (LinearLayout) rootView.findViewById(id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.llBalance;
      LinearLayout llBalance = (LinearLayout) rootView.findViewById(id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rlAccount;
      RelativeLayout rlAccount = (RelativeLayout) rootView.findViewById(id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      MediumTextView tvAccount = (MediumTextView) rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvAccountEye;
      BoldTextView tvAccountEye = (BoldTextView) rootView.findViewById(id);
      if (tvAccountEye == null) {
        break missingId;
      }

      id = R.id.tvAll;
      MediumTextView tvAll = (MediumTextView) rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      RegularTextView tvBalance = (RegularTextView) rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      MediumTextView tvCurrency = (MediumTextView) rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvError;
      RegularTextView tvError = (RegularTextView) rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvFee;
      MediumTextView tvFee = (MediumTextView) rootView.findViewById(id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvReminder;
      RegularTextView tvReminder = (RegularTextView) rootView.findViewById(id);
      if (tvReminder == null) {
        break missingId;
      }

      id = R.id.tvWireIntroduce;
      MediumTextView tvWireIntroduce = (MediumTextView) rootView.findViewById(id);
      if (tvWireIntroduce == null) {
        break missingId;
      }

      // The root is cast only after all sixteen children are found, so a root that is not a
      // RelativeLayout fails here with ClassCastException.
      return new LayoutWireWithdrawBinding((RelativeLayout) rootView, btnWithdraw, etAmount,
          ivQuestion, llAmount, llBalance, llBottom, rlAccount, tvAccount, tvAccountEye, tvAll,
          tvBalance, tvCurrency, tvError, tvFee, tvReminder, tvWireIntroduce);
    }
    // getResourceName returns the package:type/entry form, so the message names the exact ID that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
