/*
 * Gives typed, non-null references to the children of the activity_ok_contract_kline layout, whose
 * root is a LinearLayout. The children include text views, image views, three RecyclerViews, a
 * horizontal scroll view and a Chart from the sp.aicoin_kline library. Callers get an instance by
 * inflating the layout through one of the two inflate methods, both of which delegate to bind, or
 * by passing an already inflated tree to bind directly. bind resolves each child by resource ID
 * once, in a fixed order, and either returns an immutable binding with all fields set or throws
 * for the first child it cannot find. No state is shared beyond the final fields, and getRoot
 * hands back the same root that bind received.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

import sp.aicoin_kline.chart.Chart;

public final class ActivityOkContractKlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final MediumTextView d1Tv;

  @NonNull
  public final ImageView drawLeftIv;

  @NonNull
  public final MediumTextView h1Tv;

  @NonNull
  public final MediumTextView h4Tv;

  @NonNull
  public final MediumTextView highValueTv;

  @NonNull
  public final RegularTextView hightTv;

  @NonNull
  public final MediumTextView indexTv;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDraw;

  /**
   * The layout must declare this ID on a Chart or a subclass of it. A view of another class with
   * this ID fails with ClassCastException at the assignment in bind, rather than with the
   * missing-ID error.
   */
  @NonNull
  public final Chart klineChart;

  /**
   * line through line3 are typed as plain View, so any view class with these IDs satisfies the
   * lookup, and only View methods are available without a cast.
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
  public final LinearLayout llSwitch;

  @NonNull
  public final RegularTextView lowTv;

  @NonNull
  public final MediumTextView lowValueTv;

  @NonNull
  public final MediumTextView m15Tv;

  @NonNull
  public final MediumTextView moreTv;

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
   * The three RecyclerViews are only located here; adapters and layout managers must be set by
   * whoever uses the binding.
   */
  @NonNull
  public final RecyclerView recyclerMain;

  @NonNull
  public final RecyclerView recyclerSub;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BoldTextView sellBt;

  @NonNull
  public final RegularTextView sellSizeTv;

  @NonNull
  public final RegularTextView sellTv;

  @NonNull
  public final RelativeLayout timeCl;

  @NonNull
  public final HorizontalScrollView timeSv;

  @NonNull
  public final MediumTextView tvBottomDataSource;

  @NonNull
  public final RegularTextView volumeTv;

  @NonNull
  public final MediumTextView volumeValueTv;

  /**
   * Parameters are positional and many share a type, such as the MediumTextView fields. Swapping
   * two arguments in the call from bind would still compile but wire the wrong view to a field, so
   * argument order must follow this parameter list.
   */
  private ActivityOkContractKlineBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull LinearLayout bottomLL, @NonNull BoldTextView buyBt,
      @NonNull RegularTextView buySizeTv, @NonNull RegularTextView buyTv,
      @NonNull MediumTextView d1Tv, @NonNull ImageView drawLeftIv, @NonNull MediumTextView h1Tv,
      @NonNull MediumTextView h4Tv, @NonNull MediumTextView highValueTv,
      @NonNull RegularTextView hightTv, @NonNull MediumTextView indexTv,
      @NonNull ImageView ivArrow, @NonNull ImageView ivDraw, @NonNull Chart klineChart,
      @NonNull View line, @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull LinearLayout llSwitch, @NonNull RegularTextView lowTv,
      @NonNull MediumTextView lowValueTv, @NonNull MediumTextView m15Tv,
      @NonNull MediumTextView moreTv, @NonNull BoldTextView openOrderTv,
      @NonNull RegularTextView priceBookTv, @NonNull BoldTextView priceTv,
      @NonNull BoldTextView productNameTv, @NonNull RegularTextView quetevolumeTv,
      @NonNull MediumTextView quetevolumeValueTv, @NonNull MediumTextView rateTv,
      @NonNull MediumTextView rateValueTv, @NonNull RecyclerView recyclerMain,
      @NonNull RecyclerView recyclerSub, @NonNull RecyclerView recyclerView,
      @NonNull BoldTextView sellBt, @NonNull RegularTextView sellSizeTv,
      @NonNull RegularTextView sellTv, @NonNull RelativeLayout timeCl,
      @NonNull HorizontalScrollView timeSv, @NonNull MediumTextView tvBottomDataSource,
      @NonNull RegularTextView volumeTv, @NonNull MediumTextView volumeValueTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.bottomLL = bottomLL;
    this.buyBt = buyBt;
    this.buySizeTv = buySizeTv;
    this.buyTv = buyTv;
    this.d1Tv = d1Tv;
    this.drawLeftIv = drawLeftIv;
    this.h1Tv = h1Tv;
    this.h4Tv = h4Tv;
    this.highValueTv = highValueTv;
    this.hightTv = hightTv;
    this.indexTv = indexTv;
    this.ivArrow = ivArrow;
    this.ivDraw = ivDraw;
    this.klineChart = klineChart;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.llSwitch = llSwitch;
    this.lowTv = lowTv;
    this.lowValueTv = lowValueTv;
    this.m15Tv = m15Tv;
    this.moreTv = moreTv;
    this.openOrderTv = openOrderTv;
    this.priceBookTv = priceBookTv;
    this.priceTv = priceTv;
    this.productNameTv = productNameTv;
    this.quetevolumeTv = quetevolumeTv;
    this.quetevolumeValueTv = quetevolumeValueTv;
    this.rateTv = rateTv;
    this.rateValueTv = rateValueTv;
    this.recyclerMain = recyclerMain;
    this.recyclerSub = recyclerSub;
    this.recyclerView = recyclerView;
    this.sellBt = sellBt;
    this.sellSizeTv = sellSizeTv;
    this.sellTv = sellTv;
    this.timeCl = timeCl;
    this.timeSv = timeSv;
    this.tvBottomDataSource = tvBottomDataSource;
    this.volumeTv = volumeTv;
    this.volumeValueTv = volumeValueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that bind cast to LinearLayout, so it is the outermost view of the
    // layout, not a wrapper around it.
    return rootView;
  }

  @NonNull
  public static ActivityOkContractKlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached; the caller must attach getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOkContractKlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater only uses parent to create layout params for
    // the root. The explicit addView below does the attaching, so it needs a non-null parent when
    // attachToParent is true; otherwise it throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_ok_contract_kline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOkContractKlineBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each failed lookup into a jump to the error path after the block.
    // Because id is assigned before every findViewById, it still holds the ID of the child that
    // was null when the break happens.
    missingId: {
      // Resource IDs use the layout's snake_case names while most fields use camelCase, so back_iv
      // binds to backIv. Renaming an ID in the layout means changing both the lookup here and the
      // matching field.
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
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

      id = R.id.d1_tv;
      MediumTextView d1Tv = rootView.findViewById(id);
      if (d1Tv == null) {
        break missingId;
      }

      id = R.id.draw_left_iv;
      ImageView drawLeftIv = rootView.findViewById(id);
      if (drawLeftIv == null) {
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

      id = R.id.index_tv;
      MediumTextView indexTv = rootView.findViewById(id);
      if (indexTv == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivDraw;
      ImageView ivDraw = rootView.findViewById(id);
      if (ivDraw == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants and returns the first match. So if
      // the layout reused an ID, whichever matching view it reaches first is bound.
      id = R.id.kline_chart;
      Chart klineChart = rootView.findViewById(id);
      if (klineChart == null) {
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

      id = R.id.llSwitch;
      LinearLayout llSwitch = rootView.findViewById(id);
      if (llSwitch == null) {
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

      id = R.id.m15_tv;
      MediumTextView m15Tv = rootView.findViewById(id);
      if (m15Tv == null) {
        break missingId;
      }

      id = R.id.more_tv;
      MediumTextView moreTv = rootView.findViewById(id);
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

      id = R.id.recyclerMain;
      RecyclerView recyclerMain = rootView.findViewById(id);
      if (recyclerMain == null) {
        break missingId;
      }

      id = R.id.recyclerSub;
      RecyclerView recyclerSub = rootView.findViewById(id);
      if (recyclerSub == null) {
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

      // time_cl is found as a RelativeLayout and timeSv as a HorizontalScrollView. Their declared
      // classes in the layout must match these types, or the assignment throws ClassCastException.
      id = R.id.time_cl;
      RelativeLayout timeCl = rootView.findViewById(id);
      if (timeCl == null) {
        break missingId;
      }

      id = R.id.timeSv;
      HorizontalScrollView timeSv = rootView.findViewById(id);
      if (timeSv == null) {
        break missingId;
      }

      id = R.id.tvBottomDataSource;
      MediumTextView tvBottomDataSource = rootView.findViewById(id);
      if (tvBottomDataSource == null) {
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

      // Reached only when every lookup above returned a non-null view, so no field of the new
      // binding is ever null. The cast requires the inflated root to be a LinearLayout.
      return new ActivityOkContractKlineBinding((LinearLayout) rootView, backIv, bottomLL, buyBt,
          buySizeTv, buyTv, d1Tv, drawLeftIv, h1Tv, h4Tv, highValueTv, hightTv, indexTv, ivArrow,
          ivDraw, klineChart, line, line1, line2, line3, llSwitch, lowTv, lowValueTv, m15Tv,
          moreTv, openOrderTv, priceBookTv, priceTv, productNameTv, quetevolumeTv,
          quetevolumeValueTv, rateTv, rateValueTv, recyclerMain, recyclerSub, recyclerView, sellBt,
          sellSizeTv, sellTv, timeCl, timeSv, tvBottomDataSource, volumeTv, volumeValueTv);
    }
    // Only the first missing child in lookup order is reported; for example, with back_iv and
    // kline_chart both absent, the message names back_iv. getResourceName renders the numeric ID
    // in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name is thrown instead of returning a partly
    // filled binding. This way, mismatches between layout and binding surface at bind time rather
    // than on first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
