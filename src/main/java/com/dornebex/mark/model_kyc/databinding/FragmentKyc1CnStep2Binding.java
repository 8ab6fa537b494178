/*
 * Holds typed references to a CheckBox, a RegularEditText and a MarkEditText in the
 * fragment_kyc1_cn_step2 layout, whose root must be a LinearLayout. Callers obtain an instance
 * from inflate, which delegates to bind, or by calling bind directly on an inflated view. bind
 * requires all three views and throws a NullPointerException naming the first one that is absent.
 */
package com.dornebex.mark.model_kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.RegularEditText;

public final class FragmentKyc1CnStep2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbKyc1CnStep2Promise;

  @NonNull
  public final RegularEditText etKyc1CnStep2Address;

  @NonNull
  public final MarkEditText etKyc1CnStep2IdNumber;

  private FragmentKyc1CnStep2Binding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbKyc1CnStep2Promise, @NonNull RegularEditText etKyc1CnStep2Address,
      @NonNull MarkEditText etKyc1CnStep2IdNumber) {
    this.rootView = rootView;
    this.cbKyc1CnStep2Promise = cbKyc1CnStep2Promise;
    this.etKyc1CnStep2Address = etKyc1CnStep2Address;
    this.etKyc1CnStep2IdNumber = etKyc1CnStep2IdNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKyc1CnStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKyc1CnStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done separately below so it happens at most
    // once, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_kyc1_cn_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKyc1CnStep2Binding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // The order is check box, address, then id number; a layout without the check box fails at
    // R.id.cb_kyc1_cn_step2_promise before either text field is looked up.
    missingId: {
      id = R.id.cb_kyc1_cn_step2_promise;
      CheckBox cbKyc1CnStep2Promise = rootView.findViewById(id);
      if (cbKyc1CnStep2Promise == null) {
        break missingId;
      }

      id = R.id.et_kyc1_cn_step2_address;
      RegularEditText etKyc1CnStep2Address = rootView.findViewById(id);
      if (etKyc1CnStep2Address == null) {
        break missingId;
      }

      id = R.id.et_kyc1_cn_step2_id_number;
      MarkEditText etKyc1CnStep2IdNumber = rootView.findViewById(id);
      if (etKyc1CnStep2IdNumber == null) {
        break missingId;
      }

      // Reached only once all three views were found; the root must also be a LinearLayout or the
      // cast throws ClassCastException.
      return new FragmentKyc1CnStep2Binding((LinearLayout) rootView, cbKyc1CnStep2Promise,
          etKyc1CnStep2Address, etKyc1CnStep2IdNumber);
    }
    // getResourceName converts the id left by the break into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
