/*
 * Wraps the dialog_swap_risk_dialog layout, whose root is a ConstraintLayout, in an object with
 * one typed field per required child view. The inflate methods inflate the layout and hand the
 * root to bind. bind finds the eight children by id, stops at the first that is absent and throws,
 * and otherwise builds the binding through the private constructor. All fields are final and set
 * once, so a binding always refers to the views it was built with.
 */
package com.dornebex.mark.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogSwapRiskDialogBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutAgree;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RegularTextView tvContent;

  @NonNull
  public final BoldTextView tvKnowAndAgree;

  @NonNull
  public final MediumTextView tvNoMore;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Called only from bind, once each child has been found.
   */
  private DialogSwapRiskDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutAgree, @NonNull RelativeLayout rlTitle,
      @NonNull ScrollView scrollView, @NonNull RegularTextView tvContent,
      @NonNull BoldTextView tvKnowAndAgree, @NonNull MediumTextView tvNoMore,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutAgree = layoutAgree;
    this.rlTitle = rlTitle;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvKnowAndAgree = tvKnowAndAgree;
    this.tvNoMore = tvNoMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwapRiskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwapRiskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself. When attachToParent is true the view is added
    // below, so root stays the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_swap_risk_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwapRiskDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Eight lookups run in a fixed order. On the first null, the block is left with id still set
    // to that view's id. For example, if only tv_content is absent, the four lookups before it
    // succeed and the message names tv_content.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_agree;
      LinearLayout layoutAgree = rootView.findViewById(id);
      if (layoutAgree == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      RegularTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_know_and_agree;
      BoldTextView tvKnowAndAgree = rootView.findViewById(id);
      if (tvKnowAndAgree == null) {
        break missingId;
      }

      id = R.id.tvNoMore;
      MediumTextView tvNoMore = rootView.findViewById(id);
      if (tvNoMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of another type fails with
      // ClassCastException at this point.
      return new DialogSwapRiskDialogBinding((ConstraintLayout) rootView, ivClose, layoutAgree,
          rlTitle, scrollView, tvContent, tvKnowAndAgree, tvNoMore, tvTitle);
    }
    // Turns the integer id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
