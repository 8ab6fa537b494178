/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes five child views, one of them
 * a nested RelativeLayout, as public final fields. inflate loads R.layout.item_credit_channel and
 * passes its root to bind, which looks up each id under that root and builds the instance only
 * when all five are present. The first missing id ends binding with a NullPointerException
 * carrying its resource name.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ItemCreditChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  /**
   * A container inside the root, not the root itself; bind finds it by id like the other children.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final MediumTextView tvBanxaLabel;

  @NonNull
  public final MediumTextView tvName;

  @NonNull
  public final MediumTextView tvPrice;

  private ItemCreditChannelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull RelativeLayout rlItem, @NonNull MediumTextView tvBanxaLabel,
      @NonNull MediumTextView tvName, @NonNull MediumTextView tvPrice) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.rlItem = rlItem;
    this.tvBanxaLabel = tvBanxaLabel;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes yield no layout params and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_credit_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditChannelBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rlItem;
      // A view with id rlItem that is not a RelativeLayout fails with ClassCastException at this
      // assignment instead of at the null check below.
      RelativeLayout rlItem = rootView.findViewById(id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tvBanxaLabel;
      MediumTextView tvBanxaLabel = rootView.findViewById(id);
      if (tvBanxaLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MediumTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemCreditChannelBinding((LinearLayout) rootView, ivLogo, rlItem, tvBanxaLabel,
          tvName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; a later one surfaces only once the earlier view
    // exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
