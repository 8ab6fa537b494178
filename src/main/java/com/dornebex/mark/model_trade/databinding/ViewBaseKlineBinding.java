/*
 * Gives typed access to the kline layout: a RelativeLayout root holding a Chart, two
 * RecyclerViews, a horizontal scroll row of MediumTextView labels, an ImageView, a LinearLayout
 * and a plain View. inflate loads R.layout.view_base_kline, optionally adds it to the parent, then
 * bind resolves all fourteen children. Because bind checks ids in a fixed order and stops at the
 * first miss, only one missing id is ever reported, even when several are absent.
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
import com.dornebex.mark.widget.MediumTextView;

import sp.aicoin_kline.chart.Chart;

public final class ViewBaseKlineBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the RelativeLayout that bind casts the
   * root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MediumTextView d1Tv;

  @NonNull
  public final MediumTextView h1Tv;

  @NonNull
  public final MediumTextView h4Tv;

  @NonNull
  public final MediumTextView indexTv;

  @NonNull
  public final ImageView ivDraw;

  @NonNull
  public final Chart klineChart;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final MediumTextView m15Tv;

  @NonNull
  public final MediumTextView moreTv;

  @NonNull
  public final RecyclerView recyclerMain;

  @NonNull
  public final RecyclerView recyclerSub;

  @NonNull
  public final RelativeLayout timeCl;

  @NonNull
  public final HorizontalScrollView timeSv;

  private ViewBaseKlineBinding(@NonNull RelativeLayout rootView, @NonNull MediumTextView d1Tv,
      @NonNull MediumTextView h1Tv, @NonNull MediumTextView h4Tv, @NonNull MediumTextView indexTv,
      @NonNull ImageView ivDraw, @NonNull Chart klineChart, @NonNull View line2,
      @NonNull LinearLayout llSwitch, @NonNull MediumTextView m15Tv, @NonNull MediumTextView moreTv,
      @NonNull RecyclerView recyclerMain, @NonNull RecyclerView recyclerSub,
      @NonNull RelativeLayout timeCl, @NonNull HorizontalScrollView timeSv) {
    this.rootView = rootView;
    this.d1Tv = d1Tv;
    this.h1Tv = h1Tv;
    this.h4Tv = h4Tv;
    this.indexTv = indexTv;
    this.ivDraw = ivDraw;
    this.klineChart = klineChart;
    this.line2 = line2;
    this.llSwitch = llSwitch;
    this.m15Tv = m15Tv;
    this.moreTv = moreTv;
    this.recyclerMain = recyclerMain;
    this.recyclerSub = recyclerSub;
    this.timeCl = timeCl;
    this.timeSv = timeSv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBaseKlineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML are not applied as
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBaseKlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply LayoutParams without attaching; addView below does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_base_kline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBaseKlineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.d1Tv;
      // findViewById is generic, so the assignment casts the found view; a view with this id but
      // another class throws ClassCastException here rather than breaking out of the block.
      MediumTextView d1Tv = rootView.findViewById(id);
      if (d1Tv == null) {
        break missingId;
      }

      id = R.id.h1Tv;
      MediumTextView h1Tv = rootView.findViewById(id);
      if (h1Tv == null) {
        break missingId;
      }

      id = R.id.h4Tv;
      MediumTextView h4Tv = rootView.findViewById(id);
      if (h4Tv == null) {
        break missingId;
      }

      id = R.id.indexTv;
      MediumTextView indexTv = rootView.findViewById(id);
      if (indexTv == null) {
        break missingId;
      }

      id = R.id.ivDraw;
      ImageView ivDraw = rootView.findViewById(id);
      if (ivDraw == null) {
        break missingId;
      }

      id = R.id.klineChart;
      // Chart comes from the sp.aicoin_kline.chart package; the view with R.id.klineChart in the
      // layout must be that class or a subclass of it.
      Chart klineChart = rootView.findViewById(id);
      if (klineChart == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.llSwitch;
      LinearLayout llSwitch = rootView.findViewById(id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.m15Tv;
      MediumTextView m15Tv = rootView.findViewById(id);
      if (m15Tv == null) {
        break missingId;
      }

      id = R.id.moreTv;
      MediumTextView moreTv = rootView.findViewById(id);
      if (moreTv == null) {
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

      id = R.id.timeCl;
      RelativeLayout timeCl = rootView.findViewById(id);
      if (timeCl == null) {
        break missingId;
      }

      id = R.id.timeSv;
      HorizontalScrollView timeSv = rootView.findViewById(id);
      if (timeSv == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; a root that is not a RelativeLayout
      // fails this cast with ClassCastException.
      return new ViewBaseKlineBinding((RelativeLayout) rootView, d1Tv, h1Tv, h4Tv, indexTv, ivDraw,
          klineChart, line2, llSwitch, m15Tv, moreTv, recyclerMain, recyclerSub, timeCl, timeSv);
    }
    // For example, if both ivDraw and recyclerSub are absent, id still holds R.id.ivDraw because
    // it was checked first, so the message names only ivDraw, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
