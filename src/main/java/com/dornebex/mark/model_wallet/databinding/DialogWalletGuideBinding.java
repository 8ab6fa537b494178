/*
 * Binds the views of the dialog_wallet_guide layout to typed fields: a RelativeLayout root holding
 * a CardView, a Lottie animation view and two image views. Callers reach the object through an
 * inflate overload or through bind on an already inflated view. bind checks the four child ids in
 * a fixed order before the private constructor stores them, and it throws if any one is absent.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dornebex.mark.model_wallet.R;

public final class DialogWalletGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Uses the Lottie library's LottieAnimationView rather than an ImageView, so callers drive it
   * through Lottie's animation API.
   */
  @NonNull
  public final LottieAnimationView ivLocationSecond;

  @NonNull
  public final ImageView ivTradeGuide;

  @NonNull
  public final ImageView ivTradeLocation;

  private DialogWalletGuideBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull LottieAnimationView ivLocationSecond, @NonNull ImageView ivTradeGuide,
      @NonNull ImageView ivTradeLocation) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivLocationSecond = ivLocationSecond;
    this.ivTradeGuide = ivTradeGuide;
    this.ivTradeLocation = ivTradeLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalletGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the new root. Attaching happens
    // only through the explicit addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_wallet_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletGuideBinding bind(@NonNull View rootView) {
    // Every view is required; the id of the first missing one is reported.
    int id;
    // The first null lookup exits the block, with id still holding that view's id. If cardView is
    // missing, it is reported before any of the later views are checked.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivLocationSecond;
      LottieAnimationView ivLocationSecond = rootView.findViewById(id);
      if (ivLocationSecond == null) {
        break missingId;
      }

      id = R.id.ivTradeGuide;
      ImageView ivTradeGuide = rootView.findViewById(id);
      if (ivTradeGuide == null) {
        break missingId;
      }

      id = R.id.ivTradeLocation;
      ImageView ivTradeLocation = rootView.findViewById(id);
      if (ivTradeLocation == null) {
        break missingId;
      }

      // All four children were found. The cast fails with ClassCastException unless the root is a
      // RelativeLayout.
      return new DialogWalletGuideBinding((RelativeLayout) rootView, cardView, ivLocationSecond,
          ivTradeGuide, ivTradeLocation);
    }
    // Resolves the missing id to its resource name, which becomes part of the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
