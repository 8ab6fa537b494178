/*
 * Binds the layout_home_market_data layout, a LinearLayout root also exposed as llHomeMarket,
 * holding a RecyclerView plus a title MediumTextView and a "more" MediumTextView. inflate creates
 * the tree and passes it to bind. bind looks up rlvHomeMarket, tv_home_market_more and
 * tvHomeMarketTitle in that order and throws a NullPointerException with the resource name of the
 * first one that is missing.
 */
package com.dornebex.mark.model_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_home.R;
import com.dornebex.mark.widget.MediumTextView;

public final class LayoutHomeMarketDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHomeMarket;

  @NonNull
  public final RecyclerView rlvHomeMarket;

  /**
   * Bound from the id tv_home_market_more, the only snake_case id among this class's lookups, so
   * renaming it in the layout means changing the R.id reference in bind.
   */
  @NonNull
  public final MediumTextView tvHomeMarketMore;

  @NonNull
  public final MediumTextView tvHomeMarketTitle;

  private LayoutHomeMarketDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHomeMarket, @NonNull RecyclerView rlvHomeMarket,
      @NonNull MediumTextView tvHomeMarketMore, @NonNull MediumTextView tvHomeMarketTitle) {
    this.rootView = rootView;
    this.llHomeMarket = llHomeMarket;
    this.rlvHomeMarket = rlvHomeMarket;
    this.tvHomeMarketMore = tvHomeMarketMore;
    this.tvHomeMarketTitle = tvHomeMarketTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeMarketDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeMarketDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the parent affects only layout params. With
    // attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_home_market_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeMarketDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // llHomeMarket is the root itself, not a child found by id. A root of another type fails
      // here with a ClassCastException before any lookup.
      LinearLayout llHomeMarket = (LinearLayout) rootView;

      id = R.id.rlvHomeMarket;
      RecyclerView rlvHomeMarket = rootView.findViewById(id);
      if (rlvHomeMarket == null) {
        break missingId;
      }

      id = R.id.tv_home_market_more;
      MediumTextView tvHomeMarketMore = rootView.findViewById(id);
      if (tvHomeMarketMore == null) {
        break missingId;
      }

      id = R.id.tvHomeMarketTitle;
      MediumTextView tvHomeMarketTitle = rootView.findViewById(id);
      if (tvHomeMarketTitle == null) {
        break missingId;
      }

      return new LayoutHomeMarketDataBinding((LinearLayout) rootView, llHomeMarket, rlvHomeMarket,
          tvHomeMarketMore, tvHomeMarketTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
