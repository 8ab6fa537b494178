/*
 * Binds the activity_person_public_open_success layout, whose RelativeLayout root holds three
 * required views. Inflation and binding follow the same path: inflate builds the tree, bind finds
 * each view by ID and throws on the first absent one.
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

/**
 * Holds final references set once by bind, so they never change afterwards.
 */
public final class ActivityPersonPublicOpenSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final BoldTextView tvGotIt;

  @NonNull
  public final MediumTextView tvTitle;

  /**
   * Private so the only route to an instance is bind's checked lookups.
   */
  private ActivityPersonPublicOpenSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull BoldTextView tvGotIt, @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvGotIt = tvGotIt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonPublicOpenSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonPublicOpenSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is decided by the flag below, and a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_person_public_open_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonPublicOpenSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out here and skips the constructor call.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvGotIt;
      BoldTextView tvGotIt = rootView.findViewById(id);
      if (tvGotIt == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; another root type would throw ClassCastException.
      return new ActivityPersonPublicOpenSuccessBinding((RelativeLayout) rootView, ivIcon, tvGotIt,
          tvTitle);
    }
    // If tvGotIt were missing, id would still hold R.id.tvGotIt, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
