/*
 * Holds direct references to the views of the activity_reset_pwd_safe layout. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each of ten child views by id,
 * casts each to its widget type, and hands them to the private constructor. A caller with an
 * already inflated tree can call bind directly. All fields are final, so an instance never changes
 * after bind returns.
 */
package com.dornebex.mark.model_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_login.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityResetPwdSafeBinding implements ViewBinding {
  /**
   * Top view of the tree; bind casts it to ConstraintLayout only after every child lookup has
   * succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView indicator1;

  @NonNull
  public final ImageView indicator2;

  @NonNull
  public final ImageView ivSample;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RegularTextView tvDesc1;

  @NonNull
  public final RegularTextView tvDesc2;

  @NonNull
  public final MediumTextView tvHandHeldID;

  @NonNull
  public final BoldTextView tvOnlineService;

  @NonNull
  public final BoldTextView tvSupportEmail;

  @NonNull
  public final MediumTextView tvTitle;

  private ActivityResetPwdSafeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView indicator1, @NonNull ImageView indicator2, @NonNull ImageView ivSample,
      @NonNull ScrollView scrollView, @NonNull RegularTextView tvDesc1,
      @NonNull RegularTextView tvDesc2, @NonNull MediumTextView tvHandHeldID,
      @NonNull BoldTextView tvOnlineService, @NonNull BoldTextView tvSupportEmail,
      @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.ivSample = ivSample;
    this.scrollView = scrollView;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvHandHeldID = tvHandHeldID;
    this.tvOnlineService = tvOnlineService;
    this.tvSupportEmail = tvSupportEmail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the caller must attach the returned root
   * itself.
   */
  @NonNull
  public static ActivityResetPwdSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPwdSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that the inflater returns the layout's own root, which
    // bind needs; parent still supplies the root's layout params. Passing true with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_reset_pwd_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPwdSafeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error.
    int id;
    // A failed lookup breaks out past the return, so the code after this block runs only when a
    // required view is absent.
    missingId: {
      id = R.id.indicator1;
      // findViewById also matches rootView itself. If a view with this id has another class, the
      // cast throws ClassCastException here instead of reaching the null check.
      ImageView indicator1 = (ImageView) rootView.findViewById(id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.indicator2;
      ImageView indicator2 = (ImageView) rootView.findViewById(id);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.ivSample;
      ImageView ivSample = (ImageView) rootView.findViewById(id);
      if (ivSample == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvDesc1;
      RegularTextView tvDesc1 = (RegularTextView) rootView.findViewById(id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      RegularTextView tvDesc2 = (RegularTextView) rootView.findViewById(id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tvHandHeldID;
      MediumTextView tvHandHeldID = (MediumTextView) rootView.findViewById(id);
      if (tvHandHeldID == null) {
        break missingId;
      }

      id = R.id.tvOnlineService;
      BoldTextView tvOnlineService = (BoldTextView) rootView.findViewById(id);
      if (tvOnlineService == null) {
        break missingId;
      }

      id = R.id.tvSupportEmail;
      BoldTextView tvSupportEmail = (BoldTextView) rootView.findViewById(id);
      if (tvSupportEmail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumTextView tvTitle = (MediumTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ActivityResetPwdSafeBinding((ConstraintLayout) rootView, indicator1, indicator2,
          ivSample, scrollView, tvDesc1, tvDesc2, tvHandHeldID, tvOnlineService, tvSupportEmail,
          tvTitle);
    }
    // Example: if indicator1 is found and indicator2 is not, id is R.id.indicator2 and the message
    // ends with a name of the form package:id/indicator2; the later lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
