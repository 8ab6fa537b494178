/*
 * Binds the activity_device_manage layout, whose root is a LinearLayout, to typed references for
 * four child views: a device-number text, an empty-state ConstraintLayout, a noBind text and a
 * RecyclerView. Both inflate overloads end in bind, which looks up each view by ID in a fixed
 * order and either builds the binding or throws with the name of the first ID it could not find.
 * The references are set once in the private constructor and never reassigned, and callers read
 * them through the public fields and getRoot.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.MediumTextView;

/**
 * A view binding for a view in the com.dornebex.mark.model_me module.
 */
public final class ActivityDeviceManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView deviceNumberTV;

  @NonNull
  public final ConstraintLayout emptyCL;

  @NonNull
  public final MediumTextView noBind;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityDeviceManageBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView deviceNumberTV, @NonNull ConstraintLayout emptyCL,
      @NonNull MediumTextView noBind, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.deviceNumberTV = deviceNumberTV;
    this.emptyCL = emptyCL;
    this.noBind = noBind;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view comes back detached and gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attach false lets it build LayoutParams for that parent
    // type while the lines below decide whether to attach; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_device_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceManageBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Each step stores its ID before the lookup, so a break leaves id on the view that failed. For
    // example, if emptyCL is absent, id ends as R.id.emptyCL, noBind and recyclerView are never
    // searched, and the message names emptyCL.
    missingId: {
      id = R.id.deviceNumberTV;
      MediumTextView deviceNumberTV = rootView.findViewById(id);
      if (deviceNumberTV == null) {
        break missingId;
      }

      id = R.id.emptyCL;
      ConstraintLayout emptyCL = rootView.findViewById(id);
      if (emptyCL == null) {
        break missingId;
      }

      id = R.id.noBind;
      MediumTextView noBind = rootView.findViewById(id);
      if (noBind == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all four lookups return views, and the cast requires rootView itself to
      // be a LinearLayout.
      return new ActivityDeviceManageBinding((LinearLayout) rootView, deviceNumberTV, emptyCL,
          noBind, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
