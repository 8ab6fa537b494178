/*
 * Binds the inflated empty-notification layout, whose root must be a LinearLayout, to a holder
 * that exposes its one description text view. Callers either use the static inflate methods, which
 * delegate to bind, or pass an already inflated root to bind directly; getRoot then returns that
 * same root.
 */
package com.dornebex.mark.model_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_im.R;
import com.dornebex.mark.widget.MediumTextView;

public final class LayoutNotificationEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView tvEmptyDesc;

  private LayoutNotificationEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView tvEmptyDesc) {
    this.rootView = rootView;
    this.tvEmptyDesc = tvEmptyDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while attaching stays manual;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_notification_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationEmptyBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the block with id still holding that lookup's id, so the exception
    // below names the missing resource.
    missingId: {
      id = R.id.tvEmptyDesc;
      MediumTextView tvEmptyDesc = rootView.findViewById(id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      return new LayoutNotificationEmptyBinding((LinearLayout) rootView, tvEmptyDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
