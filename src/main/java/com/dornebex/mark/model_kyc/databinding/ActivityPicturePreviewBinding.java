/*
 * Wraps the activity_picture_preview layout, whose root must be a LinearLayout, and exposes its
 * single ZoomImageView child. inflate builds the tree and passes it to bind. bind finds the image
 * view by ID, or throws a NullPointerException carrying the resource name of R.id.imageView.
 */
package com.dornebex.mark.model_kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.widget.ZoomImageView;

@SuppressWarnings("unused")
public final class ActivityPicturePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZoomImageView imageView;

  private ActivityPicturePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ZoomImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; it is attached below, and only when
    // attachToParent is true, which also requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_picture_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicturePreviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView;
      // The result is assigned to a ZoomImageView, so a view with this ID that is some other type
      // fails with ClassCastException rather than the missing-view exception.
      ZoomImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // Root cast to LinearLayout; a different root type throws ClassCastException.
      return new ActivityPicturePreviewBinding((LinearLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
