/*
 * Binds the item_home_shark_tab layout, a LinearLayout root holding one required text view, tabTV.
 * bind finds that view by ID and either wraps both in the holder or throws, naming the ID.
 */
package com.dornebex.mark.model_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_home.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ItemHomeSharkTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView tabTV;

  private ItemHomeSharkTabBinding(@NonNull LinearLayout rootView, @NonNull MediumTextView tabTV) {
    this.rootView = rootView;
    this.tabTV = tabTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSharkTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSharkTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. parent must be non-null when attachToParent is true,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_home_shark_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSharkTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabTV;
      MediumTextView tabTV = rootView.findViewById(id);
      if (tabTV == null) {
        break missingId;
      }

      // Reached only when tabTV was found; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ItemHomeSharkTabBinding((LinearLayout) rootView, tabTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
