/*
 * Binds the three required text views of the dialog_custom_center layout to typed fields on a
 * ConstraintLayout root. The inflate overloads produce the root and pass it to bind. bind resolves
 * each child by id and either returns the holder or throws an exception naming the first missing
 * id.
 */
package com.dornebex.mark.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogCustomCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView tvGotIt;

  @NonNull
  public final RegularTextView tvMessage;

  @NonNull
  public final BoldTextView tvTitle;

  private DialogCustomCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView tvGotIt, @NonNull RegularTextView tvMessage,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.tvGotIt = tvGotIt;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout size attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate makes the call return the layout root that bind expects;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_custom_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomCenterBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The ids in this layout are snake_case while the fields are camel-case, so R.id.tv_got_it
      // fills tvGotIt; renaming an id in the layout means changing this line too.
      id = R.id.tv_got_it;
      BoldTextView tvGotIt = rootView.findViewById(id);
      if (tvGotIt == null) {
        break missingId;
      }

      id = R.id.tv_message;
      RegularTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it runs only
      // after all three lookups succeed.
      return new DialogCustomCenterBinding((ConstraintLayout) rootView, tvGotIt, tvMessage,
          tvTitle);
    }
    // For example, if tv_got_it is found but tv_message is not, id holds R.id.tv_message and that
    // name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
