/*
 * Binds a LinearLayout layout whose only tracked child is a verify button. It is reached through
 * its own inflate methods or when LayoutWireWithdrawStatusBinding binds its includeKyc view.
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

public final class LayoutWireWithdrawUnbindKycBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonBoldButton btnVerify;

  private LayoutWireWithdrawUnbindKycBinding(@NonNull LinearLayout rootView,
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
  public static LayoutWireWithdrawUnbindKycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWireWithdrawUnbindKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind gets the layout root. The parent, when given,
    // still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.layout_wire_withdraw_unbind_kyc, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWireWithdrawUnbindKycBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // There is only one lookup, so whenever the throw below runs, id holds btnVerify's ID.
    missingId: {
      id = R.id.btnVerify;
      CommonBoldButton btnVerify = (CommonBoldButton) rootView.findViewById(id);
      if (btnVerify == null) {
        break missingId;
      }

      // An include whose root is not a LinearLayout fails at this cast rather than with the
      // missing-view message.
      return new LayoutWireWithdrawUnbindKycBinding((LinearLayout) rootView, btnVerify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
