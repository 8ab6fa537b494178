/*
 * Binds the dialog_pawn_end_subscription layout, exposing a close ImageView, two BoldTextView
 * views and a RegularTextView under a LinearLayout root. The constructor is private, so callers
 * can obtain an instance only from inflate or bind. bind checks the four ids in a fixed order and
 * throws a NullPointerException naming the first absent one; otherwise it wraps the root and the
 * found views.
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
import com.dornebex.mark.widget.RegularTextView;

/**
 * Instances hold no state beyond the five view references, all final, so a binding stays tied to
 * the one view tree it was built from.
 */
public final class DialogPawnEndSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final RegularTextView tvContent;

  @NonNull
  public final BoldTextView tvTitle;

  private DialogPawnEndSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull BoldTextView tvConfirm,
      @NonNull RegularTextView tvContent, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that was passed to bind, which is the same view that inflate may have added
    // to a parent.
    return rootView;
  }

  @NonNull
  public static DialogPawnEndSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPawnEndSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pawn_end_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPawnEndSubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      RegularTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPawnEndSubscriptionBinding((LinearLayout) rootView, ivClose, tvConfirm,
          tvContent, tvTitle);
    }
    // This line is reached only through a break, so id holds the last id tried. getResourceName
    // turns it into a readable package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
