/*
 * Binds the dialog_person_follow_success layout, whose LinearLayout root holds a dialog header and
 * a BoldTextView, to typed fields. inflate builds the tree and bind checks both required children.
 * The private constructor then stores them, so both fields are non-null once an instance exists.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.databinding.LayoutBottomDialogHeaderBinding;

public final class DialogPersonFollowSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutBottomDialogHeaderBinding header;

  @NonNull
  public final BoldTextView tvGotIt;

  private DialogPersonFollowSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBottomDialogHeaderBinding header, @NonNull BoldTextView tvGotIt) {
    this.rootView = rootView;
    this.header = header;
    this.tvGotIt = tvGotIt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPersonFollowSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonFollowSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here; attaching happens separately,
    // below.
    View root = inflater.inflate(R.layout.dialog_person_follow_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonFollowSuccessBinding bind(@NonNull View rootView) {
    int id;
    // If tvGotIt is absent, id is still R.id.tvGotIt at the break. The message then reads "Missing
    // required view with ID: " followed by the full resource name, in package:id/tvGotIt form.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      LayoutBottomDialogHeaderBinding binding_header = LayoutBottomDialogHeaderBinding.bind(header);

      id = R.id.tvGotIt;
      BoldTextView tvGotIt = rootView.findViewById(id);
      if (tvGotIt == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type fails with ClassCastException.
      return new DialogPersonFollowSuccessBinding((LinearLayout) rootView, binding_header, tvGotIt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
