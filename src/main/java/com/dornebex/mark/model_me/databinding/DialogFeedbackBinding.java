/*
 * Binds the dialog_feedback layout, whose root is a RelativeLayout, to a close ImageView, a
 * RadioGroup, three RegularRadioButton choices named rbBad, rbFair and rbGood, and three
 * BoldTextView children. inflate loads the layout and hands it to bind. bind looks up each child
 * in field order and constructs the holder only after all eight are found; otherwise it throws
 * with the first missing ID.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RegularRadioButton;

public final class DialogFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RegularRadioButton rbBad;

  @NonNull
  public final RegularRadioButton rbFair;

  @NonNull
  public final RegularRadioButton rbGood;

  /**
   * rgFeedback and the three buttons are each looked up from the root, so the buttons are found
   * wherever they sit in the tree; the binding does not check that they belong to this group.
   */
  @NonNull
  public final RadioGroup rgFeedback;

  @NonNull
  public final BoldTextView tvMore;

  @NonNull
  public final BoldTextView tvSubmit;

  @NonNull
  public final BoldTextView tvTitle;

  private DialogFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RegularRadioButton rbBad, @NonNull RegularRadioButton rbFair,
      @NonNull RegularRadioButton rbGood, @NonNull RadioGroup rgFeedback,
      @NonNull BoldTextView tvMore, @NonNull BoldTextView tvSubmit, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rbBad = rbBad;
    this.rbFair = rbFair;
    this.rbGood = rbGood;
    this.rgFeedback = rgFeedback;
    this.tvMore = tvMore;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false so parent only supplies layout parameters, and attaching happens
    // below; attachToParent set to true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to that view's ID; for example, a missing rbFair
    // stops the lookups after ivClose and rbBad, and rbGood and later views are never checked.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rbBad;
      RegularRadioButton rbBad = rootView.findViewById(id);
      if (rbBad == null) {
        break missingId;
      }

      id = R.id.rbFair;
      RegularRadioButton rbFair = rootView.findViewById(id);
      if (rbFair == null) {
        break missingId;
      }

      id = R.id.rbGood;
      RegularRadioButton rbGood = rootView.findViewById(id);
      if (rbGood == null) {
        break missingId;
      }

      id = R.id.rgFeedback;
      RadioGroup rgFeedback = rootView.findViewById(id);
      if (rgFeedback == null) {
        break missingId;
      }

      id = R.id.tvMore;
      BoldTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      BoldTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new DialogFeedbackBinding((RelativeLayout) rootView, ivClose, rbBad, rbFair, rbGood,
          rgFeedback, tvMore, tvSubmit, tvTitle);
    }
    // getResourceName turns the failing numeric ID into a name ending in, for example, id/rbFair,
    // so the exception names the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
