/*
 * Wraps an inflated wallet address row so callers reach its chain icon, edit icon, identicon and
 * three text views through typed fields instead of repeated lookups. Both inflate overloads build
 * the view tree from item_wallet_address_manage and pass it to bind. bind resolves every child
 * once and throws if any is absent. The resulting object only holds references and keeps no other
 * state.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.MediumTextView;

import io.sellarix.did_motif.blockies.BlockiesIdenticon;

public final class ItemWalletAddressManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind casts the root itself rather than searching for a child, so the
   * layout's top-level element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivChain;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final BlockiesIdenticon ivIcon;

  @NonNull
  public final MediumTextView tvAmount;

  @NonNull
  public final MediumTextView tvDefault;

  @NonNull
  public final MediumTextView tvName;

  private ItemWalletAddressManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivChain, @NonNull ImageView ivEdit,
      @NonNull BlockiesIdenticon ivIcon, @NonNull MediumTextView tvAmount,
      @NonNull MediumTextView tvDefault, @NonNull MediumTextView tvName) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivChain = ivChain;
    this.ivEdit = ivEdit;
    this.ivIcon = ivIcon;
    this.tvAmount = tvAmount;
    this.tvDefault = tvDefault;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletAddressManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletAddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent is passed only so the root's layout_ attributes
    // become LayoutParams for that parent, and the addView below does the attaching. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_wallet_address_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletAddressManageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first missing view in this order.
    missingId: {
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.ivChain;
      ImageView ivChain = rootView.findViewById(id);
      if (ivChain == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      BlockiesIdenticon ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      MediumTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDefault;
      MediumTextView tvDefault = rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemWalletAddressManageBinding((ConstraintLayout) rootView, clItem, ivChain,
          ivEdit, ivIcon, tvAmount, tvDefault, tvName);
    }
    // getResourceName yields the package:type/name form, so the message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
