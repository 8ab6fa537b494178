/*
 * Gives typed access to the 23 child views of the activity_transfer layout, whose root must be a
 * LinearLayout. Both inflate overloads produce the view tree and pass its root to bind. bind looks
 * up each child by ID and stops at the first missing one with a NullPointerException that carries
 * its resource name; otherwise it hands all references to the private constructor. Several IDs are
 * snake_case in R.id while the matching fields are camelCase, so a field such as currencyLl is
 * found under currency_ll.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityTransferBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind guarantees it is the LinearLayout the
   * whole tree hangs from.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularTextView allTokenTV;

  @NonNull
  public final LinearLayout currencyLl;

  @NonNull
  public final MarkEditText etRemark;

  @NonNull
  public final MarkEditText etWithdrawAddress;

  @NonNull
  public final MarkEditText etWithdrawAmount;

  @NonNull
  public final RegularTextView infoTv;

  @NonNull
  public final ImageView ivCurrencyHeaderMiniLogo;

  @NonNull
  public final ImageView ivWithdrawMaxAmountDescribe;

  @NonNull
  public final LinearLayout llWithdrawBalance;

  @NonNull
  public final LinearLayout llWithdrawReceiveAmount;

  @NonNull
  public final RegularTextView maximumTv;

  /**
   * Found by ID below the root. It cannot be the root itself, because bind casts the root to
   * LinearLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeWithdrawalFragment;

  @NonNull
  public final LinearLayout tipLl;

  @NonNull
  public final RegularTextView tipTv;

  @NonNull
  public final BoldTextView tvCommonHeaderTitle;

  @NonNull
  public final MediumTextView tvMax;

  @NonNull
  public final BoldTextView tvWithdraw;

  @NonNull
  public final RegularTextView tvWithdraw24HourLimit;

  @NonNull
  public final RegularTextView tvWithdraw24HourUsed;

  @NonNull
  public final RegularTextView tvWithdrawAddressError;

  @NonNull
  public final RegularTextView tvWithdrawAmountError;

  @NonNull
  public final RegularTextView tvWithdrawKycLevel;

  @NonNull
  public final RegularTextView tvWithdrawMaxAmount;

  private ActivityTransferBinding(@NonNull LinearLayout rootView,
      @NonNull RegularTextView allTokenTV, @NonNull LinearLayout currencyLl,
      @NonNull MarkEditText etRemark, @NonNull MarkEditText etWithdrawAddress,
      @NonNull MarkEditText etWithdrawAmount, @NonNull RegularTextView infoTv,
      @NonNull ImageView ivCurrencyHeaderMiniLogo, @NonNull ImageView ivWithdrawMaxAmountDescribe,
      @NonNull LinearLayout llWithdrawBalance, @NonNull LinearLayout llWithdrawReceiveAmount,
      @NonNull RegularTextView maximumTv, @NonNull SwipeRefreshLayout swipeWithdrawalFragment,
      @NonNull LinearLayout tipLl, @NonNull RegularTextView tipTv,
      @NonNull BoldTextView tvCommonHeaderTitle, @NonNull MediumTextView tvMax,
      @NonNull BoldTextView tvWithdraw, @NonNull RegularTextView tvWithdraw24HourLimit,
      @NonNull RegularTextView tvWithdraw24HourUsed, @NonNull RegularTextView tvWithdrawAddressError,
      @NonNull RegularTextView tvWithdrawAmountError, @NonNull RegularTextView tvWithdrawKycLevel,
      @NonNull RegularTextView tvWithdrawMaxAmount) {
    // Each reference is stored once. bind has already rejected nulls, so every public field is
    // non-null for the life of the binding.
    this.rootView = rootView;
    this.allTokenTV = allTokenTV;
    this.currencyLl = currencyLl;
    this.etRemark = etRemark;
    this.etWithdrawAddress = etWithdrawAddress;
    this.etWithdrawAmount = etWithdrawAmount;
    this.infoTv = infoTv;
    this.ivCurrencyHeaderMiniLogo = ivCurrencyHeaderMiniLogo;
    this.ivWithdrawMaxAmountDescribe = ivWithdrawMaxAmountDescribe;
    this.llWithdrawBalance = llWithdrawBalance;
    this.llWithdrawReceiveAmount = llWithdrawReceiveAmount;
    this.maximumTv = maximumTv;
    this.swipeWithdrawalFragment = swipeWithdrawalFragment;
    this.tipLl = tipLl;
    this.tipTv = tipTv;
    this.tvCommonHeaderTitle = tvCommonHeaderTitle;
    this.tvMax = tvMax;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdraw24HourLimit = tvWithdraw24HourLimit;
    this.tvWithdraw24HourUsed = tvWithdraw24HourUsed;
    this.tvWithdrawAddressError = tvWithdrawAddressError;
    this.tvWithdrawAmountError = tvWithdrawAmountError;
    this.tvWithdrawKycLevel = tvWithdrawKycLevel;
    this.tvWithdrawMaxAmount = tvWithdrawMaxAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it is used only to build layout params, and the inflater never
    // attaches. The if below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout missing a required view has already been added to
    // parent before the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityTransferBinding bind(@NonNull View rootView) {
    int id;
    // id records the ID being searched before each findViewById, so on any break it holds the
    // absent view's ID. Lookups run in the order written, and only the first missing view is
    // reported, even if later ones are absent too.
    missingId: {
      id = R.id.allTokenTV;
      // findViewById checks the root and every descendant. If the view under this ID is of another
      // type, the cast throws ClassCastException, not the missing-view error.
      RegularTextView allTokenTV = (RegularTextView) rootView.findViewById(id);
      if (allTokenTV == null) {
        break missingId;
      }

      // The R.id entry is currency_ll, while the field name drops the underscore and is
      // camel-cased. A rename in the layout has to change this constant, not the field.
      id = R.id.currency_ll;
      LinearLayout currencyLl = (LinearLayout) rootView.findViewById(id);
      if (currencyLl == null) {
        break missingId;
      }

      id = R.id.et_remark;
      MarkEditText etRemark = (MarkEditText) rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_withdraw_address;
      MarkEditText etWithdrawAddress = (MarkEditText) rootView.findViewById(id);
      if (etWithdrawAddress == null) {
        break missingId;
      }

      id = R.id.et_withdraw_amount;
      MarkEditText etWithdrawAmount = (MarkEditText) rootView.findViewById(id);
      if (etWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.info_tv;
      RegularTextView infoTv = (RegularTextView) rootView.findViewById(id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.iv_currency_header_mini_logo;
      ImageView ivCurrencyHeaderMiniLogo = (ImageView) rootView.findViewById(id);
      if (ivCurrencyHeaderMiniLogo == null) {
        break missingId;
      }

      id = R.id.iv_withdraw_max_amount_describe;
      ImageView ivWithdrawMaxAmountDescribe = (ImageView) rootView.findViewById(id);
      if (ivWithdrawMaxAmountDescribe == null) {
        break missingId;
      }

      id = R.id.ll_withdraw_balance;
      LinearLayout llWithdrawBalance = (LinearLayout) rootView.findViewById(id);
      if (llWithdrawBalance == null) {
        break missingId;
      }

      id = R.id.ll_withdraw_receive_amount;
      LinearLayout llWithdrawReceiveAmount = (LinearLayout) rootView.findViewById(id);
      if (llWithdrawReceiveAmount == null) {
        break missingId;
      }

      id = R.id.maximum_tv;
      RegularTextView maximumTv = (RegularTextView) rootView.findViewById(id);
      if (maximumTv == null) {
        break missingId;
      }

      id = R.id.swipe_withdrawal_fragment;
      SwipeRefreshLayout swipeWithdrawalFragment = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeWithdrawalFragment == null) {
        break missingId;
      }

      id = R.id.tip_ll;
      LinearLayout tipLl = (LinearLayout) rootView.findViewById(id);
      if (tipLl == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      RegularTextView tipTv = (RegularTextView) rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.tv_common_header_title;
      BoldTextView tvCommonHeaderTitle = (BoldTextView) rootView.findViewById(id);
      if (tvCommonHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_max;
      MediumTextView tvMax = (MediumTextView) rootView.findViewById(id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      BoldTextView tvWithdraw = (BoldTextView) rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_24_hour_limit;
      RegularTextView tvWithdraw24HourLimit = (RegularTextView) rootView.findViewById(id);
      if (tvWithdraw24HourLimit == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_24_hour_used;
      RegularTextView tvWithdraw24HourUsed = (RegularTextView) rootView.findViewById(id);
      if (tvWithdraw24HourUsed == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_address_error;
      RegularTextView tvWithdrawAddressError = (RegularTextView) rootView.findViewById(id);
      if (tvWithdrawAddressError == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_amount_error;
      RegularTextView tvWithdrawAmountError = (RegularTextView) rootView.findViewById(id);
      if (tvWithdrawAmountError == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_kyc_level;
      RegularTextView tvWithdrawKycLevel = (RegularTextView) rootView.findViewById(id);
      if (tvWithdrawKycLevel == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_max_amount;
      RegularTextView tvWithdrawMaxAmount = (RegularTextView) rootView.findViewById(id);
      if (tvWithdrawMaxAmount == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null. The argument order must match the
      // constructor's parameters, and many of them share the type RegularTextView, so swapping two
      // of them would still compile but bind the wrong views.
      return new ActivityTransferBinding((LinearLayout) rootView, allTokenTV, currencyLl,
          etRemark, etWithdrawAddress, etWithdrawAmount, infoTv, ivCurrencyHeaderMiniLogo,
          ivWithdrawMaxAmountDescribe, llWithdrawBalance, llWithdrawReceiveAmount, maximumTv,
          swipeWithdrawalFragment, tipLl, tipTv, tvCommonHeaderTitle, tvMax, tvWithdraw,
          tvWithdraw24HourLimit, tvWithdraw24HourUsed, tvWithdrawAddressError, tvWithdrawAmountError,
          tvWithdrawKycLevel, tvWithdrawMaxAmount);
    }
    // Runs only after a break. getResourceName returns the full resource name for the stored id,
    // so, for example, a missing tv_max is reported by that name rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
