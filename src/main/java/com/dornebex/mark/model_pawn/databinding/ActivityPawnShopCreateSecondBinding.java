/*
 * Binds the activity_pawn_shop_create_second layout's LinearLayout root and thirteen child views,
 * including a RangeSeekBar, to final, typed fields. The inflate overloads inflate without
 * attaching, optionally add the root to a parent, and pass it to bind. bind checks each ID in a
 * fixed order, stops at the first null, and otherwise builds the binding through the private
 * constructor. A returned binding therefore has every field non-null.
 */
package com.dornebex.mark.model_pawn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_pawn.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;
import com.jaygoo.widget.RangeSeekBar;

public final class ActivityPawnShopCreateSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDay;

  /**
   * The only field typed from outside the project's widget package; the seekBar view in the layout
   * must be a com.jaygoo.widget.RangeSeekBar or a subclass, or bind throws ClassCastException on
   * assignment.
   */
  @NonNull
  public final RangeSeekBar seekBar;

  @NonNull
  public final BoldTextView tvBack;

  @NonNull
  public final RegularTextView tvDayMax;

  @NonNull
  public final RegularTextView tvDayMin;

  @NonNull
  public final MediumTextView tvHowLong;

  @NonNull
  public final BoldTextView tvNext;

  @NonNull
  public final MediumTextView tvOrders;

  @NonNull
  public final RegularTextView tvTenor;

  @NonNull
  public final BoldTextView tvTime;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final MediumTextView tvTitleDesc;

  /**
   * Reached only from bind after all thirteen lookups succeed; the parameter order must match that
   * call, because five BoldTextView and four MediumTextView parameters could be swapped without a
   * compile error.
   */
  private ActivityPawnShopCreateSecondBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llDay, @NonNull RangeSeekBar seekBar,
      @NonNull BoldTextView tvBack, @NonNull RegularTextView tvDayMax,
      @NonNull RegularTextView tvDayMin, @NonNull MediumTextView tvHowLong,
      @NonNull BoldTextView tvNext, @NonNull MediumTextView tvOrders,
      @NonNull RegularTextView tvTenor, @NonNull BoldTextView tvTime,
      @NonNull BoldTextView tvTitle, @NonNull MediumTextView tvTitleDesc) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llDay = llDay;
    this.seekBar = seekBar;
    this.tvBack = tvBack;
    this.tvDayMax = tvDayMax;
    this.tvDayMin = tvDayMin;
    this.tvHowLong = tvHowLong;
    this.tvNext = tvNext;
    this.tvOrders = tvOrders;
    this.tvTenor = tvTenor;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleDesc = tvTitleDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPawnShopCreateSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout params are built for the root; callers that need its
    // layout_* attributes should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPawnShopCreateSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the layout root and not the parent;
    // attaching, when requested, is a separate addView call.
    View root = inflater.inflate(R.layout.activity_pawn_shop_create_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPawnShopCreateSecondBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Breaking out of this labelled block skips the return, so control reaches the throw only when
    // a lookup came back null.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llDay;
      LinearLayout llDay = rootView.findViewById(id);
      if (llDay == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // The implicit cast from findViewById's generic result happens on this assignment, so a
      // seekBar of the wrong class fails here rather than through the missing-view path.
      RangeSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvBack;
      BoldTextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvDayMax;
      RegularTextView tvDayMax = rootView.findViewById(id);
      if (tvDayMax == null) {
        break missingId;
      }

      id = R.id.tvDayMin;
      RegularTextView tvDayMin = rootView.findViewById(id);
      if (tvDayMin == null) {
        break missingId;
      }

      id = R.id.tvHowLong;
      MediumTextView tvHowLong = rootView.findViewById(id);
      if (tvHowLong == null) {
        break missingId;
      }

      id = R.id.tvNext;
      BoldTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvOrders;
      MediumTextView tvOrders = rootView.findViewById(id);
      if (tvOrders == null) {
        break missingId;
      }

      id = R.id.tvTenor;
      RegularTextView tvTenor = rootView.findViewById(id);
      if (tvTenor == null) {
        break missingId;
      }

      id = R.id.tvTime;
      BoldTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleDesc;
      MediumTextView tvTitleDesc = rootView.findViewById(id);
      if (tvTitleDesc == null) {
        break missingId;
      }

      // The root cast happens last, so a layout whose root is not a LinearLayout fails with
      // ClassCastException only after every child has been found.
      return new ActivityPawnShopCreateSecondBinding((LinearLayout) rootView, ivBack, llDay,
          seekBar, tvBack, tvDayMax, tvDayMin, tvHowLong, tvNext, tvOrders, tvTenor, tvTime, tvTitle,
          tvTitleDesc);
    }
    // id still holds the failing lookup's ID; for example, a missing tvDayMin yields "Missing
    // required view with ID: <package>:id/tvDayMin", while later IDs such as tvHowLong are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
