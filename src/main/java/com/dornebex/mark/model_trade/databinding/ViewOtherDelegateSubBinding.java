/*
 * Binds a LinearLayout-rooted layout whose eight child views form four rows. Each row is a
 * RelativeLayout paired with a RegularTextView of the same suffix: BNLimit, BNSpot, Bit and
 * OkxSpot. The inflate overloads create the view tree and pass its root to bind. bind finds all
 * eight views by id and either returns the filled holder or throws, naming the first id that is
 * absent.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.RegularTextView;

public final class ViewOtherDelegateSubBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot and cast from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlBNLimit;

  @NonNull
  public final RelativeLayout rlBNSpot;

  @NonNull
  public final RelativeLayout rlBit;

  @NonNull
  public final RelativeLayout rlOkxSpot;

  @NonNull
  public final RegularTextView tvBNLimit;

  @NonNull
  public final RegularTextView tvBNSpot;

  @NonNull
  public final RegularTextView tvBit;

  @NonNull
  public final RegularTextView tvOkxSpot;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ViewOtherDelegateSubBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlBNLimit, @NonNull RelativeLayout rlBNSpot,
      @NonNull RelativeLayout rlBit, @NonNull RelativeLayout rlOkxSpot,
      @NonNull RegularTextView tvBNLimit, @NonNull RegularTextView tvBNSpot,
      @NonNull RegularTextView tvBit, @NonNull RegularTextView tvOkxSpot) {
    this.rootView = rootView;
    this.rlBNLimit = rlBNLimit;
    this.rlBNSpot = rlBNSpot;
    this.rlBit = rlBit;
    this.rlOkxSpot = rlOkxSpot;
    this.tvBNLimit = tvBNLimit;
    this.tvBNSpot = tvBNSpot;
    this.tvBit = tvBit;
    this.tvOkxSpot = tvOkxSpot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOtherDelegateSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the root has no container and no container LayoutParams until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOtherDelegateSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only; attaching is done below on request and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_other_delegate_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOtherDelegateSubBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each step stores its id before the lookup, so the break path reports the first missing view;
    // for example, if rlBit and tvBit are both absent, rlBit is named.
    missingId: {
      id = R.id.rlBNLimit;
      RelativeLayout rlBNLimit = rootView.findViewById(id);
      if (rlBNLimit == null) {
        break missingId;
      }

      id = R.id.rlBNSpot;
      RelativeLayout rlBNSpot = rootView.findViewById(id);
      if (rlBNSpot == null) {
        break missingId;
      }

      id = R.id.rlBit;
      RelativeLayout rlBit = rootView.findViewById(id);
      if (rlBit == null) {
        break missingId;
      }

      id = R.id.rlOkxSpot;
      RelativeLayout rlOkxSpot = rootView.findViewById(id);
      if (rlOkxSpot == null) {
        break missingId;
      }

      id = R.id.tvBNLimit;
      RegularTextView tvBNLimit = rootView.findViewById(id);
      if (tvBNLimit == null) {
        break missingId;
      }

      id = R.id.tvBNSpot;
      RegularTextView tvBNSpot = rootView.findViewById(id);
      if (tvBNSpot == null) {
        break missingId;
      }

      id = R.id.tvBit;
      RegularTextView tvBit = rootView.findViewById(id);
      if (tvBit == null) {
        break missingId;
      }

      id = R.id.tvOkxSpot;
      RegularTextView tvOkxSpot = rootView.findViewById(id);
      if (tvOkxSpot == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws even though all eight views
      // were found.
      return new ViewOtherDelegateSubBinding((LinearLayout) rootView, rlBNLimit, rlBNSpot, rlBit,
          rlOkxSpot, tvBNLimit, tvBNSpot, tvBit, tvOkxSpot);
    }
    // Reached only through a break; getResourceName turns the stored id into its readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
