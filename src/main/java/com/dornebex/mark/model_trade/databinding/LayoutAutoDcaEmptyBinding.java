/*
 * Binds the layout_auto_dca_empty layout, whose ScrollView root is exposed both as rootView and as
 * empty. It also holds an announcement view, an image and three text views. bind looks up the five
 * children by id and throws on the first one missing, while the inflate overloads build the layout
 * and feed its root to bind.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.widget.PerPageAnnouncementView;
import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;

public final class LayoutAutoDcaEmptyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final PerPageAnnouncementView announcement;

  /**
   * The same object as rootView, taken by casting the root rather than by looking up an id.
   */
  @NonNull
  public final ScrollView empty;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final BoldTextView tvCheck;

  @NonNull
  public final MediumTextView tvDesc;

  @NonNull
  public final BoldTextView tvStart;

  private LayoutAutoDcaEmptyBinding(@NonNull ScrollView rootView,
      @NonNull PerPageAnnouncementView announcement, @NonNull ScrollView empty,
      @NonNull ImageView ivPic, @NonNull BoldTextView tvCheck, @NonNull MediumTextView tvDesc,
      @NonNull BoldTextView tvStart) {
    this.rootView = rootView;
    this.announcement = announcement;
    this.empty = empty;
    this.ivPic = ivPic;
    this.tvCheck = tvCheck;
    this.tvDesc = tvDesc;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAutoDcaEmptyBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the failure message always names the id that was
    // searched last. For example, a missing tvCheck reports R.id.tvCheck even though announcement
    // and ivPic were found.
    int id;
    missingId: {
      id = R.id.announcement;
      PerPageAnnouncementView announcement = rootView.findViewById(id);
      if (announcement == null) {
        break missingId;
      }

      // The cast is placed after the announcement check. A root that is not a ScrollView throws
      // ClassCastException only when announcement exists.
      ScrollView empty = (ScrollView) rootView;

      id = R.id.ivPic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      BoldTextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      MediumTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvStart;
      BoldTextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // This is reached with all five lookups non-null. empty and the cast root passed first refer
      // to one ScrollView.
      return new LayoutAutoDcaEmptyBinding((ScrollView) rootView, announcement, empty, ivPic,
          tvCheck, tvDesc, tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutAutoDcaEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAutoDcaEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added only if requested. This keeps bind's
    // argument the layout root, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_auto_dca_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
