/*
 * Holds typed references to the two images and the text view of the
 * item_wallet_balance_to_flex_tip layout, whose root is a RelativeLayout. inflate creates the tree
 * and calls bind, which finds the three children in order and builds the instance only when all
 * are present.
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

public final class ItemWalletBalanceToFlexTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAutoBalanceToFlex;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MediumTextView tvContent;

  private ItemWalletBalanceToFlexTipBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAutoBalanceToFlex, @NonNull ImageView ivClose,
      @NonNull MediumTextView tvContent) {
    this.rootView = rootView;
    this.ivAutoBalanceToFlex = ivAutoBalanceToFlex;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletBalanceToFlexTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent-derived layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletBalanceToFlexTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the tip's root. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_wallet_balance_to_flex_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletBalanceToFlexTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivAutoBalanceToFlex;
      ImageView ivAutoBalanceToFlex = rootView.findViewById(id);
      if (ivAutoBalanceToFlex == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvContent;
      MediumTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeed, so a root of another type
      // throws ClassCastException at this point.
      return new ItemWalletBalanceToFlexTipBinding((RelativeLayout) rootView, ivAutoBalanceToFlex,
          ivClose, tvContent);
    }
    // If ivClose is absent, id holds R.id.ivClose and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
