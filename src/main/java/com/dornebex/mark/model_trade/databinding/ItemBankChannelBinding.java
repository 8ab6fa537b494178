/*
 * Holds the logo image, the item container and the two text views of one inflated
 * item_bank_channel layout, under a LinearLayout root. inflate produces the view and hands it to
 * bind, which resolves the four children in order and throws naming the first one it cannot find.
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

public final class ItemBankChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final MediumTextView tvBest;

  @NonNull
  public final MediumTextView tvPrice;

  private ItemBankChannelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull RelativeLayout rlItem, @NonNull MediumTextView tvBest,
      @NonNull MediumTextView tvPrice) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.rlItem = rlItem;
    this.tvBest = tvBest;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the row root, while the parent, when
    // given, still supplies layout params; a null parent with attachToParent true fails at addView
    // below.
    View root = inflater.inflate(R.layout.item_bank_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankChannelBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the missing child, e.g. R.id.tvBest
    // when ivLogo and rlItem were found but tvBest was not.
    int id;
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rlItem;
      RelativeLayout rlItem = rootView.findViewById(id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tvBest;
      MediumTextView tvBest = rootView.findViewById(id);
      if (tvBest == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MediumTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new ItemBankChannelBinding((LinearLayout) rootView, ivLogo, rlItem, tvBest, tvPrice);
    }
    // Converts the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
