/*
 * Binds the item_trade_tools_old layout: a RelativeLayout root, which is also rlItem, holding an
 * image and two bold text views. bind checks each required child by id and throws with the first
 * missing id. The inflate overloads create the layout first and then delegate to bind.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;

public final class ItemTradeToolsOldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPic;

  /**
   * This refers to the root itself. bind assigns it by casting rootView, not through findViewById.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final BoldTextView tvDesc;

  @NonNull
  public final BoldTextView tvName;

  private ItemTradeToolsOldBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPic,
      @NonNull RelativeLayout rlItem, @NonNull BoldTextView tvDesc, @NonNull BoldTextView tvName) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.rlItem = rlItem;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeToolsOldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivPic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      // The cast sits after the ivPic check. A layout without ivPic therefore reports the missing
      // id rather than a wrong root type.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tvDesc;
      BoldTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      BoldTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // At this point ivPic, tvDesc and tvName are all known to be non-null. The root is cast once
      // more for the rootView field.
      return new ItemTradeToolsOldBinding((RelativeLayout) rootView, ivPic, rlItem, tvDesc, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemTradeToolsOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeToolsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned root is always the layout's own. Attaching happens
    // only through addView when requested.
    View root = inflater.inflate(R.layout.item_trade_tools_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
