/*
 * Binds the item_trade_create_dialog layout, a FrameLayout root with three required children, to
 * typed fields. Both inflate overloads lead into bind. bind either returns a binding that holds
 * all three views or throws naming the first id it could not find.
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
import com.dornebex.mark.widget.MediumTextView;

public final class ItemTradeCreateDialogBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so a root that is not a FrameLayout fails with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final MediumTextView subtitle;

  @NonNull
  public final MediumTextView titleTv;

  private ItemTradeCreateDialogBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout rlItem, @NonNull MediumTextView subtitle,
      @NonNull MediumTextView titleTv) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.subtitle = subtitle;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeCreateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeCreateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes the call return the new root itself, and the parent only provides layout
    // params. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_trade_create_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeCreateDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When control leaves this block by break, id holds the id of the lookup that failed. For
    // example, a missing subtitle leaves id at R.id.subtitle.
    missingId: {
      id = R.id.rlItem;
      RelativeLayout rlItem = rootView.findViewById(id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.subtitle;
      MediumTextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MediumTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemTradeCreateDialogBinding((FrameLayout) rootView, rlItem, subtitle, titleTv);
    }
    // Turns the failed id into a full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
