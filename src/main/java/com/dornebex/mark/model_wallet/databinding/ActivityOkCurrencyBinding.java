/*
 * Binds the views of the activity_ok_currency layout to typed fields, so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up each required child by ID, stops at the first one that is absent, and
 * otherwise hands them all to the private constructor. The root must be a SwipeRefreshLayout,
 * since it is cast to one and also fills the refreshLayout field. Every field is final, so a
 * binding stays tied to the tree it was built from.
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

public final class ActivityOkCurrencyBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final LinearLayout llMenu;

  /**
   * Not found by ID: bind assigns the root view itself here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlSpotTrade;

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

  private ActivityOkCurrencyBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivCurrency, @NonNull LinearLayout llMenu,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout rlSpotTrade,
      @NonNull RelativeLayout rlTrade, @NonNull MediumTextView tvCurrency,
      @NonNull MediumTextView tvDeposit, @NonNull MediumTextView tvFullName,
      @NonNull MediumTextView tvHistory, @NonNull RegularTextView tvName,
      @NonNull MediumTextView tvWithdraw) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCurrency = ivCurrency;
    this.llMenu = llMenu;
    this.refreshLayout = refreshLayout;
    this.rlSpotTrade = rlSpotTrade;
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
  public static ActivityOkCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOkCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is
    // always left to the next step, so parent must be non-null whenever attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_ok_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout missing a required view is already added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityOkCurrencyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break out of this block leaves id at the
    // first view not found. The lookups run in a fixed order, and that order decides which ID is
    // reported when several are absent.
    missingId: {
      id = R.id.ivClose;
      // findViewById searches the root and all its descendants. If the view under this ID is of
      // another type, the cast throws ClassCastException instead of the missing-view error.
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCurrency;
      ImageView ivCurrency = (ImageView) rootView.findViewById(id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = R.id.llMenu;
      LinearLayout llMenu = (LinearLayout) rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      // No lookup happens here. If the layout's root is not a SwipeRefreshLayout, this cast throws
      // ClassCastException.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.rlSpotTrade;
      RelativeLayout rlSpotTrade = (RelativeLayout) rootView.findViewById(id);
      if (rlSpotTrade == null) {
        break missingId;
      }

      id = R.id.rlTrade;
      RelativeLayout rlTrade = (RelativeLayout) rootView.findViewById(id);
      if (rlTrade == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      MediumTextView tvCurrency = (MediumTextView) rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvDeposit;
      MediumTextView tvDeposit = (MediumTextView) rootView.findViewById(id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      MediumTextView tvFullName = (MediumTextView) rootView.findViewById(id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      MediumTextView tvHistory = (MediumTextView) rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvName;
      RegularTextView tvName = (RegularTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      MediumTextView tvWithdraw = (MediumTextView) rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The root is passed twice, as
      // rootView and as refreshLayout.
      return new ActivityOkCurrencyBinding((SwipeRefreshLayout) rootView, ivClose, ivCurrency,
          llMenu, refreshLayout, rlSpotTrade, rlTrade, tvCurrency, tvDeposit, tvFullName, tvHistory,
          tvName, tvWithdraw);
    }
    // Turns the integer ID into its resource name for the message. For example, if ivClose and
    // ivCurrency are found but llMenu is not, the text names llMenu instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
