/*
 * Binds the item_wallet_dca_tip layout: a RelativeLayout root with a content text and a second
 * text view in a bold style. Inflating and binding are separate steps joined by bind. bind looks
 * up the two children in a fixed order and either returns an instance that holds them or throws,
 * naming the first one it could not find.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;

public final class ItemWalletDcaTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MediumTextView tvContent;

  @NonNull
  public final BoldTextView tvGot;

  private ItemWalletDcaTipBinding(@NonNull RelativeLayout rootView,
      @NonNull MediumTextView tvContent, @NonNull BoldTextView tvGot) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvGot = tvGot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletDcaTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletDcaTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only lends layout parameters. Passing true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_wallet_dca_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletDcaTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tvContent;
      MediumTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGot;
      BoldTextView tvGot = rootView.findViewById(id);
      if (tvGot == null) {
        break missingId;
      }

      return new ItemWalletDcaTipBinding((RelativeLayout) rootView, tvContent, tvGot);
    }
    // The id left by the block becomes its resource name here. For example, if tvContent was found
    // but tvGot was not, the message names the tvGot entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
