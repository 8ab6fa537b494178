/*
 * Binds the activity_fund_purchase layout, a LinearLayout root with fifteen required children, to
 * typed public fields: an ImageView, a MarkKeyboard, three LinearLayouts, a MarkEditText, a
 * SwipeRefreshLayout, seven text views and a BalanceView. The two inflate methods create the view
 * tree and hand it to bind, which finds each child by id in a fixed order. A binding is built only
 * when all fifteen lookups succeed; otherwise bind throws naming the first absent id. The fields
 * are final, so one binding always refers to the same view objects for its whole life.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.widget.BalanceView;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MarkKeyboard;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityFundPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFundPurchaseCurrency;

  /**
   * The view with this id must be a MarkKeyboard or a subclass, because the generic findViewById
   * result is cast where it is assigned in bind, and a different class throws ClassCastException
   * there.
   */
  @NonNull
  public final MarkKeyboard keyboardFundPurchase;

  @NonNull
  public final LinearLayout llFundPurchaseAmount;

  @NonNull
  public final LinearLayout llFundPurchaseBalance;

  @NonNull
  public final LinearLayout llFundPurchaseTouchDismissArea;

  @NonNull
  public final MarkEditText metFundPurchaseAmount;

  @NonNull
  public final SwipeRefreshLayout swipeFundPurchase;

  @NonNull
  public final RegularTextView tvFundPurchaseAmountError;

  @NonNull
  public final RegularTextView tvFundPurchaseBalance;

  @NonNull
  public final RegularTextView tvFundPurchaseBalanceTitle;

  @NonNull
  public final MediumTextView tvFundPurchaseCurrency;

  @NonNull
  public final MediumTextView tvFundPurchaseDeposit;

  @NonNull
  public final RegularTextView tvFundPurchaseIntroduce;

  @NonNull
  public final RegularTextView tvFundPurchaseLimitDesc;

  @NonNull
  public final BalanceView viewBalance;

  /**
   * Arguments are positional and several neighbours share a type, such as the RegularTextView
   * group, so the call in bind must keep this exact order or fields get the wrong views without
   * any compile error.
   */
  private ActivityFundPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFundPurchaseCurrency, @NonNull MarkKeyboard keyboardFundPurchase,
      @NonNull LinearLayout llFundPurchaseAmount, @NonNull LinearLayout llFundPurchaseBalance,
      @NonNull LinearLayout llFundPurchaseTouchDismissArea,
      @NonNull MarkEditText metFundPurchaseAmount, @NonNull SwipeRefreshLayout swipeFundPurchase,
      @NonNull RegularTextView tvFundPurchaseAmountError,
      @NonNull RegularTextView tvFundPurchaseBalance,
      @NonNull RegularTextView tvFundPurchaseBalanceTitle,
      @NonNull MediumTextView tvFundPurchaseCurrency, @NonNull MediumTextView tvFundPurchaseDeposit,
      @NonNull RegularTextView tvFundPurchaseIntroduce,
      @NonNull RegularTextView tvFundPurchaseLimitDesc, @NonNull BalanceView viewBalance) {
    this.rootView = rootView;
    this.ivFundPurchaseCurrency = ivFundPurchaseCurrency;
    this.keyboardFundPurchase = keyboardFundPurchase;
    this.llFundPurchaseAmount = llFundPurchaseAmount;
    this.llFundPurchaseBalance = llFundPurchaseBalance;
    this.llFundPurchaseTouchDismissArea = llFundPurchaseTouchDismissArea;
    this.metFundPurchaseAmount = metFundPurchaseAmount;
    this.swipeFundPurchase = swipeFundPurchase;
    this.tvFundPurchaseAmountError = tvFundPurchaseAmountError;
    this.tvFundPurchaseBalance = tvFundPurchaseBalance;
    this.tvFundPurchaseBalanceTitle = tvFundPurchaseBalanceTitle;
    this.tvFundPurchaseCurrency = tvFundPurchaseCurrency;
    this.tvFundPurchaseDeposit = tvFundPurchaseDeposit;
    this.tvFundPurchaseIntroduce = tvFundPurchaseIntroduce;
    this.tvFundPurchaseLimitDesc = tvFundPurchaseLimitDesc;
    this.viewBalance = viewBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no container; the result is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding by hand gives the root layout params sized
    // for parent while still returning the root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_fund_purchase, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because the null check is not
      // made here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundPurchaseBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its id.
    int id;
    // A labelled block lets any lookup jump straight to the throw below, and the return inside the
    // block skips that throw when every view is present.
    missingId: {
      // Lookup order sets which id is reported: if both the currency image and the keyboard are
      // absent, only iv_fund_purchase_currency appears in the message.
      id = R.id.iv_fund_purchase_currency;
      ImageView ivFundPurchaseCurrency = rootView.findViewById(id);
      if (ivFundPurchaseCurrency == null) {
        break missingId;
      }

      id = R.id.keyboard_fund_purchase;
      MarkKeyboard keyboardFundPurchase = rootView.findViewById(id);
      if (keyboardFundPurchase == null) {
        break missingId;
      }

      id = R.id.ll_fund_purchase_amount;
      LinearLayout llFundPurchaseAmount = rootView.findViewById(id);
      if (llFundPurchaseAmount == null) {
        break missingId;
      }

      id = R.id.ll_fund_purchase_balance;
      LinearLayout llFundPurchaseBalance = rootView.findViewById(id);
      if (llFundPurchaseBalance == null) {
        break missingId;
      }

      id = R.id.ll_fund_purchase_touch_dismiss_area;
      LinearLayout llFundPurchaseTouchDismissArea = rootView.findViewById(id);
      if (llFundPurchaseTouchDismissArea == null) {
        break missingId;
      }

      id = R.id.met_fund_purchase_amount;
      // The generic findViewById is assigned straight to MarkEditText, so a plain EditText under
      // this id would fail the cast here instead of returning null.
      MarkEditText metFundPurchaseAmount = rootView.findViewById(id);
      if (metFundPurchaseAmount == null) {
        break missingId;
      }

      id = R.id.swipe_fund_purchase;
      SwipeRefreshLayout swipeFundPurchase = rootView.findViewById(id);
      if (swipeFundPurchase == null) {
        break missingId;
      }

      id = R.id.tv_fund_purchase_amount_error;
      RegularTextView tvFundPurchaseAmountError = rootView.findViewById(id);
      if (tvFundPurchaseAmountError == null) {
        break missingId;
      }

      id = R.id.tv_fund_purchase_balance;
      RegularTextView tvFundPurchaseBalance = rootView.findViewById(id);
      if (tvFundPurchaseBalance == null) {
        break missingId;
      }

      id = R.id.tv_fund_purchase_balance_title;
      RegularTextView tvFundPurchaseBalanceTitle = rootView.findViewById(id);
      if (tvFundPurchaseBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_fund_purchase_currency;
      MediumTextView tvFundPurchaseCurrency = rootView.findViewById(id);
      if (tvFundPurchaseCurrency == null) {
        break missingId;
      }

      id = R.id.tv_fund_purchase_deposit;
      MediumTextView tvFundPurchaseDeposit = rootView.findViewById(id);
      if (tvFundPurchaseDeposit == null) {
        break missingId;
      }

      id = R.id.tv_fund_purchase_introduce;
      RegularTextView tvFundPurchaseIntroduce = rootView.findViewById(id);
      if (tvFundPurchaseIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_fund_purchase_limit_desc;
      RegularTextView tvFundPurchaseLimitDesc = rootView.findViewById(id);
      if (tvFundPurchaseLimitDesc == null) {
        break missingId;
      }

      // Last check; reaching the return below means all fifteen children were found under
      // rootView, searched through its whole subtree.
      id = R.id.view_balance;
      BalanceView viewBalance = rootView.findViewById(id);
      if (viewBalance == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a root of the wrong type is
      // reported as ClassCastException and not as a missing view.
      return new ActivityFundPurchaseBinding((LinearLayout) rootView, ivFundPurchaseCurrency,
          keyboardFundPurchase, llFundPurchaseAmount, llFundPurchaseBalance,
          llFundPurchaseTouchDismissArea, metFundPurchaseAmount, swipeFundPurchase,
          tvFundPurchaseAmountError, tvFundPurchaseBalance, tvFundPurchaseBalanceTitle,
          tvFundPurchaseCurrency, tvFundPurchaseDeposit, tvFundPurchaseIntroduce,
          tvFundPurchaseLimitDesc, viewBalance);
    }
    // id holds the failing lookup; getResourceName turns it into a readable package:id/name string
    // such as one ending in id/view_balance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
