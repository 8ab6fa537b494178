/*
 * Binds the fragment_bn_spot_limit_type_introduce layout, rooted in a NestedScrollView, to typed
 * fields for an image, a content text and a radio group holding buy and sell buttons. inflate
 * creates the tree and passes it to bind. bind looks up all five children by id and throws if any
 * is missing. Instances come only from these static factories, and each field is final.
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

public final class FragmentBnSpotLimitTypeIntroduceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ScreenImageView ivIntroduce;

  /**
   * Like rbSell, this is found by its own id across the whole tree rather than through rgSide.
   * Both must exist for bind to succeed.
   */
  @NonNull
  public final MediumRadioButton rbBuy;

  @NonNull
  public final MediumRadioButton rbSell;

  @NonNull
  public final RadioGroup rgSide;

  @NonNull
  public final RegularTextView tvContent;

  private FragmentBnSpotLimitTypeIntroduceBinding(@NonNull NestedScrollView rootView,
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
  public static FragmentBnSpotLimitTypeIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBnSpotLimitTypeIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only provides layout params. If attachToParent is true and parent is null,
    // the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bn_spot_limit_type_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBnSpotLimitTypeIntroduceBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned just before its lookup, so a break leaves the id of the first missing
    // view. The lookup order is ivIntroduce, rbBuy, rbSell, rgSide, tvContent.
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

      return new FragmentBnSpotLimitTypeIntroduceBinding((NestedScrollView) rootView, ivIntroduce,
          rbBuy, rbSell, rgSide, tvContent);
    }
    // Turns the stored id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
