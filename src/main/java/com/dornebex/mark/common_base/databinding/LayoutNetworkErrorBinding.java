/*
 * Inflates or binds the network error layout and exposes the root and a reload text view. The root
 * is also stored a second time as llNoNetwork. bind resolves the single child by id and throws a
 * NullPointerException naming the id if it is missing, so every field is set once construction
 * succeeds.
 */
package com.dornebex.mark.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.R;
import com.dornebex.mark.widget.BoldTextView;

public final class LayoutNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This holds the same LinearLayout as rootView, taken straight from the root in bind.
   */
  @NonNull
  public final LinearLayout llNoNetwork;

  @NonNull
  public final BoldTextView tvReload;

  private LayoutNetworkErrorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoNetwork, @NonNull BoldTextView tvReload) {
    this.rootView = rootView;
    this.llNoNetwork = llNoNetwork;
    this.tvReload = tvReload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_network_error, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNetworkErrorBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before tvReload is checked.
      LinearLayout llNoNetwork = (LinearLayout) rootView;

      id = R.id.tvReload;
      BoldTextView tvReload = rootView.findViewById(id);
      if (tvReload == null) {
        break missingId;
      }

      // By this point both root references and tvReload are known to be non-null.
      return new LayoutNetworkErrorBinding((LinearLayout) rootView, llNoNetwork, tvReload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
