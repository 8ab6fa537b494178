/*
 * Binds the views of the activity_bn_currency layout to eleven public fields under a
 * SwipeRefreshLayout root. refreshLayout is the root itself, and the other ten are found by ID.
 * Both inflate overloads end in bind. bind fills the fields in a fixed order and either returns a
 * complete binding or throws, naming the first ID it could not find.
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
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityBnCurrencyBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final LinearLayout llMenu;

  /**
   * The same object as rootView: bind casts the root for this field instead of searching for it by
   * ID.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTrade;

  @NonNull
  public final MediumTextView tvCurrency;

  @NonNull
  public final MediumTextView tvDeposit;

  @NonNull
  public final MediumTextView tvFullName;

  @NonNull
  public final MediumTextView tvHistory;

  @NonNull
  public final RegularTextView tvName;

  @NonNull
  public final MediumTextView tvWithdraw;

  /**
   * Private, so bind is the only path to an instance, and every argument has already been checked
   * for null.
   */
  private ActivityBnCurrencyBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivCurrency, @NonNull LinearLayout llMenu,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout rlTrade,
      @NonNull MediumTextView tvCurrency, @NonNull MediumTextView tvDeposit,
      @NonNull MediumTextView tvFullName, @NonNull MediumTextView tvHistory,
      @NonNull RegularTextView tvName, @NonNull MediumTextView tvWithdraw) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCurrency = ivCurrency;
    this.llMenu = llMenu;
    this.refreshLayout = refreshLayout;
    this.rlTrade = rlTrade;
    this.tvCurrency = tvCurrency;
    this.tvDeposit = tvDeposit;
    this.tvFullName = tvFullName;
    this.tvHistory = tvHistory;
    this.tvName = tvName;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBnCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBnCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root. Attaching is done by the next step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bn_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBnCurrencyBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block and is reported below.
    int id;
    missingId: {
      // The order here fixes which ID the exception names. With both tvCurrency and tvName absent,
      // only tvCurrency is reported.
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCurrency;
      ImageView ivCurrency = rootView.findViewById(id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = R.id.llMenu;
      LinearLayout llMenu = rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      // Reuses the root by cast, so there is no ID to fail on and id keeps its previous value. A
      // root of another type throws ClassCastException here, before rlTrade and the views after it
      // are checked.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.rlTrade;
      RelativeLayout rlTrade = rootView.findViewById(id);
      if (rlTrade == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      MediumTextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvDeposit;
      MediumTextView tvDeposit = rootView.findViewById(id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      MediumTextView tvFullName = rootView.findViewById(id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      MediumTextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvName;
      RegularTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      MediumTextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The root is cast a second time for the private field. This cannot fail, since the same
      // cast above already succeeded.
      return new ActivityBnCurrencyBinding((SwipeRefreshLayout) rootView, ivClose, ivCurrency,
          llMenu, refreshLayout, rlTrade, tvCurrency, tvDeposit, tvFullName, tvHistory, tvName,
          tvWithdraw);
    }
    // id holds the failed lookup's ID, and getResourceName resolves it to its package:type/entry
    // name for the message. For example, a missing ivClose yields a message ending in id/ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
