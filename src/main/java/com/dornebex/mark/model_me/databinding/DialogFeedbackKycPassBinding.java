/*
 * Holds typed references to the eleven views of the dialog_feedback_kyc_pass layout, among them a
 * RadioGroup and three radio buttons. Instances come from inflate, which inflates the layout and
 * passes its root to bind, or from bind called on an existing view. bind resolves every view in a
 * fixed order and throws on the first one it cannot find, so a returned object never has a null
 * field.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularRadioButton;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogFeedbackKycPassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final RegularRadioButton rbBad;

  @NonNull
  public final RegularRadioButton rbFair;

  @NonNull
  public final RegularRadioButton rbGood;

  /**
   * rgFeedback and the three radio buttons are bound separately. The binding only checks that each
   * id exists somewhere under the root, not that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup rgFeedback;

  @NonNull
  public final RegularTextView tvDesc;

  @NonNull
  public final MediumTextView tvMore;

  @NonNull
  public final MediumTextView tvSubTitle;

  @NonNull
  public final BoldTextView tvSubmit;

  @NonNull
  public final BoldTextView tvTitle;

  private DialogFeedbackKycPassBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llLevel, @NonNull RegularRadioButton rbBad,
      @NonNull RegularRadioButton rbFair, @NonNull RegularRadioButton rbGood,
      @NonNull RadioGroup rgFeedback, @NonNull RegularTextView tvDesc,
      @NonNull MediumTextView tvMore, @NonNull MediumTextView tvSubTitle,
      @NonNull BoldTextView tvSubmit, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llLevel = llLevel;
    this.rbBad = rbBad;
    this.rbFair = rbFair;
    this.rbGood = rbGood;
    this.rgFeedback = rgFeedback;
    this.tvDesc = tvDesc;
    this.tvMore = tvMore;
    this.tvSubTitle = tvSubTitle;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackKycPassBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for callers with no container: the root is inflated without a parent and
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackKycPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent rather than the layout root, so
    // attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.dialog_feedback_kyc_pass, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackKycPassBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block; its id is reported below.
    int id;
    // The lookup order decides which id the error names. If both rbFair and tvTitle are absent,
    // the block exits at rbFair with id set to R.id.rbFair, and tvTitle is never looked up.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llLevel;
      LinearLayout llLevel = rootView.findViewById(id);
      if (llLevel == null) {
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

      id = R.id.tvDesc;
      RegularTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvMore;
      MediumTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      MediumTextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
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

      // rootView must itself be the RelativeLayout root of this layout, otherwise the cast throws
      // before an instance is made.
      return new DialogFeedbackKycPassBinding((RelativeLayout) rootView, ivClose, llLevel, rbBad,
          rbFair, rbGood, rgFeedback, tvDesc, tvMore, tvSubTitle, tvSubmit, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout's id name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
