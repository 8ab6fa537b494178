/*
 * Wraps the fragment_bn_contract_limit_type_introduce layout, exposing the root NestedScrollView
 * through getRoot and five child views as public final fields. Both inflate methods create the
 * view tree and then call bind, and bind can also take a tree inflated elsewhere, so every
 * instance goes through the same lookups. bind finds each child by id, and the private constructor
 * runs only once all five are found, so no field of a built instance is null.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumRadioButton;
import com.dornebex.mark.widget.RegularTextView;
import com.dornebex.mark.widget.ScreenImageView;

public final class FragmentBnContractLimitTypeIntroduceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ScreenImageView ivIntroduce;

  @NonNull
  public final MediumRadioButton rbBuy;

  @NonNull
  public final MediumRadioButton rbSell;

  @NonNull
  public final RadioGroup rgSide;

  @NonNull
  public final RegularTextView tvContent;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentBnContractLimitTypeIntroduceBinding(@NonNull NestedScrollView rootView,
      @NonNull ScreenImageView ivIntroduce, @NonNull MediumRadioButton rbBuy,
      @NonNull MediumRadioButton rbSell, @NonNull RadioGroup rgSide,
      @NonNull RegularTextView tvContent) {
    this.rootView = rootView;
    this.ivIntroduce = ivIntroduce;
    this.rbBuy = rbBuy;
    this.rbSell = rbSell;
    this.rgSide = rgSide;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBnContractLimitTypeIntroduceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no parent-based layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBnContractLimitTypeIntroduceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it, and attaching is
    // left to addView below. When attachToParent is true, parent must not be null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bn_contract_limit_type_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBnContractLimitTypeIntroduceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    missingId: {
      id = R.id.ivIntroduce;
      ScreenImageView ivIntroduce = rootView.findViewById(id);
      if (ivIntroduce == null) {
        break missingId;
      }

      id = R.id.rbBuy;
      MediumRadioButton rbBuy = rootView.findViewById(id);
      if (rbBuy == null) {
        break missingId;
      }

      id = R.id.rbSell;
      MediumRadioButton rbSell = rootView.findViewById(id);
      if (rbSell == null) {
        break missingId;
      }

      id = R.id.rgSide;
      RadioGroup rgSide = rootView.findViewById(id);
      if (rgSide == null) {
        break missingId;
      }

      id = R.id.tvContent;
      RegularTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView, or ClassCastException is
      // thrown.
      return new FragmentBnContractLimitTypeIntroduceBinding((NestedScrollView) rootView,
          ivIntroduce, rbBuy, rbSell, rgSide, tvContent);
    }
    // If rbBuy were absent, id would still be R.id.rbBuy here, and rbSell, rgSide and tvContent
    // would never have been looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
