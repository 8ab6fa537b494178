/*
 * Holds the inflated activity_wallet_binance_setting layout together with a direct reference to
 * its userAgreementRL view, so callers avoid repeated lookups. Both inflate overloads inflate the
 * layout and hand the root to bind, which finds the child and builds the instance; a caller with
 * an already inflated view can call bind directly.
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

public final class ActivityWalletBinanceSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout userAgreementRL;

  private ActivityWalletBinanceSettingBinding(@NonNull LinearLayout rootView,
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
  public static ActivityWalletBinanceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinanceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it; attaching happens in
    // the next step, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallet_binance_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinanceSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.userAgreementRL;
      RelativeLayout userAgreementRL = rootView.findViewById(id);
      // Breaking out keeps the ID of the view that was not found in id, and the code after the
      // block reports it.
      if (userAgreementRL == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout.
      return new ActivityWalletBinanceSettingBinding((LinearLayout) rootView, userAgreementRL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
