/*
 * Holds the activity_share layout's ConstraintLayout root and its five child views: an image, a
 * bottom LinearLayout and three MediumTextView entries. inflate builds the tree and hands it to
 * bind, and bind can also wrap a tree made elsewhere. bind looks the views up in a fixed order and
 * throws on the first one absent, so a returned binding always has all five set.
 */
package com.dornebex.mark.model_calbetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_calbetia.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final MediumTextView shareCancel;

  @NonNull
  public final MediumTextView shareLink;

  @NonNull
  public final MediumTextView sharePoster;

  private ActivityShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgContent,
      @NonNull LinearLayout layoutBottom, @NonNull MediumTextView shareCancel,
      @NonNull MediumTextView shareLink, @NonNull MediumTextView sharePoster) {
    this.rootView = rootView;
    this.imgContent = imgContent;
    this.layoutBottom = layoutBottom;
    this.shareCancel = shareCancel;
    this.shareLink = shareLink;
    this.sharePoster = sharePoster;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root that bind expects. Attaching is done
    // separately, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // If share_link is absent, the block exits after the fourth lookup with id = R.id.share_link,
    // which the code below reports.
    missingId: {
      id = R.id.img_content;
      ImageView imgContent = rootView.findViewById(id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.share_cancel;
      MediumTextView shareCancel = rootView.findViewById(id);
      if (shareCancel == null) {
        break missingId;
      }

      id = R.id.share_link;
      MediumTextView shareLink = rootView.findViewById(id);
      if (shareLink == null) {
        break missingId;
      }

      id = R.id.share_poster;
      MediumTextView sharePoster = rootView.findViewById(id);
      if (sharePoster == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, matching getRoot's return
      // type.
      return new ActivityShareBinding((ConstraintLayout) rootView, imgContent, layoutBottom,
          shareCancel, shareLink, sharePoster);
    }
    // The message carries the resource name rather than the raw int, for example one ending in
    // id/share_link.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
