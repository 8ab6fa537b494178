/*
 * Inflates or binds the per-page announcement layout. It keeps the root twice, once as rootView
 * and once as llPerPageAnnouncementView, next to an image, an inner LinearLayout and a text view.
 * bind resolves children in a fixed order and casts the root between lookups. A missing child
 * produces a NullPointerException naming its id, and a root of the wrong type produces a
 * ClassCastException, so construction finishes only with every field set.
 */
package com.dornebex.mark.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.R;
import com.dornebex.mark.widget.RegularTextView;

public final class LayoutPerPageAnnouncementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPerPageAnnouncement;

  @NonNull
  public final LinearLayout llPerPageAnnouncement;

  /**
   * This is the root view itself, unlike llPerPageAnnouncement, which is a separate view found by
   * id.
   */
  @NonNull
  public final LinearLayout llPerPageAnnouncementView;

  @NonNull
  public final RegularTextView tvPerPageAnnouncement;

  private LayoutPerPageAnnouncementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPerPageAnnouncement, @NonNull LinearLayout llPerPageAnnouncement,
      @NonNull LinearLayout llPerPageAnnouncementView,
      @NonNull RegularTextView tvPerPageAnnouncement) {
    this.rootView = rootView;
    this.ivPerPageAnnouncement = ivPerPageAnnouncement;
    this.llPerPageAnnouncement = llPerPageAnnouncement;
    this.llPerPageAnnouncementView = llPerPageAnnouncementView;
    this.tvPerPageAnnouncement = tvPerPageAnnouncement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPerPageAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPerPageAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_per_page_announcement, parent, false);
    // attachToParent true requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPerPageAnnouncementBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The first failed lookup wins. For example, if both the image and the text view are
      // missing, only iv_per_page_announcement appears in the message.
      id = R.id.iv_per_page_announcement;
      ImageView ivPerPageAnnouncement = rootView.findViewById(id);
      if (ivPerPageAnnouncement == null) {
        break missingId;
      }

      // This view is found by id, so it can be any descendant of the root (or the root itself, if
      // the root has this id).
      id = R.id.ll_per_page_announcement;
      LinearLayout llPerPageAnnouncement = rootView.findViewById(id);
      if (llPerPageAnnouncement == null) {
        break missingId;
      }

      // The cast sits between lookups, so a missing image or inner layout is reported before a
      // wrong root type. A missing text view is not reported if the root is not a LinearLayout.
      LinearLayout llPerPageAnnouncementView = (LinearLayout) rootView;

      id = R.id.tv_per_page_announcement;
      RegularTextView tvPerPageAnnouncement = rootView.findViewById(id);
      if (tvPerPageAnnouncement == null) {
        break missingId;
      }

      return new LayoutPerPageAnnouncementBinding((LinearLayout) rootView, ivPerPageAnnouncement,
          llPerPageAnnouncement, llPerPageAnnouncementView, tvPerPageAnnouncement);
    }
    // id still holds the last id assigned before the break, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
