/*
 * Binds the views of layout R.layout.activity_ok_transfer to public final fields, one per required
 * child, so screen code can use them without repeated lookups. Both inflate overloads end in bind,
 * which is also the only caller of the private constructor. bind looks up thirty-six children by
 * id in a fixed order and throws a NullPointerException naming the first one missing. Otherwise it
 * hands every found view, plus the root cast to ConstraintLayout, to the constructor. The
 * references are final and never change afterwards; getRoot returns that same root.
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

public final class ActivityOkTransferBinding implements ViewBinding {
  /**
   * Set from the view given to bind, so it is whatever inflate produced as the layout's top view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the platform CheckBox. Any view under R.id.cbAgreement that is not a CheckBox fails
   * at the assignment in bind with ClassCastException.
   */
  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final LinearLayout directionLL;

  @NonNull
  public final RelativeLayout directionRL;

  /**
   * Declared as plain View, so any view class under R.id.divider passes. Only its absence makes
   * bind throw.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView feeIV;

  @NonNull
  public final RelativeLayout feeRL;

  @NonNull
  public final ImageView ivCurrency;

  /**
   * A custom widget type, so the view under R.id.keyboard must be a MarkKeyboard or a subclass, or
   * the assignment in bind throws ClassCastException.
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

  /**
   * Typed as RelativeLayout, matching the type used for its lookup in bind. A change to this
   * field's type must also change that local and the constructor parameter.
   */
  @NonNull
  public final RelativeLayout openQuickenTV;

  @NonNull
  public final RegularTextView quickErrorTV;

  @NonNull
  public final ImageView quickenFeeIV;

  @NonNull
  public final ImageView quickenIV;

  @NonNull
  public final RelativeLayout quickenRL;

  @NonNull
  public final RegularTextView quickenTV;

  @NonNull
  public final RegularTextView quickenTimeTV;

  @NonNull
  public final RegularTextView transferFeeTitleTV;

  /**
   * This field and the next share the type MediumTextView. Only the argument position in bind
   * keeps them apart, so they must not be reordered on one side alone.
   */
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

  /**
   * Private, so callers cannot build a binding with unchecked or null views. The parameter list is
   * positional and must match the argument list in bind exactly.
   */
  private ActivityOkTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAgreement, @NonNull LinearLayout directionLL,
      @NonNull RelativeLayout directionRL, @NonNull View divider, @NonNull ImageView feeIV,
      @NonNull RelativeLayout feeRL, @NonNull ImageView ivCurrency,
      @NonNull MarkKeyboard keyboard, @NonNull LinearLayout layoutAgreement,
      @NonNull LinearLayout layoutAmount, @NonNull LinearLayout layoutCurrency,
      @NonNull MarkEditText metAmount, @NonNull RelativeLayout openQuickenTV,
      @NonNull RegularTextView quickErrorTV, @NonNull ImageView quickenFeeIV,
      @NonNull ImageView quickenIV, @NonNull RelativeLayout quickenRL,
      @NonNull RegularTextView quickenTV, @NonNull RegularTextView quickenTimeTV,
      @NonNull RegularTextView transferFeeTitleTV,
      @NonNull MediumTextView transferFeeValueOldTV, @NonNull MediumTextView transferFeeValueTV,
      @NonNull RegularTextView transferQuickenFeeTV,
      @NonNull MediumTextView transferQuickenFeeValueOldTV,
      @NonNull MediumTextView transferQuickenFeeValueTV, @NonNull RegularTextView tvAgreement,
      @NonNull RegularTextView tvAmountError, @NonNull MediumTextView tvAmountKey,
      @NonNull RegularTextView tvBalance, @NonNull BoldTextView tvConfirm,
      @NonNull MediumTextView tvCurrency, @NonNull MediumTextView tvFee,
      @NonNull RegularTextView tvFeeError, @NonNull MediumTextView tvFeeKey,
      @NonNull MediumTextView tvFrom, @NonNull RegularTextView tvNotSupportNotice) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.directionLL = directionLL;
    this.directionRL = directionRL;
    this.divider = divider;
    this.feeIV = feeIV;
    this.feeRL = feeRL;
    this.ivCurrency = ivCurrency;
    this.keyboard = keyboard;
    this.layoutAgreement = layoutAgreement;
    this.layoutAmount = layoutAmount;
    this.layoutCurrency = layoutCurrency;
    this.metAmount = metAmount;
    this.openQuickenTV = openQuickenTV;
    this.quickErrorTV = quickErrorTV;
    this.quickenFeeIV = quickenFeeIV;
    this.quickenIV = quickenIV;
    this.quickenRL = quickenRL;
    this.quickenTV = quickenTV;
    this.quickenTimeTV = quickenTimeTV;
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
  }

  /**
   * Returns the ConstraintLayout stored at construction. The covariant return type saves callers a
   * cast from the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOkTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOkTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false because inflate would otherwise return parent rather than
    // the new root, and bind would get the wrong tree. Attaching is then done by hand. Passing
    // attachToParent as true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_ok_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOkTransferBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // Each failed lookup breaks out of this block to the throw below. The block ends in a return,
    // so success never reaches that throw.
    missingId: {
      id = R.id.cbAgreement;
      // findViewById searches rootView and its descendants. If the layout repeats an id, the
      // lookup returns just one of those views.
      CheckBox cbAgreement = rootView.findViewById(id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.directionLL;
      LinearLayout directionLL = rootView.findViewById(id);
      if (directionLL == null) {
        break missingId;
      }

      id = R.id.directionRL;
      RelativeLayout directionRL = rootView.findViewById(id);
      if (directionRL == null) {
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

      id = R.id.feeRL;
      RelativeLayout feeRL = rootView.findViewById(id);
      if (feeRL == null) {
        break missingId;
      }

      id = R.id.ivCurrency;
      ImageView ivCurrency = rootView.findViewById(id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = R.id.keyboard;
      // Checked like the platform widgets. Only null breaks out; a wrong class fails earlier, with
      // ClassCastException on assignment.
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

      id = R.id.openQuickenTV;
      // The fixed order fixes the error text. For example, with both openQuickenTV and tvFee
      // absent, only openQuickenTV is reported, because its lookup comes first.
      RelativeLayout openQuickenTV = rootView.findViewById(id);
      if (openQuickenTV == null) {
        break missingId;
      }

      id = R.id.quickErrorTV;
      RegularTextView quickErrorTV = rootView.findViewById(id);
      if (quickErrorTV == null) {
        break missingId;
      }

      id = R.id.quickenFeeIV;
      ImageView quickenFeeIV = rootView.findViewById(id);
      if (quickenFeeIV == null) {
        break missingId;
      }

      id = R.id.quickenIV;
      ImageView quickenIV = rootView.findViewById(id);
      if (quickenIV == null) {
        break missingId;
      }

      id = R.id.quickenRL;
      RelativeLayout quickenRL = rootView.findViewById(id);
      if (quickenRL == null) {
        break missingId;
      }

      id = R.id.quickenTV;
      RegularTextView quickenTV = rootView.findViewById(id);
      if (quickenTV == null) {
        break missingId;
      }

      id = R.id.quickenTimeTV;
      RegularTextView quickenTimeTV = rootView.findViewById(id);
      if (quickenTimeTV == null) {
        break missingId;
      }

      id = R.id.transferFeeTitleTV;
      RegularTextView transferFeeTitleTV = rootView.findViewById(id);
      if (transferFeeTitleTV == null) {
        break missingId;
      }

      id = R.id.transferFeeValueOldTV;
      // Lookup order here follows the field order. The only requirement is that each local reaches
      // the matching constructor position.
      MediumTextView transferFeeValueOldTV = rootView.findViewById(id);
      if (transferFeeValueOldTV == null) {
        break missingId;
      }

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
      // The last required view. Passing this check means all thirty-six lookups returned non-null.
      RegularTextView tvNotSupportNotice = rootView.findViewById(id);
      if (tvNotSupportNotice == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout. The arguments
      // are positional, so swapping two same-typed views, such as transferQuickenFeeValueOldTV and
      // transferQuickenFeeValueTV, compiles yet binds the wrong widgets.
      return new ActivityOkTransferBinding((ConstraintLayout) rootView, cbAgreement, directionLL,
          directionRL, divider, feeIV, feeRL, ivCurrency, keyboard, layoutAgreement, layoutAmount,
          layoutCurrency, metAmount, openQuickenTV, quickErrorTV, quickenFeeIV, quickenIV,
          quickenRL, quickenTV, quickenTimeTV, transferFeeTitleTV, transferFeeValueOldTV,
          transferFeeValueTV, transferQuickenFeeTV, transferQuickenFeeValueOldTV,
          transferQuickenFeeValueTV, tvAgreement, tvAmountError, tvAmountKey, tvBalance, tvConfirm,
          tvCurrency, tvFee, tvFeeError, tvFeeKey, tvFrom, tvNotSupportNotice);
    }
    // Reached only by a break, with id still holding the lookup that failed. getResourceName turns
    // that number into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the error bind gives for a layout missing a required id. A caller
    // that catches it gets a message naming the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
