/*
 * Binds the five required views of the dialog_image_notice layout, an image and four text views,
 * to typed fields on a ConstraintLayout root. The inflate overloads produce the root and pass it
 * to bind. bind resolves each child by id in a fixed order and returns the holder, or it throws an
 * exception naming the first id it could not find.
 */
package com.dornebex.mark.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogImageNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImageNotice;

  @NonNull
  public final BoldTextView tvImageNoticeBt1;

  @NonNull
  public final BoldTextView tvImageNoticeBt2;

  @NonNull
  public final RegularTextView tvImageNoticeContent;

  @NonNull
  public final BoldTextView tvImageNoticeTitle;

  private DialogImageNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImageNotice, @NonNull BoldTextView tvImageNoticeBt1,
      @NonNull BoldTextView tvImageNoticeBt2, @NonNull RegularTextView tvImageNoticeContent,
      @NonNull BoldTextView tvImageNoticeTitle) {
    this.rootView = rootView;
    this.ivImageNotice = ivImageNotice;
    this.tvImageNoticeBt1 = tvImageNoticeBt1;
    this.tvImageNoticeBt2 = tvImageNoticeBt2;
    this.tvImageNoticeContent = tvImageNoticeContent;
    this.tvImageNoticeTitle = tvImageNoticeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout size attributes are not converted into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent, as bind needs; a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_image_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageNoticeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The ids here are snake_case while the fields are camel-case, so R.id.iv_image_notice fills
      // ivImageNotice; renaming an id in the layout means changing its line here.
      id = R.id.iv_image_notice;
      ImageView ivImageNotice = rootView.findViewById(id);
      if (ivImageNotice == null) {
        break missingId;
      }

      id = R.id.tv_image_notice_bt1;
      BoldTextView tvImageNoticeBt1 = rootView.findViewById(id);
      if (tvImageNoticeBt1 == null) {
        break missingId;
      }

      id = R.id.tv_image_notice_bt2;
      BoldTextView tvImageNoticeBt2 = rootView.findViewById(id);
      if (tvImageNoticeBt2 == null) {
        break missingId;
      }

      id = R.id.tv_image_notice_content;
      RegularTextView tvImageNoticeContent = rootView.findViewById(id);
      if (tvImageNoticeContent == null) {
        break missingId;
      }

      id = R.id.tv_image_notice_title;
      BoldTextView tvImageNoticeTitle = rootView.findViewById(id);
      if (tvImageNoticeTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only after all five lookups succeed, and it throws
      // ClassCastException for any other root type.
      return new DialogImageNoticeBinding((ConstraintLayout) rootView, ivImageNotice,
          tvImageNoticeBt1, tvImageNoticeBt2, tvImageNoticeContent, tvImageNoticeTitle);
    }
    // For example, if both button views are found but tv_image_notice_content is absent, id holds
    // R.id.tv_image_notice_content and the title lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
