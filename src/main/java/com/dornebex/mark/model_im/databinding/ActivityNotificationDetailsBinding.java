/*
 * Binds the views of the notification details layout, meaning a title bar, a back button and a
 * RecyclerView inside a SwipeRefreshLayout, to typed final fields. Unlike the sibling bindings,
 * its root is a LinearLayout, so bind casts to that type and getRoot returns it. Callers go
 * through an inflate overload or call bind on an existing root, and bind either returns a fully
 * set binding or throws naming the first missing view.
 */
package com.dornebex.mark.model_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_im.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityNotificationDetailsBinding implements ViewBinding {
  /**
   * The root held as a LinearLayout. Passing bind a root of another type fails at the cast rather
   * than here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCommonHeaderBack;

  @NonNull
  public final RecyclerView rcNotificationList;

  @NonNull
  public final SwipeRefreshLayout refreshSl;

  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final MediumTextView tvTitle;

  private ActivityNotificationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCommonHeaderBack, @NonNull RecyclerView rcNotificationList,
      @NonNull SwipeRefreshLayout refreshSl, @NonNull ConstraintLayout rlTitle,
      @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.ivCommonHeaderBack = ivCommonHeaderBack;
    this.rcNotificationList = rcNotificationList;
    this.refreshSl = refreshSl;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater drops the root's layout_* attributes and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params during inflation. Attaching is done explicitly, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_notification_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_common_header_back, rcNotificationList, refreshSl, rlTitle,
    // tvTitle. A break leaves id on the first one that returned null. For example, if refreshSl
    // and tvTitle are both missing, the exception names refreshSl.
    missingId: {
      id = R.id.iv_common_header_back;
      ImageView ivCommonHeaderBack = rootView.findViewById(id);
      if (ivCommonHeaderBack == null) {
        break missingId;
      }

      id = R.id.rcNotificationList;
      RecyclerView rcNotificationList = rootView.findViewById(id);
      if (rcNotificationList == null) {
        break missingId;
      }

      id = R.id.refreshSl;
      SwipeRefreshLayout refreshSl = rootView.findViewById(id);
      if (refreshSl == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      ConstraintLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. A ConstraintLayout root, as the other layouts use,
      // throws ClassCastException here.
      return new ActivityNotificationDetailsBinding((LinearLayout) rootView, ivCommonHeaderBack,
          rcNotificationList, refreshSl, rlTitle, tvTitle);
    }
    // Converts the id to its resource name so the NullPointerException message points at the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
