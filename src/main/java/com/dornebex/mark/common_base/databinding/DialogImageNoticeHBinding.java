/*
 * Inflates or wraps the dialog_image_notice_h layout and exposes its root ConstraintLayout, one
 * ImageView and four text views as final typed fields. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up each child by id once and hands all of them to the private
 * constructor, so a binding exists only when every view was found. bind can also wrap a view tree
 * that was inflated elsewhere.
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

public final class DialogImageNoticeHBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. Its type is ConstraintLayout because bind casts the
   * root view to that class.
   */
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

  private DialogImageNoticeHBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogImageNoticeHBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with no parent and attachToParent false, so the
    // returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageNoticeHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. With a non-null parent it still builds the root's layout
    // params from that parent, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.dialog_image_notice_h, parent, false);
    // A true flag needs a non-null parent, or parent.addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageNoticeHBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Views are checked in this order. If several are absent, the exception names
      // iv_image_notice before any text view, and findViewById searches rootView together with its
      // descendants.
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

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even when
      // every child was found.
      return new DialogImageNoticeHBinding((ConstraintLayout) rootView, ivImageNotice,
          tvImageNoticeBt1, tvImageNoticeBt2, tvImageNoticeContent, tvImageNoticeTitle);
    }
    // Reached only through a break, so id holds the first missing view's id. getResourceName turns
    // it into the full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
