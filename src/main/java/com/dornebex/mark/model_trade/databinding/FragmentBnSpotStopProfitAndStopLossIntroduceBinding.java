/*
 * Binds the fragment_bn_spot_stop_profit_and_stop_loss_introduce layout, rooted in a
 * NestedScrollView, to typed fields for an image and a content text. inflate creates the tree and
 * hands it to bind, which requires both children and throws naming the first one absent.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.RegularTextView;
import com.dornebex.mark.widget.ScreenImageView;

public final class FragmentBnSpotStopProfitAndStopLossIntroduceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ScreenImageView ivIntroduce;

  @NonNull
  public final RegularTextView tvContent;

  private FragmentBnSpotStopProfitAndStopLossIntroduceBinding(@NonNull NestedScrollView rootView,
      @NonNull ScreenImageView ivIntroduce, @NonNull RegularTextView tvContent) {
    this.rootView = rootView;
    this.ivIntroduce = ivIntroduce;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBnSpotStopProfitAndStopLossIntroduceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBnSpotStopProfitAndStopLossIntroduceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, the addView below
    // attaches the root, and a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bn_spot_stop_profit_and_stop_loss_introduce,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBnSpotStopProfitAndStopLossIntroduceBinding bind(@NonNull View rootView) {
    int id;
    // A break here leaves id set to the view that was not found; ivIntroduce is checked before
    // tvContent.
    missingId: {
      id = R.id.ivIntroduce;
      ScreenImageView ivIntroduce = rootView.findViewById(id);
      if (ivIntroduce == null) {
        break missingId;
      }

      id = R.id.tvContent;
      RegularTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a NestedScrollView or this cast throws ClassCastException.
      return new FragmentBnSpotStopProfitAndStopLossIntroduceBinding((NestedScrollView) rootView,
          ivIntroduce, tvContent);
    }
    // getResourceName maps the numeric id to its name, so the exception names the layout's missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
