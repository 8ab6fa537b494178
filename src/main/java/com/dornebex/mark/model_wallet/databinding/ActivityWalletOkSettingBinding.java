/*
 * Binds the activity_wallet_ok_setting layout and exposes its userAgreementRL view as a final
 * field. inflate turns the layout into views and passes the root to bind, which finds the view
 * beneath it and builds the binding, or throws a NullPointerException naming the missing ID.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;

public final class ActivityWalletOkSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout userAgreementRL;

  private ActivityWalletOkSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout userAgreementRL) {
    this.rootView = rootView;
    this.userAgreementRL = userAgreementRL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletOkSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletOkSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout parameters; the
    // addView below does the attaching and fails when parent is null.
    View root = inflater.inflate(R.layout.activity_wallet_ok_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletOkSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.userAgreementRL;
      RelativeLayout userAgreementRL = rootView.findViewById(id);
      if (userAgreementRL == null) {
        break missingId;
      }

      // Any root type other than LinearLayout makes this cast throw ClassCastException.
      return new ActivityWalletOkSettingBinding((LinearLayout) rootView, userAgreementRL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
