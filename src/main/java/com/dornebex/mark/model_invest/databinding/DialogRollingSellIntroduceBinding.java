/*
 * Binds the three child views of the dialog_rolling_sell_introduce layout to typed final fields on
 * an object whose root is a FrameLayout. The inflate overloads inflate the layout and delegate to
 * bind. bind checks the children in order and throws a NullPointerException with the first missing
 * id's resource name if any is absent.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.BoldTextView;

public final class DialogRollingSellIntroduceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final BoldTextView tvDual;

  @NonNull
  public final BoldTextView tvRolling;

  private DialogRollingSellIntroduceBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPic, @NonNull BoldTextView tvDual, @NonNull BoldTextView tvRolling) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvDual = tvDual;
    this.tvRolling = tvRolling;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRollingSellIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is inflated without container layout parameters and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRollingSellIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the FrameLayout root itself, which bind then
    // casts.
    View root = inflater.inflate(R.layout.dialog_rolling_sell_introduce, parent, false);
    // A non-null parent is required when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRollingSellIntroduceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out skips the constructor call, leaving id set to the view that was not found.
    missingId: {
      id = R.id.ivPic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvDual;
      BoldTextView tvDual = rootView.findViewById(id);
      if (tvDual == null) {
        break missingId;
      }

      id = R.id.tvRolling;
      BoldTextView tvRolling = rootView.findViewById(id);
      if (tvRolling == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a FrameLayout.
      return new DialogRollingSellIntroduceBinding((FrameLayout) rootView, ivPic, tvDual, tvRolling);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
