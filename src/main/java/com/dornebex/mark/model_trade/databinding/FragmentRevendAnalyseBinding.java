/*
 * Binds the fragment_revend_analyse layout, whose NestedScrollView root holds one required
 * LinearLayout, contentLL. inflate inflates without attaching, adds the root to the parent only
 * when asked, then calls bind, which looks up contentLL and either returns the binding or throws.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;

public final class FragmentRevendAnalyseBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout contentLL;

  private FragmentRevendAnalyseBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout contentLL) {
    this.rootView = rootView;
    this.contentLL = contentLL;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRevendAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRevendAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching is done by
    // addView.
    View root = inflater.inflate(R.layout.fragment_revend_analyse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRevendAnalyseBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.contentLL;
      LinearLayout contentLL = rootView.findViewById(id);
      if (contentLL == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView throws ClassCastException here, after contentLL was
      // already found.
      return new FragmentRevendAnalyseBinding((NestedScrollView) rootView, contentLL);
    }
    // Only the single contentLL lookup can break out, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
