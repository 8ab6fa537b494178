/*
 * Binds the nine child views of the dialog_rolling_create layout to typed final fields on an
 * object whose root is a LinearLayout. The inflate overloads inflate the layout and delegate to
 * bind, and bind can also be called directly on a view inflated elsewhere. bind checks the
 * children one at a time in a fixed order. It returns an instance only if all are present, and
 * otherwise throws with the first missing id's resource name.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogRollingCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final ImageView ivPendingHour;

  @NonNull
  public final ImageView ivPendingMin;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RelativeLayout rlPending;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final RegularTextView tvContent;

  @NonNull
  public final BoldTextView tvStatus;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Reached only from bind, after every view has been confirmed non-null, so the fields marked
   * NonNull hold real views.
   */
  private DialogRollingCreateBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flClose,
      @NonNull ImageView ivPendingHour, @NonNull ImageView ivPendingMin, @NonNull ImageView ivStatus,
      @NonNull RelativeLayout rlPending, @NonNull BoldTextView tvConfirm,
      @NonNull RegularTextView tvContent, @NonNull BoldTextView tvStatus,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.ivPendingHour = ivPendingHour;
    this.ivPendingMin = ivPendingMin;
    this.ivStatus = ivStatus;
    this.rlPending = rlPending;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRollingCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root gets default layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRollingCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the returned view as the layout root, which bind needs;
    // the parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.dialog_rolling_create, parent, false);
    // Attaching here requires a non-null parent; a true flag with a null parent fails inside
    // addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRollingCreateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break jumps past the return to the code after this block, where id is the id of the view
    // that was not found.
    missingId: {
      id = R.id.flClose;
      FrameLayout flClose = rootView.findViewById(id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.ivPendingHour;
      ImageView ivPendingHour = rootView.findViewById(id);
      if (ivPendingHour == null) {
        break missingId;
      }

      id = R.id.ivPendingMin;
      ImageView ivPendingMin = rootView.findViewById(id);
      if (ivPendingMin == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.rlPending;
      RelativeLayout rlPending = rootView.findViewById(id);
      if (rlPending == null) {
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

      id = R.id.tvStatus;
      BoldTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException after all the lookups have passed.
      return new DialogRollingCreateBinding((LinearLayout) rootView, flClose, ivPendingHour,
          ivPendingMin, ivStatus, rlPending, tvConfirm, tvContent, tvStatus, tvTitle);
    }
    // For example, if flClose is present but ivPendingHour is missing, the loop of checks stops
    // there and the message carries the resource name of ivPendingHour.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
