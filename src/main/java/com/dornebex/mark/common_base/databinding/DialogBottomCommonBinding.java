/*
 * Builds a typed view holder for the dialog_bottom_common layout: a ConstraintLayout root holding
 * an ImageView, two BoldTextViews and a RegularTextView, each resolved by id. Either inflate
 * overload inflates the tree and passes it to bind. bind checks ivClose, tvBottomBt, tvContent and
 * tvTitle in that order and either returns a binding with all four set or throws on the first
 * absent id.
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

/**
 * DialogBottomCommonBinding 数据绑定类
 *
 * @description 通用 BottomDialog，对应布局文件：dialog_bottom_common.xml
 */
public final class DialogBottomCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final BoldTextView tvBottomBt;

  @NonNull
  public final RegularTextView tvContent;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Private, so bind is the only way in. It calls this only after every view argument has passed
   * its null check.
   */
  private DialogBottomCommonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull BoldTextView tvBottomBt, @NonNull RegularTextView tvContent,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvBottomBt = tvBottomBt;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params. Attaching is done by the
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomCommonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this block skips the constructor call and goes to the error path, with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvBottomBt;
      // findViewById returns the generic type requested, so a view under this id whose class is
      // not BoldTextView throws ClassCastException here, not the missing-view error.
      BoldTextView tvBottomBt = rootView.findViewById(id);
      if (tvBottomBt == null) {
        break missingId;
      }

      id = R.id.tvContent;
      RegularTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all four lookups succeed, so the root type is
      // checked last.
      return new DialogBottomCommonBinding((ConstraintLayout) rootView, ivClose, tvBottomBt,
          tvContent, tvTitle);
    }
    // getResourceName gives the package:id/name text. For example, a missing tvContent produces a
    // message ending in id/tvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
