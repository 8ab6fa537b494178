/*
 * Binds the activity_fund_flow_detail layout to typed fields, so callers can reach each child view
 * with an ID without looking it up themselves. An instance comes from one of the inflate
 * overloads, which inflate the layout and pass its root to bind, or from calling bind directly on
 * a view tree that already exists. bind looks up each child ID in a fixed order and only when all
 * are found hands them to the private constructor, which stores them in final fields; getRoot then
 * returns the LinearLayout root. If any ID is absent, no instance is built and a
 * NullPointerException names the first missing resource.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularRadioButton;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Holds one final reference per identified child view plus the root, so an instance never changes
 * after it is built; the constructor is private, so bind is the only place instances come from.
 */
public final class ActivityFundFlowDetailBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and exposed through getRoot; bind casts the view it
   * receives to LinearLayout, so the root of any tree passed in must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through R.id.iv_fund_flow_detail_currency; like every field here it is never null once
   * the binding exists, because bind refuses to build it otherwise.
   */
  @NonNull
  public final ImageView ivFundFlowDetailCurrency;

  @NonNull
  public final ImageView ivFundFlowDetailStatus;

  /**
   * Found through R.id.layout_fund_flow_detail_tx_id; its name uses a layout prefix where most
   * container fields use ll.
   */
  @NonNull
  public final ConstraintLayout layoutFundFlowDetailTxId;

  /**
   * Held as a ConstraintLayout even though the name starts with ll; the view declared with
   * R.id.ll_comment must be a ConstraintLayout or bind fails when it assigns the lookup result.
   */
  @NonNull
  public final ConstraintLayout llComment;

  /**
   * Found through the camelCase ID R.id.llFeedback rather than the snake_case style most IDs here
   * use; the field name matches either way.
   */
  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final ConstraintLayout llFundFlowDetailAccountNumber;

  @NonNull
  public final LinearLayout llFundFlowDetailBottom;

  @NonNull
  public final LinearLayout llFundFlowDetailBottomDesc;

  @NonNull
  public final ConstraintLayout llFundFlowDetailConfirmations;

  @NonNull
  public final LinearLayout llFundFlowDetailContent;

  @NonNull
  public final ConstraintLayout llFundFlowDetailHandlingFee;

  @NonNull
  public final ConstraintLayout llFundFlowDetailHeight;

  @NonNull
  public final ConstraintLayout llFundFlowDetailReceiverAddress;

  @NonNull
  public final ConstraintLayout llFundFlowDetailWireTxId;

  /**
   * One of three RegularRadioButton fields, each looked up on its own; bind does not check how
   * they relate to rgFeedback in the tree.
   */
  @NonNull
  public final RegularRadioButton rbBad;

  @NonNull
  public final RegularRadioButton rbFair;

  @NonNull
  public final RegularRadioButton rbGood;

  @NonNull
  public final RadioGroup rgFeedback;

  @NonNull
  public final MediumTextView tvComment;

  @NonNull
  public final MediumTextView tvFeedbackMoreToSay;

  @NonNull
  public final MediumTextView tvFeedbackTitle;

  @NonNull
  public final MediumTextView tvFundFlowDetailAccountNumber;

  /**
   * Each field ending in Key is a RegularTextView and has a MediumTextView with the same name
   * minus Key, here tvFundFlowDetailAccountNumber; the two are looked up independently.
   */
  @NonNull
  public final RegularTextView tvFundFlowDetailAccountNumberKey;

  @NonNull
  public final MediumTextView tvFundFlowDetailAddAddress;

  @NonNull
  public final MediumTextView tvFundFlowDetailAddressTag;

  /**
   * Typed BoldTextView, as are the currency and done fields; the other text fields are
   * MediumTextView or RegularTextView, and the declared type in the layout must match.
   */
  @NonNull
  public final BoldTextView tvFundFlowDetailAmount;

  @NonNull
  public final RegularTextView tvFundFlowDetailBottomDesc;

  @NonNull
  public final MediumTextView tvFundFlowDetailConfirmNum;

  @NonNull
  public final MediumTextView tvFundFlowDetailCopyTxId;

  @NonNull
  public final BoldTextView tvFundFlowDetailCurrency;

  @NonNull
  public final BoldTextView tvFundFlowDetailDone;

  @NonNull
  public final MediumTextView tvFundFlowDetailHandlingFee;

  @NonNull
  public final MediumTextView tvFundFlowDetailHeight;

  @NonNull
  public final MediumTextView tvFundFlowDetailReceiveAddress;

  @NonNull
  public final RegularTextView tvFundFlowDetailReceiveAddressKey;

  @NonNull
  public final MediumTextView tvFundFlowDetailStatus;

  @NonNull
  public final MediumTextView tvFundFlowDetailTime;

  @NonNull
  public final RegularTextView tvFundFlowDetailTimeKey;

  @NonNull
  public final MediumTextView tvFundFlowDetailToBlockchain;

  @NonNull
  public final MediumTextView tvFundFlowDetailTxId;

  @NonNull
  public final RegularTextView tvFundFlowDetailTxIdKey;

  @NonNull
  public final MediumTextView tvFundFlowDetailType;

  @NonNull
  public final RegularTextView tvFundFlowDetailTypeKey;

  @NonNull
  public final MediumTextView tvFundFlowDetailWireTxId;

  @NonNull
  public final RegularTextView tvFundFlowDetailWireTxIdKey;

  /**
   * Stores each argument unchanged and checks none of them for null, relying on bind having
   * rejected every missing lookup before calling it.
   */
  private ActivityFundFlowDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFundFlowDetailCurrency, @NonNull ImageView ivFundFlowDetailStatus,
      @NonNull ConstraintLayout layoutFundFlowDetailTxId, @NonNull ConstraintLayout llComment,
      @NonNull LinearLayout llFeedback, @NonNull ConstraintLayout llFundFlowDetailAccountNumber,
      @NonNull LinearLayout llFundFlowDetailBottom,
      @NonNull LinearLayout llFundFlowDetailBottomDesc,
      @NonNull ConstraintLayout llFundFlowDetailConfirmations,
      @NonNull LinearLayout llFundFlowDetailContent,
      @NonNull ConstraintLayout llFundFlowDetailHandlingFee,
      @NonNull ConstraintLayout llFundFlowDetailHeight,
      @NonNull ConstraintLayout llFundFlowDetailReceiverAddress,
      @NonNull ConstraintLayout llFundFlowDetailWireTxId, @NonNull RegularRadioButton rbBad,
      @NonNull RegularRadioButton rbFair, @NonNull RegularRadioButton rbGood,
      @NonNull RadioGroup rgFeedback, @NonNull MediumTextView tvComment,
      @NonNull MediumTextView tvFeedbackMoreToSay, @NonNull MediumTextView tvFeedbackTitle,
      @NonNull MediumTextView tvFundFlowDetailAccountNumber,
      @NonNull RegularTextView tvFundFlowDetailAccountNumberKey,
      @NonNull MediumTextView tvFundFlowDetailAddAddress,
      @NonNull MediumTextView tvFundFlowDetailAddressTag,
      @NonNull BoldTextView tvFundFlowDetailAmount,
      @NonNull RegularTextView tvFundFlowDetailBottomDesc,
      @NonNull MediumTextView tvFundFlowDetailConfirmNum,
      @NonNull MediumTextView tvFundFlowDetailCopyTxId,
      @NonNull BoldTextView tvFundFlowDetailCurrency, @NonNull BoldTextView tvFundFlowDetailDone,
      @NonNull MediumTextView tvFundFlowDetailHandlingFee,
      @NonNull MediumTextView tvFundFlowDetailHeight,
      @NonNull MediumTextView tvFundFlowDetailReceiveAddress,
      @NonNull RegularTextView tvFundFlowDetailReceiveAddressKey,
      @NonNull MediumTextView tvFundFlowDetailStatus,
      @NonNull MediumTextView tvFundFlowDetailTime,
      @NonNull RegularTextView tvFundFlowDetailTimeKey,
      @NonNull MediumTextView tvFundFlowDetailToBlockchain,
      @NonNull MediumTextView tvFundFlowDetailTxId, @NonNull RegularTextView tvFundFlowDetailTxIdKey,
      @NonNull MediumTextView tvFundFlowDetailType, @NonNull RegularTextView tvFundFlowDetailTypeKey,
      @NonNull MediumTextView tvFundFlowDetailWireTxId,
      @NonNull RegularTextView tvFundFlowDetailWireTxIdKey) {
    this.rootView = rootView;
    this.ivFundFlowDetailCurrency = ivFundFlowDetailCurrency;
    this.ivFundFlowDetailStatus = ivFundFlowDetailStatus;
    this.layoutFundFlowDetailTxId = layoutFundFlowDetailTxId;
    this.llComment = llComment;
    this.llFeedback = llFeedback;
    this.llFundFlowDetailAccountNumber = llFundFlowDetailAccountNumber;
    this.llFundFlowDetailBottom = llFundFlowDetailBottom;
    this.llFundFlowDetailBottomDesc = llFundFlowDetailBottomDesc;
    this.llFundFlowDetailConfirmations = llFundFlowDetailConfirmations;
    this.llFundFlowDetailContent = llFundFlowDetailContent;
    this.llFundFlowDetailHandlingFee = llFundFlowDetailHandlingFee;
    this.llFundFlowDetailHeight = llFundFlowDetailHeight;
    this.llFundFlowDetailReceiverAddress = llFundFlowDetailReceiverAddress;
    this.llFundFlowDetailWireTxId = llFundFlowDetailWireTxId;
    this.rbBad = rbBad;
    this.rbFair = rbFair;
    this.rbGood = rbGood;
    this.rgFeedback = rgFeedback;
    this.tvComment = tvComment;
    this.tvFeedbackMoreToSay = tvFeedbackMoreToSay;
    this.tvFeedbackTitle = tvFeedbackTitle;
    this.tvFundFlowDetailAccountNumber = tvFundFlowDetailAccountNumber;
    this.tvFundFlowDetailAccountNumberKey = tvFundFlowDetailAccountNumberKey;
    this.tvFundFlowDetailAddAddress = tvFundFlowDetailAddAddress;
    this.tvFundFlowDetailAddressTag = tvFundFlowDetailAddressTag;
    this.tvFundFlowDetailAmount = tvFundFlowDetailAmount;
    this.tvFundFlowDetailBottomDesc = tvFundFlowDetailBottomDesc;
    this.tvFundFlowDetailConfirmNum = tvFundFlowDetailConfirmNum;
    this.tvFundFlowDetailCopyTxId = tvFundFlowDetailCopyTxId;
    this.tvFundFlowDetailCurrency = tvFundFlowDetailCurrency;
    this.tvFundFlowDetailDone = tvFundFlowDetailDone;
    this.tvFundFlowDetailHandlingFee = tvFundFlowDetailHandlingFee;
    this.tvFundFlowDetailHeight = tvFundFlowDetailHeight;
    this.tvFundFlowDetailReceiveAddress = tvFundFlowDetailReceiveAddress;
    this.tvFundFlowDetailReceiveAddressKey = tvFundFlowDetailReceiveAddressKey;
    this.tvFundFlowDetailStatus = tvFundFlowDetailStatus;
    this.tvFundFlowDetailTime = tvFundFlowDetailTime;
    this.tvFundFlowDetailTimeKey = tvFundFlowDetailTimeKey;
    this.tvFundFlowDetailToBlockchain = tvFundFlowDetailToBlockchain;
    this.tvFundFlowDetailTxId = tvFundFlowDetailTxId;
    this.tvFundFlowDetailTxIdKey = tvFundFlowDetailTxIdKey;
    this.tvFundFlowDetailType = tvFundFlowDetailType;
    this.tvFundFlowDetailTypeKey = tvFundFlowDetailTypeKey;
    this.tvFundFlowDetailWireTxId = tvFundFlowDetailWireTxId;
    this.tvFundFlowDetailWireTxIdKey = tvFundFlowDetailWireTxIdKey;
  }

  /**
   * Returns the same view bind received, narrowing the ViewBinding return type from View to
   * LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with a null parent the inflater cannot create layout
   * params for the root, so the root's own layout_width and layout_height attributes go unused
   * until something adds it to a container.
   */
  @NonNull
  public static ActivityFundFlowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against an optional parent and attaches it only when asked; the result is bound
   * before it is returned.
   */
  @NonNull
  public static ActivityFundFlowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from the parent's type,
    // while false makes it return the new root itself; passing true would return the parent, and
    // bind would then search and cast the parent instead.
    View root = inflater.inflate(R.layout.activity_fund_flow_detail, parent, false);
    // When attachToParent is true, parent must not be null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the view has been added, so if an ID is missing the exception is thrown
    // after the root is already in the parent.
    return bind(root);
  }

  /**
   * Checks all 45 child IDs against the given tree and either returns a complete binding or
   * throws; findViewById searches rootView and its descendants, so the tree may come from this
   * layout or from any layout that declares the same IDs with the same view types.
   */
  @NonNull
  public static ActivityFundFlowDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // A break missingId jumps to the first statement after this block; the only other way out of
    // the block is the return, so reaching the error path means some lookup returned null.
    missingId: {
      // Lookups run in this fixed order, so when several IDs are missing, the error names the one
      // earliest in this sequence, the currency image first of all.
      id = R.id.iv_fund_flow_detail_currency;
      // findViewById is generic, so the local variable's declared type decides the cast; a view
      // with this ID but a different class throws ClassCastException here instead of the
      // missing-view error.
      ImageView ivFundFlowDetailCurrency = rootView.findViewById(id);
      if (ivFundFlowDetailCurrency == null) {
        break missingId;
      }

      id = R.id.iv_fund_flow_detail_status;
      ImageView ivFundFlowDetailStatus = rootView.findViewById(id);
      if (ivFundFlowDetailStatus == null) {
        break missingId;
      }

      id = R.id.layout_fund_flow_detail_tx_id;
      ConstraintLayout layoutFundFlowDetailTxId = rootView.findViewById(id);
      if (layoutFundFlowDetailTxId == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      ConstraintLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      // Same pattern as every lookup: set id first, then query, then break on null, so the id
      // always matches the lookup that failed.
      id = R.id.llFeedback;
      LinearLayout llFeedback = rootView.findViewById(id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_fund_flow_detail_account_number;
      ConstraintLayout llFundFlowDetailAccountNumber = rootView.findViewById(id);
      if (llFundFlowDetailAccountNumber == null) {
        break missingId;
      }

      id = R.id.ll_fund_flow_detail_bottom;
      LinearLayout llFundFlowDetailBottom = rootView.findViewById(id);
      if (llFundFlowDetailBottom == null) {
        break missingId;
      }

      id = R.id.ll_fund_flow_detail_bottom_desc;
      LinearLayout llFundFlowDetailBottomDesc = rootView.findViewById(id);
      if (llFundFlowDetailBottomDesc == null) {
        break missingId;
      }

      id = R.id.ll_fund_flow_detail_confirmations;
      ConstraintLayout llFundFlowDetailConfirmations = rootView.findViewById(id);
      if (llFundFlowDetailConfirmations == null) {
        break missingId;
      }

      id = R.id.ll_fund_flow_detail_content;
      LinearLayout llFundFlowDetailContent = rootView.findViewById(id);
      if (llFundFlowDetailContent == null) {
        break missingId;
      }

      id = R.id.ll_fund_flow_detail_handling_fee;
      ConstraintLayout llFundFlowDetailHandlingFee = rootView.findViewById(id);
      if (llFundFlowDetailHandlingFee == null) {
        break missingId;
      }

      id = R.id.ll_fund_flow_detail_height;
      ConstraintLayout llFundFlowDetailHeight = rootView.findViewById(id);
      if (llFundFlowDetailHeight == null) {
        break missingId;
      }

      id = R.id.ll_fund_flow_detail_receiver_address;
      ConstraintLayout llFundFlowDetailReceiverAddress = rootView.findViewById(id);
      if (llFundFlowDetailReceiverAddress == null) {
        break missingId;
      }

      id = R.id.ll_fund_flow_detail_wire_tx_id;
      ConstraintLayout llFundFlowDetailWireTxId = rootView.findViewById(id);
      if (llFundFlowDetailWireTxId == null) {
        break missingId;
      }

      // From here on the lookups cover the feedback controls, the three radio buttons and then the
      // RadioGroup, each required just like the detail rows.
      id = R.id.rbBad;
      RegularRadioButton rbBad = rootView.findViewById(id);
      if (rbBad == null) {
        break missingId;
      }

      id = R.id.rbFair;
      RegularRadioButton rbFair = rootView.findViewById(id);
      if (rbFair == null) {
        break missingId;
      }

      id = R.id.rbGood;
      RegularRadioButton rbGood = rootView.findViewById(id);
      if (rbGood == null) {
        break missingId;
      }

      id = R.id.rgFeedback;
      RadioGroup rgFeedback = rootView.findViewById(id);
      if (rgFeedback == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      MediumTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvFeedbackMoreToSay;
      MediumTextView tvFeedbackMoreToSay = rootView.findViewById(id);
      if (tvFeedbackMoreToSay == null) {
        break missingId;
      }

      id = R.id.tvFeedbackTitle;
      MediumTextView tvFeedbackTitle = rootView.findViewById(id);
      if (tvFeedbackTitle == null) {
        break missingId;
      }

      // The account number value view is looked up before its Key view, and the other value and
      // Key pairs below keep the same order.
      id = R.id.tv_fund_flow_detail_account_number;
      MediumTextView tvFundFlowDetailAccountNumber = rootView.findViewById(id);
      if (tvFundFlowDetailAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_fund_flow_detail_account_number_key;
      RegularTextView tvFundFlowDetailAccountNumberKey = rootView.findViewById(id);
      if (tvFundFlowDetailAccountNumberKey == null) {
        break missingId;
      }

      id = R.id.tv_fund_flow_detail_add_address;
      MediumTextView tvFundFlowDetailAddAddress = rootView.findViewById(id);
      if (tvFundFlowDetailAddAddress == null) {
        break missingId;
      }

      id = R.id.tv_fund_flow_detail_address_tag;
      MediumTextView tvFundFlowDetailAddressTag = rootView.findViewById(id);
      if (tvFundFlowDetailAddressTag == null) {
        break missingId;
      }

      // Must be declared as a BoldTextView (or subclass) in the layout, otherwise the assignment
      // fails with ClassCastException rather than taking the null branch.
      id = R.id.tv_fund_flow_detail_amount;
      BoldTextView tvFundFlowDetailAmount = rootView.findViewById(id);
      if (tvFundFlowDetailAmount == null) {
        break missingId;
      }

      id = R.id.tv_fund_flow_detail_bottom_desc;
      RegularTextView tvFundFlowDetailBottomDesc = rootView.findViewById(id);
      if (tvFundFlowDetailBottomDesc == null) {
        break missingId;
      }

      id = R.id.tv_fund_flow_detail_confirm_num;
      MediumTextView tvFundFlowDetailConfirmNum = rootView.findViewById(id);
      if (tvFundFlowDetailConfirmNum == null) {
        break missingId;
      }

      id = R.id.tv_fund_flow_detail_copy_tx_id;
      MediumTextView tvFundFlowDetailCopyTxId = rootView.findViewById(id);
      if (tvFundFlowDetailCopyTxId == null) {
        break missingId;
      }

      id = R.id.tv_fund_flow_detail_currency;
      BoldTextView tvFundFlowDetailCurrency = rootView.findViewById(id);
      if (tvFundFlowDetailCurrency == null) {
        break missingId;
      }

      id = R.id.tv_fund_flow_detail_done;
      BoldTextView tvFundFlowDetailDone = rootView.findViewById(id);
      if (tvFundFlowDetailDone == null) {
        break missingId;
      }

      id = R.id.tv_fund_flow_detail_handling_fee;
      MediumTextView tvFundFlowDetailHandlingFee = rootView.findViewById(id);
      if (tvFundFlowDetailHandlingFee == null) {
        break missingId;
      }

      id = R.id.tv_fund_flow_detail_height;
      MediumTextView tvFundFlowDetailHeight = rootView.findViewById(id);
      if (tvFundFlowDetailHeight == null) {
        break missingId;
      }

      id = R.id.tv_fund_flow_detail_receive_address;
      MediumTextView tvFundFlowDetailReceiveAddress = rootView.findViewById(id);
      if (tvFundFlowDetailReceiveAddress == null) {
        break missingId;
      }

      id = R.id.tv_fund_flow_detail_receive_address_key;
      RegularTextView tvFundFlowDetailReceiveAddressKey = rootView.findViewById(id);
      if (tvFundFlowDetailReceiveAddressKey == null) {
        break missingId;
      }

      id = R.id.tv_fund_flow_detail_status;
      MediumTextView tvFundFlowDetailStatus = rootView.findViewById(id);
      if (tvFundFlowDetailStatus == null) {
        break missingId;
      }

      id = R.id.tv_fund_flow_detail_time;
      MediumTextView tvFundFlowDetailTime = rootView.findViewById(id);
      if (tvFundFlowDetailTime == null) {
        break missingId;
      }

      id = R.id.tv_fund_flow_detail_time_key;
      RegularTextView tvFundFlowDetailTimeKey = rootView.findViewById(id);
      if (tvFundFlowDetailTimeKey == null) {
        break missingId;
      }

      // Checked like the others, even though no Key view pairs with it.
      id = R.id.tv_fund_flow_detail_to_blockchain;
      MediumTextView tvFundFlowDetailToBlockchain = rootView.findViewById(id);
      if (tvFundFlowDetailToBlockchain == null) {
        break missingId;
      }

      id = R.id.tv_fund_flow_detail_tx_id;
      MediumTextView tvFundFlowDetailTxId = rootView.findViewById(id);
      if (tvFundFlowDetailTxId == null) {
        break missingId;
      }

      id = R.id.tv_fund_flow_detail_tx_id_key;
      RegularTextView tvFundFlowDetailTxIdKey = rootView.findViewById(id);
      if (tvFundFlowDetailTxIdKey == null) {
        break missingId;
      }

      id = R.id.tv_fund_flow_detail_type;
      MediumTextView tvFundFlowDetailType = rootView.findViewById(id);
      if (tvFundFlowDetailType == null) {
        break missingId;
      }

      id = R.id.tv_fund_flow_detail_type_key;
      RegularTextView tvFundFlowDetailTypeKey = rootView.findViewById(id);
      if (tvFundFlowDetailTypeKey == null) {
        break missingId;
      }

      id = R.id.tv_fund_flow_detail_wire_tx_id;
      MediumTextView tvFundFlowDetailWireTxId = rootView.findViewById(id);
      if (tvFundFlowDetailWireTxId == null) {
        break missingId;
      }

      // Last lookup; getting past this check means all 45 views were found.
      id = R.id.tv_fund_flow_detail_wire_tx_id_key;
      RegularTextView tvFundFlowDetailWireTxIdKey = rootView.findViewById(id);
      if (tvFundFlowDetailWireTxIdKey == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a tree with all IDs but a
      // non-LinearLayout root throws ClassCastException here and not the missing-view exception.
      return new ActivityFundFlowDetailBinding((LinearLayout) rootView, ivFundFlowDetailCurrency,
          ivFundFlowDetailStatus, layoutFundFlowDetailTxId, llComment, llFeedback,
          llFundFlowDetailAccountNumber, llFundFlowDetailBottom, llFundFlowDetailBottomDesc,
          llFundFlowDetailConfirmations, llFundFlowDetailContent, llFundFlowDetailHandlingFee,
          llFundFlowDetailHeight, llFundFlowDetailReceiverAddress, llFundFlowDetailWireTxId, rbBad,
          rbFair, rbGood, rgFeedback, tvComment, tvFeedbackMoreToSay, tvFeedbackTitle,
          tvFundFlowDetailAccountNumber, tvFundFlowDetailAccountNumberKey, tvFundFlowDetailAddAddress,
          tvFundFlowDetailAddressTag, tvFundFlowDetailAmount, tvFundFlowDetailBottomDesc,
          tvFundFlowDetailConfirmNum, tvFundFlowDetailCopyTxId, tvFundFlowDetailCurrency,
          tvFundFlowDetailDone, tvFundFlowDetailHandlingFee, tvFundFlowDetailHeight,
          tvFundFlowDetailReceiveAddress, tvFundFlowDetailReceiveAddressKey, tvFundFlowDetailStatus,
          tvFundFlowDetailTime, tvFundFlowDetailTimeKey, tvFundFlowDetailToBlockchain,
          tvFundFlowDetailTxId, tvFundFlowDetailTxIdKey, tvFundFlowDetailType,
          tvFundFlowDetailTypeKey, tvFundFlowDetailWireTxId, tvFundFlowDetailWireTxIdKey);
    }
    // Turns the numeric ID into its full resource name, package, type and entry, so the message
    // shows a readable name such as one ending in id/tv_comment instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so inflate and bind need no throws clause; the message is
    // the fixed prefix joined to the resource name with concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
