/*
 * Binds the fragment_notification layout: a header with back and push-setting icons, a title view
 * and an rlTitle ConstraintLayout, plus a RecyclerView and a SwipeRefreshLayout. Callers create it
 * with inflate, or call bind on a view that already exists. bind resolves six IDs in order. It
 * either returns an instance whose fields are all non-null or throws on the first ID that is
 * missing.
 */
package com.dornebex.mark.model_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_im.R;
import com.dornebex.mark.widget.MediumTextView;

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCommonHeaderBack;

  @NonNull
  public final ImageView ivPushSetting;

  @NonNull
  public final RecyclerView rcNotificationList;

  @NonNull
  public final SwipeRefreshLayout refreshSl;

  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final MediumTextView tvTitle;

  private FragmentNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCommonHeaderBack, @NonNull ImageView ivPushSetting,
      @NonNull RecyclerView rcNotificationList, @NonNull SwipeRefreshLayout refreshSl,
      @NonNull ConstraintLayout rlTitle, @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.ivCommonHeaderBack = ivCommonHeaderBack;
    this.ivPushSetting = ivPushSetting;
    this.rcNotificationList = rcNotificationList;
    this.refreshSl = refreshSl;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent's layout params apply. The
    // conditional addView then attaches the root exactly once, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    int id;
    // A break exits to the throw below with id set to the lookup that failed. Falling through to
    // the return is the only way to succeed.
    missingId: {
      id = R.id.iv_common_header_back;
      ImageView ivCommonHeaderBack = rootView.findViewById(id);
      if (ivCommonHeaderBack == null) {
        break missingId;
      }

      // This ID mixes cases (iv_push_Setting). Resource names are case-sensitive, so the layout
      // must use this exact spelling.
      id = R.id.iv_push_Setting;
      ImageView ivPushSetting = rootView.findViewById(id);
      if (ivPushSetting == null) {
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

      // findViewById's generic result is cast on assignment, so a view of another type under this
      // ID throws ClassCastException instead of breaking out.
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

      return new FragmentNotificationBinding((ConstraintLayout) rootView, ivCommonHeaderBack,
          ivPushSetting, rcNotificationList, refreshSl, rlTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
