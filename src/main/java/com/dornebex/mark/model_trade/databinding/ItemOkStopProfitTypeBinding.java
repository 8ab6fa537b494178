/*
 * Binds the item_ok_stop_profit_type layout's views to typed fields by the same inflate-then-bind
 * path: either inflate overload passes the inflated root to bind, which checks each looked-up view
 * and only then builds the instance.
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
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemOkStopProfitTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Refers to the same object as the private root, not to a separate child view.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final MediumTextView tvContent;

  @NonNull
  public final RegularTextView tvDesc;

  private ItemOkStopProfitTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelect,
      @NonNull RelativeLayout rlItem, @NonNull MediumTextView tvContent,
      @NonNull RegularTextView tvDesc) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.rlItem = rlItem;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOkStopProfitTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOkStopProfitTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching, when asked, is done by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ok_stop_profit_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOkStopProfitTypeBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.ivSelect;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      // rlItem is the root itself cast to RelativeLayout, so it needs no lookup and cannot take
      // the missing-view path; a root of another type fails here with ClassCastException before
      // tvContent is checked.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tvContent;
      MediumTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      RegularTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ItemOkStopProfitTypeBinding((RelativeLayout) rootView, ivSelect, rlItem, tvContent,
          tvDesc);
    }
    // If tvDesc is the only absent view, id is still R.id.tvDesc at the break, and the message
    // names that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
