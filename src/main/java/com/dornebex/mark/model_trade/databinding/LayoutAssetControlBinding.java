/*
 * Binds the layout_asset_control layout: a LinearLayout root holding a text view, a checkbox, an
 * inner LinearLayout and a RecyclerView. bind resolves all four children by id, and the inflate
 * overloads inflate the layout before calling bind. Configuring the RecyclerView's adapter and
 * layout manager is left to callers; this class only hands out the references.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;

public final class LayoutAssetControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView assetTV;

  @NonNull
  public final CheckBox hideCB;

  /**
   * This is a child found by its own id, distinct from the root, even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout hideLL;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutAssetControlBinding(@NonNull LinearLayout rootView, @NonNull BoldTextView assetTV,
      @NonNull CheckBox hideCB, @NonNull LinearLayout hideLL, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.assetTV = assetTV;
    this.hideCB = hideCB;
    this.hideLL = hideLL;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssetControlBinding bind(@NonNull View rootView) {
    // The lookups run in field order. The first absent id ends the block, and id keeps that value
    // for the exception message, so a layout missing only recyclerView reports R.id.recyclerView.
    int id;
    missingId: {
      id = R.id.assetTV;
      BoldTextView assetTV = rootView.findViewById(id);
      if (assetTV == null) {
        break missingId;
      }

      id = R.id.hideCB;
      CheckBox hideCB = rootView.findViewById(id);
      if (hideCB == null) {
        break missingId;
      }

      id = R.id.hideLL;
      LinearLayout hideLL = rootView.findViewById(id);
      if (hideLL == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException once all four
      // children have been found.
      return new LayoutAssetControlBinding((LinearLayout) rootView, assetTV, hideCB, hideLL,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutAssetControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment. The root then has no
    // parent-derived layout params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssetControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_asset_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
