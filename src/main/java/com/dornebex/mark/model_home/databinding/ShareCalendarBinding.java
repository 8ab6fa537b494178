/*
 * Binds the share-calendar layout. inflate creates the views and bind fetches the QR image view by
 * ID, throwing if it is absent. The root LinearLayout is stored twice, as rootView and as
 * contentLl, so getRoot and contentLl return the same view.
 */
package com.dornebex.mark.model_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_home.R;

/**
 * A {@link ViewBinding} for {@link R.layout#share_calendar}
 */
public final class ShareCalendarBinding implements ViewBinding {
  
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final LinearLayout contentLl;
  
  @NonNull
  public final ImageView qrIv;
  
  private ShareCalendarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLl,
      @NonNull ImageView qrIv) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.qrIv = qrIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A cast, not a lookup: a root of any other type fails with ClassCastException before the QR
      // view is checked.
      LinearLayout contentLl = (LinearLayout) rootView;

      id = R.id.qr_iv;
      ImageView qrIv = rootView.findViewById(id);
      if (qrIv == null) {
        break missingId;
      }

      return new ShareCalendarBinding((LinearLayout) rootView, contentLl, qrIv);
    }
    // Reached only when qr_iv was not found, so the exception message names that ID's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ShareCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false to inflate and handled by hand below; this requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.share_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
