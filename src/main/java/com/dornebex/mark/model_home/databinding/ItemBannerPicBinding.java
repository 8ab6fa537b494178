/*
 * Holds direct references to the views of the item_banner_pic layout: its ConstraintLayout root, a
 * RoundedImageView, a RegularTextView and a BoldTextView. Either inflate builds the layout and
 * hands its root to bind, which looks each child up by id once and builds the binding only when
 * all three are present. Callers then reach the views through the public fields instead of
 * repeating findViewById.
 */
package com.dornebex.mark.model_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dornebex.mark.model_home.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemBannerPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivBannerPic;

  @NonNull
  public final RegularTextView subtitleTV;

  @NonNull
  public final BoldTextView titleTV;

  private ItemBannerPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivBannerPic, @NonNull RegularTextView subtitleTV,
      @NonNull BoldTextView titleTV) {
    this.rootView = rootView;
    this.ivBannerPic = ivBannerPic;
    this.subtitleTV = subtitleTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false still lets the inflater build LayoutParams from the parent without
    // adding the view; adding happens only below, so a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_banner_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerPicBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw after it; only when all
    // three views are found does control reach the return.
    missingId: {
      id = R.id.iv_banner_pic;
      RoundedImageView ivBannerPic = rootView.findViewById(id);
      if (ivBannerPic == null) {
        break missingId;
      }

      id = R.id.subtitleTV;
      RegularTextView subtitleTV = rootView.findViewById(id);
      if (subtitleTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      BoldTextView titleTV = rootView.findViewById(id);
      if (titleTV == null) {
        break missingId;
      }

      return new ItemBannerPicBinding((ConstraintLayout) rootView, ivBannerPic, subtitleTV,
          titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
