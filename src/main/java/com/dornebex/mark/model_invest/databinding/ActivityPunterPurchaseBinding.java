/*
 * Binds the activity_punter_purchase layout to typed fields: a MarkKeyboard, two LinearLayout
 * containers, a SwipeRefreshLayout and three MediumTextView widgets. Each inflate overload
 * inflates the layout and sends its root to bind. bind looks up all seven ids in a fixed order,
 * casts each view and hands them to the private constructor in one call. Because the constructor
 * is private, no instance exists unless every view was found. A missing id ends binding with a
 * NullPointerException that carries that id's resource name.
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
import com.dornebex.mark.widget.MarkKeyboard;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityPunterPurchaseBinding implements ViewBinding {
  /**
   * The root is exposed only through getRoot. It is the same view that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarkKeyboard keyboardPunterPurchase;

  @NonNull
  public final LinearLayout llPunterPurchaseTouchDismissArea;

  @NonNull
  public final LinearLayout llPurchaseChooseCoupons;

  @NonNull
  public final SwipeRefreshLayout swipePurchase;

  @NonNull
  public final MediumTextView tvPurchaseCouponsAvailable;

  @NonNull
  public final MediumTextView tvPurchaseCouponsPercent;

  @NonNull
  public final MediumTextView tvTvPurchaseCouponsKey;

  /**
   * The constructor only stores the references it receives. Since bind is its only caller, every
   * public field is non-null.
   */
  private ActivityPunterPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull MarkKeyboard keyboardPunterPurchase,
      @NonNull LinearLayout llPunterPurchaseTouchDismissArea,
      @NonNull LinearLayout llPurchaseChooseCoupons, @NonNull SwipeRefreshLayout swipePurchase,
      @NonNull MediumTextView tvPurchaseCouponsAvailable,
      @NonNull MediumTextView tvPurchaseCouponsPercent,
      @NonNull MediumTextView tvTvPurchaseCouponsKey) {
    this.rootView = rootView;
    this.keyboardPunterPurchase = keyboardPunterPurchase;
    this.llPunterPurchaseTouchDismissArea = llPunterPurchaseTouchDismissArea;
    this.llPurchaseChooseCoupons = llPurchaseChooseCoupons;
    this.swipePurchase = swipePurchase;
    this.tvPurchaseCouponsAvailable = tvPurchaseCouponsAvailable;
    this.tvPurchaseCouponsPercent = tvPurchaseCouponsPercent;
    this.tvTvPurchaseCouponsKey = tvTvPurchaseCouponsKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPunterPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPunterPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view while still letting it take layout
    // params from the parent when one is given.
    View root = inflater.inflate(R.layout.activity_punter_purchase, parent, false);
    // A true flag with a null parent would fail here. Callers that attach must therefore pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPunterPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id on the view that was not
    // found. Views after it are never searched.
    missingId: {
      id = R.id.keyboard_punter_purchase;
      // findViewById searches the root and its descendants. A view with this id that is not a
      // MarkKeyboard makes the cast throw ClassCastException.
      MarkKeyboard keyboardPunterPurchase = (MarkKeyboard) rootView.findViewById(id);
      if (keyboardPunterPurchase == null) {
        break missingId;
      }

      id = R.id.ll_punter_purchase_touch_dismiss_area;
      LinearLayout llPunterPurchaseTouchDismissArea = (LinearLayout) rootView.findViewById(id);
      if (llPunterPurchaseTouchDismissArea == null) {
        break missingId;
      }

      id = R.id.ll_purchase_choose_coupons;
      LinearLayout llPurchaseChooseCoupons = (LinearLayout) rootView.findViewById(id);
      if (llPurchaseChooseCoupons == null) {
        break missingId;
      }

      id = R.id.swipe_purchase;
      SwipeRefreshLayout swipePurchase = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipePurchase == null) {
        break missingId;
      }

      id = R.id.tv_purchase_coupons_available;
      MediumTextView tvPurchaseCouponsAvailable = (MediumTextView) rootView.findViewById(id);
      if (tvPurchaseCouponsAvailable == null) {
        break missingId;
      }

      id = R.id.tv_purchase_coupons_percent;
      MediumTextView tvPurchaseCouponsPercent = (MediumTextView) rootView.findViewById(id);
      if (tvPurchaseCouponsPercent == null) {
        break missingId;
      }

      // tvTvPurchaseCouponsKey is the last of the seven lookups. Reaching the return below means
      // all seven views were found.
      id = R.id.tv_tv_purchase_coupons_key;
      MediumTextView tvTvPurchaseCouponsKey = (MediumTextView) rootView.findViewById(id);
      if (tvTvPurchaseCouponsKey == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityPunterPurchaseBinding((LinearLayout) rootView, keyboardPunterPurchase,
          llPunterPurchaseTouchDismissArea, llPurchaseChooseCoupons, swipePurchase,
          tvPurchaseCouponsAvailable, tvPurchaseCouponsPercent, tvTvPurchaseCouponsKey);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
