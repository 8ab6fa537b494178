/*
 * Holds typed references to the birthday, first name and last name MarkEditText fields of the
 * fragment_kyc1_step1 layout, which has a LinearLayout root. Both inflate overloads end in bind,
 * which finds each field by id. bind stops at the first missing field with a NullPointerException;
 * otherwise it creates the binding through the private constructor, so all fields are non-null.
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

public final class FragmentKyc1Step1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarkEditText etKyc1Step1Birthday;

  @NonNull
  public final MarkEditText etKyc1Step1FirstName;

  @NonNull
  public final MarkEditText etKyc1Step1LastName;

  private FragmentKyc1Step1Binding(@NonNull LinearLayout rootView,
      @NonNull MarkEditText etKyc1Step1Birthday, @NonNull MarkEditText etKyc1Step1FirstName,
      @NonNull MarkEditText etKyc1Step1LastName) {
    this.rootView = rootView;
    this.etKyc1Step1Birthday = etKyc1Step1Birthday;
    this.etKyc1Step1FirstName = etKyc1Step1FirstName;
    this.etKyc1Step1LastName = etKyc1Step1LastName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKyc1Step1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, leaving the caller to place the returned root in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKyc1Step1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_kyc1_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKyc1Step1Binding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // The three lookups share id so that a break in any of them reports the field that failed, for
    // example R.id.et_kyc1_step1_last_name if only that field is absent.
    missingId: {
      id = R.id.et_kyc1_step1_birthday;
      MarkEditText etKyc1Step1Birthday = rootView.findViewById(id);
      if (etKyc1Step1Birthday == null) {
        break missingId;
      }

      id = R.id.et_kyc1_step1_first_name;
      MarkEditText etKyc1Step1FirstName = rootView.findViewById(id);
      if (etKyc1Step1FirstName == null) {
        break missingId;
      }

      id = R.id.et_kyc1_step1_last_name;
      MarkEditText etKyc1Step1LastName = rootView.findViewById(id);
      if (etKyc1Step1LastName == null) {
        break missingId;
      }

      return new FragmentKyc1Step1Binding((LinearLayout) rootView, etKyc1Step1Birthday,
          etKyc1Step1FirstName, etKyc1Step1LastName);
    }
    // The thrown message carries the resource name of that id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
