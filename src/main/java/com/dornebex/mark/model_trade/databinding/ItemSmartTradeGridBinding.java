/*
 * Binds the item_smart_trade_grid layout, a FrameLayout holding cost, grid, investment and total
 * text pairs, a title, a profit text, a tips text and a RelativeLayout. inflate builds the tree
 * and hands the root to bind. bind finds the twelve children by id in a fixed order and passes
 * them, with the root, to the private constructor. The root is exposed both as getRoot and as
 * clRoot.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemSmartTradeGridBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same FrameLayout as rootView; bind assigns it by cast, so it never triggers the missing-view
   * error.
   */
  @NonNull
  public final FrameLayout clRoot;

  /**
   * Each of the four RegularTextView fields has a MediumTextView partner whose name adds Value,
   * e.g. costTv and costValueTv.
   */
  @NonNull
  public final RegularTextView costTv;

  @NonNull
  public final MediumTextView costValueTv;

  @NonNull
  public final RegularTextView gridTv;

  @NonNull
  public final MediumTextView gridValueTv;

  @NonNull
  public final RegularTextView investmentTv;

  @NonNull
  public final MediumTextView investmentValueTv;

  /**
   * findViewById searches the whole tree from the root, so the other views are found whether or
   * not they sit inside this layout.
   */
  @NonNull
  public final RelativeLayout rlTotalPnl;

  @NonNull
  public final BoldTextView titleTv;

  @NonNull
  public final RegularTextView totalTv;

  @NonNull
  public final MediumTextView totalValueTv;

  @NonNull
  public final MediumTextView tvProfit;

  @NonNull
  public final MediumTextView tvTips;

  private ItemSmartTradeGridBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout clRoot,
      @NonNull RegularTextView costTv, @NonNull MediumTextView costValueTv,
      @NonNull RegularTextView gridTv, @NonNull MediumTextView gridValueTv,
      @NonNull RegularTextView investmentTv, @NonNull MediumTextView investmentValueTv,
      @NonNull RelativeLayout rlTotalPnl, @NonNull BoldTextView titleTv,
      @NonNull RegularTextView totalTv, @NonNull MediumTextView totalValueTv,
      @NonNull MediumTextView tvProfit, @NonNull MediumTextView tvTips) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.costTv = costTv;
    this.costValueTv = costValueTv;
    this.gridTv = gridTv;
    this.gridValueTv = gridValueTv;
    this.investmentTv = investmentTv;
    this.investmentValueTv = investmentValueTv;
    this.rlTotalPnl = rlTotalPnl;
    this.titleTv = titleTv;
    this.totalTv = totalTv;
    this.totalValueTv = totalValueTv;
    this.tvProfit = tvProfit;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartTradeGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartTradeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so bind receives the layout root rather than the parent;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_smart_trade_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartTradeGridBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The cast precedes every lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before any child is checked.
      FrameLayout clRoot = (FrameLayout) rootView;

      // Resource ids here use snake_case while the fields use camelCase, e.g. R.id.cost_tv fills
      // costTv; rlTotalPnl, tvProfit and tvTips keep their camelCase ids.
      id = R.id.cost_tv;
      RegularTextView costTv = rootView.findViewById(id);
      if (costTv == null) {
        break missingId;
      }

      id = R.id.cost_value_tv;
      MediumTextView costValueTv = rootView.findViewById(id);
      if (costValueTv == null) {
        break missingId;
      }

      id = R.id.grid_tv;
      RegularTextView gridTv = rootView.findViewById(id);
      if (gridTv == null) {
        break missingId;
      }

      id = R.id.grid_value_tv;
      MediumTextView gridValueTv = rootView.findViewById(id);
      if (gridValueTv == null) {
        break missingId;
      }

      id = R.id.investment_tv;
      RegularTextView investmentTv = rootView.findViewById(id);
      if (investmentTv == null) {
        break missingId;
      }

      id = R.id.investment_value_tv;
      MediumTextView investmentValueTv = rootView.findViewById(id);
      if (investmentValueTv == null) {
        break missingId;
      }

      id = R.id.rlTotalPnl;
      RelativeLayout rlTotalPnl = rootView.findViewById(id);
      if (rlTotalPnl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      BoldTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.total_tv;
      RegularTextView totalTv = rootView.findViewById(id);
      if (totalTv == null) {
        break missingId;
      }

      id = R.id.total_value_tv;
      MediumTextView totalValueTv = rootView.findViewById(id);
      if (totalValueTv == null) {
        break missingId;
      }

      id = R.id.tvProfit;
      MediumTextView tvProfit = rootView.findViewById(id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tvTips;
      MediumTextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the root is passed twice, as
      // rootView and as clRoot.
      return new ItemSmartTradeGridBinding((FrameLayout) rootView, clRoot, costTv, costValueTv,
          gridTv, gridValueTv, investmentTv, investmentValueTv, rlTotalPnl, titleTv, totalTv,
          totalValueTv, tvProfit, tvTips);
    }
    // id is whichever lookup broke first; for example, with total_value_tv and tvTips both absent
    // it is total_value_tv. getResourceName expands it to package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
