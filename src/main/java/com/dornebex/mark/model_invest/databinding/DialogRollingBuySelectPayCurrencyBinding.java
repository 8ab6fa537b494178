/*
 * Binds the views of the dialog_rolling_buy_select_pay_currency layout to typed final fields, so
 * callers reach them without repeated lookups. Both inflate overloads inflate the layout and then
 * hand its root to bind, and a caller may also pass an already-inflated view straight to bind.
 * bind looks up twelve child views in a fixed order and builds the object only when every one is
 * found. Otherwise it throws a NullPointerException naming the first missing id. The layout root
 * must be a LinearLayout, because bind casts it to one.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.widget.BalanceView;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;

public final class DialogRollingBuySelectPayCurrencyBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as LinearLayout rather than
   * as plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIconUSDC;

  @NonNull
  public final ImageView ivIconUSDT;

  @NonNull
  public final ImageView ivSelectedUSDC;

  @NonNull
  public final ImageView ivSelectedUSDT;

  @NonNull
  public final RelativeLayout rlUSDC;

  @NonNull
  public final RelativeLayout rlUSDT;

  @NonNull
  public final MediumTextView tvPayCurrency;

  @NonNull
  public final MediumTextView tvPayCurrencyUSDT;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final BalanceView viewBalanceUsdc;

  @NonNull
  public final BalanceView viewBalanceUsdt;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null; this constructor stores them without checking again.
   */
  private DialogRollingBuySelectPayCurrencyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivIconUSDC, @NonNull ImageView ivIconUSDT,
      @NonNull ImageView ivSelectedUSDC, @NonNull ImageView ivSelectedUSDT,
      @NonNull RelativeLayout rlUSDC, @NonNull RelativeLayout rlUSDT,
      @NonNull MediumTextView tvPayCurrency, @NonNull MediumTextView tvPayCurrencyUSDT,
      @NonNull BoldTextView tvTitle, @NonNull BalanceView viewBalanceUsdc,
      @NonNull BalanceView viewBalanceUsdt) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIconUSDC = ivIconUSDC;
    this.ivIconUSDT = ivIconUSDT;
    this.ivSelectedUSDC = ivSelectedUSDC;
    this.ivSelectedUSDT = ivSelectedUSDT;
    this.rlUSDC = rlUSDC;
    this.rlUSDT = rlUSDT;
    this.tvPayCurrency = tvPayCurrency;
    this.tvPayCurrencyUSDT = tvPayCurrencyUSDT;
    this.tvTitle = tvTitle;
    this.viewBalanceUsdc = viewBalanceUsdc;
    this.viewBalanceUsdt = viewBalanceUsdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRollingBuySelectPayCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a container, and because
    // attachToParent is false the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRollingBuySelectPayCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that a given parent only supplies layout parameters. Attaching
    // is done separately below so that bind receives the layout root and not the parent, which
    // inflate would return if attachToRoot were true.
    View root = inflater.inflate(R.layout.dialog_rolling_buy_select_pay_currency, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and a
    // NullPointerException is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRollingBuySelectPayCurrencyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each successful lookup falls through to the return at the end of this block. A break skips
    // that return and lands on the exception code below, with id still holding the id that failed.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIconUSDC;
      ImageView ivIconUSDC = rootView.findViewById(id);
      if (ivIconUSDC == null) {
        break missingId;
      }

      id = R.id.ivIconUSDT;
      ImageView ivIconUSDT = rootView.findViewById(id);
      if (ivIconUSDT == null) {
        break missingId;
      }

      id = R.id.ivSelectedUSDC;
      ImageView ivSelectedUSDC = rootView.findViewById(id);
      if (ivSelectedUSDC == null) {
        break missingId;
      }

      id = R.id.ivSelectedUSDT;
      ImageView ivSelectedUSDT = rootView.findViewById(id);
      if (ivSelectedUSDT == null) {
        break missingId;
      }

      id = R.id.rlUSDC;
      RelativeLayout rlUSDC = rootView.findViewById(id);
      if (rlUSDC == null) {
        break missingId;
      }

      id = R.id.rlUSDT;
      RelativeLayout rlUSDT = rootView.findViewById(id);
      if (rlUSDT == null) {
        break missingId;
      }

      id = R.id.tvPayCurrency;
      MediumTextView tvPayCurrency = rootView.findViewById(id);
      if (tvPayCurrency == null) {
        break missingId;
      }

      id = R.id.tvPayCurrencyUSDT;
      MediumTextView tvPayCurrencyUSDT = rootView.findViewById(id);
      if (tvPayCurrencyUSDT == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBalanceUsdc;
      BalanceView viewBalanceUsdc = rootView.findViewById(id);
      if (viewBalanceUsdc == null) {
        break missingId;
      }

      id = R.id.viewBalanceUsdt;
      BalanceView viewBalanceUsdt = rootView.findViewById(id);
      if (viewBalanceUsdt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout, even when
      // all twelve lookups succeeded.
      return new DialogRollingBuySelectPayCurrencyBinding((LinearLayout) rootView, ivClose,
          ivIconUSDC, ivIconUSDT, ivSelectedUSDC, ivSelectedUSDT, rlUSDC, rlUSDT, tvPayCurrency,
          tvPayCurrencyUSDT, tvTitle, viewBalanceUsdc, viewBalanceUsdt);
    }
    // getResourceName turns the numeric id into its full resource name, so the message says which
    // view is absent. For example, if ivClose is found but ivIconUSDC is not, the message names
    // ivIconUSDC and no later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
