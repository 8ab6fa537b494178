/*
 * Binds a LinearLayout root and three edit fields. inflate creates the layout and passes its root
 * to bind, which finds the fields by id in a fixed order and builds the object only when all three
 * exist. Otherwise it throws naming the first id that was absent.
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

public final class FragmentKyc1Step4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three fields are declared in alphabetical order, and bind looks them up in that same
   * order.
   */
  @NonNull
  public final MarkEditText etKyc1Step4District;

  @NonNull
  public final MarkEditText etKyc1Step4DoorNumber;

  @NonNull
  public final MarkEditText etKyc1Step4Street;

  private FragmentKyc1Step4Binding(@NonNull LinearLayout rootView,
      @NonNull MarkEditText etKyc1Step4District, @NonNull MarkEditText etKyc1Step4DoorNumber,
      @NonNull MarkEditText etKyc1Step4Street) {
    this.rootView = rootView;
    this.etKyc1Step4District = etKyc1Step4District;
    this.etKyc1Step4DoorNumber = etKyc1Step4DoorNumber;
    this.etKyc1Step4Street = etKyc1Step4Street;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKyc1Step4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKyc1Step4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root, while a non-null parent still supplies
    // layout params of its own type.
    View root = inflater.inflate(R.layout.fragment_kyc1_step4, parent, false);
    // With attachToParent true the parent must not be null, because it is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKyc1Step4Binding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // If the district field is missing, the later lookups never run and id keeps this value for
      // the error message.
      id = R.id.et_kyc1_step4_district;
      MarkEditText etKyc1Step4District = rootView.findViewById(id);
      if (etKyc1Step4District == null) {
        break missingId;
      }

      id = R.id.et_kyc1_step4_door_number;
      MarkEditText etKyc1Step4DoorNumber = rootView.findViewById(id);
      if (etKyc1Step4DoorNumber == null) {
        break missingId;
      }

      id = R.id.et_kyc1_step4_street;
      MarkEditText etKyc1Step4Street = rootView.findViewById(id);
      if (etKyc1Step4Street == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws a ClassCastException after every
      // lookup has passed.
      return new FragmentKyc1Step4Binding((LinearLayout) rootView, etKyc1Step4District,
          etKyc1Step4DoorNumber, etKyc1Step4Street);
    }
    // Turns the stored numeric id into its resource name, so that the NullPointerException below
    // names the absent view, for example ending in id/et_kyc1_step4_street when only that one is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
