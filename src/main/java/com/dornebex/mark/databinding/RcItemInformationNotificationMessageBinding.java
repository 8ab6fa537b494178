/*
 * Binds an information notification item, a LinearLayout root with two MediumTextViews. inflate
 * loads the layout unattached, optionally adds it to the parent, and passes the root to bind. bind
 * looks up rc_edit and then rc_msg, and throws on the first that is absent.
 */
package com.dornebex.mark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.R;
import com.dornebex.mark.widget.MediumTextView;

public final class RcItemInformationNotificationMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView rcEdit;

  @NonNull
  public final MediumTextView rcMsg;

  private RcItemInformationNotificationMessageBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView rcEdit, @NonNull MediumTextView rcMsg) {
    this.rootView = rootView;
    this.rcEdit = rcEdit;
    this.rcMsg = rcMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcItemInformationNotificationMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root returned here is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcItemInformationNotificationMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the root get the parent's layout params;
    // addView below then attaches it, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.rc_item_information_notification_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcItemInformationNotificationMessageBinding bind(@NonNull View rootView) {
    int id;
    // rc_edit is searched first. If it is found but rc_msg is not, id holds rc_msg at the break
    // and the message names it. If rc_edit is missing, rc_msg is never searched.
    missingId: {
      id = R.id.rc_edit;
      MediumTextView rcEdit = (MediumTextView) rootView.findViewById(id);
      if (rcEdit == null) {
        break missingId;
      }

      id = R.id.rc_msg;
      MediumTextView rcMsg = (MediumTextView) rootView.findViewById(id);
      if (rcMsg == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed; a non-LinearLayout root throws
      // ClassCastException here.
      return new RcItemInformationNotificationMessageBinding((LinearLayout) rootView, rcEdit,
          rcMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
