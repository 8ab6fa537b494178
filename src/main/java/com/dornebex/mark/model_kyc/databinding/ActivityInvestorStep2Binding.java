/*
 * Binds the activity_investor_step2 layout, rooted in a RelativeLayout, to a FrameLayout and an
 * included network-error section wrapped in the common module's LayoutNetworkErrorBinding. inflate
 * creates the tree and passes it to bind, which finds both ids, binds the include's root
 * separately and otherwise throws naming the first missing id.
 */
package com.dornebex.mark.model_kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.databinding.LayoutNetworkErrorBinding;
import com.dornebex.mark.model_kyc.R;

public final class ActivityInvestorStep2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * A nested binding from another module; the included views are reached through it rather than
   * through fields here.
   */
  @NonNull
  public final LayoutNetworkErrorBinding includeNetworkError;

  private ActivityInvestorStep2Binding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull LayoutNetworkErrorBinding includeNetworkError) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.includeNetworkError = includeNetworkError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvestorStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvestorStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so that bind receives the layout root rather than parent;
    // attaching follows through addView, which needs parent non-null.
    View root = inflater.inflate(R.layout.activity_investor_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvestorStep2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.includeNetworkError;
      View includeNetworkError = rootView.findViewById(id);
      if (includeNetworkError == null) {
        break missingId;
      }
      // Runs only after the include's root was found, and passes that root view, not this layout's
      // root, to the nested binding.
      LayoutNetworkErrorBinding binding_includeNetworkError = LayoutNetworkErrorBinding.bind(includeNetworkError);

      return new ActivityInvestorStep2Binding((RelativeLayout) rootView, frameLayout,
          binding_includeNetworkError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
