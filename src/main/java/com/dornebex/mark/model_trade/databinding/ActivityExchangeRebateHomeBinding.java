/*
 * Binds R.layout.activity_exchange_rebate_home to a RelativeLayout root plus typed, final fields
 * for its required child views. inflate builds the view tree and passes it to bind. bind looks up
 * each child by ID in a fixed order and calls the private constructor only once no lookup has come
 * back null. A missing child ends the lookups and throws with that child's resource name; a
 * returned binding keeps its references unchanged.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityExchangeRebateHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MediumTextView checkInfoTV;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MediumTextView monthTV;

  @NonNull
  public final BoldTextView monthValueTV;

  /**
   * myRebateContentV and rebateContentV are held as plain View because bind finds them with View
   * as the target type.
   */
  @NonNull
  public final View myRebateContentV;

  @NonNull
  public final MediumTextView myRebateTV;

  /**
   * okCL is typed ConstraintLayout while the root is a RelativeLayout. bind only checks that the
   * ID exists, so the view found at R.id.okCL must really be a ConstraintLayout, or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout okCL;

  @NonNull
  public final ImageView okIV;

  @NonNull
  public final MediumTextView okTV;

  @NonNull
  public final MediumTextView perpProportionValueTV;

  @NonNull
  public final View rebateContentV;

  @NonNull
  public final ImageView topIV;

  @NonNull
  public final MediumTextView totalTV;

  @NonNull
  public final BoldTextView totalValueTV;

  @NonNull
  public final MediumTextView tradeRebateTV;

  @NonNull
  public final MediumTextView whatRebateTV;

  /**
   * Only bind calls this, after it has checked every argument for null.
   */
  private ActivityExchangeRebateHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull MediumTextView checkInfoTV, @NonNull ImageView ivBack,
      @NonNull MediumTextView monthTV, @NonNull BoldTextView monthValueTV,
      @NonNull View myRebateContentV, @NonNull MediumTextView myRebateTV,
      @NonNull ConstraintLayout okCL, @NonNull ImageView okIV, @NonNull MediumTextView okTV,
      @NonNull MediumTextView perpProportionValueTV, @NonNull View rebateContentV,
      @NonNull ImageView topIV, @NonNull MediumTextView totalTV, @NonNull BoldTextView totalValueTV,
      @NonNull MediumTextView tradeRebateTV, @NonNull MediumTextView whatRebateTV) {
    this.rootView = rootView;
    this.checkInfoTV = checkInfoTV;
    this.ivBack = ivBack;
    this.monthTV = monthTV;
    this.monthValueTV = monthValueTV;
    this.myRebateContentV = myRebateContentV;
    this.myRebateTV = myRebateTV;
    this.okCL = okCL;
    this.okIV = okIV;
    this.okTV = okTV;
    this.perpProportionValueTV = perpProportionValueTV;
    this.rebateContentV = rebateContentV;
    this.topIV = topIV;
    this.totalTV = totalTV;
    this.totalValueTV = totalValueTV;
    this.tradeRebateTV = tradeRebateTV;
    this.whatRebateTV = whatRebateTV;
  }

  /**
   * Returns the RelativeLayout that bind cast from its argument.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), so the result is not attached and the root has no
   * parent-derived layout params.
   */
  @NonNull
  public static ActivityExchangeRebateHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeRebateHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The parent, when given, only shapes the root's layout
    // params; the add happens below.
    View root = inflater.inflate(R.layout.activity_exchange_rebate_home, parent, false);
    // With attachToParent true, the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the sixteen child IDs under rootView with findViewById, which matches rootView itself
   * or any descendant.
   */
  @NonNull
  public static ActivityExchangeRebateHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // After a failed lookup, id still names the view that was absent. The first null in order,
    // from checkInfoTV through whatRebateTV, is the one reported, so fixing one missing view may
    // reveal the next on the following run.
    missingId: {
      id = R.id.checkInfoTV;
      MediumTextView checkInfoTV = rootView.findViewById(id);
      if (checkInfoTV == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.monthTV;
      MediumTextView monthTV = rootView.findViewById(id);
      if (monthTV == null) {
        break missingId;
      }

      id = R.id.monthValueTV;
      BoldTextView monthValueTV = rootView.findViewById(id);
      if (monthValueTV == null) {
        break missingId;
      }

      id = R.id.myRebateContentV;
      View myRebateContentV = rootView.findViewById(id);
      if (myRebateContentV == null) {
        break missingId;
      }

      id = R.id.myRebateTV;
      MediumTextView myRebateTV = rootView.findViewById(id);
      if (myRebateTV == null) {
        break missingId;
      }

      id = R.id.okCL;
      ConstraintLayout okCL = rootView.findViewById(id);
      if (okCL == null) {
        break missingId;
      }

      id = R.id.okIV;
      ImageView okIV = rootView.findViewById(id);
      if (okIV == null) {
        break missingId;
      }

      id = R.id.okTV;
      MediumTextView okTV = rootView.findViewById(id);
      if (okTV == null) {
        break missingId;
      }

      id = R.id.perpProportionValueTV;
      MediumTextView perpProportionValueTV = rootView.findViewById(id);
      if (perpProportionValueTV == null) {
        break missingId;
      }

      id = R.id.rebateContentV;
      View rebateContentV = rootView.findViewById(id);
      if (rebateContentV == null) {
        break missingId;
      }

      id = R.id.topIV;
      ImageView topIV = rootView.findViewById(id);
      if (topIV == null) {
        break missingId;
      }

      id = R.id.totalTV;
      MediumTextView totalTV = rootView.findViewById(id);
      if (totalTV == null) {
        break missingId;
      }

      id = R.id.totalValueTV;
      BoldTextView totalValueTV = rootView.findViewById(id);
      if (totalValueTV == null) {
        break missingId;
      }

      id = R.id.tradeRebateTV;
      MediumTextView tradeRebateTV = rootView.findViewById(id);
      if (tradeRebateTV == null) {
        break missingId;
      }

      id = R.id.whatRebateTV;
      MediumTextView whatRebateTV = rootView.findViewById(id);
      if (whatRebateTV == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only here, after all lookups, so a root of another
      // type fails with ClassCastException even when every child exists.
      return new ActivityExchangeRebateHomeBinding((RelativeLayout) rootView, checkInfoTV, ivBack,
          monthTV, monthValueTV, myRebateContentV, myRebateTV, okCL, okIV, okTV,
          perpProportionValueTV, rebateContentV, topIV, totalTV, totalValueTV, tradeRebateTV,
          whatRebateTV);
    }
    // Converts the failing numeric ID to its resource name before throwing; for example, the name
    // for R.id.topIV when topIV is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
