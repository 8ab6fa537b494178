/*
 * Wraps the layout fragment_withdraw. inflate builds the view tree and hands it to bind, and bind
 * also serves callers that already hold an inflated root. bind finds 35 views by id and only then
 * calls the private constructor. The result is either a binding whose public final fields all
 * refer to views in that tree, or an exception with no binding at all. Apart from these references
 * and the root, the instance holds no state.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class FragmentWithdrawBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind, cast to LinearLayout there. getRoot returns it, so a
   * layout whose top element is not a LinearLayout fails in bind, not here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view found under the root by its id. bind constructs only after
   * all 35 lookups return non-null, so no field of a constructed binding is null.
   */
  @NonNull
  public final RegularTextView allTokenTV;

  @NonNull
  public final RegularTextView balanceTV;

  @NonNull
  public final ImageView chainIV;

  @NonNull
  public final RelativeLayout chainRl;

  @NonNull
  public final MediumTextView chainTV;

  @NonNull
  public final MediumTextView depositNetTV;

  @NonNull
  public final MarkEditText etTag;

  @NonNull
  public final MarkEditText etWithdrawAddress;

  @NonNull
  public final MarkEditText etWithdrawAmount;

  @NonNull
  public final RegularTextView flexiSavingTV;

  @NonNull
  public final LinearLayout freeTipLl;

  @NonNull
  public final ImageView ivWithdrawAddressBook;

  @NonNull
  public final ImageView ivWithdrawMaxAmountDescribe;

  @NonNull
  public final ImageView ivWithdrawScanAddress;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LinearLayout llWithdrawAddress;

  @NonNull
  public final LinearLayout llWithdrawBalance;

  @NonNull
  public final LinearLayout llWithdrawReceiveAmount;

  @NonNull
  public final RegularTextView maximumTv;

  @NonNull
  public final MediumTextView restNumTv;

  /**
   * Only an instance of SwipeRefreshLayout passes the typed lookup in bind, and the root must be a
   * LinearLayout. So for a successful bind this is a descendant of the root, not the root itself.
   */
  @NonNull
  public final SwipeRefreshLayout swipeWithdrawalFragment;

  @NonNull
  public final MediumTextView tvFeeUnit;

  @NonNull
  public final MediumTextView tvMax;

  @NonNull
  public final BoldTextView tvWithdraw;

  @NonNull
  public final RegularTextView tvWithdraw24HourLimit;

  @NonNull
  public final RegularTextView tvWithdraw24HourUsed;

  @NonNull
  public final BoldTextView tvWithdrawAddress;

  @NonNull
  public final RegularTextView tvWithdrawAddressError;

  @NonNull
  public final RegularTextView tvWithdrawAmountError;

  @NonNull
  public final RegularTextView tvWithdrawConfigDescribe;

  @NonNull
  public final MediumTextView tvWithdrawFee;

  @NonNull
  public final RegularTextView tvWithdrawInternalAddressNotice;

  @NonNull
  public final RegularTextView tvWithdrawKycLevel;

  @NonNull
  public final RegularTextView tvWithdrawMaxAmount;

  @NonNull
  public final RegularTextView whitelistError;

  private FragmentWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull RegularTextView allTokenTV, @NonNull RegularTextView balanceTV,
      @NonNull ImageView chainIV, @NonNull RelativeLayout chainRl, @NonNull MediumTextView chainTV,
      @NonNull MediumTextView depositNetTV, @NonNull MarkEditText etTag,
      @NonNull MarkEditText etWithdrawAddress, @NonNull MarkEditText etWithdrawAmount,
      @NonNull RegularTextView flexiSavingTV, @NonNull LinearLayout freeTipLl,
      @NonNull ImageView ivWithdrawAddressBook, @NonNull ImageView ivWithdrawMaxAmountDescribe,
      @NonNull ImageView ivWithdrawScanAddress, @NonNull LinearLayout llTag,
      @NonNull LinearLayout llWithdrawAddress, @NonNull LinearLayout llWithdrawBalance,
      @NonNull LinearLayout llWithdrawReceiveAmount, @NonNull RegularTextView maximumTv,
      @NonNull MediumTextView restNumTv, @NonNull SwipeRefreshLayout swipeWithdrawalFragment,
      @NonNull MediumTextView tvFeeUnit, @NonNull MediumTextView tvMax,
      @NonNull BoldTextView tvWithdraw, @NonNull RegularTextView tvWithdraw24HourLimit,
      @NonNull RegularTextView tvWithdraw24HourUsed, @NonNull BoldTextView tvWithdrawAddress,
      @NonNull RegularTextView tvWithdrawAddressError,
      @NonNull RegularTextView tvWithdrawAmountError,
      @NonNull RegularTextView tvWithdrawConfigDescribe, @NonNull MediumTextView tvWithdrawFee,
      @NonNull RegularTextView tvWithdrawInternalAddressNotice,
      @NonNull RegularTextView tvWithdrawKycLevel, @NonNull RegularTextView tvWithdrawMaxAmount,
      @NonNull RegularTextView whitelistError) {
    this.rootView = rootView;
    this.allTokenTV = allTokenTV;
    this.balanceTV = balanceTV;
    this.chainIV = chainIV;
    this.chainRl = chainRl;
    this.chainTV = chainTV;
    this.depositNetTV = depositNetTV;
    this.etTag = etTag;
    this.etWithdrawAddress = etWithdrawAddress;
    this.etWithdrawAmount = etWithdrawAmount;
    this.flexiSavingTV = flexiSavingTV;
    this.freeTipLl = freeTipLl;
    this.ivWithdrawAddressBook = ivWithdrawAddressBook;
    this.ivWithdrawMaxAmountDescribe = ivWithdrawMaxAmountDescribe;
    this.ivWithdrawScanAddress = ivWithdrawScanAddress;
    this.llTag = llTag;
    this.llWithdrawAddress = llWithdrawAddress;
    this.llWithdrawBalance = llWithdrawBalance;
    this.llWithdrawReceiveAmount = llWithdrawReceiveAmount;
    this.maximumTv = maximumTv;
    this.restNumTv = restNumTv;
    this.swipeWithdrawalFragment = swipeWithdrawalFragment;
    this.tvFeeUnit = tvFeeUnit;
    this.tvMax = tvMax;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdraw24HourLimit = tvWithdraw24HourLimit;
    this.tvWithdraw24HourUsed = tvWithdraw24HourUsed;
    this.tvWithdrawAddress = tvWithdrawAddress;
    this.tvWithdrawAddressError = tvWithdrawAddressError;
    this.tvWithdrawAmountError = tvWithdrawAmountError;
    this.tvWithdrawConfigDescribe = tvWithdrawConfigDescribe;
    this.tvWithdrawFee = tvWithdrawFee;
    this.tvWithdrawInternalAddressNotice = tvWithdrawInternalAddressNotice;
    this.tvWithdrawKycLevel = tvWithdrawKycLevel;
    this.tvWithdrawMaxAmount = tvWithdrawMaxAmount;
    this.whitelistError = whitelistError;
  }

  /**
   * Returns the same LinearLayout instance that bind received, without a new lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment. The inflater then builds no parent-derived LayoutParams
   * for the root, and the returned tree is not attached anywhere.
   */
  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is
   * called on it directly. A null parent is fine when attachToParent is false.
   */
  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root LayoutParams that
    // suit the parent, while still returning the inflated root. With true it would return parent,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_withdraw, parent, false);
    // Attaching after inflation keeps root pointing at the inflated tree, and addView uses the
    // LayoutParams the inflater already set on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is absent the exception is thrown while root is
    // already a child of parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate here. Example: for a tree without tv_max,
   * the first 22 lookups succeed, id becomes R.id.tv_max, the lookup returns null, the block is
   * left and the exception names tv_max.
   */
  @NonNull
  public static FragmentWithdrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed. The
    // labelled block gives a single exit path in place of 35 separate throws.
    missingId: {
      // Lookups follow this fixed order, which matches the constructor parameters. When several
      // views are absent, only the first one in this order is reported, whatever their order in
      // the layout.
      id = R.id.allTokenTV;
      // findViewById checks rootView and all its descendants and returns the first match.
      // Assigning to a typed local casts the result, so a view with this id but a different class
      // throws ClassCastException before the null check.
      RegularTextView allTokenTV = rootView.findViewById(id);
      if (allTokenTV == null) {
        break missingId;
      }

      id = R.id.balanceTV;
      RegularTextView balanceTV = rootView.findViewById(id);
      if (balanceTV == null) {
        break missingId;
      }

      id = R.id.chainIV;
      ImageView chainIV = rootView.findViewById(id);
      if (chainIV == null) {
        break missingId;
      }

      id = R.id.chainRl;
      RelativeLayout chainRl = rootView.findViewById(id);
      if (chainRl == null) {
        break missingId;
      }

      id = R.id.chainTV;
      MediumTextView chainTV = rootView.findViewById(id);
      if (chainTV == null) {
        break missingId;
      }

      id = R.id.depositNetTV;
      MediumTextView depositNetTV = rootView.findViewById(id);
      if (depositNetTV == null) {
        break missingId;
      }

      // Ids here mix camelCase (chainTV) and snake_case (et_tag), while every field name is
      // camelCase. Search the layout by the R.id name, not the field name.
      id = R.id.et_tag;
      MarkEditText etTag = rootView.findViewById(id);
      if (etTag == null) {
        break missingId;
      }

      id = R.id.et_withdraw_address;
      MarkEditText etWithdrawAddress = rootView.findViewById(id);
      if (etWithdrawAddress == null) {
        break missingId;
      }

      id = R.id.et_withdraw_amount;
      MarkEditText etWithdrawAmount = rootView.findViewById(id);
      if (etWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.flexiSavingTV;
      RegularTextView flexiSavingTV = rootView.findViewById(id);
      if (flexiSavingTV == null) {
        break missingId;
      }

      id = R.id.free_tip_ll;
      LinearLayout freeTipLl = rootView.findViewById(id);
      if (freeTipLl == null) {
        break missingId;
      }

      id = R.id.iv_withdraw_address_book;
      ImageView ivWithdrawAddressBook = rootView.findViewById(id);
      if (ivWithdrawAddressBook == null) {
        break missingId;
      }

      id = R.id.iv_withdraw_max_amount_describe;
      ImageView ivWithdrawMaxAmountDescribe = rootView.findViewById(id);
      if (ivWithdrawMaxAmountDescribe == null) {
        break missingId;
      }

      id = R.id.iv_withdraw_scan_address;
      ImageView ivWithdrawScanAddress = rootView.findViewById(id);
      if (ivWithdrawScanAddress == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.ll_withdraw_address;
      LinearLayout llWithdrawAddress = rootView.findViewById(id);
      if (llWithdrawAddress == null) {
        break missingId;
      }

      id = R.id.ll_withdraw_balance;
      LinearLayout llWithdrawBalance = rootView.findViewById(id);
      if (llWithdrawBalance == null) {
        break missingId;
      }

      id = R.id.ll_withdraw_receive_amount;
      LinearLayout llWithdrawReceiveAmount = rootView.findViewById(id);
      if (llWithdrawReceiveAmount == null) {
        break missingId;
      }

      id = R.id.maximum_tv;
      RegularTextView maximumTv = rootView.findViewById(id);
      if (maximumTv == null) {
        break missingId;
      }

      id = R.id.rest_num_tv;
      MediumTextView restNumTv = rootView.findViewById(id);
      if (restNumTv == null) {
        break missingId;
      }

      id = R.id.swipe_withdrawal_fragment;
      SwipeRefreshLayout swipeWithdrawalFragment = rootView.findViewById(id);
      if (swipeWithdrawalFragment == null) {
        break missingId;
      }

      id = R.id.tv_fee_unit;
      MediumTextView tvFeeUnit = rootView.findViewById(id);
      if (tvFeeUnit == null) {
        break missingId;
      }

      id = R.id.tv_max;
      MediumTextView tvMax = rootView.findViewById(id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      BoldTextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_24_hour_limit;
      RegularTextView tvWithdraw24HourLimit = rootView.findViewById(id);
      if (tvWithdraw24HourLimit == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_24_hour_used;
      RegularTextView tvWithdraw24HourUsed = rootView.findViewById(id);
      if (tvWithdraw24HourUsed == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_address;
      BoldTextView tvWithdrawAddress = rootView.findViewById(id);
      if (tvWithdrawAddress == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_address_error;
      RegularTextView tvWithdrawAddressError = rootView.findViewById(id);
      if (tvWithdrawAddressError == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_amount_error;
      RegularTextView tvWithdrawAmountError = rootView.findViewById(id);
      if (tvWithdrawAmountError == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_config_describe;
      RegularTextView tvWithdrawConfigDescribe = rootView.findViewById(id);
      if (tvWithdrawConfigDescribe == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_fee;
      MediumTextView tvWithdrawFee = rootView.findViewById(id);
      if (tvWithdrawFee == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_internal_address_notice;
      RegularTextView tvWithdrawInternalAddressNotice = rootView.findViewById(id);
      if (tvWithdrawInternalAddressNotice == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_kyc_level;
      RegularTextView tvWithdrawKycLevel = rootView.findViewById(id);
      if (tvWithdrawKycLevel == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_max_amount;
      RegularTextView tvWithdrawMaxAmount = rootView.findViewById(id);
      if (tvWithdrawMaxAmount == null) {
        break missingId;
      }

      id = R.id.whitelist_error;
      RegularTextView whitelistError = rootView.findViewById(id);
      if (whitelistError == null) {
        break missingId;
      }

      // Reached only once all 35 lookups succeed. A root that is not a LinearLayout still throws
      // ClassCastException here even though every child was found.
      return new FragmentWithdrawBinding((LinearLayout) rootView, allTokenTV, balanceTV, chainIV,
          chainRl, chainTV, depositNetTV, etTag, etWithdrawAddress, etWithdrawAmount,
          flexiSavingTV, freeTipLl, ivWithdrawAddressBook, ivWithdrawMaxAmountDescribe,
          ivWithdrawScanAddress, llTag, llWithdrawAddress, llWithdrawBalance,
          llWithdrawReceiveAmount, maximumTv, restNumTv, swipeWithdrawalFragment, tvFeeUnit, tvMax,
          tvWithdraw, tvWithdraw24HourLimit, tvWithdraw24HourUsed, tvWithdrawAddress,
          tvWithdrawAddressError, tvWithdrawAmountError, tvWithdrawConfigDescribe, tvWithdrawFee,
          tvWithdrawInternalAddressNotice, tvWithdrawKycLevel, tvWithdrawMaxAmount, whitelistError);
    }
    // Turns the failing int id into its resource name, of the form package:id/entry, so the
    // message names the view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
