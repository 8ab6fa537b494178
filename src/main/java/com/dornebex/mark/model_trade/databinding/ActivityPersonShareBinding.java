/*
 * Binds the activity_person_share layout, whose root is a RelativeLayout and whose children
 * include a ViewPager2, a scrolling page indicator, a bottom ConstraintLayout, a close image and
 * the copy, save, more and title text views. inflate builds the tree, and bind finds each child by
 * id before calling the private constructor, so every public field refers to a view inside the
 * same root. The binding only holds references: nothing here connects the pager to the indicator
 * or sets listeners.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;
import com.dornebex.mark.widget.scrollingpagerindicator.ScrollingPagerIndicator;

public final class ActivityPersonShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ScrollingPagerIndicator pageIndicator;

  @NonNull
  public final RegularTextView tvCopy;

  @NonNull
  public final RegularTextView tvMore;

  @NonNull
  public final RegularTextView tvSave;

  @NonNull
  public final MediumTextView tvTitle;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityPersonShareBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView ivClose,
      @NonNull ScrollingPagerIndicator pageIndicator, @NonNull RegularTextView tvCopy,
      @NonNull RegularTextView tvMore, @NonNull RegularTextView tvSave,
      @NonNull MediumTextView tvTitle, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivClose = ivClose;
    this.pageIndicator = pageIndicator;
    this.tvCopy = tvCopy;
    this.tvMore = tvMore;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the RelativeLayout root layout params matching that container's
    // type, while false leaves attachment to the branch below.
    View root = inflater.inflate(R.layout.activity_person_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonShareBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
    int id;
    // Eight lookups run in order; findViewById searches the root and all its descendants, so a
    // child with a matching id anywhere in the tree is accepted, and the first id that finds
    // nothing is the one reported.
    missingId: {
      id = R.id.clBottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      ScrollingPagerIndicator pageIndicator = rootView.findViewById(id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      RegularTextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvMore;
      RegularTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvSave;
      RegularTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, so a wrong root type shows up as ClassCastException
      // only once all eight children are present.
      return new ActivityPersonShareBinding((RelativeLayout) rootView, clBottom, ivClose,
          pageIndicator, tvCopy, tvMore, tvSave, tvTitle, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
