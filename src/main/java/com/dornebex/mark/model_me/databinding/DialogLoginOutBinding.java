/*
 * Gives typed access to the two child views of the dialog_login_out layout, cancelTV and
 * tvBindMailConfirm, under a LinearLayout root. inflate inflates the layout without attaching it,
 * adds it to the parent only when asked, then calls bind. bind looks up each view by ID and throws
 * a NullPointerException naming the first one it cannot find.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;

public final class DialogLoginOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView cancelTV;

  @NonNull
  public final BoldTextView tvBindMailConfirm;

  private DialogLoginOutBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView cancelTV, @NonNull BoldTextView tvBindMailConfirm) {
    this.rootView = rootView;
    this.cancelTV = cancelTV;
    this.tvBindMailConfirm = tvBindMailConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done through addView instead of by inflate, so the method returns the inflated
    // layout and not the parent. A null parent combined with attachToParent true throws.
    View root = inflater.inflate(R.layout.dialog_login_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginOutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancelTV;
      MediumTextView cancelTV = rootView.findViewById(id);
      if (cancelTV == null) {
        break missingId;
      }

      id = R.id.tv_bind_mail_confirm;
      BoldTextView tvBindMailConfirm = rootView.findViewById(id);
      if (tvBindMailConfirm == null) {
        break missingId;
      }

      // This line is reached only when both lookups return non-null. The cast requires the root to
      // be a LinearLayout.
      return new DialogLoginOutBinding((LinearLayout) rootView, cancelTV, tvBindMailConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
