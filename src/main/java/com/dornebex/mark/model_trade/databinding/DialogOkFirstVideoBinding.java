/*
 * Binds the dialog_ok_first_video layout to typed references. The inflate methods build the tree
 * and then call bind, which looks up four child views by id under a LinearLayout root and passes
 * them to a private constructor. The caller then works through the public final fields, or through
 * getRoot to show the tree. The first id that bind cannot find is named in a NullPointerException,
 * and no binding is returned.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;

public final class DialogOkFirstVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedImageView topIV;

  @NonNull
  public final MediumTextView tvCancel;

  @NonNull
  public final MediumTextView tvGuide;

  private DialogOkFirstVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RoundedImageView topIV, @NonNull MediumTextView tvCancel,
      @NonNull MediumTextView tvGuide) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.topIV = topIV;
    this.tvCancel = tvCancel;
    this.tvGuide = tvGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOkFirstVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOkFirstVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when it is not attached; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_ok_first_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOkFirstVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.topIV;
      // findViewById casts its result to the declared type, so a plain ImageView under the topIV
      // id throws ClassCastException here instead of being reported as missing.
      RoundedImageView topIV = rootView.findViewById(id);
      if (topIV == null) {
        break missingId;
      }

      // The same tvCancel and tvGuide ids appear in the first dialog's binding, but each lookup
      // only searches this layout's own tree.
      id = R.id.tvCancel;
      MediumTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvGuide;
      MediumTextView tvGuide = rootView.findViewById(id);
      if (tvGuide == null) {
        break missingId;
      }

      // Reaching this line means all four lookups returned non-null; a root that is not a
      // LinearLayout throws ClassCastException at the cast.
      return new DialogOkFirstVideoBinding((LinearLayout) rootView, ivClose, topIV, tvCancel,
          tvGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
