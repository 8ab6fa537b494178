/*
 * Binds the contact-list label item layout and exposes its single MediumTextView through the label
 * field. inflate creates the view tree and calls bind, which finds the label by id and casts the
 * root to ConstraintLayout. A missing label ends in a NullPointerException that names the id.
 */
package com.dornebex.mark.model_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_im.R;
import com.dornebex.mark.widget.MediumTextView;

public final class AdapterContactListBlockItemLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumTextView label;

  /**
   * Only bind calls this, and only after label has been found, so neither field is ever null.
   */
  private AdapterContactListBlockItemLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterContactListBlockItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and takes its layout params from the layout file
    // alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterContactListBlockItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; passing attachToParent as true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.adapter_contact_list_block_item_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterContactListBlockItemLabelBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the break always leaves id equal to R.id.label, so the message can
    // only name that view.
    missingId: {
      id = R.id.label;
      MediumTextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      return new AdapterContactListBlockItemLabelBinding((ConstraintLayout) rootView, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
