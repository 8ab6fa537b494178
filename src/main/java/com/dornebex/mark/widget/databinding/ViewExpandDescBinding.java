/*
 * Binds the view_expand_desc layout: a LinearLayout root holding a title row with an arrow
 * ImageView, a title, a subtitle and a content LinearLayout. Each inflate overload ends in bind,
 * which looks up the five children by id in a fixed order. It returns a binding only when every
 * lookup succeeds, and throws on the first one that fails. None of the five fields is the root, so
 * every one of them needs its own id in the layout.
 */
package com.dornebex.mark.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.R;
import com.dornebex.mark.widget.RegularTextView;

public final class ViewExpandDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpandDescTitleArrow;

  @NonNull
  public final LinearLayout llExpandDescContent;

  /**
   * Typed ConstraintLayout despite its ll prefix; the layout entry with this id must be a
   * ConstraintLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llExpandDescTitle;

  @NonNull
  public final RegularTextView tvExpandDescSubTitle;

  @NonNull
  public final MediumTextView tvExpandDescTitle;

  private ViewExpandDescBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExpandDescTitleArrow, @NonNull LinearLayout llExpandDescContent,
      @NonNull ConstraintLayout llExpandDescTitle,
      @NonNull RegularTextView tvExpandDescSubTitle,
      @NonNull MediumTextView tvExpandDescTitle) {
    this.rootView = rootView;
    this.ivExpandDescTitleArrow = ivExpandDescTitleArrow;
    this.llExpandDescContent = llExpandDescContent;
    this.llExpandDescTitle = llExpandDescTitle;
    this.tvExpandDescSubTitle = tvExpandDescSubTitle;
    this.tvExpandDescTitle = tvExpandDescTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpandDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExpandDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so the explicit addView below is the only attach. A
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.view_expand_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpandDescBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      // findViewById searches the root and its descendants. The order of these five steps decides
      // which id is reported when several are missing.
      id = R.id.iv_expand_desc_title_arrow;
      ImageView ivExpandDescTitleArrow = rootView.findViewById(id);
      if (ivExpandDescTitleArrow == null) {
        break missingId;
      }

      id = R.id.ll_expand_desc_content;
      LinearLayout llExpandDescContent = rootView.findViewById(id);
      if (llExpandDescContent == null) {
        break missingId;
      }

      id = R.id.ll_expand_desc_title;
      // findViewById returns its generic type, so a view of another class under this id throws
      // ClassCastException here rather than breaking out.
      ConstraintLayout llExpandDescTitle = rootView.findViewById(id);
      if (llExpandDescTitle == null) {
        break missingId;
      }

      id = R.id.tv_expand_desc_sub_title;
      RegularTextView tvExpandDescSubTitle = rootView.findViewById(id);
      if (tvExpandDescSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_expand_desc_title;
      MediumTextView tvExpandDescTitle = rootView.findViewById(id);
      if (tvExpandDescTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ViewExpandDescBinding((LinearLayout) rootView, ivExpandDescTitleArrow,
          llExpandDescContent, llExpandDescTitle, tvExpandDescSubTitle, tvExpandDescTitle);
    }
    // id still holds the failed lookup. For example, if the arrow and content are found but
    // ll_expand_desc_title is not, the message names ll_expand_desc_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
