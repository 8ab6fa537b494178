/*
 * Turns the dialog_rolling_buy_introduce layout into three typed child views under a FrameLayout
 * root. The inflate methods build the tree and pass its root to bind, which finds each child by id
 * and passes them to the private constructor. bind throws a NullPointerException naming the first
 * id it could not find.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.BoldTextView;

/**
 * Binds R.layout.dialog_rolling_buy_introduce; bind ensures all three views exist.
 */
public final class DialogRollingBuyIntroduceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final BoldTextView tvDual;

  @NonNull
  public final BoldTextView tvRolling;

  /**
   * Private, so bind is the only caller and has already checked each view for null.
   */
  private DialogRollingBuyIntroduceBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPic, @NonNull BoldTextView tvDual, @NonNull BoldTextView tvRolling) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvDual = tvDual;
    this.tvRolling = tvRolling;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRollingBuyIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRollingBuyIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind. Attaching is done with
    // addView afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rolling_buy_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * These ids are camel case, matching the field names as written. The order ivPic, tvDual,
   * tvRolling decides which id is reported when more than one is absent.
   */
  @NonNull
  public static DialogRollingBuyIntroduceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.ivPic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvDual;
      BoldTextView tvDual = rootView.findViewById(id);
      if (tvDual == null) {
        break missingId;
      }

      id = R.id.tvRolling;
      BoldTextView tvRolling = rootView.findViewById(id);
      if (tvRolling == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException once all three
      // lookups have passed.
      return new DialogRollingBuyIntroduceBinding((FrameLayout) rootView, ivPic, tvDual, tvRolling);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
