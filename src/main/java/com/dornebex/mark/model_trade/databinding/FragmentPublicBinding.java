/*
 * Turns the fragment_public layout into an object holding typed references to its views, so
 * callers reach each child through a final field instead of repeated findViewById calls. Both
 * inflate overloads funnel into bind. The first passes a null parent and no attach. The second
 * inflates without attaching, adds the root to the parent itself when asked, then binds. bind
 * resolves each child by id in a fixed order and either builds the instance through the private
 * constructor or throws on the first missing view, so a returned binding never holds a null field.
 * The root SwipeRefreshLayout is stored twice, as rootView and refreshLayout.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.EyeView;
import com.dornebex.mark.widget.MediumRadioButton;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;
import com.dornebex.mark.widget.chart.PnlTwoLineChart;

public final class FragmentPublicBinding implements ViewBinding {
  /**
   * Same object as refreshLayout: bind casts the one root view for both, so getRoot and
   * refreshLayout always agree.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MediumTextView bottomNoOpenDescTV;

  @NonNull
  public final BoldTextView bottomNoOpenTV;

  @NonNull
  public final EyeView eyeIV;

  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final BoldTextView leaderboardMoreTV;

  @NonNull
  public final View line;

  @NonNull
  public final PnlTwoLineChart linechart;

  @NonNull
  public final LinearLayout noFollowedLL;

  @NonNull
  public final LinearLayout noOpenLL;

  @NonNull
  public final ImageView noticeIV;

  @NonNull
  public final ConstraintLayout openLL;

  @NonNull
  public final BoldTextView openTopTv;

  @NonNull
  public final ImageView pnlIV;

  @NonNull
  public final MediumRadioButton rbLook;

  @NonNull
  public final MediumRadioButton rbRoi;

  @NonNull
  public final MediumRadioButton rbTrade;

  @NonNull
  public final RegularTextView recommendMoreTV;

  /**
   * Not found by id but taken as the root itself, so anything set on it acts on the whole layout's
   * outermost view.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgRankingType;

  @NonNull
  public final RelativeLayout rlBottomNoOpen;

  @NonNull
  public final RecyclerView rlvFollowed;

  @NonNull
  public final RecyclerView rlvRanking;

  @NonNull
  public final RecyclerView rlvRecommend;

  @NonNull
  public final RegularTextView timeTV;

  @NonNull
  public final MediumTextView tvBn;

  @NonNull
  public final BoldTextView tvFollowMore;

  @NonNull
  public final MediumTextView tvFollowedTitle;

  @NonNull
  public final MediumTextView tvOkx;

  @NonNull
  public final MediumTextView tvPnl;

  @NonNull
  public final BoldTextView tvPnlValue;

  @NonNull
  public final MediumTextView tvRankingTimeRange;

  @NonNull
  public final MediumTextView tvSearch;

  @NonNull
  public final MediumTextView tvTradeAnalysis;

  @NonNull
  public final RegularTextView wainingTV;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor just stores each one.
   */
  private FragmentPublicBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MediumTextView bottomNoOpenDescTV, @NonNull BoldTextView bottomNoOpenTV,
      @NonNull EyeView eyeIV, @NonNull ImageView ivBlur, @NonNull BoldTextView leaderboardMoreTV,
      @NonNull View line, @NonNull PnlTwoLineChart linechart, @NonNull LinearLayout noFollowedLL,
      @NonNull LinearLayout noOpenLL, @NonNull ImageView noticeIV, @NonNull ConstraintLayout openLL,
      @NonNull BoldTextView openTopTv, @NonNull ImageView pnlIV, @NonNull MediumRadioButton rbLook,
      @NonNull MediumRadioButton rbRoi, @NonNull MediumRadioButton rbTrade,
      @NonNull RegularTextView recommendMoreTV, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RadioGroup rgRankingType, @NonNull RelativeLayout rlBottomNoOpen,
      @NonNull RecyclerView rlvFollowed, @NonNull RecyclerView rlvRanking,
      @NonNull RecyclerView rlvRecommend, @NonNull RegularTextView timeTV,
      @NonNull MediumTextView tvBn, @NonNull BoldTextView tvFollowMore,
      @NonNull MediumTextView tvFollowedTitle, @NonNull MediumTextView tvOkx,
      @NonNull MediumTextView tvPnl, @NonNull BoldTextView tvPnlValue,
      @NonNull MediumTextView tvRankingTimeRange, @NonNull MediumTextView tvSearch,
      @NonNull MediumTextView tvTradeAnalysis, @NonNull RegularTextView wainingTV) {
    this.rootView = rootView;
    this.bottomNoOpenDescTV = bottomNoOpenDescTV;
    this.bottomNoOpenTV = bottomNoOpenTV;
    this.eyeIV = eyeIV;
    this.ivBlur = ivBlur;
    this.leaderboardMoreTV = leaderboardMoreTV;
    this.line = line;
    this.linechart = linechart;
    this.noFollowedLL = noFollowedLL;
    this.noOpenLL = noOpenLL;
    this.noticeIV = noticeIV;
    this.openLL = openLL;
    this.openTopTv = openTopTv;
    this.pnlIV = pnlIV;
    this.rbLook = rbLook;
    this.rbRoi = rbRoi;
    this.rbTrade = rbTrade;
    this.recommendMoreTV = recommendMoreTV;
    this.refreshLayout = refreshLayout;
    this.rgRankingType = rgRankingType;
    this.rlBottomNoOpen = rlBottomNoOpen;
    this.rlvFollowed = rlvFollowed;
    this.rlvRanking = rlvRanking;
    this.rlvRecommend = rlvRecommend;
    this.timeTV = timeTV;
    this.tvBn = tvBn;
    this.tvFollowMore = tvFollowMore;
    this.tvFollowedTitle = tvFollowedTitle;
    this.tvOkx = tvOkx;
    this.tvPnl = tvPnl;
    this.tvPnlValue = tvPnlValue;
    this.tvRankingTimeRange = tvRankingTimeRange;
    this.tvSearch = tvSearch;
    this.tvTradeAnalysis = tvTradeAnalysis;
    this.wainingTV = wainingTV;
  }

  /**
   * Narrows ViewBinding's View return type to SwipeRefreshLayout, letting callers use refresh
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a root with no parent; the caller decides where it is placed.
   */
  @NonNull
  public static FragmentPublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a non-null parent is used by LayoutInflater to generate
    // fitting layout params for the root, and the attach, if wanted, happens just below through
    // addView before binding.
    View root = inflater.inflate(R.layout.fragment_public, parent, false);
    // attachToParent true needs a non-null parent; bind runs after the add, and its lookups search
    // only rootView and its descendants, so the parent's other children cannot satisfy them.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks every required child before creating anything, so the caller gets either a complete
   * binding or an exception. Example: if the layout lacked noticeIV, the nine lookups before it
   * succeed, id is left at the noticeIV id, and the thrown message ends in id/noticeIV. The view
   * passed in must also be a SwipeRefreshLayout, or the cast at refreshLayout fails.
   */
  @NonNull
  public static FragmentPublicBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Labelled block: any break skips the return at its end and lands on the error path after it,
    // which is otherwise unreachable.
    missingId: {
      id = R.id.bottomNoOpenDescTV;
      // findViewById is generic, so this assignment casts the result; a view with this id but a
      // different class throws ClassCastException rather than taking the missing-view path.
      MediumTextView bottomNoOpenDescTV = rootView.findViewById(id);
      if (bottomNoOpenDescTV == null) {
        break missingId;
      }

      id = R.id.bottomNoOpenTV;
      BoldTextView bottomNoOpenTV = rootView.findViewById(id);
      if (bottomNoOpenTV == null) {
        break missingId;
      }

      id = R.id.eyeIV;
      EyeView eyeIV = rootView.findViewById(id);
      if (eyeIV == null) {
        break missingId;
      }

      id = R.id.ivBlur;
      ImageView ivBlur = rootView.findViewById(id);
      if (ivBlur == null) {
        break missingId;
      }

      id = R.id.leaderboardMoreTV;
      BoldTextView leaderboardMoreTV = rootView.findViewById(id);
      if (leaderboardMoreTV == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as plain View, so any kind of view with this id is accepted; only its absence fails.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linechart;
      PnlTwoLineChart linechart = rootView.findViewById(id);
      if (linechart == null) {
        break missingId;
      }

      id = R.id.noFollowedLL;
      LinearLayout noFollowedLL = rootView.findViewById(id);
      if (noFollowedLL == null) {
        break missingId;
      }

      id = R.id.noOpenLL;
      LinearLayout noOpenLL = rootView.findViewById(id);
      if (noOpenLL == null) {
        break missingId;
      }

      id = R.id.noticeIV;
      ImageView noticeIV = rootView.findViewById(id);
      if (noticeIV == null) {
        break missingId;
      }

      id = R.id.openLL;
      ConstraintLayout openLL = rootView.findViewById(id);
      if (openLL == null) {
        break missingId;
      }

      id = R.id.openTopTv;
      BoldTextView openTopTv = rootView.findViewById(id);
      if (openTopTv == null) {
        break missingId;
      }

      id = R.id.pnlIV;
      ImageView pnlIV = rootView.findViewById(id);
      if (pnlIV == null) {
        break missingId;
      }

      id = R.id.rbLook;
      MediumRadioButton rbLook = rootView.findViewById(id);
      if (rbLook == null) {
        break missingId;
      }

      id = R.id.rbRoi;
      MediumRadioButton rbRoi = rootView.findViewById(id);
      if (rbRoi == null) {
        break missingId;
      }

      id = R.id.rbTrade;
      MediumRadioButton rbTrade = rootView.findViewById(id);
      if (rbTrade == null) {
        break missingId;
      }

      id = R.id.recommendMoreTV;
      RegularTextView recommendMoreTV = rootView.findViewById(id);
      if (recommendMoreTV == null) {
        break missingId;
      }

      // The root is used directly, with no id lookup and no null check; a root of another class
      // throws ClassCastException here, after the seventeen earlier lookups have passed.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.rgRankingType;
      RadioGroup rgRankingType = rootView.findViewById(id);
      if (rgRankingType == null) {
        break missingId;
      }

      id = R.id.rlBottomNoOpen;
      RelativeLayout rlBottomNoOpen = rootView.findViewById(id);
      if (rlBottomNoOpen == null) {
        break missingId;
      }

      id = R.id.rlvFollowed;
      RecyclerView rlvFollowed = rootView.findViewById(id);
      if (rlvFollowed == null) {
        break missingId;
      }

      id = R.id.rlvRanking;
      RecyclerView rlvRanking = rootView.findViewById(id);
      if (rlvRanking == null) {
        break missingId;
      }

      id = R.id.rlvRecommend;
      RecyclerView rlvRecommend = rootView.findViewById(id);
      if (rlvRecommend == null) {
        break missingId;
      }

      id = R.id.timeTV;
      RegularTextView timeTV = rootView.findViewById(id);
      if (timeTV == null) {
        break missingId;
      }

      id = R.id.tvBn;
      MediumTextView tvBn = rootView.findViewById(id);
      if (tvBn == null) {
        break missingId;
      }

      id = R.id.tvFollowMore;
      BoldTextView tvFollowMore = rootView.findViewById(id);
      if (tvFollowMore == null) {
        break missingId;
      }

      id = R.id.tvFollowedTitle;
      MediumTextView tvFollowedTitle = rootView.findViewById(id);
      if (tvFollowedTitle == null) {
        break missingId;
      }

      id = R.id.tvOkx;
      MediumTextView tvOkx = rootView.findViewById(id);
      if (tvOkx == null) {
        break missingId;
      }

      id = R.id.tvPnl;
      MediumTextView tvPnl = rootView.findViewById(id);
      if (tvPnl == null) {
        break missingId;
      }

      id = R.id.tvPnlValue;
      BoldTextView tvPnlValue = rootView.findViewById(id);
      if (tvPnlValue == null) {
        break missingId;
      }

      id = R.id.tvRankingTimeRange;
      MediumTextView tvRankingTimeRange = rootView.findViewById(id);
      if (tvRankingTimeRange == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      MediumTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTradeAnalysis;
      MediumTextView tvTradeAnalysis = rootView.findViewById(id);
      if (tvTradeAnalysis == null) {
        break missingId;
      }

      id = R.id.wainingTV;
      RegularTextView wainingTV = rootView.findViewById(id);
      if (wainingTV == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; rootView is cast again for the root field,
      // giving the same object as refreshLayout.
      return new FragmentPublicBinding((SwipeRefreshLayout) rootView, bottomNoOpenDescTV,
          bottomNoOpenTV, eyeIV, ivBlur, leaderboardMoreTV, line, linechart, noFollowedLL, noOpenLL,
          noticeIV, openLL, openTopTv, pnlIV, rbLook, rbRoi, rbTrade, recommendMoreTV, refreshLayout,
          rgRankingType, rlBottomNoOpen, rlvFollowed, rlvRanking, rlvRecommend, timeTV, tvBn,
          tvFollowMore, tvFollowedTitle, tvOkx, tvPnl, tvPnlValue, tvRankingTimeRange, tvSearch,
          tvTradeAnalysis, wainingTV);
    }
    // id still holds the lookup that failed; getResourceName turns it into a package:type/entry
    // string, so the message names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as an unchecked NullPointerException, so a caller that wants to handle
    // a layout lacking a view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
