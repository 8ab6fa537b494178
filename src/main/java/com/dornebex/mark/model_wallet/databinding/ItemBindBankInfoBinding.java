/*
 * Wraps item_bind_bank_info and exposes the more icon, the item container and two account text
 * views. Both inflate overloads end in bind, which looks up the four children in a fixed order. It
 * builds the binding only when all four are present.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;

public final class ItemBindBankInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final BoldTextView tvAccount;

  @NonNull
  public final MediumTextView tvAccountDesc;

  /**
   * Only bind calls this, so every field is non-null for the binding's lifetime.
   */
  private ItemBindBankInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore,
      @NonNull RelativeLayout rlItem, @NonNull BoldTextView tvAccount,
      @NonNull MediumTextView tvAccountDesc) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.rlItem = rlItem;
    this.tvAccount = tvAccount;
    this.tvAccountDesc = tvAccountDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bind_bank_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, and rlItem here is a child looked up by id
   * rather than the root. The root must be a LinearLayout, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static ItemBindBankInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.rlItem;
      RelativeLayout rlItem = rootView.findViewById(id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      BoldTextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvAccountDesc;
      MediumTextView tvAccountDesc = rootView.findViewById(id);
      if (tvAccountDesc == null) {
        break missingId;
      }

      return new ItemBindBankInfoBinding((LinearLayout) rootView, ivMore, rlItem, tvAccount,
          tvAccountDesc);
    }
    // Reached only through a break, with id holding the first missing id. For example, it holds
    // R.id.tvAccount when ivMore and rlItem exist. getResourceName turns that id into a readable
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
