/*
 * Binds the popup_ok_contract_more layout, whose root must be a LinearLayout, to twelve typed
 * child view references. The inflate methods create the view tree and hand it to bind. bind also
 * accepts a tree inflated elsewhere. bind resolves each id in a fixed order, stops at the first
 * one with no view, and throws with that id's resource name. Otherwise it passes every reference
 * to the private constructor, so each field is non-null from then on.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;

public final class PopupOkContractMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutFee;

  @NonNull
  public final LinearLayout llFee;

  @NonNull
  public final MediumTextView tvIntroduce;

  /**
   * Declared with a MediumTextView from a different package than the other text fields, so the
   * view with id tvLevel must be of that class, or binding fails with ClassCastException.
   */
  @NonNull
  public final com.dornebex.frame.widget.MediumTextView tvLevel;

  @NonNull
  public final MediumTextView tvMakerFee;

  @NonNull
  public final MediumTextView tvMarketInfo;

  @NonNull
  public final MediumTextView tvNewHand;

  @NonNull
  public final MediumTextView tvOKContract;

  @NonNull
  public final MediumTextView tvOKSetting;

  @NonNull
  public final MediumTextView tvOkTrans;

  @NonNull
  public final MediumTextView tvProductInfo;

  @NonNull
  public final MediumTextView tvTakerFee;

  private PopupOkContractMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutFee, @NonNull LinearLayout llFee,
      @NonNull MediumTextView tvIntroduce, @NonNull com.dornebex.frame.widget.MediumTextView tvLevel,
      @NonNull MediumTextView tvMakerFee, @NonNull MediumTextView tvMarketInfo,
      @NonNull MediumTextView tvNewHand, @NonNull MediumTextView tvOKContract,
      @NonNull MediumTextView tvOKSetting, @NonNull MediumTextView tvOkTrans,
      @NonNull MediumTextView tvProductInfo, @NonNull MediumTextView tvTakerFee) {
    this.rootView = rootView;
    this.layoutFee = layoutFee;
    this.llFee = llFee;
    this.tvIntroduce = tvIntroduce;
    this.tvLevel = tvLevel;
    this.tvMakerFee = tvMakerFee;
    this.tvMarketInfo = tvMarketInfo;
    this.tvNewHand = tvNewHand;
    this.tvOKContract = tvOKContract;
    this.tvOKSetting = tvOKSetting;
    this.tvOkTrans = tvOkTrans;
    this.tvProductInfo = tvProductInfo;
    this.tvTakerFee = tvTakerFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received and cast, so it is the top of the tree whose
    // children the fields reference.
    return rootView;
  }

  @NonNull
  public static PopupOkContractMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the returned root is detached and has no layout params until a caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOkContractMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the root take layout params from parent
    // without being added. The addView call below adds it only when the caller asks, and a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.popup_ok_contract_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOkContractMoreBinding bind(@NonNull View rootView) {
    // The current id is kept outside the labeled block so the code after the block can still read
    // the id whose lookup failed.
    int id;
    missingId: {
      id = R.id.layout_fee;
      // A view with a matching id but an incompatible class throws ClassCastException at this
      // assignment, before the null check.
      LinearLayout layoutFee = rootView.findViewById(id);
      if (layoutFee == null) {
        break missingId;
      }

      id = R.id.llFee;
      LinearLayout llFee = rootView.findViewById(id);
      if (llFee == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      MediumTextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      // Looked up as the other MediumTextView type, unlike the neighbouring lookups.
      com.dornebex.frame.widget.MediumTextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvMakerFee;
      MediumTextView tvMakerFee = rootView.findViewById(id);
      if (tvMakerFee == null) {
        break missingId;
      }

      id = R.id.tvMarketInfo;
      MediumTextView tvMarketInfo = rootView.findViewById(id);
      if (tvMarketInfo == null) {
        break missingId;
      }

      id = R.id.tvNewHand;
      MediumTextView tvNewHand = rootView.findViewById(id);
      if (tvNewHand == null) {
        break missingId;
      }

      id = R.id.tvOKContract;
      MediumTextView tvOKContract = rootView.findViewById(id);
      if (tvOKContract == null) {
        break missingId;
      }

      id = R.id.tvOKSetting;
      MediumTextView tvOKSetting = rootView.findViewById(id);
      if (tvOKSetting == null) {
        break missingId;
      }

      id = R.id.tvOkTrans;
      MediumTextView tvOkTrans = rootView.findViewById(id);
      if (tvOkTrans == null) {
        break missingId;
      }

      id = R.id.tvProductInfo;
      MediumTextView tvProductInfo = rootView.findViewById(id);
      if (tvProductInfo == null) {
        break missingId;
      }

      id = R.id.tvTakerFee;
      MediumTextView tvTakerFee = rootView.findViewById(id);
      if (tvTakerFee == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout. Arguments
      // follow the constructor's parameter order, so reordering either one silently swaps fields
      // of the same type.
      return new PopupOkContractMoreBinding((LinearLayout) rootView, layoutFee, llFee, tvIntroduce,
          tvLevel, tvMakerFee, tvMarketInfo, tvNewHand, tvOKContract, tvOKSetting, tvOkTrans,
          tvProductInfo, tvTakerFee);
    }
    // For example, if tvMakerFee is absent, id still holds R.id.tvMakerFee here, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
