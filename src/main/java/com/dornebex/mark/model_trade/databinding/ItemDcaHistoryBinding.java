/*
 * Binds the views of the item_dca_history layout to typed final fields, so callers reach them
 * without their own lookups. Both inflate overloads inflate the layout detached, optionally add it
 * to a parent, and then pass the root to bind; a caller can also pass an already inflated root
 * straight to bind. bind resolves seven child views by id and builds an instance only when every
 * one is found. Otherwise it throws with the name of the first id that failed.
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
import com.dornebex.mark.widget.ItemDesLayout;
import com.dornebex.mark.widget.MediumTextView;

public final class ItemDcaHistoryBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemDesLayout item1;

  @NonNull
  public final ItemDesLayout item2;

  @NonNull
  public final ItemDesLayout item3;

  @NonNull
  public final ItemDesLayout itemTime;

  @NonNull
  public final ImageView ivBuyIcon;

  @NonNull
  public final ImageView ivPayIcon;

  @NonNull
  public final MediumTextView tvStatus;

  private ItemDcaHistoryBinding(@NonNull LinearLayout rootView, @NonNull ItemDesLayout item1,
      @NonNull ItemDesLayout item2, @NonNull ItemDesLayout item3, @NonNull ItemDesLayout itemTime,
      @NonNull ImageView ivBuyIcon, @NonNull ImageView ivPayIcon,
      @NonNull MediumTextView tvStatus) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.itemTime = itemTime;
    this.ivBuyIcon = ivBuyIcon;
    this.ivPayIcon = ivPayIcon;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDcaHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout's root gets no layout params from a container until
    // someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDcaHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done by hand below so both cases share one path,
    // and attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.item_dca_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDcaHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    // Lookups run in field order and stop at the first miss: if item1 and item2 exist but item3
    // does not, id is left at R.id.item3 and the later lookups never run.
    missingId: {
      id = R.id.item1;
      ItemDesLayout item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      ItemDesLayout item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      ItemDesLayout item3 = rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.itemTime;
      ItemDesLayout itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.ivBuyIcon;
      ImageView ivBuyIcon = rootView.findViewById(id);
      if (ivBuyIcon == null) {
        break missingId;
      }

      id = R.id.ivPayIcon;
      ImageView ivPayIcon = rootView.findViewById(id);
      if (ivPayIcon == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      MediumTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, and it runs only
      // after every child lookup has succeeded.
      return new ItemDcaHistoryBinding((LinearLayout) rootView, item1, item2, item3, itemTime,
          ivBuyIcon, ivPayIcon, tvStatus);
    }
    // Turns the numeric id into a readable name of the form package:id/entry for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
