/*
 * Binds one item_price_alert_remarks row, a RelativeLayout root with a single required
 * MediumTextView child. The inflate methods create the row and pass it to bind, and bind can also
 * wrap an existing row. rlItem refers to the root itself, so tvContent is the only child bind
 * searches for.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ItemPriceAlertRemarksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final MediumTextView tvContent;

  private ItemPriceAlertRemarksBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlItem, @NonNull MediumTextView tvContent) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceAlertRemarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceAlertRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_price_alert_remarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceAlertRemarksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the item container
      RelativeLayout rlItem = (RelativeLayout) rootView;

      // id is assigned only here, so tvContent is the only view the missing-view message can ever
      // name.
      id = R.id.tvContent;
      MediumTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemPriceAlertRemarksBinding((RelativeLayout) rootView, rlItem, tvContent);
    }
    // Reached only when tvContent is not found; the message then carries its full
    // package:id/tvContent name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
