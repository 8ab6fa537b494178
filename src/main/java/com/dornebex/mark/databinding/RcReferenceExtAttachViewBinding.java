/*
 * Binds a reference bar layout rooted at a RelativeLayout that holds one image view and two text
 * views, named for cancel, content and sender name. inflate creates the layout and delegates to
 * bind. bind checks each child by id and either returns a binding with every field filled or
 * throws a NullPointerException that names the first id it could not find.
 */
package com.dornebex.mark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.R;
import com.dornebex.mark.widget.MediumTextView;

public final class RcReferenceExtAttachViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView rcReferenceCancel;

  @NonNull
  public final MediumTextView rcReferenceContent;

  @NonNull
  public final MediumTextView rcReferenceSenderName;

  private RcReferenceExtAttachViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView rcReferenceCancel, @NonNull MediumTextView rcReferenceContent,
      @NonNull MediumTextView rcReferenceSenderName) {
    this.rootView = rootView;
    this.rcReferenceCancel = rcReferenceCancel;
    this.rcReferenceContent = rcReferenceContent;
    this.rcReferenceSenderName = rcReferenceSenderName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcReferenceExtAttachViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcReferenceExtAttachViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns this layout's own root, which bind
    // then casts to RelativeLayout. Attaching is done only by the explicit addView below.
    View root = inflater.inflate(R.layout.rc_reference_ext_attach_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcReferenceExtAttachViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.rc_reference_cancel;
      // Checks run in field order, and the first null stops the block, leaving id on that view so
      // the code after the block can name it.
      ImageView rcReferenceCancel = rootView.findViewById(id);
      if (rcReferenceCancel == null) {
        break missingId;
      }

      id = R.id.rc_reference_content;
      MediumTextView rcReferenceContent = rootView.findViewById(id);
      if (rcReferenceContent == null) {
        break missingId;
      }

      id = R.id.rc_reference_sender_name;
      MediumTextView rcReferenceSenderName = rootView.findViewById(id);
      if (rcReferenceSenderName == null) {
        break missingId;
      }

      // The root cast comes after every child has been found, so a root of another type fails with
      // ClassCastException only when all three ids resolved.
      return new RcReferenceExtAttachViewBinding((RelativeLayout) rootView, rcReferenceCancel,
          rcReferenceContent, rcReferenceSenderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
