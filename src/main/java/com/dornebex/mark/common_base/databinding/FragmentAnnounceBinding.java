/*
 * Binds the fragment_announce layout, a RelativeLayout root holding an image view and two text
 * views. The inflate methods feed the inflated root to bind, which looks up the three children,
 * throws naming the first absent one, and otherwise builds the binding. rlAll is the root itself
 * rather than a child.
 */
package com.dornebex.mark.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class FragmentAnnounceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Same object as the private root, set without any lookup.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RegularTextView tvNoticeDesc;

  @NonNull
  public final MediumTextView tvNoticeTitle;

  private FragmentAnnounceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlAll, @NonNull RegularTextView tvNoticeDesc,
      @NonNull MediumTextView tvNoticeTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlAll = rlAll;
    this.tvNoticeDesc = tvNoticeDesc;
    this.tvNoticeTitle = tvNoticeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnnounceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so root is the inflated
    // layout in both cases.
    View root = inflater.inflate(R.layout.fragment_announce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnnounceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Cast rather than looked up, so it never triggers the missing-view path; a root of another
      // type throws ClassCastException here.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.tvNoticeDesc;
      RegularTextView tvNoticeDesc = rootView.findViewById(id);
      if (tvNoticeDesc == null) {
        break missingId;
      }

      id = R.id.tvNoticeTitle;
      MediumTextView tvNoticeTitle = rootView.findViewById(id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      // Reached only after ivClose, tvNoticeDesc and tvNoticeTitle were all found.
      return new FragmentAnnounceBinding((RelativeLayout) rootView, ivClose, rlAll, tvNoticeDesc,
          tvNoticeTitle);
    }
    // Names the missing view by its resource name, not its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
