/*
 * Binds the fragment_swap_aigo_drawer layout to typed, non-null view references so callers can use
 * fields instead of repeated ID lookups. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or pass an already inflated view straight to bind.
 * bind resolves all seventeen child views by ID, and only when every one is found does it call the
 * private constructor. Each public field is therefore set once and is never null afterwards. The
 * root passed to bind must be a ConstraintLayout, because bind casts it to that type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.LineBreakLayout;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;

public final class FragmentSwapAigoDrawerBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and handed out only through getRoot, whose
   * return type narrows the ViewBinding contract to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout currencyLL;

  @NonNull
  public final ImageView deleteIV;

  @NonNull
  public final MediumTextView historyTV;

  @NonNull
  public final LineBreakLayout hositeryItemV;

  @NonNull
  public final RelativeLayout hositoryRL;

  @NonNull
  public final LinearLayout inputSearchLL;

  @NonNull
  public final View lineV;

  @NonNull
  public final ImageView payCurrencyIV;

  @NonNull
  public final MediumTextView payCurrencyTV;

  @NonNull
  public final LinearLayout payLL;

  @NonNull
  public final ImageView receiveCurrencyIV;

  @NonNull
  public final MediumTextView receiveCurrencyTV;

  @NonNull
  public final LinearLayout receiveLL;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MarkEditText searchET;

  @NonNull
  public final View topV;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   * The parameter order must match the positional call in bind: several parameters share a type,
   * so swapping two of them would still compile and silently bind the wrong views.
   */
  private FragmentSwapAigoDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull LinearLayout currencyLL, @NonNull ImageView deleteIV,
      @NonNull MediumTextView historyTV, @NonNull LineBreakLayout hositeryItemV,
      @NonNull RelativeLayout hositoryRL, @NonNull LinearLayout inputSearchLL, @NonNull View lineV,
      @NonNull ImageView payCurrencyIV, @NonNull MediumTextView payCurrencyTV,
      @NonNull LinearLayout payLL, @NonNull ImageView receiveCurrencyIV,
      @NonNull MediumTextView receiveCurrencyTV, @NonNull LinearLayout receiveLL,
      @NonNull RecyclerView recyclerView, @NonNull MarkEditText searchET, @NonNull View topV) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.currencyLL = currencyLL;
    this.deleteIV = deleteIV;
    this.historyTV = historyTV;
    this.hositeryItemV = hositeryItemV;
    this.hositoryRL = hositoryRL;
    this.inputSearchLL = inputSearchLL;
    this.lineV = lineV;
    this.payCurrencyIV = payCurrencyIV;
    this.payCurrencyTV = payCurrencyTV;
    this.payLL = payLL;
    this.receiveCurrencyIV = receiveCurrencyIV;
    this.receiveCurrencyTV = receiveCurrencyTV;
    this.receiveLL = receiveLL;
    this.recyclerView = recyclerView;
    this.searchET = searchET;
    this.topV = topV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwapAigoDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater has nothing to resolve the root's layout_* attributes
    // against and drops them. The caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwapAigoDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout's own root
    // rather than the parent. The parent, if given, still supplies the root's layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_swap_aigo_drawer, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwapAigoDrawerBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it holds the ID of the view that was
      // not found. findViewById checks rootView itself as well as all of its descendants.
      id = R.id.closeIv;
      // findViewById is generic, so the assignment casts its result. A view found under this ID
      // with an incompatible type throws ClassCastException here instead of breaking out.
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.currencyLL;
      LinearLayout currencyLL = rootView.findViewById(id);
      if (currencyLL == null) {
        break missingId;
      }

      id = R.id.deleteIV;
      ImageView deleteIV = rootView.findViewById(id);
      if (deleteIV == null) {
        break missingId;
      }

      id = R.id.historyTV;
      MediumTextView historyTV = rootView.findViewById(id);
      if (historyTV == null) {
        break missingId;
      }

      id = R.id.hositeryItemV;
      LineBreakLayout hositeryItemV = rootView.findViewById(id);
      if (hositeryItemV == null) {
        break missingId;
      }

      id = R.id.hositoryRL;
      RelativeLayout hositoryRL = rootView.findViewById(id);
      if (hositoryRL == null) {
        break missingId;
      }

      id = R.id.inputSearchLL;
      LinearLayout inputSearchLL = rootView.findViewById(id);
      if (inputSearchLL == null) {
        break missingId;
      }

      id = R.id.lineV;
      View lineV = rootView.findViewById(id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.payCurrencyIV;
      ImageView payCurrencyIV = rootView.findViewById(id);
      if (payCurrencyIV == null) {
        break missingId;
      }

      id = R.id.payCurrencyTV;
      MediumTextView payCurrencyTV = rootView.findViewById(id);
      if (payCurrencyTV == null) {
        break missingId;
      }

      id = R.id.payLL;
      LinearLayout payLL = rootView.findViewById(id);
      if (payLL == null) {
        break missingId;
      }

      id = R.id.receiveCurrencyIV;
      ImageView receiveCurrencyIV = rootView.findViewById(id);
      if (receiveCurrencyIV == null) {
        break missingId;
      }

      id = R.id.receiveCurrencyTV;
      MediumTextView receiveCurrencyTV = rootView.findViewById(id);
      if (receiveCurrencyTV == null) {
        break missingId;
      }

      id = R.id.receiveLL;
      LinearLayout receiveLL = rootView.findViewById(id);
      if (receiveLL == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchET;
      MarkEditText searchET = rootView.findViewById(id);
      if (searchET == null) {
        break missingId;
      }

      id = R.id.topV;
      View topV = rootView.findViewById(id);
      if (topV == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // the passed view is not a ConstraintLayout, for example when bind is given a child view
      // instead of the layout root.
      return new FragmentSwapAigoDrawerBinding((ConstraintLayout) rootView, closeIv, currencyLL,
          deleteIV, historyTV, hositeryItemV, hositoryRL, inputSearchLL, lineV, payCurrencyIV,
          payCurrencyTV, payLL, receiveCurrencyIV, receiveCurrencyTV, receiveLL, recyclerView,
          searchET, topV);
    }
    // getResourceName returns the name as package:type/entry. If the searchET lookup failed, the
    // message ends in id/searchET, and topV is never looked up because checking stops at the first
    // gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
