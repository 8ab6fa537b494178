/*
 * Gives typed access to the views of the fragment_register_sms layout. inflate creates the view
 * tree, optionally adds it to a parent, and hands the root to bind. bind finds each of the twelve
 * required children by id, in a fixed order, and constructs the binding only when all are found.
 * The first absent id stops the lookups and is reported by name in a NullPointerException, so a
 * returned binding never has a null field. getRoot returns the same LinearLayout that was passed
 * to bind.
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
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class FragmentRegisterSmsBinding implements ViewBinding {
  /**
   * Kept so getRoot can hand back the exact view this binding was built from.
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
  public final MarkEditText etInvitation;

  @NonNull
  public final MarkEditText etPhone;

  @NonNull
  public final ImageView ivInvitation;

  @NonNull
  public final LinearLayout layoutInvitation;

  @NonNull
  public final LinearLayout layoutRegisterCountry;

  @NonNull
  public final RegularTextView noPushTV;

  @NonNull
  public final BoldTextView tvContinue;

  @NonNull
  public final MediumTextView tvRegisterCountry;

  @NonNull
  public final RegularTextView tvRegisterError;

  /**
   * Private so that bind is the only way in, which is what guarantees the non-null fields.
   */
  private FragmentRegisterSmsBinding(@NonNull LinearLayout rootView,
      @NonNull RegularTextView agreementTV, @NonNull CheckBox checkbox1, @NonNull CheckBox checkbox2,
      @NonNull MarkEditText etInvitation, @NonNull MarkEditText etPhone,
      @NonNull ImageView ivInvitation, @NonNull LinearLayout layoutInvitation,
      @NonNull LinearLayout layoutRegisterCountry, @NonNull RegularTextView noPushTV,
      @NonNull BoldTextView tvContinue, @NonNull MediumTextView tvRegisterCountry,
      @NonNull RegularTextView tvRegisterError) {
    this.rootView = rootView;
    this.agreementTV = agreementTV;
    this.checkbox1 = checkbox1;
    this.checkbox2 = checkbox2;
    this.etInvitation = etInvitation;
    this.etPhone = etPhone;
    this.ivInvitation = ivInvitation;
    this.layoutInvitation = layoutInvitation;
    this.layoutRegisterCountry = layoutRegisterCountry;
    this.noPushTV = noPushTV;
    this.tvContinue = tvContinue;
    this.tvRegisterCountry = tvRegisterCountry;
    this.tvRegisterError = tvRegisterError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and has no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below rather than the inflater, because an attaching inflate
    // would return the parent instead of the layout root.
    View root = inflater.inflate(R.layout.fragment_register_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or a view whose subtree holds all the ids below,
   * since findViewById searches the view and its descendants.
   */
  @NonNull
  public static FragmentRegisterSmsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.etInvitation;
      MarkEditText etInvitation = rootView.findViewById(id);
      if (etInvitation == null) {
        break missingId;
      }

      id = R.id.etPhone;
      MarkEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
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

      // Lookups stop at the first null, so views after a missing one are never searched.
      id = R.id.layoutRegisterCountry;
      LinearLayout layoutRegisterCountry = rootView.findViewById(id);
      if (layoutRegisterCountry == null) {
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

      id = R.id.tvRegisterCountry;
      MediumTextView tvRegisterCountry = rootView.findViewById(id);
      if (tvRegisterCountry == null) {
        break missingId;
      }

      id = R.id.tvRegisterError;
      RegularTextView tvRegisterError = rootView.findViewById(id);
      if (tvRegisterError == null) {
        break missingId;
      }

      // Runs only when none of the twelve checks broke out of the block; the cast fails if
      // rootView is not a LinearLayout.
      return new FragmentRegisterSmsBinding((LinearLayout) rootView, agreementTV, checkbox1,
          checkbox2, etInvitation, etPhone, ivInvitation, layoutInvitation, layoutRegisterCountry,
          noPushTV, tvContinue, tvRegisterCountry, tvRegisterError);
    }
    // Example: if the first four views exist but etPhone does not, id is R.id.etPhone here and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
