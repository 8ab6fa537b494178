/*
 * Binds a LinearLayout layout holding a bind button and an introduction text view. It can inflate
 * its own layout, or wrap an already inflated root, as LayoutWireWithdrawStatusBinding does for
 * its includeUnbind view. bind looks up btnBind and then tvIntroduce, and throws naming whichever
 * of them is missing first.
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
import com.dornebex.mark.widget.RegularTextView;

public final class LayoutWireWithdrawUnbindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonBoldButton btnBind;

  @NonNull
  public final RegularTextView tvIntroduce;

  private LayoutWireWithdrawUnbindBinding(@NonNull LinearLayout rootView,
      @NonNull CommonBoldButton btnBind, @NonNull RegularTextView tvIntroduce) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.tvIntroduce = tvIntroduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWireWithdrawUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWireWithdrawUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false gives the root LayoutParams and still returns
    // the root itself for bind.
    View root = inflater.inflate(R.layout.layout_wire_withdraw_unbind, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWireWithdrawUnbindBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnBind;
      CommonBoldButton btnBind = (CommonBoldButton) rootView.findViewById(id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      RegularTextView tvIntroduce = (RegularTextView) rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      // When this is bound as an include, the view passed in must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new LayoutWireWithdrawUnbindBinding((LinearLayout) rootView, btnBind, tvIntroduce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
