/*
 * Gives typed access to the five child views of the activity_usdx_currency_purchase layout, whose
 * root must be a LinearLayout. Both inflate methods inflate that layout and pass its root to bind,
 * which checks the five ids one after another. The first view that cannot be found stops bind with
 * a NullPointerException naming it. When all five are found, they are stored together with the
 * root, and every public field is then non-null for the life of the instance.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.ExpandDescView;
import com.dornebex.mark.widget.MarkKeyboard;

public final class ActivityUsdxCurrencyPurchaseBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; it is the same view that was given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandDescView edvPurchaseForecast;

  @NonNull
  public final ExpandDescView edvPurchaseProductInfo;

  @NonNull
  public final MarkKeyboard keyboardUsdxCcyPurchase;

  @NonNull
  public final LinearLayout llUsdxCcyPurchaseTouchDismissArea;

  @NonNull
  public final SwipeRefreshLayout swipePurchase;

  /**
   * Private and only stores the views; bind calls it after every lookup has succeeded.
   */
  private ActivityUsdxCurrencyPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandDescView edvPurchaseForecast, @NonNull ExpandDescView edvPurchaseProductInfo,
      @NonNull MarkKeyboard keyboardUsdxCcyPurchase,
      @NonNull LinearLayout llUsdxCcyPurchaseTouchDismissArea,
      @NonNull SwipeRefreshLayout swipePurchase) {
    this.rootView = rootView;
    this.edvPurchaseForecast = edvPurchaseForecast;
    this.edvPurchaseProductInfo = edvPurchaseProductInfo;
    this.keyboardUsdxCcyPurchase = keyboardUsdxCcyPurchase;
    this.llUsdxCcyPurchaseTouchDismissArea = llUsdxCcyPurchaseTouchDismissArea;
    this.swipePurchase = swipePurchase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsdxCurrencyPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsdxCurrencyPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's root, and the optional parent only supplies
    // layout params; attachToParent set to true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_usdx_currency_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsdxCurrencyPurchaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The edv, keyboard, ll and swipe lookups run in this order, so that order decides which id
    // the error reports when several are missing.
    missingId: {
      id = R.id.edv_purchase_forecast;
      ExpandDescView edvPurchaseForecast = rootView.findViewById(id);
      if (edvPurchaseForecast == null) {
        break missingId;
      }

      id = R.id.edv_purchase_product_info;
      ExpandDescView edvPurchaseProductInfo = rootView.findViewById(id);
      if (edvPurchaseProductInfo == null) {
        break missingId;
      }

      id = R.id.keyboard_usdx_ccy_purchase;
      // If a view with this id is not a MarkKeyboard, the assignment from the generic findViewById
      // throws a ClassCastException instead of taking the break path.
      MarkKeyboard keyboardUsdxCcyPurchase = rootView.findViewById(id);
      if (keyboardUsdxCcyPurchase == null) {
        break missingId;
      }

      id = R.id.ll_usdx_ccy_purchase_touch_dismiss_area;
      LinearLayout llUsdxCcyPurchaseTouchDismissArea = rootView.findViewById(id);
      if (llUsdxCcyPurchaseTouchDismissArea == null) {
        break missingId;
      }

      id = R.id.swipe_purchase;
      SwipeRefreshLayout swipePurchase = rootView.findViewById(id);
      if (swipePurchase == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree with a different root type fails here.
      return new ActivityUsdxCurrencyPurchaseBinding((LinearLayout) rootView, edvPurchaseForecast,
          edvPurchaseProductInfo, keyboardUsdxCcyPurchase, llUsdxCcyPurchaseTouchDismissArea,
          swipePurchase);
    }
    // Reached only through a break, so id is the first id that was not found. For example, with
    // both the keyboard and the swipe view absent, the message names keyboard_usdx_ccy_purchase.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
