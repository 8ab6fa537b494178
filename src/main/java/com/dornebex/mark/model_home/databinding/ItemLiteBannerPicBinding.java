/*
 * Binds the item_lite_banner_pic layout by inflating it, or by taking an existing root, and
 * finding its one RoundedImageView by id. The root and the image are kept in final fields. Callers
 * reach the image through ivBannerPic and the root through getRoot.
 */
package com.dornebex.mark.model_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dornebex.mark.model_home.R;

public final class ItemLiteBannerPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivBannerPic;

  private ItemLiteBannerPicBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivBannerPic) {
    this.rootView = rootView;
    this.ivBannerPic = ivBannerPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiteBannerPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiteBannerPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root only takes layout params from parent.
    // Attaching, when asked, is done by the next step. With attachToParent true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_lite_banner_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiteBannerPicBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // Each lookup stores its id before searching. A null result breaks out of this block, and the
    // code after it uses that id to build the error. Success returns from inside the block.
    missingId: {
      id = R.id.iv_banner_pic;
      RoundedImageView ivBannerPic = rootView.findViewById(id);
      if (ivBannerPic == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemLiteBannerPicBinding((LinearLayout) rootView, ivBannerPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
