/*
 * Binds a LinearLayout-rooted layout with twelve child views to typed fields. They are an ivArrow
 * image, an llSub container, a MediumTextView tvOther with its rlOther row, and four
 * RelativeLayout rows, each with a RegularTextView of matching suffix: BNLimit, BNSpot, Bit and
 * OkxSpot. Both inflate overloads create the tree and end in bind, which looks each child up once
 * and builds the binding only when all twelve are found. ViewOtherDelegateSubBinding uses the same
 * four row names, but it binds a different layout resource.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ViewOtherDelegateBinding implements ViewBinding {
  /**
   * Private root returned by getRoot, the same view given to bind after its cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llSub;

  @NonNull
  public final RelativeLayout rlBNLimit;

  @NonNull
  public final RelativeLayout rlBNSpot;

  @NonNull
  public final RelativeLayout rlBit;

  @NonNull
  public final RelativeLayout rlOkxSpot;

  @NonNull
  public final RelativeLayout rlOther;

  @NonNull
  public final RegularTextView tvBNLimit;

  @NonNull
  public final RegularTextView tvBNSpot;

  @NonNull
  public final RegularTextView tvBit;

  @NonNull
  public final RegularTextView tvOkxSpot;

  @NonNull
  public final MediumTextView tvOther;

  /**
   * Private constructor; bind is the only caller and passes it only non-null views.
   */
  private ViewOtherDelegateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llSub, @NonNull RelativeLayout rlBNLimit,
      @NonNull RelativeLayout rlBNSpot, @NonNull RelativeLayout rlBit,
      @NonNull RelativeLayout rlOkxSpot, @NonNull RelativeLayout rlOther,
      @NonNull RegularTextView tvBNLimit, @NonNull RegularTextView tvBNSpot,
      @NonNull RegularTextView tvBit, @NonNull RegularTextView tvOkxSpot,
      @NonNull MediumTextView tvOther) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llSub = llSub;
    this.rlBNLimit = rlBNLimit;
    this.rlBNSpot = rlBNSpot;
    this.rlBit = rlBit;
    this.rlOkxSpot = rlOkxSpot;
    this.rlOther = rlOther;
    this.tvBNLimit = tvBNLimit;
    this.tvBNSpot = tvBNSpot;
    this.tvBit = tvBit;
    this.tvOkxSpot = tvOkxSpot;
    this.tvOther = tvOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOtherDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached instance; the caller later places getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOtherDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams at this point; addView below runs only on request and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_other_delegate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOtherDelegateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The order of the lookups decides what the error reports; for example, if ivArrow and tvOther
    // are both absent, the message names ivArrow, because it is looked up first and the break
    // skips the rest.
    missingId: {
      // ViewOrderBookBinding also looks up R.id.ivArrow, but findViewById searches only under the
      // given root, so each binding finds the view in its own tree.
      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llSub;
      LinearLayout llSub = rootView.findViewById(id);
      if (llSub == null) {
        break missingId;
      }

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

      id = R.id.rlOther;
      RelativeLayout rlOther = rootView.findViewById(id);
      if (rlOther == null) {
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

      id = R.id.tvOther;
      MediumTextView tvOther = rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      // Needs the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewOtherDelegateBinding((LinearLayout) rootView, ivArrow, llSub, rlBNLimit,
          rlBNSpot, rlBit, rlOkxSpot, rlOther, tvBNLimit, tvBNSpot, tvBit, tvOkxSpot, tvOther);
    }
    // Runs only after a break; id then names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
