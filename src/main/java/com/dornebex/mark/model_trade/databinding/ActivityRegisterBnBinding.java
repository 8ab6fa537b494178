/*
 * Binds the views of the activity_register_bn layout to typed final fields, so callers reach each
 * one without their own lookups. Either inflate overload inflates the layout and passes its root
 * to bind. bind looks up every child by its R.id in a fixed order, stops at the first one that is
 * absent, and otherwise hands them all to the private constructor. The object holds nothing but
 * these references, and none of them changes after construction. A layout missing any listed view
 * ends in a NullPointerException that names that view's id, so a partial binding is never
 * returned.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityRegisterBnBinding implements ViewBinding {
  /**
   * The exact view object bind received, cast to LinearLayout; getRoot returns this same reference
   * rather than a copy.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, each of the twelve CheckBox fields is assigned once in the
   * constructor and is non-null whenever bind returns normally, so callers need no null checks of
   * their own.
   */
  @NonNull
  public final CheckBox checkbox2;

  @NonNull
  public final CheckBox checkboxQ11;

  @NonNull
  public final CheckBox checkboxQ12;

  @NonNull
  public final CheckBox checkboxQ21;

  @NonNull
  public final CheckBox checkboxQ22;

  @NonNull
  public final CheckBox checkboxQ31;

  @NonNull
  public final CheckBox checkboxQ32;

  @NonNull
  public final CheckBox checkboxQ41;

  @NonNull
  public final CheckBox checkboxQ42;

  @NonNull
  public final CheckBox checkboxQ51;

  @NonNull
  public final CheckBox checkboxQ52;

  @NonNull
  public final CheckBox checkboxQ53;

  @NonNull
  public final MediumTextView contractTV;

  /**
   * Sixteen LinearLayout children are bound in addition to the root, each held as its concrete
   * type so callers can use LinearLayout methods directly.
   */
  @NonNull
  public final LinearLayout llQ11;

  @NonNull
  public final LinearLayout llQ12;

  @NonNull
  public final LinearLayout llQ21;

  @NonNull
  public final LinearLayout llQ22;

  @NonNull
  public final LinearLayout llQ31;

  @NonNull
  public final LinearLayout llQ32;

  @NonNull
  public final LinearLayout llQ41;

  @NonNull
  public final LinearLayout llQ42;

  @NonNull
  public final LinearLayout llQ51;

  @NonNull
  public final LinearLayout llQ52;

  @NonNull
  public final LinearLayout llQ53;

  @NonNull
  public final LinearLayout llq1;

  @NonNull
  public final LinearLayout llq2;

  @NonNull
  public final LinearLayout llq3;

  @NonNull
  public final LinearLayout llq4;

  @NonNull
  public final LinearLayout llq5;

  /**
   * The text fields use the widget classes RegularTextView, MediumTextView and BoldTextView as
   * declared, so the matching views in the layout must be of a compatible class for bind to
   * succeed.
   */
  @NonNull
  public final RegularTextView noPushTV;

  @NonNull
  public final MediumTextView point1TV;

  @NonNull
  public final MediumTextView point2TV;

  @NonNull
  public final MediumTextView q1TipTV;

  @NonNull
  public final MediumTextView q1TittleTV;

  @NonNull
  public final MediumTextView q2TipTV;

  @NonNull
  public final MediumTextView q2TittleTV;

  @NonNull
  public final MediumTextView q3TipTV;

  @NonNull
  public final MediumTextView q3TittleTV;

  @NonNull
  public final MediumTextView q4TipTv;

  @NonNull
  public final MediumTextView q4TittleTV;

  @NonNull
  public final MediumTextView q5TipTV;

  @NonNull
  public final MediumTextView q5TittleTV;

  /**
   * Looked up as a child by its own id like the other fields; it is a separate view from the
   * LinearLayout root.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RegularTextView spotDescTV;

  @NonNull
  public final MediumTextView spotTV;

  @NonNull
  public final BoldTextView tvContinue;

  @NonNull
  public final RegularTextView tvQ11;

  @NonNull
  public final RegularTextView tvQ12;

  @NonNull
  public final RegularTextView tvQ21;

  @NonNull
  public final RegularTextView tvQ22;

  @NonNull
  public final RegularTextView tvQ31;

  @NonNull
  public final RegularTextView tvQ32;

  @NonNull
  public final RegularTextView tvQ41;

  @NonNull
  public final RegularTextView tvQ42;

  @NonNull
  public final RegularTextView tvQ51;

  @NonNull
  public final RegularTextView tvQ52;

  @NonNull
  public final RegularTextView tvQ53;

  /**
   * Private, so bind is the only way to build an instance. It stores its arguments without
   * checking them and relies on bind having already rejected any null lookup.
   */
  private ActivityRegisterBnBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox2,
      @NonNull CheckBox checkboxQ11, @NonNull CheckBox checkboxQ12, @NonNull CheckBox checkboxQ21,
      @NonNull CheckBox checkboxQ22, @NonNull CheckBox checkboxQ31, @NonNull CheckBox checkboxQ32,
      @NonNull CheckBox checkboxQ41, @NonNull CheckBox checkboxQ42, @NonNull CheckBox checkboxQ51,
      @NonNull CheckBox checkboxQ52, @NonNull CheckBox checkboxQ53,
      @NonNull MediumTextView contractTV, @NonNull LinearLayout llQ11, @NonNull LinearLayout llQ12,
      @NonNull LinearLayout llQ21, @NonNull LinearLayout llQ22, @NonNull LinearLayout llQ31,
      @NonNull LinearLayout llQ32, @NonNull LinearLayout llQ41, @NonNull LinearLayout llQ42,
      @NonNull LinearLayout llQ51, @NonNull LinearLayout llQ52, @NonNull LinearLayout llQ53,
      @NonNull LinearLayout llq1, @NonNull LinearLayout llq2, @NonNull LinearLayout llq3,
      @NonNull LinearLayout llq4, @NonNull LinearLayout llq5, @NonNull RegularTextView noPushTV,
      @NonNull MediumTextView point1TV, @NonNull MediumTextView point2TV,
      @NonNull MediumTextView q1TipTV, @NonNull MediumTextView q1TittleTV,
      @NonNull MediumTextView q2TipTV, @NonNull MediumTextView q2TittleTV,
      @NonNull MediumTextView q3TipTV, @NonNull MediumTextView q3TittleTV,
      @NonNull MediumTextView q4TipTv, @NonNull MediumTextView q4TittleTV,
      @NonNull MediumTextView q5TipTV, @NonNull MediumTextView q5TittleTV,
      @NonNull ScrollView scrollView, @NonNull RegularTextView spotDescTV,
      @NonNull MediumTextView spotTV, @NonNull BoldTextView tvContinue,
      @NonNull RegularTextView tvQ11, @NonNull RegularTextView tvQ12, @NonNull RegularTextView tvQ21,
      @NonNull RegularTextView tvQ22, @NonNull RegularTextView tvQ31, @NonNull RegularTextView tvQ32,
      @NonNull RegularTextView tvQ41, @NonNull RegularTextView tvQ42, @NonNull RegularTextView tvQ51,
      @NonNull RegularTextView tvQ52, @NonNull RegularTextView tvQ53) {
    this.rootView = rootView;
    this.checkbox2 = checkbox2;
    this.checkboxQ11 = checkboxQ11;
    this.checkboxQ12 = checkboxQ12;
    this.checkboxQ21 = checkboxQ21;
    this.checkboxQ22 = checkboxQ22;
    this.checkboxQ31 = checkboxQ31;
    this.checkboxQ32 = checkboxQ32;
    this.checkboxQ41 = checkboxQ41;
    this.checkboxQ42 = checkboxQ42;
    this.checkboxQ51 = checkboxQ51;
    this.checkboxQ52 = checkboxQ52;
    this.checkboxQ53 = checkboxQ53;
    this.contractTV = contractTV;
    this.llQ11 = llQ11;
    this.llQ12 = llQ12;
    this.llQ21 = llQ21;
    this.llQ22 = llQ22;
    this.llQ31 = llQ31;
    this.llQ32 = llQ32;
    this.llQ41 = llQ41;
    this.llQ42 = llQ42;
    this.llQ51 = llQ51;
    this.llQ52 = llQ52;
    this.llQ53 = llQ53;
    this.llq1 = llq1;
    this.llq2 = llq2;
    this.llq3 = llq3;
    this.llq4 = llq4;
    this.llq5 = llq5;
    this.noPushTV = noPushTV;
    this.point1TV = point1TV;
    this.point2TV = point2TV;
    this.q1TipTV = q1TipTV;
    this.q1TittleTV = q1TittleTV;
    this.q2TipTV = q2TipTV;
    this.q2TittleTV = q2TittleTV;
    this.q3TipTV = q3TipTV;
    this.q3TittleTV = q3TittleTV;
    this.q4TipTv = q4TipTv;
    this.q4TittleTV = q4TittleTV;
    this.q5TipTV = q5TipTV;
    this.q5TittleTV = q5TittleTV;
    this.scrollView = scrollView;
    this.spotDescTV = spotDescTV;
    this.spotTV = spotTV;
    this.tvContinue = tvContinue;
    this.tvQ11 = tvQ11;
    this.tvQ12 = tvQ12;
    this.tvQ21 = tvQ21;
    this.tvQ22 = tvQ22;
    this.tvQ31 = tvQ31;
    this.tvQ32 = tvQ32;
    this.tvQ41 = tvQ41;
    this.tvQ42 = tvQ42;
    this.tvQ51 = tvQ51;
    this.tvQ52 = tvQ52;
    this.tvQ53 = tvQ53;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root of the inflated or bound hierarchy, which is the view to pass to
    // setContentView or to add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root is detached and the caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, while a non-null parent is still
    // supplied so the inflater can use it for the root's layout parameters; attachment happens
    // separately just below.
    View root = inflater.inflate(R.layout.activity_register_bn, parent, false);
    if (attachToParent) {
      // Attaching by hand requires a non-null parent when attachToParent is true; with a null
      // parent, addView is called on null and throws a NullPointerException before bind runs.
      parent.addView(root);
    }
    // Binding runs after any attachment, so the returned object refers to the root in whatever
    // position the caller asked for.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBnBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The return at the end of this labeled block is its only normal exit; every break skips it
    // and falls through to the throw after the block.
    missingId: {
      // Each step stores the id before the lookup, so after a break id still holds the id of the
      // view that was not found.
      id = R.id.checkbox2;
      // findViewById is generic and its result is cast to the declared type on assignment, so a
      // view with the right id but an incompatible class fails here with a ClassCastException
      // instead of the missing-view error.
      CheckBox checkbox2 = rootView.findViewById(id);
      if (checkbox2 == null) {
        break missingId;
      }

      id = R.id.checkboxQ11;
      CheckBox checkboxQ11 = rootView.findViewById(id);
      if (checkboxQ11 == null) {
        break missingId;
      }

      id = R.id.checkboxQ12;
      CheckBox checkboxQ12 = rootView.findViewById(id);
      if (checkboxQ12 == null) {
        break missingId;
      }

      id = R.id.checkboxQ21;
      CheckBox checkboxQ21 = rootView.findViewById(id);
      if (checkboxQ21 == null) {
        break missingId;
      }

      id = R.id.checkboxQ22;
      CheckBox checkboxQ22 = rootView.findViewById(id);
      if (checkboxQ22 == null) {
        break missingId;
      }

      id = R.id.checkboxQ31;
      CheckBox checkboxQ31 = rootView.findViewById(id);
      if (checkboxQ31 == null) {
        break missingId;
      }

      id = R.id.checkboxQ32;
      CheckBox checkboxQ32 = rootView.findViewById(id);
      if (checkboxQ32 == null) {
        break missingId;
      }

      id = R.id.checkboxQ41;
      CheckBox checkboxQ41 = rootView.findViewById(id);
      if (checkboxQ41 == null) {
        break missingId;
      }

      id = R.id.checkboxQ42;
      CheckBox checkboxQ42 = rootView.findViewById(id);
      if (checkboxQ42 == null) {
        break missingId;
      }

      id = R.id.checkboxQ51;
      CheckBox checkboxQ51 = rootView.findViewById(id);
      if (checkboxQ51 == null) {
        break missingId;
      }

      id = R.id.checkboxQ52;
      CheckBox checkboxQ52 = rootView.findViewById(id);
      if (checkboxQ52 == null) {
        break missingId;
      }

      id = R.id.checkboxQ53;
      CheckBox checkboxQ53 = rootView.findViewById(id);
      if (checkboxQ53 == null) {
        break missingId;
      }

      // Lookups follow the ASCII order of the names, which is also the order of the constructor's
      // parameters, and the first missing id in that order is the one reported. A new view must be
      // looked up here and added at the matching place in the constructor call.
      id = R.id.contractTV;
      MediumTextView contractTV = rootView.findViewById(id);
      if (contractTV == null) {
        break missingId;
      }

      id = R.id.llQ11;
      LinearLayout llQ11 = rootView.findViewById(id);
      if (llQ11 == null) {
        break missingId;
      }

      id = R.id.llQ12;
      LinearLayout llQ12 = rootView.findViewById(id);
      if (llQ12 == null) {
        break missingId;
      }

      id = R.id.llQ21;
      LinearLayout llQ21 = rootView.findViewById(id);
      if (llQ21 == null) {
        break missingId;
      }

      id = R.id.llQ22;
      LinearLayout llQ22 = rootView.findViewById(id);
      if (llQ22 == null) {
        break missingId;
      }

      id = R.id.llQ31;
      LinearLayout llQ31 = rootView.findViewById(id);
      if (llQ31 == null) {
        break missingId;
      }

      id = R.id.llQ32;
      LinearLayout llQ32 = rootView.findViewById(id);
      if (llQ32 == null) {
        break missingId;
      }

      id = R.id.llQ41;
      LinearLayout llQ41 = rootView.findViewById(id);
      if (llQ41 == null) {
        break missingId;
      }

      id = R.id.llQ42;
      LinearLayout llQ42 = rootView.findViewById(id);
      if (llQ42 == null) {
        break missingId;
      }

      id = R.id.llQ51;
      LinearLayout llQ51 = rootView.findViewById(id);
      if (llQ51 == null) {
        break missingId;
      }

      id = R.id.llQ52;
      LinearLayout llQ52 = rootView.findViewById(id);
      if (llQ52 == null) {
        break missingId;
      }

      id = R.id.llQ53;
      LinearLayout llQ53 = rootView.findViewById(id);
      if (llQ53 == null) {
        break missingId;
      }

      // llq1 comes after llQ53 because uppercase Q sorts before lowercase q, so the five
      // lowercase-q layouts form their own run after the uppercase-Q ones.
      id = R.id.llq1;
      LinearLayout llq1 = rootView.findViewById(id);
      if (llq1 == null) {
        break missingId;
      }

      id = R.id.llq2;
      LinearLayout llq2 = rootView.findViewById(id);
      if (llq2 == null) {
        break missingId;
      }

      id = R.id.llq3;
      LinearLayout llq3 = rootView.findViewById(id);
      if (llq3 == null) {
        break missingId;
      }

      id = R.id.llq4;
      LinearLayout llq4 = rootView.findViewById(id);
      if (llq4 == null) {
        break missingId;
      }

      id = R.id.llq5;
      LinearLayout llq5 = rootView.findViewById(id);
      if (llq5 == null) {
        break missingId;
      }

      id = R.id.noPushTV;
      RegularTextView noPushTV = rootView.findViewById(id);
      if (noPushTV == null) {
        break missingId;
      }

      id = R.id.point1TV;
      MediumTextView point1TV = rootView.findViewById(id);
      if (point1TV == null) {
        break missingId;
      }

      id = R.id.point2TV;
      MediumTextView point2TV = rootView.findViewById(id);
      if (point2TV == null) {
        break missingId;
      }

      id = R.id.q1TipTV;
      MediumTextView q1TipTV = rootView.findViewById(id);
      if (q1TipTV == null) {
        break missingId;
      }

      id = R.id.q1TittleTV;
      MediumTextView q1TittleTV = rootView.findViewById(id);
      if (q1TittleTV == null) {
        break missingId;
      }

      id = R.id.q2TipTV;
      MediumTextView q2TipTV = rootView.findViewById(id);
      if (q2TipTV == null) {
        break missingId;
      }

      id = R.id.q2TittleTV;
      MediumTextView q2TittleTV = rootView.findViewById(id);
      if (q2TittleTV == null) {
        break missingId;
      }

      id = R.id.q3TipTV;
      MediumTextView q3TipTV = rootView.findViewById(id);
      if (q3TipTV == null) {
        break missingId;
      }

      id = R.id.q3TittleTV;
      MediumTextView q3TittleTV = rootView.findViewById(id);
      if (q3TittleTV == null) {
        break missingId;
      }

      id = R.id.q4TipTv;
      MediumTextView q4TipTv = rootView.findViewById(id);
      if (q4TipTv == null) {
        break missingId;
      }

      id = R.id.q4TittleTV;
      MediumTextView q4TittleTV = rootView.findViewById(id);
      if (q4TittleTV == null) {
        break missingId;
      }

      id = R.id.q5TipTV;
      MediumTextView q5TipTV = rootView.findViewById(id);
      if (q5TipTV == null) {
        break missingId;
      }

      id = R.id.q5TittleTV;
      MediumTextView q5TittleTV = rootView.findViewById(id);
      if (q5TittleTV == null) {
        break missingId;
      }

      // Found as a descendant of the root like every other field; only the root itself is taken
      // from the argument rather than looked up.
      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spotDescTV;
      RegularTextView spotDescTV = rootView.findViewById(id);
      if (spotDescTV == null) {
        break missingId;
      }

      id = R.id.spotTV;
      MediumTextView spotTV = rootView.findViewById(id);
      if (spotTV == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      BoldTextView tvContinue = rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvQ11;
      RegularTextView tvQ11 = rootView.findViewById(id);
      if (tvQ11 == null) {
        break missingId;
      }

      id = R.id.tvQ12;
      RegularTextView tvQ12 = rootView.findViewById(id);
      if (tvQ12 == null) {
        break missingId;
      }

      id = R.id.tvQ21;
      RegularTextView tvQ21 = rootView.findViewById(id);
      if (tvQ21 == null) {
        break missingId;
      }

      id = R.id.tvQ22;
      RegularTextView tvQ22 = rootView.findViewById(id);
      if (tvQ22 == null) {
        break missingId;
      }

      id = R.id.tvQ31;
      RegularTextView tvQ31 = rootView.findViewById(id);
      if (tvQ31 == null) {
        break missingId;
      }

      id = R.id.tvQ32;
      RegularTextView tvQ32 = rootView.findViewById(id);
      if (tvQ32 == null) {
        break missingId;
      }

      id = R.id.tvQ41;
      RegularTextView tvQ41 = rootView.findViewById(id);
      if (tvQ41 == null) {
        break missingId;
      }

      id = R.id.tvQ42;
      RegularTextView tvQ42 = rootView.findViewById(id);
      if (tvQ42 == null) {
        break missingId;
      }

      id = R.id.tvQ51;
      RegularTextView tvQ51 = rootView.findViewById(id);
      if (tvQ51 == null) {
        break missingId;
      }

      id = R.id.tvQ52;
      RegularTextView tvQ52 = rootView.findViewById(id);
      if (tvQ52 == null) {
        break missingId;
      }

      // Getting past this last check means all 57 child lookups returned a view, and only then is
      // an instance built.
      id = R.id.tvQ53;
      RegularTextView tvQ53 = rootView.findViewById(id);
      if (tvQ53 == null) {
        break missingId;
      }

      // Casting the root happens only after every lookup has succeeded; a root that is not a
      // LinearLayout throws a ClassCastException here rather than the missing-view error.
      return new ActivityRegisterBnBinding((LinearLayout) rootView, checkbox2, checkboxQ11,
          checkboxQ12, checkboxQ21, checkboxQ22, checkboxQ31, checkboxQ32, checkboxQ41, checkboxQ42,
          checkboxQ51, checkboxQ52, checkboxQ53, contractTV, llQ11, llQ12, llQ21, llQ22, llQ31,
          llQ32, llQ41, llQ42, llQ51, llQ52, llQ53, llq1, llq2, llq3, llq4, llq5, noPushTV,
          point1TV, point2TV, q1TipTV, q1TittleTV, q2TipTV, q2TittleTV, q3TipTV, q3TittleTV,
          q4TipTv, q4TittleTV, q5TipTV, q5TittleTV, scrollView, spotDescTV, spotTV, tvContinue,
          tvQ11, tvQ12, tvQ21, tvQ22, tvQ31, tvQ32, tvQ41, tvQ42, tvQ51, tvQ52, tvQ53);
    }
    // Turns the saved int id into its full resource name. For example, if the layout lacks llQ21,
    // the checks from checkbox2 through llQ12 pass, the break leaves id holding R.id.llQ21, and
    // the name comes back in package:id/llQ21 form.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing fast means callers never see a binding with a null field; the message then reads
    // Missing required view with ID: followed by the resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
