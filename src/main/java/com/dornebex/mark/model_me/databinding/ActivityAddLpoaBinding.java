/*
 * Binds the views of the activity_add_lpoa layout to typed final fields, so callers can reach them
 * without doing their own lookups. Either inflate overload builds the view tree from the layout
 * resource and hands its root to bind. bind finds each required child by id in a fixed order and
 * only then calls the private constructor. A missing child stops bind with a NullPointerException
 * naming the first absent id, so a binding instance exists only when every field points at a real
 * view.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityAddLpoaBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts the view it receives to ConstraintLayout, so a
   * layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields are final and set only by the private constructor. Only bind calls that
   * constructor, after checking each lookup for null, so none of these fields is ever null.
   */
  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final MarkEditText editEmail;

  @NonNull
  public final MarkEditText editName;

  @NonNull
  public final MarkEditText editRemark;

  @NonNull
  public final LinearLayout layoutAgreement;

  @NonNull
  public final LinearLayout layoutAuthoritiesOptions;

  @NonNull
  public final ConstraintLayout layoutExpirationDate;

  @NonNull
  public final RegularTextView tvAgreement;

  @NonNull
  public final MediumTextView tvAuthoritiesKey;

  @NonNull
  public final BoldTextView tvAuthorize;

  @NonNull
  public final MediumTextView tvEmailKey;

  @NonNull
  public final MediumTextView tvExpirationDate;

  @NonNull
  public final RegularTextView tvExpirationDateHint;

  @NonNull
  public final MediumTextView tvExpirationDateKey;

  @NonNull
  public final RegularTextView tvLPOADesc;

  @NonNull
  public final MediumTextView tvNameKey;

  @NonNull
  public final MediumTextView tvOptionEarn;

  @NonNull
  public final MediumTextView tvOptionReadOnly;

  @NonNull
  public final MediumTextView tvOptionSpot;

  @NonNull
  public final MediumTextView tvRemarkKey;

  /**
   * Stores the found views as given and does no checks of its own, which is why it stays private
   * and is reached only through bind.
   */
  private ActivityAddLpoaBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAgreement, @NonNull MarkEditText editEmail,
      @NonNull MarkEditText editName, @NonNull MarkEditText editRemark,
      @NonNull LinearLayout layoutAgreement, @NonNull LinearLayout layoutAuthoritiesOptions,
      @NonNull ConstraintLayout layoutExpirationDate, @NonNull RegularTextView tvAgreement,
      @NonNull MediumTextView tvAuthoritiesKey, @NonNull BoldTextView tvAuthorize,
      @NonNull MediumTextView tvEmailKey, @NonNull MediumTextView tvExpirationDate,
      @NonNull RegularTextView tvExpirationDateHint, @NonNull MediumTextView tvExpirationDateKey,
      @NonNull RegularTextView tvLPOADesc, @NonNull MediumTextView tvNameKey,
      @NonNull MediumTextView tvOptionEarn, @NonNull MediumTextView tvOptionReadOnly,
      @NonNull MediumTextView tvOptionSpot, @NonNull MediumTextView tvRemarkKey) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.editEmail = editEmail;
    this.editName = editName;
    this.editRemark = editRemark;
    this.layoutAgreement = layoutAgreement;
    this.layoutAuthoritiesOptions = layoutAuthoritiesOptions;
    this.layoutExpirationDate = layoutExpirationDate;
    this.tvAgreement = tvAgreement;
    this.tvAuthoritiesKey = tvAuthoritiesKey;
    this.tvAuthorize = tvAuthorize;
    this.tvEmailKey = tvEmailKey;
    this.tvExpirationDate = tvExpirationDate;
    this.tvExpirationDateHint = tvExpirationDateHint;
    this.tvExpirationDateKey = tvExpirationDateKey;
    this.tvLPOADesc = tvLPOADesc;
    this.tvNameKey = tvNameKey;
    this.tvOptionEarn = tvOptionEarn;
    this.tvOptionReadOnly = tvOptionReadOnly;
    this.tvOptionSpot = tvOptionSpot;
    this.tvRemarkKey = tvRemarkKey;
  }

  /**
   * Returns the same root view on every call, the one passed to bind; it is the single view a host
   * must add to show the whole layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attachment, so the root's layout params from the
   * layout file are not resolved against any parent.
   */
  @NonNull
  public static ActivityAddLpoaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddLpoaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand afterwards, so inflate
    // returns the layout's own root rather than the parent, which is what bind needs. A parent,
    // when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_add_lpoa, parent, false);
    // Precondition: attachToParent true needs a non-null parent, otherwise parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddLpoaBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so when a lookup fails the variable still holds the
    // id of the view that was missing.
    int id;
    // Any break out of this labeled block skips the constructor and lands on the error path below;
    // reaching the end of the block means every lookup succeeded.
    missingId: {
      id = R.id.cbAgreement;
      // findViewById searches rootView and its descendants. A view found under this id but of
      // another class makes the cast throw ClassCastException instead of taking the missing-view
      // path.
      CheckBox cbAgreement = (CheckBox) rootView.findViewById(id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.editEmail;
      MarkEditText editEmail = (MarkEditText) rootView.findViewById(id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.editName;
      MarkEditText editName = (MarkEditText) rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editRemark;
      MarkEditText editRemark = (MarkEditText) rootView.findViewById(id);
      if (editRemark == null) {
        break missingId;
      }

      id = R.id.layoutAgreement;
      LinearLayout layoutAgreement = (LinearLayout) rootView.findViewById(id);
      if (layoutAgreement == null) {
        break missingId;
      }

      id = R.id.layoutAuthoritiesOptions;
      LinearLayout layoutAuthoritiesOptions = (LinearLayout) rootView.findViewById(id);
      if (layoutAuthoritiesOptions == null) {
        break missingId;
      }

      id = R.id.layoutExpirationDate;
      ConstraintLayout layoutExpirationDate = (ConstraintLayout) rootView.findViewById(id);
      if (layoutExpirationDate == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      RegularTextView tvAgreement = (RegularTextView) rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvAuthoritiesKey;
      MediumTextView tvAuthoritiesKey = (MediumTextView) rootView.findViewById(id);
      if (tvAuthoritiesKey == null) {
        break missingId;
      }

      id = R.id.tvAuthorize;
      BoldTextView tvAuthorize = (BoldTextView) rootView.findViewById(id);
      if (tvAuthorize == null) {
        break missingId;
      }

      id = R.id.tvEmailKey;
      MediumTextView tvEmailKey = (MediumTextView) rootView.findViewById(id);
      if (tvEmailKey == null) {
        break missingId;
      }

      id = R.id.tvExpirationDate;
      MediumTextView tvExpirationDate = (MediumTextView) rootView.findViewById(id);
      if (tvExpirationDate == null) {
        break missingId;
      }

      id = R.id.tvExpirationDateHint;
      RegularTextView tvExpirationDateHint = (RegularTextView) rootView.findViewById(id);
      if (tvExpirationDateHint == null) {
        break missingId;
      }

      id = R.id.tvExpirationDateKey;
      MediumTextView tvExpirationDateKey = (MediumTextView) rootView.findViewById(id);
      if (tvExpirationDateKey == null) {
        break missingId;
      }

      id = R.id.tvLPOADesc;
      RegularTextView tvLPOADesc = (RegularTextView) rootView.findViewById(id);
      if (tvLPOADesc == null) {
        break missingId;
      }

      id = R.id.tvNameKey;
      MediumTextView tvNameKey = (MediumTextView) rootView.findViewById(id);
      if (tvNameKey == null) {
        break missingId;
      }

      id = R.id.tvOptionEarn;
      MediumTextView tvOptionEarn = (MediumTextView) rootView.findViewById(id);
      if (tvOptionEarn == null) {
        break missingId;
      }

      id = R.id.tvOptionReadOnly;
      MediumTextView tvOptionReadOnly = (MediumTextView) rootView.findViewById(id);
      if (tvOptionReadOnly == null) {
        break missingId;
      }

      id = R.id.tvOptionSpot;
      MediumTextView tvOptionSpot = (MediumTextView) rootView.findViewById(id);
      if (tvOptionSpot == null) {
        break missingId;
      }

      id = R.id.tvRemarkKey;
      MediumTextView tvRemarkKey = (MediumTextView) rootView.findViewById(id);
      if (tvRemarkKey == null) {
        break missingId;
      }

      // Reached only when all twenty views were found. The argument order must match the
      // constructor's parameter order, because several parameters share a type and a swap would
      // still compile.
      return new ActivityAddLpoaBinding((ConstraintLayout) rootView, cbAgreement, editEmail,
          editName, editRemark, layoutAgreement, layoutAuthoritiesOptions, layoutExpirationDate,
          tvAgreement, tvAuthoritiesKey, tvAuthorize, tvEmailKey, tvExpirationDate,
          tvExpirationDateHint, tvExpirationDateKey, tvLPOADesc, tvNameKey, tvOptionEarn,
          tvOptionReadOnly, tvOptionSpot, tvRemarkKey);
    }
    // Turns the numeric id into its full resource name. For example, if every view up to
    // tvAgreement was found but tvAgreement was not, id equals R.id.tvAgreement and the message
    // ends with a name of the form package:id/tvAgreement.
    String missingId = rootView.getResources().getResourceName(id);
    // Checks run in field order, so only the first missing view is reported even if several are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
