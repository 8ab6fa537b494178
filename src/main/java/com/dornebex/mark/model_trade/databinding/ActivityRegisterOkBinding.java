/*
 * Wraps the view tree of the activity_register_ok layout so callers reach each named child through
 * a typed final field instead of repeated lookups. A caller gets an instance from one of the
 * inflate overloads, which inflate the layout and pass its root to bind. A caller can also call
 * bind directly on a view tree that already exists. bind resolves every child id under the given
 * root in a fixed order, and the private constructor only stores the results, so every field of a
 * returned instance holds a non-null view. If any id is absent, bind throws instead of returning a
 * partial binding.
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

/**
 * Holds one reference per bound view, each final and set once in the constructor, so an instance
 * stays tied to the view tree it was bound from and has to be rebuilt through bind if that tree is
 * inflated again.
 */
public final class ActivityRegisterOkBinding implements ViewBinding {
  /**
   * The LinearLayout that bind was given, kept private and handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned from the lookup of R.id.checkbox2; the assignment checks the type at run time, so the
   * layout element with that id must be a CheckBox or bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox checkbox2;

  /**
   * The checkboxQ, llQ and tvQ fields share suffixes such as Q11 and Q53, but this class stores
   * each one separately and links them in no other way.
   */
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

  /**
   * llq1 to llq5 differ from the llQ fields only in the case of the q; resource ids are
   * case-sensitive, so these are separate ids, and each must exist in the layout.
   */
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

  @NonNull
  public final RegularTextView noPushTV;

  @NonNull
  public final MediumTextView point1TV;

  @NonNull
  public final MediumTextView point2TV;

  @NonNull
  public final MediumTextView q1TipTV;

  /**
   * Field names such as q1TittleTV must match the R.id constants that bind uses, so a rename on
   * one side alone makes bind fail.
   */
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
   * The root is cast to LinearLayout, and a ScrollView is not one, so this view is always a
   * descendant of the root rather than the root itself.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RegularTextView spotDescTV;

  @NonNull
  public final MediumTextView spotTV;

  /**
   * The only BoldTextView here; like every field, its declared type must match the element in the
   * layout for the checked assignment in bind to succeed.
   */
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
   * Private, so instances come only from bind, which has already rejected null lookups. The
   * constructor performs no checks of its own and only copies its arguments, so the parameter
   * order must line up with the single call in bind.
   */
  private ActivityRegisterOkBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox2,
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
      @NonNull RegularTextView tvQ11, @NonNull RegularTextView tvQ12,
      @NonNull RegularTextView tvQ21, @NonNull RegularTextView tvQ22,
      @NonNull RegularTextView tvQ31, @NonNull RegularTextView tvQ32,
      @NonNull RegularTextView tvQ41, @NonNull RegularTextView tvQ42,
      @NonNull RegularTextView tvQ51, @NonNull RegularTextView tvQ52,
      @NonNull RegularTextView tvQ53) {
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

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the same root object
   * passed to bind without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes in the XML are not resolved against
   * any container; the three-argument form should be used when a parent is known.
   */
  @NonNull
  public static ActivityRegisterOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, the parent only supplies layout parameters for the root. Attachment is done
   * separately so that bind always receives the inflated layout root.
   */
  @NonNull
  public static ActivityRegisterOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from attaching; with true it would return parent rather than the
    // inflated root, and bind would then run its lookups and its LinearLayout cast on the parent
    // instead.
    View root = inflater.inflate(R.layout.activity_register_ok, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing id throws when root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains all the layout's ids. The view itself must also be a
   * LinearLayout, since it is cast when the binding is built.
   */
  @NonNull
  public static ActivityRegisterOkBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed, which the code after the block reports.
    int id;
    // Each null lookup breaks out of this block and skips the constructor call, so the code after
    // the block runs only on failure. Lookups run in field order, so if both checkbox2 and tvQ53
    // are missing, only checkbox2 is reported.
    missingId: {
      // findViewById also checks the view it is called on, so an id placed on the root itself
      // would satisfy a lookup.
      id = R.id.checkbox2;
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

      // Each lookup repeats one pattern: set id, look up the view, break on null. A new view needs
      // all three steps plus a matching constructor parameter and field.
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

      // R.id.llq1 is a different constant from R.id.llQ11 above; the layout must define both for
      // bind to succeed.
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

      // R.id.q4TipTv ends in a lowercase v, unlike the other tip ids, and the field and constant
      // names must stay in step with the layout.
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

      // The ScrollView is found by id like any other child; its own descendants are still
      // searched, since findViewById walks the whole tree under rootView.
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

      // After this last check every local holds a view, so the constructor below receives a
      // complete set.
      id = R.id.tvQ53;
      RegularTextView tvQ53 = rootView.findViewById(id);
      if (tvQ53 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every id
      // was found.
      return new ActivityRegisterOkBinding((LinearLayout) rootView, checkbox2, checkboxQ11,
          checkboxQ12, checkboxQ21, checkboxQ22, checkboxQ31, checkboxQ32, checkboxQ41, checkboxQ42,
          checkboxQ51, checkboxQ52, checkboxQ53, contractTV, llQ11, llQ12, llQ21, llQ22, llQ31,
          llQ32, llQ41, llQ42, llQ51, llQ52, llQ53, llq1, llq2, llq3, llq4, llq5, noPushTV,
          point1TV, point2TV, q1TipTV, q1TittleTV, q2TipTV, q2TittleTV, q3TipTV, q3TittleTV,
          q4TipTv, q4TittleTV, q5TipTV, q5TittleTV, scrollView, spotDescTV, spotTV, tvContinue,
          tvQ11, tvQ12, tvQ21, tvQ22, tvQ31, tvQ32, tvQ41, tvQ42, tvQ51, tvQ52, tvQ53);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form so the message names the missing view; it throws
    // Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
