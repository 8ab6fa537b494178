/*
 * Holds typed references to the views of the dialog_ok_select_price layout so callers can reach
 * them without doing their own lookups. Both inflate overloads create the layout and hand its root
 * to bind. bind finds each of the eighteen child views by id and passes them, with the root, to
 * the private constructor. Once built, every field is final and non-null, and getRoot returns the
 * same RelativeLayout the lookups ran against.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogOkSelectPriceBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reached by callers only through getRoot; bind requires it to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView indexPriceIV;

  @NonNull
  public final RelativeLayout indexPriceRL;

  @NonNull
  public final MediumTextView indexPriceTV;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView lasrPriceIV;

  @NonNull
  public final RelativeLayout lastPriceRL;

  @NonNull
  public final MediumTextView lastPriceTV;

  @NonNull
  public final ImageView moreIV;

  @NonNull
  public final RegularTextView moreTV;

  @NonNull
  public final RegularTextView okWhatIndexpriceContentTV;

  @NonNull
  public final MediumTextView okWhatIndexpriceTV;

  @NonNull
  public final RegularTextView okWhatLastpriceContentTV;

  @NonNull
  public final MediumTextView okWhatLastpriceTV;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RegularTextView tipTV;

  @NonNull
  public final RegularTextView topTV;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final BoldTextView tvTitle;

  private DialogOkSelectPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView indexPriceIV, @NonNull RelativeLayout indexPriceRL,
      @NonNull MediumTextView indexPriceTV, @NonNull ImageView ivClose,
      @NonNull ImageView lasrPriceIV, @NonNull RelativeLayout lastPriceRL,
      @NonNull MediumTextView lastPriceTV, @NonNull ImageView moreIV,
      @NonNull RegularTextView moreTV, @NonNull RegularTextView okWhatIndexpriceContentTV,
      @NonNull MediumTextView okWhatIndexpriceTV,
      @NonNull RegularTextView okWhatLastpriceContentTV,
      @NonNull MediumTextView okWhatLastpriceTV, @NonNull ScrollView scrollView,
      @NonNull RegularTextView tipTV, @NonNull RegularTextView topTV,
      @NonNull BoldTextView tvConfirm, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.indexPriceIV = indexPriceIV;
    this.indexPriceRL = indexPriceRL;
    this.indexPriceTV = indexPriceTV;
    this.ivClose = ivClose;
    this.lasrPriceIV = lasrPriceIV;
    this.lastPriceRL = lastPriceRL;
    this.lastPriceTV = lastPriceTV;
    this.moreIV = moreIV;
    this.moreTV = moreTV;
    this.okWhatIndexpriceContentTV = okWhatIndexpriceContentTV;
    this.okWhatIndexpriceTV = okWhatIndexpriceTV;
    this.okWhatLastpriceContentTV = okWhatLastpriceContentTV;
    this.okWhatLastpriceTV = okWhatLastpriceTV;
    this.scrollView = scrollView;
    this.tipTV = tipTV;
    this.topTV = topTV;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment, so there is no parent from which to
   * build the root's layout params.
   */
  @NonNull
  public static DialogOkSelectPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called on it directly.
   */
  @NonNull
  public static DialogOkSelectPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses parent to build the root's layout params, but
    // returns the layout root itself rather than the parent, which is the tree bind must search.
    View root = inflater.inflate(R.layout.dialog_ok_select_price, parent, false);
    // Attaching here, after inflation, keeps root pointing at the layout's own top view whichever
    // way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order and builds the binding only if all
   * are present; it also works on a view that other code inflated from the same layout.
   */
  @NonNull
  public static DialogOkSelectPriceBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a lookup fails and control leaves the block, id still
    // names the view that was missing.
    int id;
    // Any null lookup breaks out of this block to the error path below, so reaching the return
    // means all eighteen views were found. For example, if moreTV is absent, the checks for
    // indexPriceIV through moreIV pass, id is R.id.moreTV at the break, and the later views are
    // never looked up.
    missingId: {
      id = R.id.indexPriceIV;
      ImageView indexPriceIV = rootView.findViewById(id);
      if (indexPriceIV == null) {
        break missingId;
      }

      id = R.id.indexPriceRL;
      RelativeLayout indexPriceRL = rootView.findViewById(id);
      if (indexPriceRL == null) {
        break missingId;
      }

      id = R.id.indexPriceTV;
      MediumTextView indexPriceTV = rootView.findViewById(id);
      if (indexPriceTV == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lasrPriceIV;
      ImageView lasrPriceIV = rootView.findViewById(id);
      if (lasrPriceIV == null) {
        break missingId;
      }

      id = R.id.lastPriceRL;
      RelativeLayout lastPriceRL = rootView.findViewById(id);
      if (lastPriceRL == null) {
        break missingId;
      }

      id = R.id.lastPriceTV;
      MediumTextView lastPriceTV = rootView.findViewById(id);
      if (lastPriceTV == null) {
        break missingId;
      }

      id = R.id.moreIV;
      ImageView moreIV = rootView.findViewById(id);
      if (moreIV == null) {
        break missingId;
      }

      id = R.id.moreTV;
      RegularTextView moreTV = rootView.findViewById(id);
      if (moreTV == null) {
        break missingId;
      }

      id = R.id.okWhatIndexpriceContentTV;
      RegularTextView okWhatIndexpriceContentTV = rootView.findViewById(id);
      if (okWhatIndexpriceContentTV == null) {
        break missingId;
      }

      id = R.id.okWhatIndexpriceTV;
      MediumTextView okWhatIndexpriceTV = rootView.findViewById(id);
      if (okWhatIndexpriceTV == null) {
        break missingId;
      }

      id = R.id.okWhatLastpriceContentTV;
      RegularTextView okWhatLastpriceContentTV = rootView.findViewById(id);
      if (okWhatLastpriceContentTV == null) {
        break missingId;
      }

      id = R.id.okWhatLastpriceTV;
      MediumTextView okWhatLastpriceTV = rootView.findViewById(id);
      if (okWhatLastpriceTV == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tipTV;
      RegularTextView tipTV = rootView.findViewById(id);
      if (tipTV == null) {
        break missingId;
      }

      id = R.id.topTV;
      RegularTextView topTV = rootView.findViewById(id);
      if (topTV == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout; a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new DialogOkSelectPriceBinding((RelativeLayout) rootView, indexPriceIV, indexPriceRL,
          indexPriceTV, ivClose, lasrPriceIV, lastPriceRL, lastPriceTV, moreIV, moreTV,
          okWhatIndexpriceContentTV, okWhatIndexpriceTV, okWhatLastpriceContentTV, okWhatLastpriceTV,
          scrollView, tipTV, topTV, tvConfirm, tvTitle);
    }
    // Turns the numeric id into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required id fails here at bind time instead of returning a binding with
    // null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
