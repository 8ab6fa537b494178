/*
 * Holds typed references into one item_select_currency view tree: the ImageViews ivIcon and
 * ivSelect, the text view tvName, and the RelativeLayout root, exposed as both rlItem and getRoot.
 * inflate creates the tree, and bind finds the three children by ID. bind builds the instance only
 * when all three are present; otherwise it throws a NullPointerException naming the first one
 * missing.
 */
package com.dornebex.mark.model_pawn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_pawn.R;
import com.dornebex.mark.widget.MediumTextView;

/**
 * A view binding class for the layout file item_select_currency.xml.
 */
public final class ItemSelectCurrencyBinding implements ViewBinding {
  /**
   * Shared with rlItem; both fields point at the root that bind was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final MediumTextView tvName;

  private ItemSelectCurrencyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivSelect, @NonNull RelativeLayout rlItem, @NonNull MediumTextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.rlItem = rlItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the addView below dereferences it.
    View root = inflater.inflate(R.layout.item_select_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCurrencyBinding bind(@NonNull View rootView) {
    int id;
    // Checks run ivIcon, ivSelect, then tvName, and id is updated before each. A break leaves id
    // on the first missing one, for example R.id.ivSelect when only ivIcon is found.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }
      id = R.id.ivSelect;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }
      // The root is cast between lookups. If it is not a RelativeLayout, this throws
      // ClassCastException, unless an earlier lookup has already failed.
      RelativeLayout rlItem = (RelativeLayout) rootView;
      id = R.id.tvName;
      MediumTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }
      return new ItemSelectCurrencyBinding((RelativeLayout) rootView, ivIcon, ivSelect, rlItem,
          tvName);
    }
    // getResourceName turns the numeric ID back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
