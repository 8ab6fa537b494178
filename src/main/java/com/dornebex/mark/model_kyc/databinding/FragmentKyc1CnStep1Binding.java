/*
 * Holds typed references to the three MarkEditText fields of the fragment_kyc1_cn_step1 layout,
 * whose root must be a LinearLayout. Both inflate overloads inflate the layout and pass the result
 * to bind. bind looks up each field by id and fails with a NullPointerException naming the first
 * missing one; otherwise it builds the binding through the private constructor.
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

public final class FragmentKyc1CnStep1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarkEditText etKyc1CnStep1Birthday;

  @NonNull
  public final MarkEditText etKyc1CnStep1FirstName;

  @NonNull
  public final MarkEditText etKyc1CnStep1LastName;

  private FragmentKyc1CnStep1Binding(@NonNull LinearLayout rootView,
      @NonNull MarkEditText etKyc1CnStep1Birthday, @NonNull MarkEditText etKyc1CnStep1FirstName,
      @NonNull MarkEditText etKyc1CnStep1LastName) {
    this.rootView = rootView;
    this.etKyc1CnStep1Birthday = etKyc1CnStep1Birthday;
    this.etKyc1CnStep1FirstName = etKyc1CnStep1FirstName;
    this.etKyc1CnStep1LastName = etKyc1CnStep1LastName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKyc1CnStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKyc1CnStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params but without attaching; when attachToParent is
    // true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_kyc1_cn_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKyc1CnStep1Binding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Lookups run birthday, first name, then last name; if the first name field is missing, id
    // holds R.id.et_kyc1_cn_step1_first_name at the break and the last name is never searched.
    missingId: {
      id = R.id.et_kyc1_cn_step1_birthday;
      MarkEditText etKyc1CnStep1Birthday = rootView.findViewById(id);
      if (etKyc1CnStep1Birthday == null) {
        break missingId;
      }

      id = R.id.et_kyc1_cn_step1_first_name;
      MarkEditText etKyc1CnStep1FirstName = rootView.findViewById(id);
      if (etKyc1CnStep1FirstName == null) {
        break missingId;
      }

      id = R.id.et_kyc1_cn_step1_last_name;
      MarkEditText etKyc1CnStep1LastName = rootView.findViewById(id);
      if (etKyc1CnStep1LastName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even though all
      // three fields were found.
      return new FragmentKyc1CnStep1Binding((LinearLayout) rootView, etKyc1CnStep1Birthday,
          etKyc1CnStep1FirstName, etKyc1CnStep1LastName);
    }
    // Reports the resource name rather than the number, so the message identifies the view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
