/*
 * Binds R.layout.item_transferring, whose RelativeLayout root holds an icon, a bottom line view
 * and three text views. inflate creates and optionally attaches the tree, then bind finds the five
 * children by id in field order and fails on the first absent one; only a complete set reaches the
 * constructor, so every public field is non-null after binding.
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
import com.dornebex.mark.widget.RegularTextView;

public final class ItemTransferringBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as plain View, so any element class with this id satisfies the lookup.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final MediumTextView tvAmount;

  @NonNull
  public final MediumTextView tvCheck;

  @NonNull
  public final RegularTextView tvSide;

  private ItemTransferringBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull View lineBottom, @NonNull MediumTextView tvAmount, @NonNull MediumTextView tvCheck,
      @NonNull RegularTextView tvSide) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.lineBottom = lineBottom;
    this.tvAmount = tvAmount;
    this.tvCheck = tvCheck;
    this.tvSide = tvSide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below so it happens only on request; a true flag with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_transferring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferringBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // If only tvSide is absent, all four earlier lookups succeed, id ends as R.id.tvSide and the
    // message ends in id/tvSide.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      MediumTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      MediumTextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvSide;
      RegularTextView tvSide = rootView.findViewById(id);
      if (tvSide == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException when the layout's top element has
      // another type, even though every child was found.
      return new ItemTransferringBinding((RelativeLayout) rootView, ivIcon, lineBottom, tvAmount,
          tvCheck, tvSide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
