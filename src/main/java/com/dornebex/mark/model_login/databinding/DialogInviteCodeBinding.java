/*
 * Binds the dialog_invite_code layout, pairing a MarkEditText input with two BoldTextView actions
 * under a LinearLayout root. Inflation through either overload ends in bind, which resolves all
 * three children and only then builds the instance. A missing child stops construction with an
 * exception naming that child's resource. Callers read and wire the views through the public final
 * fields.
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
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;

public final class DialogInviteCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarkEditText etInviteCode;

  @NonNull
  public final BoldTextView tvGoBind;

  @NonNull
  public final BoldTextView tvSkip;

  private DialogInviteCodeBinding(@NonNull LinearLayout rootView,
      @NonNull MarkEditText etInviteCode, @NonNull BoldTextView tvGoBind,
      @NonNull BoldTextView tvSkip) {
    this.rootView = rootView;
    this.etInviteCode = etInviteCode;
    this.tvGoBind = tvGoBind;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards gives the caller control over
    // attachment. A true flag with a null parent cannot be honoured here.
    View root = inflater.inflate(R.layout.dialog_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a failed lookup leaves id pointing at that view.
    // etInviteCode is checked first, then tvGoBind, then tvSkip.
    missingId: {
      id = R.id.etInviteCode;
      MarkEditText etInviteCode = rootView.findViewById(id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.tvGoBind;
      BoldTextView tvGoBind = rootView.findViewById(id);
      if (tvGoBind == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      BoldTextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      return new DialogInviteCodeBinding((LinearLayout) rootView, etInviteCode, tvGoBind, tvSkip);
    }
    // Reached only through a break. The message names the first missing view, resolved to its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
