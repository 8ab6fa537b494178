/*
 * Binds the item_kline_period layout: a LinearLayout root with one required text view named
 * tvName. inflate builds the tree and bind resolves that view, throwing with its resource name if
 * it cannot be found.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.frame.widget.MediumTextView;
import com.dornebex.mark.model_trade.R;

public final class ItemKlinePeriodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the frame widget MediumTextView class, so the view at tvName in this layout must be that
   * class or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final MediumTextView tvName;

  private ItemKlinePeriodBinding(@NonNull LinearLayout rootView, @NonNull MediumTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKlinePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKlinePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_kline_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKlinePeriodBinding bind(@NonNull View rootView) {
    int id = R.id.tvName;
    MediumTextView tvName = rootView.findViewById(id);
    if (tvName == null) {
      // The message carries the full package:type/entry name, ending in :id/tvName.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when tvName was found; the root cast throws ClassCastException if the root is
    // not a LinearLayout.
    return new ItemKlinePeriodBinding((LinearLayout) rootView, tvName);
  }
}
