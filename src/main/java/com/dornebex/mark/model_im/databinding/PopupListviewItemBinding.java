/*
 * Holds the views of one popup list row: an image and a text view inside a LinearLayout root. bind
 * checks the image first, then the text, and returns a holder whose llTemp and root point to the
 * same layout. inflate creates the row and forwards it to bind.
 */
package com.dornebex.mark.model_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_im.R;
import com.dornebex.mark.widget.MediumTextView;

public final class PopupListviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llTemp;

  @NonNull
  public final MediumTextView tvText;

  private PopupListviewItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout llTemp, @NonNull MediumTextView tvText) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llTemp = llTemp;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the row is added to it by addView when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.popup_listview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupListviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // llTemp needs no lookup because it is the root; a root that is not a LinearLayout throws
      // ClassCastException here, before tv_text is checked.
      LinearLayout llTemp = (LinearLayout) rootView;

      id = R.id.tv_text;
      MediumTextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new PopupListviewItemBinding((LinearLayout) rootView, ivImage, llTemp, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
