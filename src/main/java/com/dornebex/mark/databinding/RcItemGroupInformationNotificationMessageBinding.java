/*
 * Binds a group information notification item, a FrameLayout root with one MediumTextView. inflate
 * loads the layout without attaching, adds it to the parent if asked, then calls bind. bind finds
 * the text view by ID and throws with the resource name if it is absent.
 */
package com.dornebex.mark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.R;
import com.dornebex.mark.widget.MediumTextView;

public final class RcItemGroupInformationNotificationMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MediumTextView rcMsg;

  private RcItemGroupInformationNotificationMessageBinding(@NonNull FrameLayout rootView,
      @NonNull MediumTextView rcMsg) {
    this.rootView = rootView;
    this.rcMsg = rcMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcItemGroupInformationNotificationMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and is left for the caller
    // to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcItemGroupInformationNotificationMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; addView does the attach and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rc_item_group_information_notification_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcItemGroupInformationNotificationMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one child, a missing rc_msg is the only path to the throw below. A view found under
      // it that is not a MediumTextView throws ClassCastException instead.
      id = R.id.rc_msg;
      MediumTextView rcMsg = (MediumTextView) rootView.findViewById(id);
      if (rcMsg == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new RcItemGroupInformationNotificationMessageBinding((FrameLayout) rootView, rcMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
