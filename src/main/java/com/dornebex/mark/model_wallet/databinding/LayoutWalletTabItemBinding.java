/*
 * Binds the layout_wallet_tab_item layout, a LinearLayout with a line view and a bold tab label.
 * The inflate overloads inflate it unattached, add it to the parent on request and pass it to
 * bind. bind resolves both children or throws.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.BoldTextView;

public final class LayoutWalletTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineV;

  @NonNull
  public final BoldTextView tvTabName;

  private LayoutWalletTabItemBinding(@NonNull LinearLayout rootView, @NonNull View lineV,
      @NonNull BoldTextView tvTabName) {
    this.rootView = rootView;
    this.lineV = lineV;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalletTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalletTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_wallet_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks lineV before tv_tab_name. If lineV is missing, the message names lineV even when
   * tv_tab_name is missing too.
   */
  @NonNull
  public static LayoutWalletTabItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.lineV;
      // lineV is kept as a plain View without a cast, so any view class under this id is accepted.
      View lineV = rootView.findViewById(id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.tv_tab_name;
      BoldTextView tvTabName = (BoldTextView) rootView.findViewById(id);
      if (tvTabName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutWalletTabItemBinding((LinearLayout) rootView, lineV, tvTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
