/*
 * Wraps an inflated reference-message item layout, a LinearLayout, and exposes its image, text and
 * marker child views as final fields so callers need not look them up again. Callers get an
 * instance from inflate, which inflates the layout and hands it to bind, or from bind directly on
 * a view that is already inflated. bind resolves every required child before construction, so a
 * returned binding never holds a null field. The first id it cannot find ends the call with a
 * NullPointerException that names that id.
 */
package com.dornebex.mark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.widget.MediumTextView;

import io.rong.imkit.R;

public final class RcItemReferenceMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rcMsgIvReference;

  @NonNull
  public final MediumTextView rcMsgTvReferenceContent;

  @NonNull
  public final MediumTextView rcMsgTvReferenceFileName;

  @NonNull
  public final MediumTextView rcMsgTvReferenceName;

  @NonNull
  public final MediumTextView rcMsgTvReferenceSendContent;

  /**
   * Not a separate child view: bind fills this field by casting the root, so it is the same
   * LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout rcReferenceRootView;

  @NonNull
  public final View rcReferenceVerticalMark;

  private RcItemReferenceMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView rcMsgIvReference, @NonNull MediumTextView rcMsgTvReferenceContent,
      @NonNull MediumTextView rcMsgTvReferenceFileName, @NonNull MediumTextView rcMsgTvReferenceName,
      @NonNull MediumTextView rcMsgTvReferenceSendContent,
      @NonNull LinearLayout rcReferenceRootView, @NonNull View rcReferenceVerticalMark) {
    this.rootView = rootView;
    this.rcMsgIvReference = rcMsgIvReference;
    this.rcMsgTvReferenceContent = rcMsgTvReferenceContent;
    this.rcMsgTvReferenceFileName = rcMsgTvReferenceFileName;
    this.rcMsgTvReferenceName = rcMsgTvReferenceName;
    this.rcMsgTvReferenceSendContent = rcMsgTvReferenceSendContent;
    this.rcReferenceRootView = rcReferenceRootView;
    this.rcReferenceVerticalMark = rcReferenceVerticalMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcItemReferenceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcItemReferenceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent, and makes inflate return the new root itself rather than parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.rc_item_reference_message, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcItemReferenceMessageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.rc_msg_iv_reference;
      ImageView rcMsgIvReference = rootView.findViewById(id);
      if (rcMsgIvReference == null) {
        break missingId;
      }

      id = R.id.rc_msg_tv_reference_content;
      MediumTextView rcMsgTvReferenceContent = rootView.findViewById(id);
      if (rcMsgTvReferenceContent == null) {
        break missingId;
      }

      id = R.id.rc_msg_tv_reference_file_name;
      MediumTextView rcMsgTvReferenceFileName = rootView.findViewById(id);
      if (rcMsgTvReferenceFileName == null) {
        break missingId;
      }

      id = R.id.rc_msg_tv_reference_name;
      MediumTextView rcMsgTvReferenceName = rootView.findViewById(id);
      if (rcMsgTvReferenceName == null) {
        break missingId;
      }

      id = R.id.rc_msg_tv_reference_send_content;
      MediumTextView rcMsgTvReferenceSendContent = rootView.findViewById(id);
      if (rcMsgTvReferenceSendContent == null) {
        break missingId;
      }

      // The cast runs only after the five lookups above succeed, so a missing child is reported
      // before a root that is not a LinearLayout fails with ClassCastException.
      LinearLayout rcReferenceRootView = (LinearLayout) rootView;

      id = R.id.rc_reference_vertical_mark;
      View rcReferenceVerticalMark = rootView.findViewById(id);
      if (rcReferenceVerticalMark == null) {
        break missingId;
      }

      return new RcItemReferenceMessageBinding((LinearLayout) rootView, rcMsgIvReference,
          rcMsgTvReferenceContent, rcMsgTvReferenceFileName, rcMsgTvReferenceName,
          rcMsgTvReferenceSendContent, rcReferenceRootView, rcReferenceVerticalMark);
    }
    // Reached only through break. For example, if rc_msg_tv_reference_name is absent, id still
    // holds that id and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
