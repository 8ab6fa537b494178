/*
 * Binds the item_kline_index layout, whose LinearLayout root holds one required name view. With a
 * single lookup, bind uses a plain null check instead of a labeled block and throws with that
 * view's resource name when it is absent.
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

public final class ItemKlineIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the MediumTextView from the frame widget package, so a view of any other class at
   * tvName makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final MediumTextView tvName;

  private ItemKlineIndexBinding(@NonNull LinearLayout rootView, @NonNull MediumTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKlineIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKlineIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root; the addView step that follows
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_kline_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKlineIndexBinding bind(@NonNull View rootView) {
    int id = R.id.tvName;
    MediumTextView tvName = rootView.findViewById(id);
    if (tvName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast without a check, so a layout whose root is not a LinearLayout fails here
    // with ClassCastException.
    return new ItemKlineIndexBinding((LinearLayout) rootView, tvName);
  }
}
