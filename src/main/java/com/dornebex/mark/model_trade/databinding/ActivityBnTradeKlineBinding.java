/*
 * Gives typed access to the views of the activity_bn_trade_kline layout, so callers read fields
 * instead of repeating id lookups. Instances are built along one path: inflate turns the layout
 * resource into a view tree, may add it to a parent, and passes the root to bind. bind finds all
 * forty-four child views by id and hands them to the private constructor. Every reference is
 * final, so the binding reflects the tree as it was at bind time and does not follow views added
 * or swapped out later.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.klinechart.KLineChartView;
import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Instances can only be obtained through bind or the inflate overloads, because the constructor is
 * private; each one therefore holds views that were all found in the same tree.
 */
public final class ActivityBnTradeKlineBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which satisfies the ViewBinding contract; bind
   * casts the view it receives to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final and marked non-null because bind refuses to build an
   * instance if any of the lookups returns null.
   */
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout bottomLL;

  @NonNull
  public final BoldTextView buyBt;

  @NonNull
  public final RegularTextView buySizeTv;

  @NonNull
  public final RegularTextView buyTv;

  /**
   * The image and bold text fields with the same short prefix (d1, h1, h4, m1, m15) come in pairs,
   * but nothing in this class links the members of a pair; any pairing is up to the code that
   * reads them.
   */
  @NonNull
  public final ImageView d1Iv;

  @NonNull
  public final BoldTextView d1Tv;

  @NonNull
  public final ImageView drawLeftIv;

  @NonNull
  public final ImageView h1Iv;

  @NonNull
  public final BoldTextView h1Tv;

  @NonNull
  public final ImageView h4Iv;

  @NonNull
  public final BoldTextView h4Tv;

  @NonNull
  public final MediumTextView highValueTv;

  @NonNull
  public final RegularTextView hightTv;

  /**
   * The chart view comes from the klinechart package and is exposed as its concrete type, so
   * callers can use its own methods without casting.
   */
  @NonNull
  public final KLineChartView kLineChartView;

  /**
   * The line fields are plain View instances, looked up by id and held like the rest, with no
   * extra behaviour in this class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final RegularTextView lowTv;

  @NonNull
  public final MediumTextView lowValueTv;

  @NonNull
  public final ImageView m15Iv;

  @NonNull
  public final BoldTextView m15Tv;

  @NonNull
  public final ImageView m1Iv;

  @NonNull
  public final BoldTextView m1Tv;

  @NonNull
  public final ImageView marketIV;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final ImageView moreLineIv;

  @NonNull
  public final BoldTextView moreTv;

  @NonNull
  public final BoldTextView openOrderTv;

  @NonNull
  public final RegularTextView priceBookTv;

  @NonNull
  public final BoldTextView priceTv;

  @NonNull
  public final BoldTextView productNameTv;

  @NonNull
  public final RegularTextView quetevolumeTv;

  @NonNull
  public final MediumTextView quetevolumeValueTv;

  @NonNull
  public final MediumTextView rateTv;

  @NonNull
  public final MediumTextView rateValueTv;

  /**
   * Exposed without an adapter or layout manager; attaching those is left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BoldTextView sellBt;

  @NonNull
  public final RegularTextView sellSizeTv;

  @NonNull
  public final RegularTextView sellTv;

  /**
   * Both timeCl and bottomLL are containers, yet their children still get their own fields,
   * because findViewById in bind searches the whole subtree of the root and not only direct
   * children.
   */
  @NonNull
  public final ConstraintLayout timeCl;

  @NonNull
  public final RegularTextView volumeTv;

  @NonNull
  public final MediumTextView volumeValueTv;

  /**
   * Takes one argument per field in the same order as the field declarations; bind must pass them
   * in exactly this order, since several neighbouring parameters share a type and a swap would
   * still compile.
   */
  private ActivityBnTradeKlineBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull LinearLayout bottomLL, @NonNull BoldTextView buyBt,
      @NonNull RegularTextView buySizeTv, @NonNull RegularTextView buyTv, @NonNull ImageView d1Iv,
      @NonNull BoldTextView d1Tv, @NonNull ImageView drawLeftIv, @NonNull ImageView h1Iv,
      @NonNull BoldTextView h1Tv, @NonNull ImageView h4Iv, @NonNull BoldTextView h4Tv,
      @NonNull MediumTextView highValueTv, @NonNull RegularTextView hightTv,
      @NonNull KLineChartView kLineChartView, @NonNull View line, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull RegularTextView lowTv,
      @NonNull MediumTextView lowValueTv, @NonNull ImageView m15Iv, @NonNull BoldTextView m15Tv,
      @NonNull ImageView m1Iv, @NonNull BoldTextView m1Tv, @NonNull ImageView marketIV,
      @NonNull ImageView moreIv, @NonNull ImageView moreLineIv, @NonNull BoldTextView moreTv,
      @NonNull BoldTextView openOrderTv, @NonNull RegularTextView priceBookTv,
      @NonNull BoldTextView priceTv, @NonNull BoldTextView productNameTv,
      @NonNull RegularTextView quetevolumeTv, @NonNull MediumTextView quetevolumeValueTv,
      @NonNull MediumTextView rateTv, @NonNull MediumTextView rateValueTv,
      @NonNull RecyclerView recyclerView, @NonNull BoldTextView sellBt,
      @NonNull RegularTextView sellSizeTv, @NonNull RegularTextView sellTv,
      @NonNull ConstraintLayout timeCl, @NonNull RegularTextView volumeTv,
      @NonNull MediumTextView volumeValueTv) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from the lookups in
    // bind that run before this constructor.
    this.rootView = rootView;
    this.backIv = backIv;
    this.bottomLL = bottomLL;
    this.buyBt = buyBt;
    this.buySizeTv = buySizeTv;
    this.buyTv = buyTv;
    this.d1Iv = d1Iv;
    this.d1Tv = d1Tv;
    this.drawLeftIv = drawLeftIv;
    this.h1Iv = h1Iv;
    this.h1Tv = h1Tv;
    this.h4Iv = h4Iv;
    this.h4Tv = h4Tv;
    this.highValueTv = highValueTv;
    this.hightTv = hightTv;
    this.kLineChartView = kLineChartView;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.lowTv = lowTv;
    this.lowValueTv = lowValueTv;
    this.m15Iv = m15Iv;
    this.m15Tv = m15Tv;
    this.m1Iv = m1Iv;
    this.m1Tv = m1Tv;
    this.marketIV = marketIV;
    this.moreIv = moreIv;
    this.moreLineIv = moreLineIv;
    this.moreTv = moreTv;
    this.openOrderTv = openOrderTv;
    this.priceBookTv = priceBookTv;
    this.priceTv = priceTv;
    this.productNameTv = productNameTv;
    this.quetevolumeTv = quetevolumeTv;
    this.quetevolumeValueTv = quetevolumeValueTv;
    this.rateTv = rateTv;
    this.rateValueTv = rateValueTv;
    this.recyclerView = recyclerView;
    this.sellBt = sellBt;
    this.sellSizeTv = sellSizeTv;
    this.sellTv = sellTv;
    this.timeCl = timeCl;
    this.volumeTv = volumeTv;
    this.volumeValueTv = volumeValueTv;
  }

  /**
   * Returns the same LinearLayout that bind received, so a caller that attaches the root itself
   * shows the tree these fields point into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching; layout parameters declared on the root
   * element of the layout are then not turned into LayoutParams, because there is no parent to
   * build them from.
   */
  @NonNull
  public static ActivityBnTradeKlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it is used to create the root's LayoutParams; attachToParent then only
   * decides whether the root is also added as a child of that parent.
   */
  @NonNull
  public static ActivityBnTradeKlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the inflated root as the return
    // value of inflate, rather than the parent, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_bn_trade_kline, parent, false);
    // Adding happens before bind, but the outcome is the same either way: bind only searches
    // inside root, not in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, not only one produced by inflate here;
   * the root must be a LinearLayout, or the cast when the binding is built throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityBnTradeKlineBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first missing id is reported below.
    int id;
    // Each failed lookup jumps out of this labelled block with break, so control reaches the error
    // code after it only on failure; on success the return inside the block ends the method before
    // that point.
    missingId: {
      // The id is written to the shared variable before each lookup, so when a lookup breaks out,
      // id still names the view that was missing. If back_iv and bottomLL are found but buy_bt is
      // not, id holds R.id.buy_bt at the break.
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      // Lookups stop at the first null, so the views after it are never searched and the error
      // names only that one id even if several are missing.
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottomLL;
      LinearLayout bottomLL = rootView.findViewById(id);
      if (bottomLL == null) {
        break missingId;
      }

      id = R.id.buy_bt;
      BoldTextView buyBt = rootView.findViewById(id);
      if (buyBt == null) {
        break missingId;
      }

      id = R.id.buy_size_tv;
      RegularTextView buySizeTv = rootView.findViewById(id);
      if (buySizeTv == null) {
        break missingId;
      }

      id = R.id.buy_tv;
      RegularTextView buyTv = rootView.findViewById(id);
      if (buyTv == null) {
        break missingId;
      }

      id = R.id.d1_iv;
      ImageView d1Iv = rootView.findViewById(id);
      if (d1Iv == null) {
        break missingId;
      }

      id = R.id.d1_tv;
      BoldTextView d1Tv = rootView.findViewById(id);
      if (d1Tv == null) {
        break missingId;
      }

      id = R.id.draw_left_iv;
      ImageView drawLeftIv = rootView.findViewById(id);
      if (drawLeftIv == null) {
        break missingId;
      }

      id = R.id.h1_iv;
      ImageView h1Iv = rootView.findViewById(id);
      if (h1Iv == null) {
        break missingId;
      }

      id = R.id.h1_tv;
      BoldTextView h1Tv = rootView.findViewById(id);
      if (h1Tv == null) {
        break missingId;
      }

      id = R.id.h4_iv;
      ImageView h4Iv = rootView.findViewById(id);
      if (h4Iv == null) {
        break missingId;
      }

      id = R.id.h4_tv;
      BoldTextView h4Tv = rootView.findViewById(id);
      if (h4Tv == null) {
        break missingId;
      }

      id = R.id.high_value_tv;
      MediumTextView highValueTv = rootView.findViewById(id);
      if (highValueTv == null) {
        break missingId;
      }

      id = R.id.hight_tv;
      RegularTextView hightTv = rootView.findViewById(id);
      if (hightTv == null) {
        break missingId;
      }

      // The assignment to the KLineChartView type is not checked against the view's real class
      // here; findViewById's generic return type means a view of another class under this id would
      // fail with ClassCastException at this point rather than with the missing-view error.
      id = R.id.kLineChartView;
      KLineChartView kLineChartView = rootView.findViewById(id);
      if (kLineChartView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.low_tv;
      RegularTextView lowTv = rootView.findViewById(id);
      if (lowTv == null) {
        break missingId;
      }

      id = R.id.low_value_tv;
      MediumTextView lowValueTv = rootView.findViewById(id);
      if (lowValueTv == null) {
        break missingId;
      }

      id = R.id.m15_iv;
      ImageView m15Iv = rootView.findViewById(id);
      if (m15Iv == null) {
        break missingId;
      }

      id = R.id.m15_tv;
      BoldTextView m15Tv = rootView.findViewById(id);
      if (m15Tv == null) {
        break missingId;
      }

      id = R.id.m1_iv;
      ImageView m1Iv = rootView.findViewById(id);
      if (m1Iv == null) {
        break missingId;
      }

      id = R.id.m1_tv;
      BoldTextView m1Tv = rootView.findViewById(id);
      if (m1Tv == null) {
        break missingId;
      }

      id = R.id.marketIV;
      ImageView marketIV = rootView.findViewById(id);
      if (marketIV == null) {
        break missingId;
      }

      id = R.id.more_iv;
      ImageView moreIv = rootView.findViewById(id);
      if (moreIv == null) {
        break missingId;
      }

      id = R.id.more_line_iv;
      ImageView moreLineIv = rootView.findViewById(id);
      if (moreLineIv == null) {
        break missingId;
      }

      id = R.id.more_tv;
      BoldTextView moreTv = rootView.findViewById(id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.open_order_tv;
      BoldTextView openOrderTv = rootView.findViewById(id);
      if (openOrderTv == null) {
        break missingId;
      }

      id = R.id.price_book_tv;
      RegularTextView priceBookTv = rootView.findViewById(id);
      if (priceBookTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      BoldTextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.product_name_tv;
      BoldTextView productNameTv = rootView.findViewById(id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.quetevolume_tv;
      RegularTextView quetevolumeTv = rootView.findViewById(id);
      if (quetevolumeTv == null) {
        break missingId;
      }

      id = R.id.quetevolume_value_tv;
      MediumTextView quetevolumeValueTv = rootView.findViewById(id);
      if (quetevolumeValueTv == null) {
        break missingId;
      }

      id = R.id.rate_tv;
      MediumTextView rateTv = rootView.findViewById(id);
      if (rateTv == null) {
        break missingId;
      }

      id = R.id.rate_value_tv;
      MediumTextView rateValueTv = rootView.findViewById(id);
      if (rateValueTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sell_bt;
      BoldTextView sellBt = rootView.findViewById(id);
      if (sellBt == null) {
        break missingId;
      }

      id = R.id.sell_size_tv;
      RegularTextView sellSizeTv = rootView.findViewById(id);
      if (sellSizeTv == null) {
        break missingId;
      }

      id = R.id.sell_tv;
      RegularTextView sellTv = rootView.findViewById(id);
      if (sellTv == null) {
        break missingId;
      }

      // The ConstraintLayout type comes from the androidx constraintlayout library, so the layout
      // must declare this id on that class for the assignment to succeed.
      id = R.id.time_cl;
      ConstraintLayout timeCl = rootView.findViewById(id);
      if (timeCl == null) {
        break missingId;
      }

      id = R.id.volume_tv;
      RegularTextView volumeTv = rootView.findViewById(id);
      if (volumeTv == null) {
        break missingId;
      }

      id = R.id.volume_value_tv;
      MediumTextView volumeValueTv = rootView.findViewById(id);
      if (volumeValueTv == null) {
        break missingId;
      }

      // Reached only when all forty-four lookups succeeded; the arguments follow the constructor's
      // parameter order, with the cast root first.
      return new ActivityBnTradeKlineBinding((LinearLayout) rootView, backIv, bottomLL, buyBt,
          buySizeTv, buyTv, d1Iv, d1Tv, drawLeftIv, h1Iv, h1Tv, h4Iv, h4Tv, highValueTv, hightTv,
          kLineChartView, line, line1, line2, line3, lowTv, lowValueTv, m15Iv, m15Tv, m1Iv, m1Tv,
          marketIV, moreIv, moreLineIv, moreTv, openOrderTv, priceBookTv, priceTv, productNameTv,
          quetevolumeTv, quetevolumeValueTv, rateTv, rateValueTv, recyclerView, sellBt, sellSizeTv,
          sellTv, timeCl, volumeTv, volumeValueTv);
    }
    // getResourceName turns the numeric id into its full resource name in the form
    // package:type/entry, which makes the message readable; for the buy_bt example above it names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null, so callers never receive a partly
    // filled binding; inflate passes this exception on as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
