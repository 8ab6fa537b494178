/*
 * Binds the dialog_common_bell layout, a RelativeLayout root with a header ImageView and four text
 * views, into final fields. inflate creates the view tree and hands it to bind. bind resolves the
 * five ids in a fixed order and either returns a complete holder or throws naming the first absent
 * id. getRoot returns the same RelativeLayout that bind received, so callers can install it as
 * dialog content.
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

public final class DialogCommonBellBinding implements ViewBinding {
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

  /**
   * Only bind calls this, so the five child fields are set once and never null afterwards.
   */
  private DialogCommonBellBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHeader,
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
  public static DialogCommonBellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets its LayoutParams apply. A true
    // attachToParent then adds the root by hand, and a null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.dialog_common_bell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBellBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error below.
    int id;
    // The ids are checked in field order, so when tvDesc and tvTitle are both absent, the error
    // names tvDesc and the later lookups never run.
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

      // The RelativeLayout cast is applied last, so the same bind fails with ClassCastException on
      // a root of another type even when all ids exist.
      return new DialogCommonBellBinding((RelativeLayout) rootView, ivHeader, tvCancel, tvDesc,
          tvGuide, tvTitle);
    }
    // The numeric id is turned into its resource name so the exception text is readable, for
    // example one ending in id/tvGuide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
