/*
 * Maps the popup_spot_bn_limit_more layout, whose root is a ConstraintLayout, to nineteen typed
 * child references, among them a Guideline, image views, text views and plain views. Either
 * inflate method builds the tree and delegates to bind, the single path that creates an instance.
 * bind checks ids in a fixed order and throws a NullPointerException naming the first one with no
 * matching view. When all are found, it hands the references to the private constructor, which
 * stores them in final fields that callers read directly.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;

public final class PopupSpotBnLimitMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is part of the view tree, so it is found by findViewById like the other children
   * and must be present for binding to succeed.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivBeginnerTutorial;

  @NonNull
  public final AppCompatImageView ivFundTransfer;

  @NonNull
  public final AppCompatImageView ivKyc;

  @NonNull
  public final AppCompatImageView ivTopArrow;

  @NonNull
  public final MediumTextView mtvBnFeeTitle;

  @NonNull
  public final MediumTextView tvBeginnerTutorial;

  @NonNull
  public final MediumTextView tvFundTransfer;

  @NonNull
  public final MediumTextView tvKyc;

  @NonNull
  public final MediumTextView tvMakerFee;

  @NonNull
  public final MediumTextView tvTakerFee;

  /**
   * The eight fields typed as plain View only require that a view with the id exists. Their class
   * is not checked.
   */
  @NonNull
  public final View viewBeginnerTutorial;

  @NonNull
  public final View viewFunctionDoc;

  @NonNull
  public final View viewFundTransfer;

  @NonNull
  public final View viewProductDoc;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewTxFee;

  @NonNull
  public final View viewTxKyc;

  @NonNull
  public final View viewTxSetting;

  /**
   * Private, so an instance only comes from bind, and only after every reference has been checked
   * for null.
   */
  private PopupSpotBnLimitMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivBeginnerTutorial,
      @NonNull AppCompatImageView ivFundTransfer, @NonNull AppCompatImageView ivKyc,
      @NonNull AppCompatImageView ivTopArrow, @NonNull MediumTextView mtvBnFeeTitle,
      @NonNull MediumTextView tvBeginnerTutorial, @NonNull MediumTextView tvFundTransfer,
      @NonNull MediumTextView tvKyc, @NonNull MediumTextView tvMakerFee,
      @NonNull MediumTextView tvTakerFee, @NonNull View viewBeginnerTutorial,
      @NonNull View viewFunctionDoc, @NonNull View viewFundTransfer, @NonNull View viewProductDoc,
      @NonNull View viewTop, @NonNull View viewTxFee, @NonNull View viewTxKyc,
      @NonNull View viewTxSetting) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivBeginnerTutorial = ivBeginnerTutorial;
    this.ivFundTransfer = ivFundTransfer;
    this.ivKyc = ivKyc;
    this.ivTopArrow = ivTopArrow;
    this.mtvBnFeeTitle = mtvBnFeeTitle;
    this.tvBeginnerTutorial = tvBeginnerTutorial;
    this.tvFundTransfer = tvFundTransfer;
    this.tvKyc = tvKyc;
    this.tvMakerFee = tvMakerFee;
    this.tvTakerFee = tvTakerFee;
    this.viewBeginnerTutorial = viewBeginnerTutorial;
    this.viewFunctionDoc = viewFunctionDoc;
    this.viewFundTransfer = viewFundTransfer;
    this.viewProductDoc = viewProductDoc;
    this.viewTop = viewTop;
    this.viewTxFee = viewTxFee;
    this.viewTxKyc = viewTxKyc;
    this.viewTxSetting = viewTxSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout cast in bind, the same view the layout was inflated into.
    return rootView;
  }

  @NonNull
  public static PopupSpotBnLimitMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the result carries no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSpotBnLimitMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. The parent, if given, only supplies layout params.
    // attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.popup_spot_bn_limit_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSpotBnLimitMoreBinding bind(@NonNull View rootView) {
    // Each step stores an id before looking it up. A null result breaks out of the labeled block,
    // leaving id on the failing entry for the error message.
    int id;
    missingId: {
      id = R.id.guideline;
      // findViewById searches the whole tree under rootView. A view with this id but another class
      // throws ClassCastException here, not the NullPointerException below.
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_beginner_tutorial;
      AppCompatImageView ivBeginnerTutorial = rootView.findViewById(id);
      if (ivBeginnerTutorial == null) {
        break missingId;
      }

      id = R.id.iv_fund_transfer;
      AppCompatImageView ivFundTransfer = rootView.findViewById(id);
      if (ivFundTransfer == null) {
        break missingId;
      }

      id = R.id.ivKyc;
      AppCompatImageView ivKyc = rootView.findViewById(id);
      if (ivKyc == null) {
        break missingId;
      }

      id = R.id.iv_top_arrow;
      AppCompatImageView ivTopArrow = rootView.findViewById(id);
      if (ivTopArrow == null) {
        break missingId;
      }

      id = R.id.mtv_bn_fee_title;
      MediumTextView mtvBnFeeTitle = rootView.findViewById(id);
      if (mtvBnFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_beginner_tutorial;
      MediumTextView tvBeginnerTutorial = rootView.findViewById(id);
      if (tvBeginnerTutorial == null) {
        break missingId;
      }

      id = R.id.tv_fund_transfer;
      MediumTextView tvFundTransfer = rootView.findViewById(id);
      if (tvFundTransfer == null) {
        break missingId;
      }

      id = R.id.tvKyc;
      MediumTextView tvKyc = rootView.findViewById(id);
      if (tvKyc == null) {
        break missingId;
      }

      id = R.id.tvMakerFee;
      MediumTextView tvMakerFee = rootView.findViewById(id);
      if (tvMakerFee == null) {
        break missingId;
      }

      id = R.id.tvTakerFee;
      MediumTextView tvTakerFee = rootView.findViewById(id);
      if (tvTakerFee == null) {
        break missingId;
      }

      id = R.id.view_beginner_tutorial;
      // Any View subclass satisfies this lookup, so only a missing id can stop binding at this
      // step.
      View viewBeginnerTutorial = rootView.findViewById(id);
      if (viewBeginnerTutorial == null) {
        break missingId;
      }

      id = R.id.view_function_doc;
      View viewFunctionDoc = rootView.findViewById(id);
      if (viewFunctionDoc == null) {
        break missingId;
      }

      id = R.id.view_fund_transfer;
      View viewFundTransfer = rootView.findViewById(id);
      if (viewFundTransfer == null) {
        break missingId;
      }

      id = R.id.view_product_doc;
      View viewProductDoc = rootView.findViewById(id);
      if (viewProductDoc == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.view_tx_fee;
      View viewTxFee = rootView.findViewById(id);
      if (viewTxFee == null) {
        break missingId;
      }

      id = R.id.view_tx_kyc;
      View viewTxKyc = rootView.findViewById(id);
      if (viewTxKyc == null) {
        break missingId;
      }

      id = R.id.view_tx_setting;
      // Last check. Reaching past it means all nineteen lookups returned views.
      View viewTxSetting = rootView.findViewById(id);
      if (viewTxSetting == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout. Several arguments
      // share the types View and MediumTextView, so their order must match the constructor
      // exactly, or fields get swapped without any error.
      return new PopupSpotBnLimitMoreBinding((ConstraintLayout) rootView, guideline,
          ivBeginnerTutorial, ivFundTransfer, ivKyc, ivTopArrow, mtvBnFeeTitle, tvBeginnerTutorial,
          tvFundTransfer, tvKyc, tvMakerFee, tvTakerFee, viewBeginnerTutorial, viewFunctionDoc,
          viewFundTransfer, viewProductDoc, viewTop, viewTxFee, viewTxKyc, viewTxSetting);
    }
    // Reached only when a lookup was null. getResourceName turns the stored id into its resource
    // name, for example the name of view_tx_fee if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
