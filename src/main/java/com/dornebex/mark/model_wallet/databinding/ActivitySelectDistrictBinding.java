/*
 * Wraps the activity_select_district layout, whose LinearLayout root must contain a RecyclerView
 * with ID rlvDistrict. inflate builds the tree and delegates to bind. bind either returns a
 * binding that holds both views or throws NullPointerException naming the missing ID.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;

public final class ActivitySelectDistrictBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvDistrict;

  private ActivitySelectDistrictBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvDistrict) {
    this.rootView = rootView;
    this.rlvDistrict = rlvDistrict;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectDistrictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds to parent only when asked. If attachToParent is true and
    // parent is null, addView fails.
    View root = inflater.inflate(R.layout.activity_select_district, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDistrictBinding bind(@NonNull View rootView) {
    int id;
    // With one required child, the labeled block has a single exit. Reaching its end means
    // rlvDistrict was found.
    missingId: {
      id = R.id.rlvDistrict;
      RecyclerView rlvDistrict = (RecyclerView) rootView.findViewById(id);
      if (rlvDistrict == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException.
      return new ActivitySelectDistrictBinding((LinearLayout) rootView, rlvDistrict);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
