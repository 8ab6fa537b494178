/*
 * Binds the dialog_pawn_create_timeout layout: a LinearLayout root with one close ImageView and
 * two BoldTextView views, found by id in bind and kept in final fields. Both inflate overloads
 * delegate to bind, so the same all-or-nothing lookup applies whichever entry point is used.
 */
package com.dornebex.mark.model_pawn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_pawn.R;
import com.dornebex.mark.widget.BoldTextView;

public final class DialogPawnCreateTimeoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final BoldTextView tvSubmit;

  @NonNull
  public final BoldTextView tvTitle;

  private DialogPawnCreateTimeoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull BoldTextView tvSubmit, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPawnCreateTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPawnCreateTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pawn_create_timeout, parent, false);
    // Requesting attachment with a null parent fails here with a NullPointerException from the
    // addView call, so callers passing true must supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPawnCreateTimeoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Only three lookups guard construction. If tvSubmit is missing, tvTitle is never looked up
    // and the error names tvSubmit.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      BoldTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching this line means all three lookups succeeded; the root must be a LinearLayout or
      // the cast throws.
      return new DialogPawnCreateTimeoutBinding((LinearLayout) rootView, ivClose, tvSubmit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
