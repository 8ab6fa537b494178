/*
 * Binds the dialog_iso_code layout: one RegularTextView and two MediumTextView children under a
 * LinearLayout root. Resource IDs use snake_case, such as copy_tv, while the fields use camelCase,
 * such as copyTv. Both inflate paths end in bind, which resolves every child before construction.
 * bind throws with the resource name of the first absent view.
 */
package com.dornebex.mark.model_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_login.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogIsoCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularTextView copyTv;

  @NonNull
  public final MediumTextView tvNoticeOk;

  @NonNull
  public final MediumTextView tvNoticeReset;

  private DialogIsoCodeBinding(@NonNull LinearLayout rootView, @NonNull RegularTextView copyTv,
      @NonNull MediumTextView tvNoticeOk, @NonNull MediumTextView tvNoticeReset) {
    this.rootView = rootView;
    this.copyTv = copyTv;
    this.tvNoticeOk = tvNoticeOk;
    this.tvNoticeReset = tvNoticeReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIsoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIsoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes layout params, but attachment happens only through the
    // explicit addView below.
    View root = inflater.inflate(R.layout.dialog_iso_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIsoCodeBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for which failure is reported: if both tv_notice_ok and tv_notice_reset
    // are absent, the message names tv_notice_ok.
    missingId: {
      id = R.id.copy_tv;
      RegularTextView copyTv = rootView.findViewById(id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.tv_notice_ok;
      MediumTextView tvNoticeOk = rootView.findViewById(id);
      if (tvNoticeOk == null) {
        break missingId;
      }

      id = R.id.tv_notice_reset;
      MediumTextView tvNoticeReset = rootView.findViewById(id);
      if (tvNoticeReset == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout for this cast to succeed.
      return new DialogIsoCodeBinding((LinearLayout) rootView, copyTv, tvNoticeOk, tvNoticeReset);
    }
    // getResourceName converts id, still set from the failed step, into a readable name for the
    // thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
