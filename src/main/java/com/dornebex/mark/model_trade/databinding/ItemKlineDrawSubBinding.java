/*
 * Binds the item_kline_draw_sub layout, a LinearLayout row with an icon and a name. bind checks
 * ivIcon, treats the root as llItem, then checks tvName. It throws an exception naming whichever
 * ID was not found.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemKlineDrawSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Same object as the root, set from the cast in bind, so this field and getRoot are
   * interchangeable.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RegularTextView tvName;

  private ItemKlineDrawSubBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llItem, @NonNull RegularTextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llItem = llItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKlineDrawSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKlineDrawSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the row's own root. When attachToParent is true the row is
    // added afterwards, so parent cannot be null in that case.
    View root = inflater.inflate(R.layout.item_kline_draw_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKlineDrawSubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // Cast rather than looked up, so it cannot trigger the missing-ID path; a root that is not a
      // LinearLayout throws ClassCastException instead.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tvName;
      RegularTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemKlineDrawSubBinding((LinearLayout) rootView, ivIcon, llItem, tvName);
    }
    // For example, with ivIcon present but tvName absent, id was last set to R.id.tvName, so that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
