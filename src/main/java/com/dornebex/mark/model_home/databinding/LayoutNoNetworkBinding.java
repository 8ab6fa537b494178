/*
 * Holds typed references into the no-network layout. inflate builds the view tree and hands it to
 * bind, which checks for the reload text view and wraps it with the root. The root LinearLayout is
 * exposed both through getRoot and as llNoNetwork, so the two are the same object.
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

/**
 * A {@link ViewBinding} for {@link R.layout#layout_no_network}
 */
public final class LayoutNoNetworkBinding implements ViewBinding {
  
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final LinearLayout llNoNetwork;
  
  @NonNull
  public final MediumTextView tvNoNetworkReload;
  
  private LayoutNoNetworkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoNetwork, @NonNull MediumTextView tvNoNetworkReload) {
    this.rootView = rootView;
    this.llNoNetwork = llNoNetwork;
    this.tvNoNetworkReload = tvNoNetworkReload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoNetworkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than found by ID, so a root that is not a LinearLayout fails here
      // with ClassCastException, not with the missing-view error.
      LinearLayout llNoNetwork = (LinearLayout) rootView;

      // id is set before the lookup so that a failed lookup leaves it pointing at the reload view
      // when the error message is built after the block.
      id = R.id.tv_no_network_reload;
      MediumTextView tvNoNetworkReload = rootView.findViewById(id);
      if (tvNoNetworkReload == null) {
        break missingId;
      }

      return new LayoutNoNetworkBinding((LinearLayout) rootView, llNoNetwork, tvNoNetworkReload);
    }
    // Only reached when the reload view was not found; the resource name of that ID goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own root view; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
