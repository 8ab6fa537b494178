/*
 * Gives typed access to the five child views of the dialog_ok_spot_first layout, rooted at a
 * RelativeLayout. Both inflate overloads inflate without attaching, attach afterwards if asked,
 * then call bind. bind checks each view in turn and builds the binding only when every one is
 * present.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogOkSpotFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final MediumTextView tvCancel;

  @NonNull
  public final RegularTextView tvDesc;

  @NonNull
  public final MediumTextView tvGuide;

  @NonNull
  public final BoldTextView tvTitle;

  private DialogOkSpotFirstBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHeader,
      @NonNull MediumTextView tvCancel, @NonNull RegularTextView tvDesc,
      @NonNull MediumTextView tvGuide, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvGuide = tvGuide;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOkSpotFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; passing
   * a parent with false still lets the inflater build the root's layout params from it.
   */
  @NonNull
  public static DialogOkSpotFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ok_spot_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOkSpotFirstBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the missing view. For
    // example, a layout without tvGuide leaves id at R.id.tvGuide, and tvTitle is never checked.
    int id;
    missingId: {
      id = R.id.ivHeader;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      MediumTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      RegularTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvGuide;
      MediumTextView tvGuide = rootView.findViewById(id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogOkSpotFirstBinding((RelativeLayout) rootView, ivHeader, tvCancel, tvDesc,
          tvGuide, tvTitle);
    }
    // getResourceName gives the readable name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
