/*
 * Binds the activity_kyc_declare layout's views to typed final fields along the same
 * inflate-then-bind path: both inflate overloads inflate the layout and call bind. bind looks up
 * each ID in order, throws with the name of the first one that is absent, and otherwise builds the
 * instance. The fields cover two radio groups and their buttons, two edit texts, two check boxes
 * and the surrounding texts, and the binding keeps no state besides these references.
 */
package com.dornebex.mark.model_kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularRadioButton;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityKycDeclareBinding implements ViewBinding {
  /**
   * Here the root is a RelativeLayout, and bind's final cast must match the layout's top element.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final CheckBox cbAgreement1;

  @NonNull
  public final MarkEditText etIllegal;

  @NonNull
  public final MarkEditText etPolitical;

  @NonNull
  public final LinearLayout llAgreement;

  /**
   * The radio buttons and their RadioGroups are bound as separate fields; the binding does not
   * link a button to its group, since that membership comes only from the layout.
   */
  @NonNull
  public final RegularRadioButton rbIllegalHad;

  @NonNull
  public final RegularRadioButton rbIllegalNo;

  @NonNull
  public final RegularRadioButton rbPoliticalIs;

  @NonNull
  public final RegularRadioButton rbPoliticalNo;

  @NonNull
  public final RadioGroup rgIllegal;

  @NonNull
  public final RadioGroup rgPolitical;

  @NonNull
  public final RegularTextView tvAgreement;

  @NonNull
  public final MediumTextView tvIllegalTitle;

  @NonNull
  public final BoldTextView tvNext;

  @NonNull
  public final MediumTextView tvPoliticalTitle;

  /**
   * Argument order must match the call in bind. Two CheckBox, two MarkEditText and four
   * RegularRadioButton parameters sit side by side, so swapping any of them would still compile.
   */
  private ActivityKycDeclareBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbAgreement,
      @NonNull CheckBox cbAgreement1, @NonNull MarkEditText etIllegal,
      @NonNull MarkEditText etPolitical, @NonNull LinearLayout llAgreement,
      @NonNull RegularRadioButton rbIllegalHad, @NonNull RegularRadioButton rbIllegalNo,
      @NonNull RegularRadioButton rbPoliticalIs, @NonNull RegularRadioButton rbPoliticalNo,
      @NonNull RadioGroup rgIllegal, @NonNull RadioGroup rgPolitical,
      @NonNull RegularTextView tvAgreement, @NonNull MediumTextView tvIllegalTitle,
      @NonNull BoldTextView tvNext, @NonNull MediumTextView tvPoliticalTitle) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.cbAgreement1 = cbAgreement1;
    this.etIllegal = etIllegal;
    this.etPolitical = etPolitical;
    this.llAgreement = llAgreement;
    this.rbIllegalHad = rbIllegalHad;
    this.rbIllegalNo = rbIllegalNo;
    this.rbPoliticalIs = rbPoliticalIs;
    this.rbPoliticalNo = rbPoliticalNo;
    this.rgIllegal = rgIllegal;
    this.rgPolitical = rgPolitical;
    this.tvAgreement = tvAgreement;
    this.tvIllegalTitle = tvIllegalTitle;
    this.tvNext = tvNext;
    this.tvPoliticalTitle = tvPoliticalTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and attachToParent false.
   */
  @NonNull
  public static ActivityKycDeclareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityKycDeclareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand keeps the returned view as the layout's own
    // root, which bind then casts to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_kyc_declare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycDeclareBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the missing view.
    int id;
    // Example: if every view is present except tvNext, the break leaves id at R.id.tvNext,
    // tvPoliticalTitle is never searched, and the message reports tvNext's resource name.
    missingId: {
      id = R.id.cbAgreement;
      CheckBox cbAgreement = rootView.findViewById(id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.cbAgreement1;
      CheckBox cbAgreement1 = rootView.findViewById(id);
      if (cbAgreement1 == null) {
        break missingId;
      }

      id = R.id.etIllegal;
      MarkEditText etIllegal = rootView.findViewById(id);
      if (etIllegal == null) {
        break missingId;
      }

      id = R.id.etPolitical;
      MarkEditText etPolitical = rootView.findViewById(id);
      if (etPolitical == null) {
        break missingId;
      }

      id = R.id.llAgreement;
      LinearLayout llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.rbIllegalHad;
      RegularRadioButton rbIllegalHad = rootView.findViewById(id);
      if (rbIllegalHad == null) {
        break missingId;
      }

      id = R.id.rbIllegalNo;
      RegularRadioButton rbIllegalNo = rootView.findViewById(id);
      if (rbIllegalNo == null) {
        break missingId;
      }

      id = R.id.rbPoliticalIs;
      RegularRadioButton rbPoliticalIs = rootView.findViewById(id);
      if (rbPoliticalIs == null) {
        break missingId;
      }

      id = R.id.rbPoliticalNo;
      RegularRadioButton rbPoliticalNo = rootView.findViewById(id);
      if (rbPoliticalNo == null) {
        break missingId;
      }

      id = R.id.rgIllegal;
      RadioGroup rgIllegal = rootView.findViewById(id);
      if (rgIllegal == null) {
        break missingId;
      }

      id = R.id.rgPolitical;
      RadioGroup rgPolitical = rootView.findViewById(id);
      if (rgPolitical == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      RegularTextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvIllegalTitle;
      MediumTextView tvIllegalTitle = rootView.findViewById(id);
      if (tvIllegalTitle == null) {
        break missingId;
      }

      id = R.id.tvNext;
      BoldTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPoliticalTitle;
      MediumTextView tvPoliticalTitle = rootView.findViewById(id);
      if (tvPoliticalTitle == null) {
        break missingId;
      }

      // If the root is of another type, this RelativeLayout cast throws ClassCastException rather
      // than the NullPointerException below.
      return new ActivityKycDeclareBinding((RelativeLayout) rootView, cbAgreement, cbAgreement1,
          etIllegal, etPolitical, llAgreement, rbIllegalHad, rbIllegalNo, rbPoliticalIs,
          rbPoliticalNo, rgIllegal, rgPolitical, tvAgreement, tvIllegalTitle, tvNext, tvPoliticalTitle);
    }
    // getResourceName maps the numeric ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
