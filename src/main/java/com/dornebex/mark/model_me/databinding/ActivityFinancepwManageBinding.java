/*
 * Binds the activity_financepw_manage layout, a LinearLayout root, to a SwitchMaterial, three
 * LinearLayouts and one plain View, switchClickV. bind resolves these five by ID in declaration
 * order and throws with the resource name of the first one that is absent. inflate only builds the
 * tree and calls bind. The binding holds references only and attaches no listeners.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dornebex.mark.model_me.R;

/**
 * A view binding for a view in the com.dornebex.mark.model_me module.
 */
public final class ActivityFinancepwManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial financePWSwitch;

  @NonNull
  public final LinearLayout funpwLL;

  @NonNull
  public final LinearLayout motifyPWLL;

  @NonNull
  public final LinearLayout resetPWLL;

  /**
   * Typed as View, so bind accepts any widget with this ID and no type cast can fail for it.
   */
  @NonNull
  public final View switchClickV;

  private ActivityFinancepwManageBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial financePWSwitch, @NonNull LinearLayout funpwLL,
      @NonNull LinearLayout motifyPWLL, @NonNull LinearLayout resetPWLL,
      @NonNull View switchClickV) {
    this.rootView = rootView;
    this.financePWSwitch = financePWSwitch;
    this.funpwLL = funpwLL;
    this.motifyPWLL = motifyPWLL;
    this.resetPWLL = resetPWLL;
    this.switchClickV = switchClickV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinancepwManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinancepwManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here; the view is attached below only if
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_financepw_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinancepwManageBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // For example, a layout without motifyPWLL sets id to R.id.motifyPWLL and breaks after
    // financePWSwitch and funpwLL have been found, so resetPWLL and switchClickV are never looked
    // up.
    missingId: {
      id = R.id.financePWSwitch;
      SwitchMaterial financePWSwitch = rootView.findViewById(id);
      if (financePWSwitch == null) {
        break missingId;
      }

      id = R.id.funpwLL;
      LinearLayout funpwLL = rootView.findViewById(id);
      if (funpwLL == null) {
        break missingId;
      }

      id = R.id.motifyPWLL;
      LinearLayout motifyPWLL = rootView.findViewById(id);
      if (motifyPWLL == null) {
        break missingId;
      }

      id = R.id.resetPWLL;
      LinearLayout resetPWLL = rootView.findViewById(id);
      if (resetPWLL == null) {
        break missingId;
      }

      id = R.id.switchClickV;
      View switchClickV = rootView.findViewById(id);
      if (switchClickV == null) {
        break missingId;
      }

      // Reached only after five non-null lookups, and the cast needs a LinearLayout root.
      return new ActivityFinancepwManageBinding((LinearLayout) rootView, financePWSwitch, funpwLL,
          motifyPWLL, resetPWLL, switchClickV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
