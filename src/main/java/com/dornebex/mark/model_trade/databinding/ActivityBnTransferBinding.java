/*
 * Wraps the view tree inflated from layout activity_bn_transfer in one object that holds a typed,
 * non-null reference to each of its 42 looked-up child views plus the ConstraintLayout root.
 * Control runs from either inflate overload into bind. bind finds every view by ID in a fixed
 * order, then either hands them all to the private constructor or throws on the first one it
 * cannot find. The only state is the final fields set once at construction, so a binding never
 * changes which views it points to. bind can also be called directly on a tree inflated elsewhere
 * from the same layout.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MarkKeyboard;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Every public field refers to a view found under the root at bind time; the class keeps no other
 * state, so reading a field again returns the same view object for the life of the binding.
 */
public final class ActivityBnTransferBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which types it as ConstraintLayout because bind
   * casts the root to that class before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final LinearLayout directionLL;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView feeIV;

  @NonNull
  public final View feeIVClick;

  @NonNull
  public final RelativeLayout feeRL;

  @NonNull
  public final ImageView feeValueIV;

  @NonNull
  public final View fromClick;

  @NonNull
  public final ImageView fromIV;

  @NonNull
  public final MediumTextView fromTV;

  @NonNull
  public final MediumTextView inTransferTV;

  @NonNull
  public final ImageView ivCurrency;

  /**
   * Typed as the MarkKeyboard widget, so the view with this ID in the layout must be that class or
   * a subclass, or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final MarkKeyboard keyboard;

  @NonNull
  public final LinearLayout layoutAgreement;

  @NonNull
  public final LinearLayout layoutAmount;

  @NonNull
  public final LinearLayout layoutCurrency;

  @NonNull
  public final MarkEditText metAmount;

  @NonNull
  public final ImageView quickenFeeIV;

  @NonNull
  public final RelativeLayout quickenRL;

  @NonNull
  public final RelativeLayout sideLL;

  @NonNull
  public final ImageView swichIV;

  @NonNull
  public final View toClick;

  @NonNull
  public final ImageView toIV;

  @NonNull
  public final MediumTextView toTV;

  @NonNull
  public final RegularTextView transferFeeTitleTV;

  @NonNull
  public final MediumTextView transferFeeValueOldTV;

  @NonNull
  public final MediumTextView transferFeeValueTV;

  @NonNull
  public final RegularTextView transferQuickenFeeTV;

  @NonNull
  public final MediumTextView transferQuickenFeeValueOldTV;

  @NonNull
  public final MediumTextView transferQuickenFeeValueTV;

  @NonNull
  public final RegularTextView tvAgreement;

  @NonNull
  public final RegularTextView tvAmountError;

  @NonNull
  public final MediumTextView tvAmountKey;

  @NonNull
  public final RegularTextView tvBalance;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final MediumTextView tvCurrency;

  @NonNull
  public final MediumTextView tvFee;

  @NonNull
  public final RegularTextView tvFeeError;

  @NonNull
  public final MediumTextView tvFeeKey;

  @NonNull
  public final MediumTextView tvFrom;

  @NonNull
  public final RegularTextView tvNotSupportNotice;

  @NonNull
  public final MediumTextView tvTo;

  private ActivityBnTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAgreement, @NonNull LinearLayout directionLL, @NonNull View divider,
      @NonNull ImageView feeIV, @NonNull View feeIVClick, @NonNull RelativeLayout feeRL,
      @NonNull ImageView feeValueIV, @NonNull View fromClick, @NonNull ImageView fromIV,
      @NonNull MediumTextView fromTV, @NonNull MediumTextView inTransferTV,
      @NonNull ImageView ivCurrency, @NonNull MarkKeyboard keyboard,
      @NonNull LinearLayout layoutAgreement, @NonNull LinearLayout layoutAmount,
      @NonNull LinearLayout layoutCurrency, @NonNull MarkEditText metAmount,
      @NonNull ImageView quickenFeeIV, @NonNull RelativeLayout quickenRL,
      @NonNull RelativeLayout sideLL, @NonNull ImageView swichIV, @NonNull View toClick,
      @NonNull ImageView toIV, @NonNull MediumTextView toTV,
      @NonNull RegularTextView transferFeeTitleTV, @NonNull MediumTextView transferFeeValueOldTV,
      @NonNull MediumTextView transferFeeValueTV, @NonNull RegularTextView transferQuickenFeeTV,
      @NonNull MediumTextView transferQuickenFeeValueOldTV,
      @NonNull MediumTextView transferQuickenFeeValueTV, @NonNull RegularTextView tvAgreement,
      @NonNull RegularTextView tvAmountError, @NonNull MediumTextView tvAmountKey,
      @NonNull RegularTextView tvBalance, @NonNull BoldTextView tvConfirm,
      @NonNull MediumTextView tvCurrency, @NonNull MediumTextView tvFee,
      @NonNull RegularTextView tvFeeError, @NonNull MediumTextView tvFeeKey,
      @NonNull MediumTextView tvFrom, @NonNull RegularTextView tvNotSupportNotice,
      @NonNull MediumTextView tvTo) {
    // Parameters are assigned in the same order in which bind passes its arguments; many share a
    // type such as MediumTextView, so swapping two in either list would still compile but point a
    // field at the wrong view.
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.directionLL = directionLL;
    this.divider = divider;
    this.feeIV = feeIV;
    this.feeIVClick = feeIVClick;
    this.feeRL = feeRL;
    this.feeValueIV = feeValueIV;
    this.fromClick = fromClick;
    this.fromIV = fromIV;
    this.fromTV = fromTV;
    this.inTransferTV = inTransferTV;
    this.ivCurrency = ivCurrency;
    this.keyboard = keyboard;
    this.layoutAgreement = layoutAgreement;
    this.layoutAmount = layoutAmount;
    this.layoutCurrency = layoutCurrency;
    this.metAmount = metAmount;
    this.quickenFeeIV = quickenFeeIV;
    this.quickenRL = quickenRL;
    this.sideLL = sideLL;
    this.swichIV = swichIV;
    this.toClick = toClick;
    this.toIV = toIV;
    this.toTV = toTV;
    this.transferFeeTitleTV = transferFeeTitleTV;
    this.transferFeeValueOldTV = transferFeeValueOldTV;
    this.transferFeeValueTV = transferFeeValueTV;
    this.transferQuickenFeeTV = transferQuickenFeeTV;
    this.transferQuickenFeeValueOldTV = transferQuickenFeeValueOldTV;
    this.transferQuickenFeeValueTV = transferQuickenFeeValueTV;
    this.tvAgreement = tvAgreement;
    this.tvAmountError = tvAmountError;
    this.tvAmountKey = tvAmountKey;
    this.tvBalance = tvBalance;
    this.tvConfirm = tvConfirm;
    this.tvCurrency = tvCurrency;
    this.tvFee = tvFee;
    this.tvFeeError = tvFeeError;
    this.tvFeeKey = tvFeeKey;
    this.tvFrom = tvFrom;
    this.tvNotSupportNotice = tvNotSupportNotice;
    this.tvTo = tvTo;
  }

  /**
   * Returns the same view object bind received, so it is the layout's top view rather than any
   * parent it was added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBnTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBnTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent generate layout params for the root
    // while keeping the return value the root itself rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_bn_transfer, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly; addView runs before bind, so a missing view throws after the root is already
      // attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains all the IDs below; it does no inflation, so it is the
   * entry point when the layout was inflated by some other means.
   */
  @NonNull
  public static ActivityBnTransferBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id holding that view's ID.
    int id;
    missingId: {
      // Each step stores the ID in id before the lookup, so when a break happens id already names
      // the view just tried. Lookups run top to bottom: if both cbAgreement and tvTo were absent,
      // the error would name cbAgreement only.
      id = R.id.cbAgreement;
      // findViewById checks rootView itself and its descendants and casts to the variable's type;
      // a view present with the right ID but a different class raises ClassCastException here
      // instead of the missing-view error.
      CheckBox cbAgreement = rootView.findViewById(id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.directionLL;
      LinearLayout directionLL = rootView.findViewById(id);
      if (directionLL == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.feeIV;
      ImageView feeIV = rootView.findViewById(id);
      if (feeIV == null) {
        break missingId;
      }

      id = R.id.feeIVClick;
      View feeIVClick = rootView.findViewById(id);
      if (feeIVClick == null) {
        break missingId;
      }

      id = R.id.feeRL;
      RelativeLayout feeRL = rootView.findViewById(id);
      if (feeRL == null) {
        break missingId;
      }

      id = R.id.feeValueIV;
      ImageView feeValueIV = rootView.findViewById(id);
      if (feeValueIV == null) {
        break missingId;
      }

      id = R.id.fromClick;
      View fromClick = rootView.findViewById(id);
      if (fromClick == null) {
        break missingId;
      }

      id = R.id.fromIV;
      ImageView fromIV = rootView.findViewById(id);
      if (fromIV == null) {
        break missingId;
      }

      id = R.id.fromTV;
      MediumTextView fromTV = rootView.findViewById(id);
      if (fromTV == null) {
        break missingId;
      }

      id = R.id.inTransferTV;
      MediumTextView inTransferTV = rootView.findViewById(id);
      if (inTransferTV == null) {
        break missingId;
      }

      id = R.id.ivCurrency;
      ImageView ivCurrency = rootView.findViewById(id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = R.id.keyboard;
      MarkKeyboard keyboard = rootView.findViewById(id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.layoutAgreement;
      LinearLayout layoutAgreement = rootView.findViewById(id);
      if (layoutAgreement == null) {
        break missingId;
      }

      id = R.id.layoutAmount;
      LinearLayout layoutAmount = rootView.findViewById(id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.layoutCurrency;
      LinearLayout layoutCurrency = rootView.findViewById(id);
      if (layoutCurrency == null) {
        break missingId;
      }

      id = R.id.metAmount;
      MarkEditText metAmount = rootView.findViewById(id);
      if (metAmount == null) {
        break missingId;
      }

      id = R.id.quickenFeeIV;
      ImageView quickenFeeIV = rootView.findViewById(id);
      if (quickenFeeIV == null) {
        break missingId;
      }

      id = R.id.quickenRL;
      RelativeLayout quickenRL = rootView.findViewById(id);
      if (quickenRL == null) {
        break missingId;
      }

      id = R.id.sideLL;
      RelativeLayout sideLL = rootView.findViewById(id);
      if (sideLL == null) {
        break missingId;
      }

      id = R.id.swichIV;
      ImageView swichIV = rootView.findViewById(id);
      if (swichIV == null) {
        break missingId;
      }

      id = R.id.toClick;
      View toClick = rootView.findViewById(id);
      if (toClick == null) {
        break missingId;
      }

      id = R.id.toIV;
      ImageView toIV = rootView.findViewById(id);
      if (toIV == null) {
        break missingId;
      }

      id = R.id.toTV;
      MediumTextView toTV = rootView.findViewById(id);
      if (toTV == null) {
        break missingId;
      }

      id = R.id.transferFeeTitleTV;
      RegularTextView transferFeeTitleTV = rootView.findViewById(id);
      if (transferFeeTitleTV == null) {
        break missingId;
      }

      id = R.id.transferFeeValueOldTV;
      MediumTextView transferFeeValueOldTV = rootView.findViewById(id);
      if (transferFeeValueOldTV == null) {
        break missingId;
      }

      // transferFeeValueOldTV and transferFeeValueTV are looked up separately; a layout that lacks
      // either one fails the whole bind rather than leaving that field null.
      id = R.id.transferFeeValueTV;
      MediumTextView transferFeeValueTV = rootView.findViewById(id);
      if (transferFeeValueTV == null) {
        break missingId;
      }

      id = R.id.transferQuickenFeeTV;
      RegularTextView transferQuickenFeeTV = rootView.findViewById(id);
      if (transferQuickenFeeTV == null) {
        break missingId;
      }

      id = R.id.transferQuickenFeeValueOldTV;
      MediumTextView transferQuickenFeeValueOldTV = rootView.findViewById(id);
      if (transferQuickenFeeValueOldTV == null) {
        break missingId;
      }

      id = R.id.transferQuickenFeeValueTV;
      MediumTextView transferQuickenFeeValueTV = rootView.findViewById(id);
      if (transferQuickenFeeValueTV == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      RegularTextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvAmountError;
      RegularTextView tvAmountError = rootView.findViewById(id);
      if (tvAmountError == null) {
        break missingId;
      }

      id = R.id.tvAmountKey;
      MediumTextView tvAmountKey = rootView.findViewById(id);
      if (tvAmountKey == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      RegularTextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      MediumTextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvFee;
      MediumTextView tvFee = rootView.findViewById(id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvFeeError;
      RegularTextView tvFeeError = rootView.findViewById(id);
      if (tvFeeError == null) {
        break missingId;
      }

      id = R.id.tvFeeKey;
      MediumTextView tvFeeKey = rootView.findViewById(id);
      if (tvFeeKey == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      MediumTextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvNotSupportNotice;
      RegularTextView tvNotSupportNotice = rootView.findViewById(id);
      if (tvNotSupportNotice == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 42 views were found, so the return below is the
      // only way out of the block without a break.
      id = R.id.tvTo;
      MediumTextView tvTo = rootView.findViewById(id);
      if (tvTo == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout, else
      // ClassCastException; it is only reached after every lookup succeeded, so a root of the
      // wrong type with missing children reports the missing view first.
      return new ActivityBnTransferBinding((ConstraintLayout) rootView, cbAgreement, directionLL,
          divider, feeIV, feeIVClick, feeRL, feeValueIV, fromClick, fromIV, fromTV, inTransferTV,
          ivCurrency, keyboard, layoutAgreement, layoutAmount, layoutCurrency, metAmount,
          quickenFeeIV, quickenRL, sideLL, swichIV, toClick, toIV, toTV, transferFeeTitleTV,
          transferFeeValueOldTV, transferFeeValueTV, transferQuickenFeeTV,
          transferQuickenFeeValueOldTV, transferQuickenFeeValueTV, tvAgreement, tvAmountError,
          tvAmountKey, tvBalance, tvConfirm, tvCurrency, tvFee, tvFeeError, tvFeeKey, tvFrom,
          tvNotSupportNotice, tvTo);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name so the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding; the
    // message holds only the first missing ID even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
