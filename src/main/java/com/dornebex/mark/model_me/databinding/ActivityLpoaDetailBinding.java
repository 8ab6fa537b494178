/*
 * Holds typed references to the ten views of the activity_lpoa_detail layout, five MediumTextView
 * and five RegularTextView fields. Both inflate overloads hand the inflated tree to bind, which
 * fetches the views in declaration order, casts the root and passes everything to the private
 * constructor. The first id not found aborts binding with a NullPointerException carrying its
 * resource name. A view of the wrong class under an id aborts it with ClassCastException at that
 * cast.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Binding for R.layout.activity_lpoa_detail with five value views, each paired with a label view
 * named by the Key suffix; the root must be a ConstraintLayout.
 */
public final class ActivityLpoaDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumTextView tvAuthorities;

  @NonNull
  public final RegularTextView tvAuthoritiesKey;

  @NonNull
  public final MediumTextView tvEmail;

  @NonNull
  public final RegularTextView tvEmailKey;

  @NonNull
  public final MediumTextView tvExpirationDate;

  @NonNull
  public final RegularTextView tvExpirationDateKey;

  @NonNull
  public final MediumTextView tvName;

  @NonNull
  public final RegularTextView tvNameKey;

  @NonNull
  public final MediumTextView tvRemark;

  @NonNull
  public final RegularTextView tvRemarkKey;

  /**
   * Called only from bind with views already checked for null, so every public field is non-null
   * for the life of the binding; the fields are final and cannot be rebound to another tree.
   */
  private ActivityLpoaDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextView tvAuthorities, @NonNull RegularTextView tvAuthoritiesKey,
      @NonNull MediumTextView tvEmail, @NonNull RegularTextView tvEmailKey,
      @NonNull MediumTextView tvExpirationDate, @NonNull RegularTextView tvExpirationDateKey,
      @NonNull MediumTextView tvName, @NonNull RegularTextView tvNameKey,
      @NonNull MediumTextView tvRemark, @NonNull RegularTextView tvRemarkKey) {
    this.rootView = rootView;
    this.tvAuthorities = tvAuthorities;
    this.tvAuthoritiesKey = tvAuthoritiesKey;
    this.tvEmail = tvEmail;
    this.tvEmailKey = tvEmailKey;
    this.tvExpirationDate = tvExpirationDate;
    this.tvExpirationDateKey = tvExpirationDateKey;
    this.tvName = tvName;
    this.tvNameKey = tvNameKey;
    this.tvRemark = tvRemark;
    this.tvRemarkKey = tvRemarkKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLpoaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller must add getRoot() to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLpoaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; with true, inflate would return the parent instead of the
    // layout's root.
    View root = inflater.inflate(R.layout.activity_lpoa_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLpoaDetailBinding bind(@NonNull View rootView) {
    // Each lookup writes id first, so when a break leaves the labelled block, id names the view
    // that failed.
    int id;
    missingId: {
      id = R.id.tvAuthorities;
      MediumTextView tvAuthorities = (MediumTextView) rootView.findViewById(id);
      if (tvAuthorities == null) {
        break missingId;
      }

      id = R.id.tvAuthoritiesKey;
      RegularTextView tvAuthoritiesKey = (RegularTextView) rootView.findViewById(id);
      if (tvAuthoritiesKey == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      MediumTextView tvEmail = (MediumTextView) rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailKey;
      RegularTextView tvEmailKey = (RegularTextView) rootView.findViewById(id);
      if (tvEmailKey == null) {
        break missingId;
      }

      // Example: when tvAuthorities through tvEmailKey are found but this lookup returns null, the
      // break leaves id at R.id.tvExpirationDate, and tvName onward are never looked up.
      id = R.id.tvExpirationDate;
      MediumTextView tvExpirationDate = (MediumTextView) rootView.findViewById(id);
      if (tvExpirationDate == null) {
        break missingId;
      }

      id = R.id.tvExpirationDateKey;
      RegularTextView tvExpirationDateKey = (RegularTextView) rootView.findViewById(id);
      if (tvExpirationDateKey == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumTextView tvName = (MediumTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameKey;
      RegularTextView tvNameKey = (RegularTextView) rootView.findViewById(id);
      if (tvNameKey == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      MediumTextView tvRemark = (MediumTextView) rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvRemarkKey;
      RegularTextView tvRemarkKey = (RegularTextView) rootView.findViewById(id);
      if (tvRemarkKey == null) {
        break missingId;
      }

      return new ActivityLpoaDetailBinding((ConstraintLayout) rootView, tvAuthorities,
          tvAuthoritiesKey, tvEmail, tvEmailKey, tvExpirationDate, tvExpirationDateKey, tvName,
          tvNameKey, tvRemark, tvRemarkKey);
    }
    // Reached only via break; getResourceName turns the int id into a name ending in id/ plus the
    // entry, for example id/tvExpirationDate, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
