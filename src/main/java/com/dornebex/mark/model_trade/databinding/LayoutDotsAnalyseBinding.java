/*
 * Holds direct references to the views of the layout_dots_analyse layout so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind. bind looks up each required child by ID in a fixed order and passes the
 * found views to the private constructor. getRoot returns the top ConstraintLayout. All fields are
 * final and set once, so a binding cannot later point at other views.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.model_trade.persion.viewcontrol.PersionAnalysisBNSpotKlineView;
import com.dornebex.mark.model_trade.persion.viewcontrol.PersionAnalysisBnContractKlineView;
import com.dornebex.mark.model_trade.persion.viewcontrol.PersionAnalysisOKKLineView;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class LayoutDotsAnalyseBinding implements ViewBinding {
  /**
   * Top of the layout; bind casts the view it receives to ConstraintLayout, so a root of any other
   * type fails at that cast, after all child lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PersionAnalysisBnContractKlineView bnFutureklineV;

  @NonNull
  public final PersionAnalysisBNSpotKlineView bnSpotklineV;

  @NonNull
  public final RegularTextView buyTV;

  @NonNull
  public final MediumTextView d1Tv;

  @NonNull
  public final MediumTextView d3Tv;

  @NonNull
  public final ImageView dotFilterIV;

  @NonNull
  public final ImageView dotShareIV;

  @NonNull
  public final RelativeLayout dotTabRL;

  @NonNull
  public final MediumTextView emptyTV;

  @NonNull
  public final MediumTextView futureTV;

  @NonNull
  public final MediumTextView h1Tv;

  @NonNull
  public final MediumTextView h4Tv;

  @NonNull
  public final MediumTextView m15Tv;

  @NonNull
  public final MediumTextView m5Tv;

  @NonNull
  public final PersionAnalysisOKKLineView okklineV;

  @NonNull
  public final MediumTextView pair1TV;

  @NonNull
  public final MediumTextView pair2TV;

  @NonNull
  public final MediumTextView pair3TV;

  @NonNull
  public final RegularTextView sellTV;

  @NonNull
  public final ConstraintLayout shareCL;

  @NonNull
  public final MediumTextView stopTV;

  @NonNull
  public final RegularTextView tTV;

  @NonNull
  public final BoldTextView tradeDotTV;

  /**
   * Private, so instances come only from bind, which passes a view for every parameter only after
   * its null checks have passed.
   */
  private LayoutDotsAnalyseBinding(@NonNull ConstraintLayout rootView,
      @NonNull PersionAnalysisBnContractKlineView bnFutureklineV,
      @NonNull PersionAnalysisBNSpotKlineView bnSpotklineV, @NonNull RegularTextView buyTV,
      @NonNull MediumTextView d1Tv, @NonNull MediumTextView d3Tv, @NonNull ImageView dotFilterIV,
      @NonNull ImageView dotShareIV, @NonNull RelativeLayout dotTabRL,
      @NonNull MediumTextView emptyTV, @NonNull MediumTextView futureTV, @NonNull MediumTextView h1Tv,
      @NonNull MediumTextView h4Tv, @NonNull MediumTextView m15Tv, @NonNull MediumTextView m5Tv,
      @NonNull PersionAnalysisOKKLineView okklineV, @NonNull MediumTextView pair1TV,
      @NonNull MediumTextView pair2TV, @NonNull MediumTextView pair3TV,
      @NonNull RegularTextView sellTV, @NonNull ConstraintLayout shareCL, @NonNull MediumTextView stopTV,
      @NonNull RegularTextView tTV, @NonNull BoldTextView tradeDotTV) {
    this.rootView = rootView;
    this.bnFutureklineV = bnFutureklineV;
    this.bnSpotklineV = bnSpotklineV;
    this.buyTV = buyTV;
    this.d1Tv = d1Tv;
    this.d3Tv = d3Tv;
    this.dotFilterIV = dotFilterIV;
    this.dotShareIV = dotShareIV;
    this.dotTabRL = dotTabRL;
    this.emptyTV = emptyTV;
    this.futureTV = futureTV;
    this.h1Tv = h1Tv;
    this.h4Tv = h4Tv;
    this.m15Tv = m15Tv;
    this.m5Tv = m5Tv;
    this.okklineV = okklineV;
    this.pair1TV = pair1TV;
    this.pair2TV = pair2TV;
    this.pair3TV = pair3TV;
    this.sellTV = sellTV;
    this.shareCL = shareCL;
    this.stopTV = stopTV;
    this.tTV = tTV;
    this.tradeDotTV = tradeDotTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDotsAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout params in the layout's root tag are not resolved against a
    // container and the view stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDotsAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given: the parent only supplies
    // layout params, and this call then returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_dots_analyse, parent, false);
    // Attaching is done here instead, so a true attachToParent needs a non-null parent; the
    // one-argument overload passes false and never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDotsAnalyseBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and is reported by its resource name.
    int id;
    // The normal path returns inside this labeled block; only a break reaches the error code after
    // it.
    missingId: {
      id = R.id.bnFutureklineV;
      PersionAnalysisBnContractKlineView bnFutureklineV = rootView.findViewById(id);
      if (bnFutureklineV == null) {
        break missingId;
      }

      id = R.id.bn_spotkline_v;
      PersionAnalysisBNSpotKlineView bnSpotklineV = rootView.findViewById(id);
      if (bnSpotklineV == null) {
        break missingId;
      }

      id = R.id.buyTV;
      RegularTextView buyTV = rootView.findViewById(id);
      if (buyTV == null) {
        break missingId;
      }

      id = R.id.d1_tv;
      MediumTextView d1Tv = rootView.findViewById(id);
      if (d1Tv == null) {
        break missingId;
      }

      id = R.id.d3_tv;
      MediumTextView d3Tv = rootView.findViewById(id);
      if (d3Tv == null) {
        break missingId;
      }

      id = R.id.dotFilterIV;
      ImageView dotFilterIV = rootView.findViewById(id);
      if (dotFilterIV == null) {
        break missingId;
      }

      id = R.id.dotShareIV;
      ImageView dotShareIV = rootView.findViewById(id);
      if (dotShareIV == null) {
        break missingId;
      }

      id = R.id.dotTabRL;
      RelativeLayout dotTabRL = rootView.findViewById(id);
      if (dotTabRL == null) {
        break missingId;
      }

      id = R.id.emptyTV;
      MediumTextView emptyTV = rootView.findViewById(id);
      if (emptyTV == null) {
        break missingId;
      }

      id = R.id.futureTV;
      MediumTextView futureTV = rootView.findViewById(id);
      if (futureTV == null) {
        break missingId;
      }

      id = R.id.h1_tv;
      MediumTextView h1Tv = rootView.findViewById(id);
      if (h1Tv == null) {
        break missingId;
      }

      id = R.id.h4_tv;
      MediumTextView h4Tv = rootView.findViewById(id);
      if (h4Tv == null) {
        break missingId;
      }

      id = R.id.m15_tv;
      MediumTextView m15Tv = rootView.findViewById(id);
      if (m15Tv == null) {
        break missingId;
      }

      id = R.id.m5_tv;
      MediumTextView m5Tv = rootView.findViewById(id);
      if (m5Tv == null) {
        break missingId;
      }

      id = R.id.okklineV;
      PersionAnalysisOKKLineView okklineV = rootView.findViewById(id);
      if (okklineV == null) {
        break missingId;
      }

      id = R.id.pair1TV;
      MediumTextView pair1TV = rootView.findViewById(id);
      if (pair1TV == null) {
        break missingId;
      }

      id = R.id.pair2TV;
      MediumTextView pair2TV = rootView.findViewById(id);
      if (pair2TV == null) {
        break missingId;
      }

      id = R.id.pair3TV;
      MediumTextView pair3TV = rootView.findViewById(id);
      if (pair3TV == null) {
        break missingId;
      }

      id = R.id.sellTV;
      RegularTextView sellTV = rootView.findViewById(id);
      if (sellTV == null) {
        break missingId;
      }

      id = R.id.shareCL;
      ConstraintLayout shareCL = rootView.findViewById(id);
      if (shareCL == null) {
        break missingId;
      }

      id = R.id.stopTV;
      MediumTextView stopTV = rootView.findViewById(id);
      if (stopTV == null) {
        break missingId;
      }

      id = R.id.tTV;
      RegularTextView tTV = rootView.findViewById(id);
      if (tTV == null) {
        break missingId;
      }

      id = R.id.tradeDotTV;
      BoldTextView tradeDotTV = rootView.findViewById(id);
      if (tradeDotTV == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null views, so every field of the new
      // binding is set.
      return new LayoutDotsAnalyseBinding((ConstraintLayout) rootView, bnFutureklineV, bnSpotklineV,
          buyTV, d1Tv, d3Tv, dotFilterIV, dotShareIV, dotTabRL, emptyTV, futureTV, h1Tv, h4Tv,
          m15Tv, m5Tv, okklineV, pair1TV, pair2TV, pair3TV, sellTV, shareCL, stopTV, tTV, tradeDotTV);
    }
    // getResourceName turns the numeric ID into the readable package:id/name form, so the message
    // names the view as the layout declares it.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null lets callers use every field without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
