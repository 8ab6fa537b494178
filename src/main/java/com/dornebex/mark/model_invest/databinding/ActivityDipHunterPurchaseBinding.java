/*
 * Binds the views of the activity_dip_hunter_purchase layout, including the keyboard and the
 * touch-dismiss area, to typed fields. inflate creates the view tree from the layout resource, and
 * bind then resolves each required view by id before calling the private constructor. An absent
 * view ends binding with a NullPointerException that carries the resource name of the first id not
 * found. The root is kept as a LinearLayout and returned by getRoot.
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

public final class ActivityDipHunterPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandDescView edvPurchaseProductInfo;

  @NonNull
  public final MarkKeyboard keyboardDipHunterPurchase;

  @NonNull
  public final LinearLayout llDipHunterPurchaseTouchDismissArea;

  @NonNull
  public final SwipeRefreshLayout swipePurchase;

  /**
   * Called only from bind once all four views have been found, so no field is ever null.
   */
  private ActivityDipHunterPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandDescView edvPurchaseProductInfo,
      @NonNull MarkKeyboard keyboardDipHunterPurchase,
      @NonNull LinearLayout llDipHunterPurchaseTouchDismissArea,
      @NonNull SwipeRefreshLayout swipePurchase) {
    this.rootView = rootView;
    this.edvPurchaseProductInfo = edvPurchaseProductInfo;
    this.keyboardDipHunterPurchase = keyboardDipHunterPurchase;
    this.llDipHunterPurchaseTouchDismissArea = llDipHunterPurchaseTouchDismissArea;
    this.swipePurchase = swipePurchase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDipHunterPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDipHunterPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps attachment under this method's control; the parent, if present, is
    // still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_dip_hunter_purchase, parent, false);
    // attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDipHunterPurchaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when more than one view is absent.
      id = R.id.edv_purchase_product_info;
      ExpandDescView edvPurchaseProductInfo = rootView.findViewById(id);
      if (edvPurchaseProductInfo == null) {
        break missingId;
      }

      id = R.id.keyboard_dip_hunter_purchase;
      MarkKeyboard keyboardDipHunterPurchase = rootView.findViewById(id);
      if (keyboardDipHunterPurchase == null) {
        break missingId;
      }

      id = R.id.ll_dip_hunter_purchase_touch_dismiss_area;
      LinearLayout llDipHunterPurchaseTouchDismissArea = rootView.findViewById(id);
      if (llDipHunterPurchaseTouchDismissArea == null) {
        break missingId;
      }

      id = R.id.swipe_purchase;
      SwipeRefreshLayout swipePurchase = rootView.findViewById(id);
      if (swipePurchase == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails with ClassCastException at this
      // cast.
      return new ActivityDipHunterPurchaseBinding((LinearLayout) rootView, edvPurchaseProductInfo,
          keyboardDipHunterPurchase, llDipHunterPurchaseTouchDismissArea, swipePurchase);
    }
    // Only reached after a break; id holds the lookup that returned null, such as swipe_purchase
    // when the refresh layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
