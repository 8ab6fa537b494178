/*
 * Builds a typed view holder for the activity_base_mvvm layout: a LinearLayout root and seven
 * descendants found by id, namely a content FrameLayout, a GifImageView, two ImageViews, a
 * RelativeLayout and two MediumTextViews. Callers get an instance from either inflate overload,
 * which inflates the tree and passes it to bind, or from bind directly on an existing view. bind
 * resolves the ids in one fixed order and stops at the first absent one. All fields are final and
 * set once in the private constructor, so a binding keeps pointing at the same views for its whole
 * life.
 */
package com.dornebex.mark.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.R;
import com.dornebex.mark.widget.MediumTextView;

import pl.droidsonroids.gif.GifImageView;

/**
 * ActivityBaseMvvmBinding 数据绑定类
 *
 * @description 基类 Activity 的头部和内容容器，对应布局文件：activity_base_mvvm.xml
 */
public final class ActivityBaseMvvmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBaseContent;

  @NonNull
  public final GifImageView gitRight;

  @NonNull
  public final ImageView ivCommonHeaderBack;

  @NonNull
  public final ImageView ivCommonHeaderRight;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final MediumTextView tvCommonHeaderRight;

  @NonNull
  public final MediumTextView tvCommonHeaderTitle;

  private ActivityBaseMvvmBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBaseContent, @NonNull GifImageView gitRight,
      @NonNull ImageView ivCommonHeaderBack, @NonNull ImageView ivCommonHeaderRight,
      @NonNull RelativeLayout rlTitle, @NonNull MediumTextView tvCommonHeaderRight,
      @NonNull MediumTextView tvCommonHeaderTitle) {
    this.rootView = rootView;
    this.flBaseContent = flBaseContent;
    this.gitRight = gitRight;
    this.ivCommonHeaderBack = ivCommonHeaderBack;
    this.ivCommonHeaderRight = ivCommonHeaderRight;
    this.rlTitle = rlTitle;
    this.tvCommonHeaderRight = tvCommonHeaderRight;
    this.tvCommonHeaderTitle = tvCommonHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseMvvmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent from which to generate layout params for the
    // root, and nothing is attached. Use the three-argument form when the root's layout_
    // attributes must take effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params of the parent's type. addView,
    // called when attachToParent is true, does the attaching and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_base_mvvm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseMvvmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each null check breaks to the code after this block. id keeps the value of the lookup that
    // failed, so later views are not searched once one is missing.
    missingId: {
      // findViewById searches rootView and all of its descendants, so each view only has to sit
      // somewhere in the tree, not as a direct child.
      id = R.id.fl_base_content;
      FrameLayout flBaseContent = rootView.findViewById(id);
      if (flBaseContent == null) {
        break missingId;
      }

      id = R.id.git_right;
      GifImageView gitRight = rootView.findViewById(id);
      if (gitRight == null) {
        break missingId;
      }

      id = R.id.iv_common_header_back;
      ImageView ivCommonHeaderBack = rootView.findViewById(id);
      if (ivCommonHeaderBack == null) {
        break missingId;
      }

      id = R.id.iv_common_header_right;
      ImageView ivCommonHeaderRight = rootView.findViewById(id);
      if (ivCommonHeaderRight == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_common_header_right;
      MediumTextView tvCommonHeaderRight = rootView.findViewById(id);
      if (tvCommonHeaderRight == null) {
        break missingId;
      }

      id = R.id.tv_common_header_title;
      MediumTextView tvCommonHeaderTitle = rootView.findViewById(id);
      if (tvCommonHeaderTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all seven lookups succeed. A root of another type
      // therefore fails with ClassCastException instead of the missing-view error.
      return new ActivityBaseMvvmBinding((LinearLayout) rootView, flBaseContent, gitRight,
          ivCommonHeaderBack, ivCommonHeaderRight, rlTitle, tvCommonHeaderRight,
          tvCommonHeaderTitle);
    }
    // getResourceName turns the int id into its package:type/entry text. For example, a missing
    // tv_common_header_title yields a message ending in id/tv_common_header_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
