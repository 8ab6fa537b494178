/*
 * Gives typed access to the views of the fragment_register_email layout, whose root is a
 * LinearLayout. Callers obtain an instance either through inflate, which inflates the layout and
 * passes the new root to bind, or by calling bind on an existing root. bind checks that each of
 * the ten required child ids is present before calling the private constructor, so every public
 * field is set. If any id is absent, no binding is created and the missing id is named in the
 * exception.
 */
package com.dornebex.mark.model_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_login.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.RegularTextView;

public final class FragmentRegisterEmailBinding implements ViewBinding {
  /**
   * The top-level view of the layout, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularTextView agreementTV;

  @NonNull
  public final CheckBox checkbox1;

  @NonNull
  public final CheckBox checkbox2;

  @NonNull
  public final MarkEditText etEmail;

  @NonNull
  public final MarkEditText etInvitation;

  @NonNull
  public final ImageView ivInvitation;

  @NonNull
  public final LinearLayout layoutInvitation;

  @NonNull
  public final RegularTextView noPushTV;

  @NonNull
  public final BoldTextView tvContinue;

  @NonNull
  public final RegularTextView tvRegisterError;

  /**
   * Only bind calls this, and only after all ten lookups have returned a view.
   */
  private FragmentRegisterEmailBinding(@NonNull LinearLayout rootView,
      @NonNull RegularTextView agreementTV, @NonNull CheckBox checkbox1, @NonNull CheckBox checkbox2,
      @NonNull MarkEditText etEmail, @NonNull MarkEditText etInvitation,
      @NonNull ImageView ivInvitation, @NonNull LinearLayout layoutInvitation,
      @NonNull RegularTextView noPushTV, @NonNull BoldTextView tvContinue,
      @NonNull RegularTextView tvRegisterError) {
    this.rootView = rootView;
    this.agreementTV = agreementTV;
    this.checkbox1 = checkbox1;
    this.checkbox2 = checkbox2;
    this.etEmail = etEmail;
    this.etInvitation = etInvitation;
    this.ivInvitation = ivInvitation;
    this.layoutInvitation = layoutInvitation;
    this.noPushTV = noPushTV;
    this.tvContinue = tvContinue;
    this.tvRegisterError = tvRegisterError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent without attaching; the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the call returns the layout root, not the parent, which bind
    // needs. If attachToParent is true, the root is added afterwards with the layout parameters
    // generated for this parent.
    View root = inflater.inflate(R.layout.fragment_register_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterEmailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in this fixed order, so when several views are missing only the first in
      // the sequence is reported.
      id = R.id.agreementTV;
      RegularTextView agreementTV = rootView.findViewById(id);
      if (agreementTV == null) {
        break missingId;
      }

      id = R.id.checkbox1;
      CheckBox checkbox1 = rootView.findViewById(id);
      if (checkbox1 == null) {
        break missingId;
      }

      id = R.id.checkbox2;
      CheckBox checkbox2 = rootView.findViewById(id);
      if (checkbox2 == null) {
        break missingId;
      }

      id = R.id.etEmail;
      MarkEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etInvitation;
      MarkEditText etInvitation = rootView.findViewById(id);
      if (etInvitation == null) {
        break missingId;
      }

      id = R.id.ivInvitation;
      ImageView ivInvitation = rootView.findViewById(id);
      if (ivInvitation == null) {
        break missingId;
      }

      id = R.id.layoutInvitation;
      LinearLayout layoutInvitation = rootView.findViewById(id);
      if (layoutInvitation == null) {
        break missingId;
      }

      id = R.id.noPushTV;
      RegularTextView noPushTV = rootView.findViewById(id);
      if (noPushTV == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      BoldTextView tvContinue = rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvRegisterError;
      RegularTextView tvRegisterError = rootView.findViewById(id);
      if (tvRegisterError == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's top-level LinearLayout; another view type
      // that still contains all ten ids would throw ClassCastException here.
      return new FragmentRegisterEmailBinding((LinearLayout) rootView, agreementTV, checkbox1,
          checkbox2, etEmail, etInvitation, ivInvitation, layoutInvitation, noPushTV, tvContinue,
          tvRegisterError);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
