/*
 * Binds the dialog_idcard_desc layout, whose LinearLayout root must contain one BoldTextView with
 * id tv_idcard_desc_got_it; inflate builds the tree, and bind looks that view up and wraps it
 * together with the root.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.BoldTextView;

public final class DialogIdcardDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView tvIdcardDescGotIt;

  private DialogIdcardDescBinding(@NonNull LinearLayout rootView,
      @NonNull BoldTextView tvIdcardDescGotIt) {
    this.rootView = rootView;
    this.tvIdcardDescGotIt = tvIdcardDescGotIt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIdcardDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIdcardDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so passing true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.dialog_idcard_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIdcardDescBinding bind(@NonNull View rootView) {
    int id = R.id.tv_idcard_desc_got_it;
    BoldTextView tvIdcardDescGotIt = rootView.findViewById(id);
    // With a single required view there is no labeled block; the missing id's resource name goes
    // straight into the exception.
    if (tvIdcardDescGotIt == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws a ClassCastException if the root is not a LinearLayout, even when the view was found.
    return new DialogIdcardDescBinding((LinearLayout) rootView, tvIdcardDescGotIt);
  }
}
