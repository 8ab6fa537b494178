/*
 * Binds the four required child views of the spot limit order history layout, a filter check box,
 * a frame layout, an OtherDelegateView and a list, to final fields. inflate attaches the layout's
 * views to the given parent and binds through that parent, so the parent is the root. bind looks
 * up each view by id and builds the binding only when all four are found; otherwise it throws with
 * the name of the first missing id.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.model_trade.ui.OtherDelegateView;
import com.dornebex.mark.widget.MediumCheckBox;

import java.util.Objects;

public final class ViewTradeSpotBnLimitOrderHistoryBinding implements ViewBinding {
  /**
   * Root given to bind; for a binding made by inflate this is the parent container the layout was
   * added into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MediumCheckBox cbFilter;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final OtherDelegateView otherDelegateView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Reached only from bind after all four lookups succeed, so none of the fields is null.
   */
  private ViewTradeSpotBnLimitOrderHistoryBinding(@NonNull View rootView,
      @NonNull MediumCheckBox cbFilter, @NonNull FrameLayout frameLayout,
      @NonNull OtherDelegateView otherDelegateView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cbFilter = cbFilter;
    this.frameLayout = frameLayout;
    this.otherDelegateView = otherDelegateView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTradeSpotBnLimitOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, since the views are attached to it and bind searches it.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag the views are attached to parent, so the return
    // value isn't needed.
    inflater.inflate(R.layout.view_trade_spot_bn_limit_order_history, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTradeSpotBnLimitOrderHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A break from any check below jumps past the return to the throw, with id left at the failing
    // view's id.
    missingId: {
      id = R.id.cb_filter;
      MediumCheckBox cbFilter = rootView.findViewById(id);
      if (cbFilter == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.otherDelegateView;
      OtherDelegateView otherDelegateView = rootView.findViewById(id);
      if (otherDelegateView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ViewTradeSpotBnLimitOrderHistoryBinding(rootView, cbFilter, frameLayout, otherDelegateView, recyclerView);
    }
    // getResourceName gives the package:type/entry name for the id, so the message names the view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
