/*
 * Binds the item_leverage_select_view layout: a LinearLayout root with one required leverage text
 * view. inflate creates the tree and passes its root to bind, which looks up that view and either
 * wraps both in a binding or throws with the missing view's resource name.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ItemLeverageSelectViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the MediumTextView from the mark widget package, so a view of another class at
   * tvLeverage throws ClassCastException in bind.
   */
  @NonNull
  public final MediumTextView tvLeverage;

  private ItemLeverageSelectViewBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView tvLeverage) {
    this.rootView = rootView;
    this.tvLeverage = tvLeverage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeverageSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeverageSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind sees the layout root rather than the parent; attaching happens
    // afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_leverage_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeverageSelectViewBinding bind(@NonNull View rootView) {
    int id = R.id.tvLeverage;
    MediumTextView tvLeverage = rootView.findViewById(id);
    // A null here means the tree passed to bind has no view with this ID, and the message then
    // ends in :id/tvLeverage.
    if (tvLeverage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast unchecked, so it must be a LinearLayout.
    return new ItemLeverageSelectViewBinding((LinearLayout) rootView, tvLeverage);
  }
}
