/*
 * Binds activity_wallet_setting and keeps the ivInVisibleZero icon, the tvInVisibleZero label and
 * the tvAutoBalanceToFlexStatus text as final fields. inflate passes the inflated root to bind,
 * which looks up the three views in a fixed order. It stops at the first view it cannot find and
 * reports that view's ID in a NullPointerException, so a binding is only ever built with all three
 * views present.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.frame.widget.MediumTextView;
import com.dornebex.mark.model_wallet.R;

public final class ActivityWalletSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInVisibleZero;

  @NonNull
  public final MediumTextView tvAutoBalanceToFlexStatus;

  @NonNull
  public final MediumTextView tvInVisibleZero;

  private ActivityWalletSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivInVisibleZero, @NonNull MediumTextView tvAutoBalanceToFlexStatus,
      @NonNull MediumTextView tvInVisibleZero) {
    this.rootView = rootView;
    this.ivInVisibleZero = ivInVisibleZero;
    this.tvAutoBalanceToFlexStatus = tvAutoBalanceToFlexStatus;
    this.tvInVisibleZero = tvInVisibleZero;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater; passing true
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_wallet_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that after any break it names the view that failed; for
      // example, if ivInVisibleZero is found but tvAutoBalanceToFlexStatus is not, the message
      // carries tvAutoBalanceToFlexStatus's resource name.
      id = R.id.ivInVisibleZero;
      ImageView ivInVisibleZero = rootView.findViewById(id);
      if (ivInVisibleZero == null) {
        break missingId;
      }

      id = R.id.tvAutoBalanceToFlexStatus;
      // The result is cast to the MediumTextView imported from com.dornebex.frame.widget, so the
      // layout must declare that class for this ID or the assignment throws ClassCastException.
      MediumTextView tvAutoBalanceToFlexStatus = rootView.findViewById(id);
      if (tvAutoBalanceToFlexStatus == null) {
        break missingId;
      }

      id = R.id.tvInVisibleZero;
      MediumTextView tvInVisibleZero = rootView.findViewById(id);
      if (tvInVisibleZero == null) {
        break missingId;
      }

      return new ActivityWalletSettingBinding((LinearLayout) rootView, ivInVisibleZero,
          tvAutoBalanceToFlexStatus, tvInVisibleZero);
    }
    // Only reached through a break; getResourceName turns the numeric ID into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
