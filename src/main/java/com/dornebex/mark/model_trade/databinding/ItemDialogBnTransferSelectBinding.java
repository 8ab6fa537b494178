/*
 * Gives typed access to the views of the item_dialog_bn_transfer_select layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind finds each required child by id,
 * stops at the first one that is absent, and otherwise builds an immutable instance; bind can also
 * be called on a root that is already inflated. The root RelativeLayout is held twice: as the
 * private field returned by getRoot and as the public rlItem field.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemDialogBnTransferSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivValue;

  @NonNull
  public final RegularTextView noOpenTV;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final MediumTextView tvValue;

  private ItemDialogBnTransferSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelected, @NonNull ImageView ivValue,
      @NonNull RegularTextView noOpenTV, @NonNull RelativeLayout rlItem,
      @NonNull MediumTextView tvValue) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.ivValue = ivValue;
    this.noOpenTV = noOpenTV;
    this.rlItem = rlItem;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogBnTransferSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no container to produce layout params
    // from, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogBnTransferSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set it would return the parent
    // instead of the inflated root, and bind needs the root; the parent still supplies layout
    // params, and the view is added by hand below.
    View root = inflater.inflate(R.layout.item_dialog_bn_transfer_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogBnTransferSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivSelected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.ivValue;
      ImageView ivValue = rootView.findViewById(id);
      if (ivValue == null) {
        break missingId;
      }

      id = R.id.noOpenTV;
      RegularTextView noOpenTV = rootView.findViewById(id);
      if (noOpenTV == null) {
        break missingId;
      }

      // rlItem is the root itself, so no lookup is made. bind therefore requires rootView to be a
      // RelativeLayout, or this cast throws ClassCastException after the first three lookups have
      // already succeeded.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tvValue;
      MediumTextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemDialogBnTransferSelectBinding((RelativeLayout) rootView, ivSelected, ivValue,
          noOpenTV, rlItem, tvValue);
    }
    // This is reached only through a break, so id holds the first lookup that failed. For example,
    // if ivSelected is found but ivValue is not, the message names ivValue, and noOpenTV and
    // tvValue are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
