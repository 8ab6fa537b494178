/*
 * Binds one layout whose root is a ConstraintLayout to typed fields for two images and three text
 * views. Instances come only from bind, called directly or through either inflate overload. bind
 * fails with an exception that names the first child id it cannot find.
 */
package com.dornebex.mark.model_calbetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_calbetia.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogFixedOrderedNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOrderedNotice;

  @NonNull
  public final ImageView ivOrderedNoticeClose;

  @NonNull
  public final BoldTextView tvOrderedNotice;

  @NonNull
  public final RegularTextView tvOrderedNoticeContent;

  @NonNull
  public final BoldTextView tvOrderedNoticeTitle;

  /**
   * Private so that its only caller is bind, after all five lookups have succeeded.
   */
  private DialogFixedOrderedNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOrderedNotice, @NonNull ImageView ivOrderedNoticeClose,
      @NonNull BoldTextView tvOrderedNotice, @NonNull RegularTextView tvOrderedNoticeContent,
      @NonNull BoldTextView tvOrderedNoticeTitle) {
    this.rootView = rootView;
    this.ivOrderedNotice = ivOrderedNotice;
    this.ivOrderedNoticeClose = ivOrderedNoticeClose;
    this.tvOrderedNotice = tvOrderedNotice;
    this.tvOrderedNoticeContent = tvOrderedNoticeContent;
    this.tvOrderedNoticeTitle = tvOrderedNoticeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFixedOrderedNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFixedOrderedNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root, not parent. With
    // attachToParent true, parent must be non-null, because the view is added to it by hand.
    View root = inflater.inflate(R.layout.dialog_fixed_ordered_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFixedOrderedNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_ordered_notice;
      ImageView ivOrderedNotice = rootView.findViewById(id);
      if (ivOrderedNotice == null) {
        break missingId;
      }

      id = R.id.iv_ordered_notice_close;
      ImageView ivOrderedNoticeClose = rootView.findViewById(id);
      if (ivOrderedNoticeClose == null) {
        break missingId;
      }

      id = R.id.tv_ordered_notice;
      BoldTextView tvOrderedNotice = rootView.findViewById(id);
      if (tvOrderedNotice == null) {
        break missingId;
      }

      id = R.id.tv_ordered_notice_content;
      RegularTextView tvOrderedNoticeContent = rootView.findViewById(id);
      if (tvOrderedNoticeContent == null) {
        break missingId;
      }

      id = R.id.tv_ordered_notice_title;
      BoldTextView tvOrderedNoticeTitle = rootView.findViewById(id);
      if (tvOrderedNoticeTitle == null) {
        break missingId;
      }

      return new DialogFixedOrderedNoticeBinding((ConstraintLayout) rootView, ivOrderedNotice,
          ivOrderedNoticeClose, tvOrderedNotice, tvOrderedNoticeContent, tvOrderedNoticeTitle);
    }
    // Only reached after a break, so id is the missing child's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
