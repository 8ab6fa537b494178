/*
 * Binds the fragment_bn_trade_list layout, rooted in a SwipeRefreshLayout, to typed fields for a
 * list and several texts: an empty-state text plus pair, status and type texts. It also binds two
 * untyped views, statusV and typeV. inflate creates the tree and passes it to bind, which resolves
 * seven children by id and throws naming the first missing one. The refresh layout is the root
 * itself.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class FragmentBnTradeListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MediumTextView pairsTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView, taken by casting the root rather than by lookup.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final MediumTextView statusTv;

  /**
   * Typed only as View, so bind accepts any widget under status_v; typeV works the same way.
   */
  @NonNull
  public final View statusV;

  @NonNull
  public final RegularTextView tvEmpty;

  @NonNull
  public final MediumTextView typeTv;

  @NonNull
  public final View typeV;

  private FragmentBnTradeListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MediumTextView pairsTv, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull MediumTextView statusTv,
      @NonNull View statusV, @NonNull RegularTextView tvEmpty, @NonNull MediumTextView typeTv,
      @NonNull View typeV) {
    this.rootView = rootView;
    this.pairsTv = pairsTv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusTv = statusTv;
    this.statusV = statusV;
    this.tvEmpty = tvEmpty;
    this.typeTv = typeTv;
    this.typeV = typeV;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBnTradeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBnTradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout params. If attachToParent
    // is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bn_trade_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBnTradeListBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves the first missing one. The order is
    // pairs_tv, recyclerView, status_tv, status_v, tvEmpty, type_tv, type_v.
    missingId: {
      id = R.id.pairs_tv;
      MediumTextView pairsTv = rootView.findViewById(id);
      if (pairsTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // No check is needed because the root is the refresh layout; a root of another type throws
      // ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.status_tv;
      MediumTextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.status_v;
      View statusV = rootView.findViewById(id);
      if (statusV == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      RegularTextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.type_tv;
      MediumTextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.type_v;
      View typeV = rootView.findViewById(id);
      if (typeV == null) {
        break missingId;
      }

      return new FragmentBnTradeListBinding((SwipeRefreshLayout) rootView, pairsTv, recyclerView,
          swipeRefreshLayout, statusTv, statusV, tvEmpty, typeTv, typeV);
    }
    // Only reached by a break; the id's resource name identifies the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
