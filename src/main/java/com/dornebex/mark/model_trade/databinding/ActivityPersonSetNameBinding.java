/*
 * Binds the activity_person_set_name layout: a LinearLayout root holding the etName edit field and
 * the tvConfirm text view. Both inflate overloads end in bind, which checks each child by id and
 * creates the holder through the private constructor, throwing with the resource name of the first
 * absent child.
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
import com.dornebex.mark.widget.MarkEditText;

public final class ActivityPersonSetNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarkEditText etName;

  @NonNull
  public final BoldTextView tvConfirm;

  private ActivityPersonSetNameBinding(@NonNull LinearLayout rootView, @NonNull MarkEditText etName,
      @NonNull BoldTextView tvConfirm) {
    this.rootView = rootView;
    this.etName = etName;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonSetNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonSetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding the root by hand keeps the returned root the same whether
    // or not it was attached; a true attachToParent expects a non-null parent.
    View root = inflater.inflate(R.layout.activity_person_set_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonSetNameBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.etName;
      MarkEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when both lookups returned a view; the LinearLayout cast throws if the layout
      // root is some other type.
      return new ActivityPersonSetNameBinding((LinearLayout) rootView, etName, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
