/*
 * Holds typed references to the views of the view_kline_draw_main layout: six numbered ivArrow,
 * ivDraw and llDraw sets, a switch icon, two MediumTextView items, a NestedScrollView and the
 * llMain container. Either inflate overload creates the layout and hands its root to bind. bind
 * looks up every required id under that root and builds an instance only when all of them are
 * found. Fields are final and set once in the private constructor, so a binding reflects the views
 * that existed when bind ran. Callers read the fields directly and use getRoot to place or show
 * the whole layout.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.frame.widget.MediumTextView;
import com.dornebex.mark.model_trade.R;

public final class ViewKlineDrawMainBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot; bind casts the supplied
   * root to RelativeLayout, so a layout with another root type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ivArrow1 to ivArrow6, ivDraw1 to ivDraw6 and llDraw1 to llDraw6 come in matching numbered
   * sets; each is required, so removing any of these ids from the layout makes bind throw rather
   * than leave a field null.
   */
  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView ivArrow4;

  @NonNull
  public final ImageView ivArrow5;

  @NonNull
  public final ImageView ivArrow6;

  @NonNull
  public final ImageView ivDraw1;

  @NonNull
  public final ImageView ivDraw2;

  @NonNull
  public final ImageView ivDraw3;

  @NonNull
  public final ImageView ivDraw4;

  @NonNull
  public final ImageView ivDraw5;

  @NonNull
  public final ImageView ivDraw6;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llDraw1;

  @NonNull
  public final LinearLayout llDraw2;

  @NonNull
  public final LinearLayout llDraw3;

  @NonNull
  public final LinearLayout llDraw4;

  @NonNull
  public final LinearLayout llDraw5;

  @NonNull
  public final LinearLayout llDraw6;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final MediumTextView tvClear;

  @NonNull
  public final MediumTextView tvHide;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; arguments are
   * stored as given with no further checks.
   */
  private ViewKlineDrawMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow1,
      @NonNull ImageView ivArrow2, @NonNull ImageView ivArrow3, @NonNull ImageView ivArrow4,
      @NonNull ImageView ivArrow5, @NonNull ImageView ivArrow6, @NonNull ImageView ivDraw1,
      @NonNull ImageView ivDraw2, @NonNull ImageView ivDraw3, @NonNull ImageView ivDraw4,
      @NonNull ImageView ivDraw5, @NonNull ImageView ivDraw6, @NonNull ImageView ivSwitch,
      @NonNull LinearLayout llDraw1, @NonNull LinearLayout llDraw2, @NonNull LinearLayout llDraw3,
      @NonNull LinearLayout llDraw4, @NonNull LinearLayout llDraw5, @NonNull LinearLayout llDraw6,
      @NonNull LinearLayout llMain, @NonNull NestedScrollView nsvMain,
      @NonNull MediumTextView tvClear, @NonNull MediumTextView tvHide) {
    this.rootView = rootView;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivArrow4 = ivArrow4;
    this.ivArrow5 = ivArrow5;
    this.ivArrow6 = ivArrow6;
    this.ivDraw1 = ivDraw1;
    this.ivDraw2 = ivDraw2;
    this.ivDraw3 = ivDraw3;
    this.ivDraw4 = ivDraw4;
    this.ivDraw5 = ivDraw5;
    this.ivDraw6 = ivDraw6;
    this.ivSwitch = ivSwitch;
    this.llDraw1 = llDraw1;
    this.llDraw2 = llDraw2;
    this.llDraw3 = llDraw3;
    this.llDraw4 = llDraw4;
    this.llDraw5 = llDraw5;
    this.llDraw6 = llDraw6;
    this.llMain = llMain;
    this.nsvMain = nsvMain;
    this.tvClear = tvClear;
    this.tvHide = tvHide;
  }

  /**
   * Returns the same RelativeLayout that bind received, not a copy or a fresh inflation.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; with a null parent the inflater has
   * nothing to build layout parameters from, so the root carries none until it is added to a
   * container.
   */
  @NonNull
  public static ViewKlineDrawMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKlineDrawMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, because with
    // attachment it would return the parent instead of the layout root that bind needs; the parent
    // is still passed so the root gets layout parameters that suit it.
    View root = inflater.inflate(R.layout.view_kline_draw_main, parent, false);
    // Attachment happens by hand afterwards; attachToParent true needs a non-null parent, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, as long as it holds every id below;
   * findViewById searches rootView and its descendants.
   */
  @NonNull
  public static ViewKlineDrawMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step records the id before its lookup, so a break leaves id at the first view that
    // could not be found and skips all later lookups; for example, if every view through ivDraw3
    // is found but ivDraw4 is not, id equals R.id.ivDraw4 and the remaining thirteen ids are never
    // checked.
    missingId: {
      id = R.id.ivArrow1;
      ImageView ivArrow1 = rootView.findViewById(id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.ivArrow2;
      ImageView ivArrow2 = rootView.findViewById(id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.ivArrow3;
      ImageView ivArrow3 = rootView.findViewById(id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.ivArrow4;
      ImageView ivArrow4 = rootView.findViewById(id);
      if (ivArrow4 == null) {
        break missingId;
      }

      id = R.id.ivArrow5;
      ImageView ivArrow5 = rootView.findViewById(id);
      if (ivArrow5 == null) {
        break missingId;
      }

      id = R.id.ivArrow6;
      ImageView ivArrow6 = rootView.findViewById(id);
      if (ivArrow6 == null) {
        break missingId;
      }

      id = R.id.ivDraw1;
      ImageView ivDraw1 = rootView.findViewById(id);
      if (ivDraw1 == null) {
        break missingId;
      }

      id = R.id.ivDraw2;
      ImageView ivDraw2 = rootView.findViewById(id);
      if (ivDraw2 == null) {
        break missingId;
      }

      id = R.id.ivDraw3;
      ImageView ivDraw3 = rootView.findViewById(id);
      if (ivDraw3 == null) {
        break missingId;
      }

      id = R.id.ivDraw4;
      ImageView ivDraw4 = rootView.findViewById(id);
      if (ivDraw4 == null) {
        break missingId;
      }

      id = R.id.ivDraw5;
      ImageView ivDraw5 = rootView.findViewById(id);
      if (ivDraw5 == null) {
        break missingId;
      }

      id = R.id.ivDraw6;
      ImageView ivDraw6 = rootView.findViewById(id);
      if (ivDraw6 == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      ImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.llDraw1;
      LinearLayout llDraw1 = rootView.findViewById(id);
      if (llDraw1 == null) {
        break missingId;
      }

      id = R.id.llDraw2;
      LinearLayout llDraw2 = rootView.findViewById(id);
      if (llDraw2 == null) {
        break missingId;
      }

      id = R.id.llDraw3;
      LinearLayout llDraw3 = rootView.findViewById(id);
      if (llDraw3 == null) {
        break missingId;
      }

      id = R.id.llDraw4;
      LinearLayout llDraw4 = rootView.findViewById(id);
      if (llDraw4 == null) {
        break missingId;
      }

      id = R.id.llDraw5;
      LinearLayout llDraw5 = rootView.findViewById(id);
      if (llDraw5 == null) {
        break missingId;
      }

      id = R.id.llDraw6;
      LinearLayout llDraw6 = rootView.findViewById(id);
      if (llDraw6 == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.nsvMain;
      NestedScrollView nsvMain = rootView.findViewById(id);
      if (nsvMain == null) {
        break missingId;
      }

      id = R.id.tvClear;
      MediumTextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvHide;
      MediumTextView tvHide = rootView.findViewById(id);
      if (tvHide == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null; the cast to RelativeLayout is the only
      // check made on the root itself.
      return new ViewKlineDrawMainBinding((RelativeLayout) rootView, ivArrow1, ivArrow2, ivArrow3,
          ivArrow4, ivArrow5, ivArrow6, ivDraw1, ivDraw2, ivDraw3, ivDraw4, ivDraw5, ivDraw6,
          ivSwitch, llDraw1, llDraw2, llDraw3, llDraw4, llDraw5, llDraw6, llMain, nsvMain, tvClear,
          tvHide);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name so the message names the missing view, and it throws
    // Resources.NotFoundException instead if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
