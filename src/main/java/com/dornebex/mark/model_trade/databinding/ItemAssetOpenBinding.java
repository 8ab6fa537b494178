/*
 * Holds typed references to the 32 required child views of the item_asset_open layout, whose root
 * is a RelativeLayout. Both inflate overloads create the view tree and route it through bind. bind
 * looks up every child by ID in one fixed sequence and stops at the first one it cannot find,
 * throwing with that view's resource name. Otherwise it passes all of them to the private
 * constructor. Because the lookup is all-or-nothing, a returned binding has every public field
 * non-null.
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
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.MediumUnderlineTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Fields are public and final: callers read views straight off the binding. Since the fields are
 * assigned only in the constructor, they point to the same views for the whole life of the
 * instance.
 */
public final class ItemAssetOpenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * arrowIV, iconIV and shareIV are held as plain ImageView, so any ImageView subclass in the
   * layout under those IDs passes bind.
   */
  @NonNull
  public final ImageView arrowIV;

  @NonNull
  public final MediumTextView assetTV;

  @NonNull
  public final MediumTextView avgCostTV;

  @NonNull
  public final MediumTextView avgCostValueTV;

  @NonNull
  public final RegularTextView bnTV;

  @NonNull
  public final MediumTextView ccyTV;

  @NonNull
  public final MediumTextView curHoldingTV;

  @NonNull
  public final MediumTextView curHoldingValueTV;

  @NonNull
  public final MediumTextView curPriceTV;

  @NonNull
  public final MediumTextView curPriceValueTV;

  @NonNull
  public final MediumTextView depositTV;

  @NonNull
  public final MediumTextView depositValueTV;

  @NonNull
  public final ImageView iconIV;

  /**
   * incomeTV and titleTV are the only MediumUnderlineTextView fields. The layout must use that
   * class, or a subclass, under these IDs, or bind fails with ClassCastException.
   */
  @NonNull
  public final MediumUnderlineTextView incomeTV;

  /**
   * The field name mirrors the resource ID incomeValuueTV used in bind, so renaming that ID in the
   * layout also means changing the lookup below.
   */
  @NonNull
  public final MediumTextView incomeValuueTV;

  /**
   * infoCl and spotRl are typed ConstraintLayout. findViewById searches the whole subtree from the
   * root, so a listed view is found whether or not it sits inside one of these containers.
   */
  @NonNull
  public final ConstraintLayout infoCl;

  @NonNull
  public final MediumTextView netBuyTV;

  @NonNull
  public final MediumTextView netBuyValueTV;

  /**
   * bnTV, okTV, toOrderTV and uplRadioTV use RegularTextView, while the other text fields use
   * MediumTextView or MediumUnderlineTextView. Each field type must match the class used in the
   * layout.
   */
  @NonNull
  public final RegularTextView okTV;

  @NonNull
  public final MediumTextView positionTV;

  @NonNull
  public final MediumTextView positionValueTV;

  @NonNull
  public final MediumTextView radioTV;

  @NonNull
  public final MediumTextView radioValueTV;

  @NonNull
  public final ImageView shareIV;

  @NonNull
  public final ConstraintLayout spotRl;

  @NonNull
  public final MediumTextView title2TV;

  @NonNull
  public final MediumUnderlineTextView titleTV;

  @NonNull
  public final RegularTextView toOrderTV;

  @NonNull
  public final MediumTextView toTradeTV;

  @NonNull
  public final MediumTextView tradeChangeTV;

  @NonNull
  public final MediumTextView tradeChangeValueTV;

  @NonNull
  public final RegularTextView uplRadioTV;

  /**
   * Parameters follow the same order as the lookups in bind. Many of them share the type
   * MediumTextView, so swapping two arguments still compiles but binds each field to the wrong
   * view.
   */
  private ItemAssetOpenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowIV,
      @NonNull MediumTextView assetTV, @NonNull MediumTextView avgCostTV,
      @NonNull MediumTextView avgCostValueTV, @NonNull RegularTextView bnTV,
      @NonNull MediumTextView ccyTV, @NonNull MediumTextView curHoldingTV,
      @NonNull MediumTextView curHoldingValueTV, @NonNull MediumTextView curPriceTV,
      @NonNull MediumTextView curPriceValueTV, @NonNull MediumTextView depositTV,
      @NonNull MediumTextView depositValueTV, @NonNull ImageView iconIV,
      @NonNull MediumUnderlineTextView incomeTV, @NonNull MediumTextView incomeValuueTV,
      @NonNull ConstraintLayout infoCl, @NonNull MediumTextView netBuyTV,
      @NonNull MediumTextView netBuyValueTV, @NonNull RegularTextView okTV,
      @NonNull MediumTextView positionTV, @NonNull MediumTextView positionValueTV,
      @NonNull MediumTextView radioTV, @NonNull MediumTextView radioValueTV,
      @NonNull ImageView shareIV, @NonNull ConstraintLayout spotRl,
      @NonNull MediumTextView title2TV, @NonNull MediumUnderlineTextView titleTV,
      @NonNull RegularTextView toOrderTV, @NonNull MediumTextView toTradeTV,
      @NonNull MediumTextView tradeChangeTV, @NonNull MediumTextView tradeChangeValueTV,
      @NonNull RegularTextView uplRadioTV) {
    this.rootView = rootView;
    this.arrowIV = arrowIV;
    this.assetTV = assetTV;
    this.avgCostTV = avgCostTV;
    this.avgCostValueTV = avgCostValueTV;
    this.bnTV = bnTV;
    this.ccyTV = ccyTV;
    this.curHoldingTV = curHoldingTV;
    this.curHoldingValueTV = curHoldingValueTV;
    this.curPriceTV = curPriceTV;
    this.curPriceValueTV = curPriceValueTV;
    this.depositTV = depositTV;
    this.depositValueTV = depositValueTV;
    this.iconIV = iconIV;
    this.incomeTV = incomeTV;
    this.incomeValuueTV = incomeValuueTV;
    this.infoCl = infoCl;
    this.netBuyTV = netBuyTV;
    this.netBuyValueTV = netBuyValueTV;
    this.okTV = okTV;
    this.positionTV = positionTV;
    this.positionValueTV = positionValueTV;
    this.radioTV = radioTV;
    this.radioValueTV = radioValueTV;
    this.shareIV = shareIV;
    this.spotRl = spotRl;
    this.title2TV = title2TV;
    this.titleTV = titleTV;
    this.toOrderTV = toOrderTV;
    this.toTradeTV = toTradeTV;
    this.tradeChangeTV = tradeChangeTV;
    this.tradeChangeValueTV = tradeChangeValueTV;
    this.uplRadioTV = uplRadioTV;
  }

  /**
   * Returns the root passed to bind, typed RelativeLayout because bind casts it to that type;
   * every child field was found within this view's subtree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached.
   */
  @NonNull
  public static ItemAssetOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attach off, so it only supplies layout params. The
   * view is added afterwards only when attachToParent is true, which then requires a non-null
   * parent. bind runs on the root either way.
   */
  @NonNull
  public static ItemAssetOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_asset_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById searches rootView and all its descendants; with duplicate IDs, the first
   * match in the traversal wins. A view of another type under a listed ID fails with
   * ClassCastException at its assignment rather than being reported as missing.
   */
  @NonNull
  public static ItemAssetOpenBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID left in id.
    int id;
    // With 32 lookups in sequence, the reported ID is the earliest missing one in this order. For
    // example, if both ccyTV and okTV are absent, the message names ccyTV, and only after that is
    // fixed does the next run name okTV.
    missingId: {
      id = R.id.arrowIV;
      ImageView arrowIV = rootView.findViewById(id);
      if (arrowIV == null) {
        break missingId;
      }

      id = R.id.assetTV;
      MediumTextView assetTV = rootView.findViewById(id);
      if (assetTV == null) {
        break missingId;
      }

      id = R.id.avgCostTV;
      MediumTextView avgCostTV = rootView.findViewById(id);
      if (avgCostTV == null) {
        break missingId;
      }

      id = R.id.avgCostValueTV;
      MediumTextView avgCostValueTV = rootView.findViewById(id);
      if (avgCostValueTV == null) {
        break missingId;
      }

      id = R.id.bnTV;
      RegularTextView bnTV = rootView.findViewById(id);
      if (bnTV == null) {
        break missingId;
      }

      id = R.id.ccyTV;
      MediumTextView ccyTV = rootView.findViewById(id);
      if (ccyTV == null) {
        break missingId;
      }

      id = R.id.curHoldingTV;
      MediumTextView curHoldingTV = rootView.findViewById(id);
      if (curHoldingTV == null) {
        break missingId;
      }

      id = R.id.curHoldingValueTV;
      MediumTextView curHoldingValueTV = rootView.findViewById(id);
      if (curHoldingValueTV == null) {
        break missingId;
      }

      id = R.id.curPriceTV;
      MediumTextView curPriceTV = rootView.findViewById(id);
      if (curPriceTV == null) {
        break missingId;
      }

      id = R.id.curPriceValueTV;
      MediumTextView curPriceValueTV = rootView.findViewById(id);
      if (curPriceValueTV == null) {
        break missingId;
      }

      id = R.id.depositTV;
      MediumTextView depositTV = rootView.findViewById(id);
      if (depositTV == null) {
        break missingId;
      }

      id = R.id.depositValueTV;
      MediumTextView depositValueTV = rootView.findViewById(id);
      if (depositValueTV == null) {
        break missingId;
      }

      // R.id.iconIV is also used by item_apply, but lookups only search under this rootView, so
      // this finds the icon of this layout instance.
      id = R.id.iconIV;
      ImageView iconIV = rootView.findViewById(id);
      if (iconIV == null) {
        break missingId;
      }

      id = R.id.incomeTV;
      MediumUnderlineTextView incomeTV = rootView.findViewById(id);
      if (incomeTV == null) {
        break missingId;
      }

      id = R.id.incomeValuueTV;
      MediumTextView incomeValuueTV = rootView.findViewById(id);
      if (incomeValuueTV == null) {
        break missingId;
      }

      id = R.id.infoCl;
      ConstraintLayout infoCl = rootView.findViewById(id);
      if (infoCl == null) {
        break missingId;
      }

      id = R.id.netBuyTV;
      MediumTextView netBuyTV = rootView.findViewById(id);
      if (netBuyTV == null) {
        break missingId;
      }

      id = R.id.netBuyValueTV;
      MediumTextView netBuyValueTV = rootView.findViewById(id);
      if (netBuyValueTV == null) {
        break missingId;
      }

      id = R.id.okTV;
      RegularTextView okTV = rootView.findViewById(id);
      if (okTV == null) {
        break missingId;
      }

      id = R.id.positionTV;
      MediumTextView positionTV = rootView.findViewById(id);
      if (positionTV == null) {
        break missingId;
      }

      id = R.id.positionValueTV;
      MediumTextView positionValueTV = rootView.findViewById(id);
      if (positionValueTV == null) {
        break missingId;
      }

      id = R.id.radioTV;
      MediumTextView radioTV = rootView.findViewById(id);
      if (radioTV == null) {
        break missingId;
      }

      id = R.id.radioValueTV;
      MediumTextView radioValueTV = rootView.findViewById(id);
      if (radioValueTV == null) {
        break missingId;
      }

      id = R.id.shareIV;
      ImageView shareIV = rootView.findViewById(id);
      if (shareIV == null) {
        break missingId;
      }

      id = R.id.spotRl;
      ConstraintLayout spotRl = rootView.findViewById(id);
      if (spotRl == null) {
        break missingId;
      }

      id = R.id.title2TV;
      MediumTextView title2TV = rootView.findViewById(id);
      if (title2TV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      MediumUnderlineTextView titleTV = rootView.findViewById(id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.toOrderTV;
      RegularTextView toOrderTV = rootView.findViewById(id);
      if (toOrderTV == null) {
        break missingId;
      }

      id = R.id.toTradeTV;
      MediumTextView toTradeTV = rootView.findViewById(id);
      if (toTradeTV == null) {
        break missingId;
      }

      id = R.id.tradeChangeTV;
      MediumTextView tradeChangeTV = rootView.findViewById(id);
      if (tradeChangeTV == null) {
        break missingId;
      }

      id = R.id.tradeChangeValueTV;
      MediumTextView tradeChangeValueTV = rootView.findViewById(id);
      if (tradeChangeValueTV == null) {
        break missingId;
      }

      id = R.id.uplRadioTV;
      RegularTextView uplRadioTV = rootView.findViewById(id);
      if (uplRadioTV == null) {
        break missingId;
      }

      // The cast succeeds only if the item_asset_open root is a RelativeLayout. The argument order
      // must match the constructor parameter list exactly.
      return new ItemAssetOpenBinding((RelativeLayout) rootView, arrowIV, assetTV, avgCostTV,
          avgCostValueTV, bnTV, ccyTV, curHoldingTV, curHoldingValueTV, curPriceTV, curPriceValueTV,
          depositTV, depositValueTV, iconIV, incomeTV, incomeValuueTV, infoCl, netBuyTV,
          netBuyValueTV, okTV, positionTV, positionValueTV, radioTV, radioValueTV, shareIV, spotRl,
          title2TV, titleTV, toOrderTV, toTradeTV, tradeChangeTV, tradeChangeValueTV, uplRadioTV);
    }
    // getResourceName gives the full package:type/entry name of the first missing ID, so a missing
    // uplRadioTV reports a name ending in id/uplRadioTV.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here exposes a mismatch between layout and binding at bind time, instead of as a
    // null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
