/*
 * Wraps the inflated dialog_wallet_verify_capital layout so that callers get typed, non-null
 * references to its root LinearLayout and twenty-five child views without calling findViewById
 * themselves. Both inflate overloads end in bind, which looks up each child by id in a fixed order
 * and then either builds an instance through the private constructor or throws. Because of that,
 * an instance never holds a missing view. No state is kept between calls, so each inflate or bind
 * runs a fresh set of lookups.
 */
package com.dornebex.mark.model_kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.PickerView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogWalletVerifyCapitalBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the same view object
   * the caller passed in, so it is never a copy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addrRL;

  @NonNull
  public final RelativeLayout amountLL;

  @NonNull
  public final BoldTextView amountTV;

  @NonNull
  public final RegularTextView amountTipTV;

  @NonNull
  public final MediumTextView copyTV;

  @NonNull
  public final MediumTextView currencyLinkTV;

  @NonNull
  public final PickerView currencyPV;

  @NonNull
  public final RegularTextView desc0TV;

  @NonNull
  public final RegularTextView desc1TV;

  /**
   * Declared as plain View, so bind accepts a view of any class under this id. The typed fields
   * instead need the found view to be an instance of their declared class.
   */
  @NonNull
  public final View emptyRectV;

  @NonNull
  public final RegularTextView fromTV;

  @NonNull
  public final MediumTextView haveAddrTV;

  @NonNull
  public final MediumTextView line1;

  @NonNull
  public final PickerView linkPV;

  @NonNull
  public final MediumTextView mAddrTV;

  @NonNull
  public final MediumTextView pasteTV;

  @NonNull
  public final MediumTextView selectcurrencyLinkTV;

  @NonNull
  public final ConstraintLayout step0LL;

  @NonNull
  public final ConstraintLayout step1LL;

  @NonNull
  public final ConstraintLayout step2CL;

  @NonNull
  public final RegularTextView toTV;

  @NonNull
  public final RegularTextView transferTV;

  @NonNull
  public final BoldTextView tvButton;

  @NonNull
  public final BoldTextView tvButtonLeft;

  @NonNull
  public final MediumTextView walletAddrTV;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only non-null views.
   * The arguments are positional, so the order here has to match the order of the call at the end
   * of bind.
   */
  private DialogWalletVerifyCapitalBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addrRL, @NonNull RelativeLayout amountLL,
      @NonNull BoldTextView amountTV, @NonNull RegularTextView amountTipTV,
      @NonNull MediumTextView copyTV, @NonNull MediumTextView currencyLinkTV,
      @NonNull PickerView currencyPV, @NonNull RegularTextView desc0TV,
      @NonNull RegularTextView desc1TV, @NonNull View emptyRectV, @NonNull RegularTextView fromTV,
      @NonNull MediumTextView haveAddrTV, @NonNull MediumTextView line1,
      @NonNull PickerView linkPV, @NonNull MediumTextView mAddrTV,
      @NonNull MediumTextView pasteTV, @NonNull MediumTextView selectcurrencyLinkTV,
      @NonNull ConstraintLayout step0LL, @NonNull ConstraintLayout step1LL,
      @NonNull ConstraintLayout step2CL, @NonNull RegularTextView toTV,
      @NonNull RegularTextView transferTV, @NonNull BoldTextView tvButton,
      @NonNull BoldTextView tvButtonLeft, @NonNull MediumTextView walletAddrTV) {
    this.rootView = rootView;
    this.addrRL = addrRL;
    this.amountLL = amountLL;
    this.amountTV = amountTV;
    this.amountTipTV = amountTipTV;
    this.copyTV = copyTV;
    this.currencyLinkTV = currencyLinkTV;
    this.currencyPV = currencyPV;
    this.desc0TV = desc0TV;
    this.desc1TV = desc1TV;
    this.emptyRectV = emptyRectV;
    this.fromTV = fromTV;
    this.haveAddrTV = haveAddrTV;
    this.line1 = line1;
    this.linkPV = linkPV;
    this.mAddrTV = mAddrTV;
    this.pasteTV = pasteTV;
    this.selectcurrencyLinkTV = selectcurrencyLinkTV;
    this.step0LL = step0LL;
    this.step1LL = step1LL;
    this.step2CL = step2CL;
    this.toTV = toTV;
    this.transferTV = transferTV;
    this.tvButton = tvButton;
    this.tvButtonLeft = tvButtonLeft;
    this.walletAddrTV = walletAddrTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view given to bind, which the inflate overloads have already inflated or
    // attached.
    return rootView;
  }

  @NonNull
  public static DialogWalletVerifyCapitalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to be resolved against, and
    // nothing is attached; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletVerifyCapitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and then adds the view by hand. Passing parent still
    // lets the inflater build layout params for the root from the XML.
    View root = inflater.inflate(R.layout.dialog_wallet_verify_capital, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; with a null parent this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a required view is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static DialogWalletVerifyCapitalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookups run in declaration order, and id always holds the id currently being checked.
    // For example, if both copyTV and pasteTV are absent, the block is left at copyTV and the
    // error names only copyTV.
    missingId: {
      id = R.id.addrRL;
      // findViewById searches rootView and all its descendants. The returned view is cast to the
      // declared type, so a view whose class does not match fails with ClassCastException rather
      // than counting as missing.
      RelativeLayout addrRL = rootView.findViewById(id);
      if (addrRL == null) {
        break missingId;
      }

      id = R.id.amountLL;
      RelativeLayout amountLL = rootView.findViewById(id);
      if (amountLL == null) {
        break missingId;
      }

      id = R.id.amountTV;
      BoldTextView amountTV = rootView.findViewById(id);
      if (amountTV == null) {
        break missingId;
      }

      id = R.id.amountTipTV;
      RegularTextView amountTipTV = rootView.findViewById(id);
      if (amountTipTV == null) {
        break missingId;
      }

      id = R.id.copyTV;
      MediumTextView copyTV = rootView.findViewById(id);
      if (copyTV == null) {
        break missingId;
      }

      id = R.id.currencyLinkTV;
      MediumTextView currencyLinkTV = rootView.findViewById(id);
      if (currencyLinkTV == null) {
        break missingId;
      }

      id = R.id.currencyPV;
      PickerView currencyPV = rootView.findViewById(id);
      if (currencyPV == null) {
        break missingId;
      }

      id = R.id.desc0TV;
      RegularTextView desc0TV = rootView.findViewById(id);
      if (desc0TV == null) {
        break missingId;
      }

      id = R.id.desc1TV;
      RegularTextView desc1TV = rootView.findViewById(id);
      if (desc1TV == null) {
        break missingId;
      }

      id = R.id.emptyRectV;
      View emptyRectV = rootView.findViewById(id);
      if (emptyRectV == null) {
        break missingId;
      }

      id = R.id.fromTV;
      RegularTextView fromTV = rootView.findViewById(id);
      if (fromTV == null) {
        break missingId;
      }

      id = R.id.haveAddrTV;
      MediumTextView haveAddrTV = rootView.findViewById(id);
      if (haveAddrTV == null) {
        break missingId;
      }

      id = R.id.line1;
      MediumTextView line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.linkPV;
      PickerView linkPV = rootView.findViewById(id);
      if (linkPV == null) {
        break missingId;
      }

      id = R.id.mAddrTV;
      MediumTextView mAddrTV = rootView.findViewById(id);
      if (mAddrTV == null) {
        break missingId;
      }

      id = R.id.pasteTV;
      MediumTextView pasteTV = rootView.findViewById(id);
      if (pasteTV == null) {
        break missingId;
      }

      id = R.id.selectcurrencyLinkTV;
      MediumTextView selectcurrencyLinkTV = rootView.findViewById(id);
      if (selectcurrencyLinkTV == null) {
        break missingId;
      }

      id = R.id.step0LL;
      ConstraintLayout step0LL = rootView.findViewById(id);
      if (step0LL == null) {
        break missingId;
      }

      id = R.id.step1LL;
      ConstraintLayout step1LL = rootView.findViewById(id);
      if (step1LL == null) {
        break missingId;
      }

      id = R.id.step2CL;
      ConstraintLayout step2CL = rootView.findViewById(id);
      if (step2CL == null) {
        break missingId;
      }

      id = R.id.toTV;
      RegularTextView toTV = rootView.findViewById(id);
      if (toTV == null) {
        break missingId;
      }

      id = R.id.transferTV;
      RegularTextView transferTV = rootView.findViewById(id);
      if (transferTV == null) {
        break missingId;
      }

      id = R.id.tvButton;
      BoldTextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvButtonLeft;
      BoldTextView tvButtonLeft = rootView.findViewById(id);
      if (tvButtonLeft == null) {
        break missingId;
      }

      id = R.id.walletAddrTV;
      MediumTextView walletAddrTV = rootView.findViewById(id);
      if (walletAddrTV == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. The root must itself be a
      // LinearLayout, otherwise this cast throws ClassCastException.
      return new DialogWalletVerifyCapitalBinding((LinearLayout) rootView, addrRL, amountLL,
          amountTV, amountTipTV, copyTV, currencyLinkTV, currencyPV, desc0TV, desc1TV, emptyRectV,
          fromTV, haveAddrTV, line1, linkPV, mAddrTV, pasteTV, selectcurrencyLinkTV, step0LL,
          step1LL, step2CL, toTV, transferTV, tvButton, tvButtonLeft, walletAddrTV);
    }
    // Turns the numeric id into its full resource name so the message identifies the view. This
    // runs only after a break, which means id is set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
