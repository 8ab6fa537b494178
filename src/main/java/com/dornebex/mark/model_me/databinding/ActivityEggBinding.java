/*
 * Binds the activity_egg layout, a LinearLayout root holding one required MediumTextView with ID
 * tv. Both inflate overloads delegate to bind, which returns the binding if that view is found
 * under the root and otherwise throws with the resource name of the missing ID.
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
import com.dornebex.mark.widget.MediumTextView;

/**
 * A view binding for a view in the com.dornebex.mark.model_me module.
 */
public final class ActivityEggBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView tv;

  private ActivityEggBinding(@NonNull LinearLayout rootView, @NonNull MediumTextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEggBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching it, so parent only supplies LayoutParams; the
    // attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_egg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEggBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.tv;
      MediumTextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // findViewById also matches the root itself, and the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityEggBinding((LinearLayout) rootView, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
