/*
 * Wraps item_bank_withrawal_select, exposing the selection icon, the item container and the
 * content text. Instances come from bind, which needs only two lookups because the container is
 * the root.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ItemBankWithrawalSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final MediumTextView tvContent;

  private ItemBankWithrawalSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelect, @NonNull RelativeLayout rlItem,
      @NonNull MediumTextView tvContent) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.rlItem = rlItem;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankWithrawalSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankWithrawalSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so the inflater still sizes the view for parent while
    // the returned root stays this item. Passing attachToParent as true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_bank_withrawal_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankWithrawalSelectBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it names the absent view. For
    // example, it is R.id.tvContent when ivSelect exists but tvContent does not.
    int id;
    missingId: {
      id = R.id.ivSelect;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      // The item container is the root view itself.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tvContent;
      MediumTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // rlItem and the root argument are the same object, so rlItem and getRoot return one view.
      return new ItemBankWithrawalSelectBinding((RelativeLayout) rootView, ivSelect, rlItem,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
