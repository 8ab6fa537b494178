/*
 * Binds the item_invest_fragment_icon layout to three typed fields: an image, a text view and the
 * LinearLayout root. inflate inflates the layout, optionally adds it to a parent and then calls
 * bind. bind looks up ivIcon and tvName, or throws a NullPointerException naming whichever one it
 * finds missing first.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ItemInvestFragmentIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Same object as the root: bind casts rootView into this field instead of searching by ID.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final MediumTextView tvName;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ItemInvestFragmentIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llItem, @NonNull MediumTextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llItem = llItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestFragmentIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvestFragmentIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root is returned, then attaches it manually; a null parent
    // with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.item_invest_fragment_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestFragmentIconBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id set to the missing ID, and success returns
    // inside it.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // id is not updated for this cast, so a root of the wrong type raises a ClassCastException
      // rather than the missing-view message.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tvName;
      MediumTextView tvName = (MediumTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemInvestFragmentIconBinding((LinearLayout) rootView, ivIcon, llItem, tvName);
    }
    // Converts the failing ID, ivIcon or tvName, into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
