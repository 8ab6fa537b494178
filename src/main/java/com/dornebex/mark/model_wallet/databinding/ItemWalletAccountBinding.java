/*
 * Binds R.layout.item_wallet_account: inflate builds the row, bind finds the dot, more icon,
 * balance and title views by id, and the constructor stores them with the ConstraintLayout root.
 * The root is stored twice, as rootView and as itemView, so callers can reach it either through
 * getRoot or the public field.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;

public final class ItemWalletAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dot;

  /**
   * This is the same object that getRoot returns; it is not looked up by id, so the layout needs
   * no element with an itemView id for binding to succeed.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final BoldTextView tvBalance;

  @NonNull
  public final MediumTextView tvTitle;

  private ItemWalletAccountBinding(@NonNull ConstraintLayout rootView, @NonNull View dot,
      @NonNull ConstraintLayout itemView, @NonNull ImageView ivMore,
      @NonNull BoldTextView tvBalance, @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.dot = dot;
    this.itemView = itemView;
    this.ivMore = ivMore;
    this.tvBalance = tvBalance;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; addView below does it when attachToParent is true, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.item_wallet_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletAccountBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.dot;
      // Typed as View, so any element with the dot id is accepted.
      View dot = rootView.findViewById(id);
      if (dot == null) {
        break missingId;
      }

      // Cast without a null check because the root is the parameter itself; a non-ConstraintLayout
      // root throws ClassCastException here, before ivMore, tvBalance or tvTitle are checked.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      BoldTextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemWalletAccountBinding((ConstraintLayout) rootView, dot, itemView, ivMore,
          tvBalance, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
