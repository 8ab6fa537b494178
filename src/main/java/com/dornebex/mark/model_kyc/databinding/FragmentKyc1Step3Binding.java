/*
 * Binds a LinearLayout root and its two edit fields, in the same way as the other bindings here:
 * the inflate overloads create the layout, and bind looks up both ids, then stores them in the
 * private constructor.
 */
package com.dornebex.mark.model_kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.widget.MarkEditText;

public final class FragmentKyc1Step3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarkEditText etKyc1Step3City;

  @NonNull
  public final MarkEditText etKyc1Step3Country;

  private FragmentKyc1Step3Binding(@NonNull LinearLayout rootView,
      @NonNull MarkEditText etKyc1Step3City, @NonNull MarkEditText etKyc1Step3Country) {
    this.rootView = rootView;
    this.etKyc1Step3City = etKyc1Step3City;
    this.etKyc1Step3Country = etKyc1Step3Country;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKyc1Step3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKyc1Step3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the call returns the new root and not the parent, while a parent
    // given here still sets its layout params.
    View root = inflater.inflate(R.layout.fragment_kyc1_step3, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKyc1Step3Binding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at a break it still names the view that was not
      // found.
      id = R.id.et_kyc1_step3_city;
      MarkEditText etKyc1Step3City = rootView.findViewById(id);
      if (etKyc1Step3City == null) {
        break missingId;
      }

      id = R.id.et_kyc1_step3_country;
      MarkEditText etKyc1Step3Country = rootView.findViewById(id);
      if (etKyc1Step3Country == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayout, even when both
      // fields were found.
      return new FragmentKyc1Step3Binding((LinearLayout) rootView, etKyc1Step3City,
          etKyc1Step3Country);
    }
    // Only the first missing id in lookup order appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
