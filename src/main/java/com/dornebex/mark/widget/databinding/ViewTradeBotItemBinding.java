/*
 * View binding for a trade-bot list item. inflate builds R.layout.view_trade_bot_item and passes
 * its root to bind. bind finds the arrow icon, description text and title text and stores them as
 * public final fields next to the root. The lookups run in a fixed order, and the first one that
 * returns null ends binding with an exception.
 */
package com.dornebex.mark.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.R;

public final class ViewTradeBotItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final MediumTextView tvDes;

  @NonNull
  public final BoldTextView tvTitle;

  private ViewTradeBotItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull MediumTextView tvDes,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTradeBotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTradeBotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the item's own root rather than the parent, so bind
    // gets the view it expects; parent still supplies layout params during inflation.
    View root = inflater.inflate(R.layout.view_trade_bot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTradeBotItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_des;
      MediumTextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's top-level element must be a
      // ConstraintLayout.
      return new ViewTradeBotItemBinding((ConstraintLayout) rootView, ivArrow, tvDes, tvTitle);
    }
    // This is reached only through a break, with id still naming the view whose lookup failed,
    // e.g. R.id.tv_des when the description view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
