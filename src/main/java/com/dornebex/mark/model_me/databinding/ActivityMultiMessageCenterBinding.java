/*
 * Binds a layout holding three child views, each wrapped in its own item binding, plus a
 * SwipeRefreshLayout. bind finds each child's root by id and binds it right away with that item
 * type's bind, so the result holds nested bindings rather than bare views. Lookups run in a fixed
 * order and stop at the first absent id. A nested bind can also throw on its own missing children.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;

public final class ActivityMultiMessageCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemMessageBnOrderBinding layoutBNOrder;

  @NonNull
  public final ItemMessagePriceAlertBinding layoutPriceAlert;

  @NonNull
  public final ItemMessageBnTransferBinding layoutTransfer;

  @NonNull
  public final SwipeRefreshLayout messageRefreshLayout;

  private ActivityMultiMessageCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ItemMessageBnOrderBinding layoutBNOrder,
      @NonNull ItemMessagePriceAlertBinding layoutPriceAlert,
      @NonNull ItemMessageBnTransferBinding layoutTransfer,
      @NonNull SwipeRefreshLayout messageRefreshLayout) {
    this.rootView = rootView;
    this.layoutBNOrder = layoutBNOrder;
    this.layoutPriceAlert = layoutPriceAlert;
    this.layoutTransfer = layoutTransfer;
    this.messageRefreshLayout = messageRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then attached by hand only when asked. With attachToParent true, a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_multi_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiMessageCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.layoutBNOrder;
      View layoutBNOrder = rootView.findViewById(id);
      if (layoutBNOrder == null) {
        break missingId;
      }
      // The child bind runs before the next lookup. So a view missing inside this child is
      // reported before a later outer id such as layoutPriceAlert, even if that one is absent too.
      ItemMessageBnOrderBinding binding_layoutBNOrder = ItemMessageBnOrderBinding.bind(layoutBNOrder);

      id = R.id.layoutPriceAlert;
      View layoutPriceAlert = rootView.findViewById(id);
      if (layoutPriceAlert == null) {
        break missingId;
      }
      ItemMessagePriceAlertBinding binding_layoutPriceAlert = ItemMessagePriceAlertBinding.bind(layoutPriceAlert);

      id = R.id.layoutTransfer;
      View layoutTransfer = rootView.findViewById(id);
      if (layoutTransfer == null) {
        break missingId;
      }
      ItemMessageBnTransferBinding binding_layoutTransfer = ItemMessageBnTransferBinding.bind(layoutTransfer);

      id = R.id.messageRefreshLayout;
      SwipeRefreshLayout messageRefreshLayout = rootView.findViewById(id);
      if (messageRefreshLayout == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all four lookups and the three nested binds
      // pass. A root of another type therefore ends in ClassCastException at this point.
      return new ActivityMultiMessageCenterBinding((LinearLayout) rootView, binding_layoutBNOrder,
          binding_layoutPriceAlert, binding_layoutTransfer, messageRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
