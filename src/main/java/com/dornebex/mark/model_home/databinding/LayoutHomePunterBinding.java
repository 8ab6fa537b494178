/*
 * Wraps one inflated home punter layout, a LinearLayout root, and holds a typed reference to each
 * of its seven required children so callers don't repeat view lookups. Both inflate methods
 * inflate the layout and pass the root to bind. bind can also be called directly on a view
 * inflated elsewhere. bind finds every child by id and only then calls the private constructor. If
 * any child is missing, bind throws a NullPointerException that names its id, so a returned
 * binding never holds a null field.
 */
package com.dornebex.mark.model_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_home.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class LayoutHomePunterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomePunterIndicator;

  @NonNull
  public final MediumTextView tvHomePunterBear;

  @NonNull
  public final MediumTextView tvHomePunterBtcDown;

  @NonNull
  public final MediumTextView tvHomePunterBtcUp;

  @NonNull
  public final MediumTextView tvHomePunterBull;

  @NonNull
  public final RegularTextView tvHomeRecommendDesc;

  @NonNull
  public final BoldTextView tvHomeRecommendName;

  /**
   * Private, so an instance can only come from bind, after every view has been found non-null.
   */
  private LayoutHomePunterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHomePunterIndicator, @NonNull MediumTextView tvHomePunterBear,
      @NonNull MediumTextView tvHomePunterBtcDown, @NonNull MediumTextView tvHomePunterBtcUp,
      @NonNull MediumTextView tvHomePunterBull, @NonNull RegularTextView tvHomeRecommendDesc,
      @NonNull BoldTextView tvHomeRecommendName) {
    this.rootView = rootView;
    this.ivHomePunterIndicator = ivHomePunterIndicator;
    this.tvHomePunterBear = tvHomePunterBear;
    this.tvHomePunterBtcDown = tvHomePunterBtcDown;
    this.tvHomePunterBtcUp = tvHomePunterBtcUp;
    this.tvHomePunterBull = tvHomePunterBull;
    this.tvHomeRecommendDesc = tvHomeRecommendDesc;
    this.tvHomeRecommendName = tvHomeRecommendName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomePunterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomePunterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets matching layout params, but attaching is forced off
    // here and done by hand below. attachToParent true therefore needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_home_punter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomePunterBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id for the error below.
    int id;
    // The id is overwritten before each lookup, in a fixed order. When several views are absent,
    // only the first one in this order is reported: if both the bear and bull views are missing,
    // the message names tv_home_punter_bear.
    missingId: {
      id = R.id.iv_home_punter_indicator;
      ImageView ivHomePunterIndicator = rootView.findViewById(id);
      if (ivHomePunterIndicator == null) {
        break missingId;
      }

      id = R.id.tv_home_punter_bear;
      MediumTextView tvHomePunterBear = rootView.findViewById(id);
      if (tvHomePunterBear == null) {
        break missingId;
      }

      id = R.id.tv_home_punter_btc_down;
      MediumTextView tvHomePunterBtcDown = rootView.findViewById(id);
      if (tvHomePunterBtcDown == null) {
        break missingId;
      }

      id = R.id.tv_home_punter_btc_up;
      MediumTextView tvHomePunterBtcUp = rootView.findViewById(id);
      if (tvHomePunterBtcUp == null) {
        break missingId;
      }

      id = R.id.tv_home_punter_bull;
      MediumTextView tvHomePunterBull = rootView.findViewById(id);
      if (tvHomePunterBull == null) {
        break missingId;
      }

      id = R.id.tv_home_recommend_desc;
      RegularTextView tvHomeRecommendDesc = rootView.findViewById(id);
      if (tvHomeRecommendDesc == null) {
        break missingId;
      }

      id = R.id.tv_home_recommend_name;
      BoldTextView tvHomeRecommendName = rootView.findViewById(id);
      if (tvHomeRecommendName == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all the children were found.
      return new LayoutHomePunterBinding((LinearLayout) rootView, ivHomePunterIndicator,
          tvHomePunterBear, tvHomePunterBtcDown, tvHomePunterBtcUp, tvHomePunterBull,
          tvHomeRecommendDesc, tvHomeRecommendName);
    }
    // getResourceName turns the int id into its full package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException for an id these resources don't know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
