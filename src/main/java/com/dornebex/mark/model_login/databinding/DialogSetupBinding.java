/*
 * Binds the dialog_setup layout, whose root is a RelativeLayout rather than the LinearLayout the
 * neighbouring dialog bindings use. getRoot returns that narrower type. Four text views become
 * public final fields: three BoldTextView and one RegularTextView. Both inflate overloads end in
 * bind, which resolves all four before construction and throws with the first absent view's
 * resource name.
 */
package com.dornebex.mark.model_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_login.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogSetupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final BoldTextView tvCopy;

  @NonNull
  public final RegularTextView tvDesc;

  @NonNull
  public final BoldTextView tvTitle;

  private DialogSetupBinding(@NonNull RelativeLayout rootView, @NonNull BoldTextView tvConfirm,
      @NonNull BoldTextView tvCopy, @NonNull RegularTextView tvDesc, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvCopy = tvCopy;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays with the caller's flag, and the parent may be null only when that flag is
    // false.
    View root = inflater.inflate(R.layout.dialog_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetupBinding bind(@NonNull View rootView) {
    int id;
    // Searches tvConfirm, tvCopy, tvDesc, then tvTitle; the first null exits with id still set to
    // that view's ID.
    missingId: {
      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      BoldTextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      RegularTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // bind requires the supplied root to be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new DialogSetupBinding((RelativeLayout) rootView, tvConfirm, tvCopy, tvDesc, tvTitle);
    }
    // Turns the leftover id into its resource name so the error identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
