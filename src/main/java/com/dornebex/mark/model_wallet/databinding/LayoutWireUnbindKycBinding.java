/*
 * Binds the layout_wire_unbind_kyc layout, a LinearLayout root holding a single CommonBoldButton,
 * btnVerify. LayoutWireDepositStatusBinding binds it through its includeKyc include, while inflate
 * creates it alone and passes the tree to bind.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.CommonBoldButton;

public final class LayoutWireUnbindKycBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonBoldButton btnVerify;

  private LayoutWireUnbindKycBinding(@NonNull LinearLayout rootView,
      @NonNull CommonBoldButton btnVerify) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWireUnbindKycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWireUnbindKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView runs only if attachToParent is true, and throws
    // NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.layout_wire_unbind_kyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWireUnbindKycBinding bind(@NonNull View rootView) {
    // With only one required view, bind checks it directly instead of using a labelled block; a
    // missing btnVerify throws NullPointerException naming its id.
    int id = R.id.btnVerify;
    CommonBoldButton btnVerify = rootView.findViewById(id);
    if (btnVerify == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new LayoutWireUnbindKycBinding((LinearLayout) rootView, btnVerify);
  }
}
