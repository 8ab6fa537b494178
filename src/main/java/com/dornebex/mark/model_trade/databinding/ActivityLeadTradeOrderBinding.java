/*
 * Gives typed, non-null references to the children of the activity_lead_trade_order layout, so an
 * activity can reach them as fields instead of looking each one up. Both inflate methods build the
 * view tree and then hand it to bind. bind can also wrap a tree inflated elsewhere; it resolves
 * every required child once and fails fast if any is absent. The instance holds no other state:
 * its fields are final, and getRoot returns the RelativeLayout that bind received.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.widget.ScrollAnnouncementView;
import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityLeadTradeOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollAnnouncementView announcementView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final MediumTextView tvTitle;

  private ActivityLeadTradeOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollAnnouncementView announcementView, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlTitle,
      @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.announcementView = announcementView;
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeadTradeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeadTradeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params for the root, and
    // attaching is done by hand below. parent may be null unless attachToParent is true; in that
    // case addView on null throws.
    View root = inflater.inflate(R.layout.activity_lead_trade_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeadTradeOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the child that was not found. For
    // example, with announcementView present but fragmentContainer absent, the error names
    // fragmentContainer and no later lookup runs.
    missingId: {
      id = R.id.announcementView;
      ScrollAnnouncementView announcementView = rootView.findViewById(id);
      if (announcementView == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout root itself to be a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-ID error.
      return new ActivityLeadTradeOrderBinding((RelativeLayout) rootView, announcementView,
          fragmentContainer, ivBack, rlTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
