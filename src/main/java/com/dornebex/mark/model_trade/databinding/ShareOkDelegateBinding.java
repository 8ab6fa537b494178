/*
 * Gives typed access to the views of the share_ok_delegate layout: entry and close price labels
 * and values, pnl, side, time and title texts, and the qrIv, slognIV and statuIV images. The
 * inflate overloads build the tree from the layout and pass its root to bind. bind looks up every
 * child by id in a fixed order and throws on the first one absent. contentLl is not a separate
 * child: bind sets it to the root itself. Once built, the object holds these references and
 * nothing else.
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
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ShareOkDelegateBinding implements ViewBinding {
  /**
   * Same object as contentLl, since bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final RegularTextView closePriceTV;

  @NonNull
  public final RegularTextView closePriceValueTV;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final RegularTextView entryPriceTV;

  @NonNull
  public final RegularTextView entryPriceValueTV;

  @NonNull
  public final MediumTextView exTV;

  @NonNull
  public final MediumTextView pnlTV;

  @NonNull
  public final BoldTextView pnlValueTV;

  @NonNull
  public final ImageView qrIv;

  @NonNull
  public final MediumTextView sideTV;

  @NonNull
  public final ImageView slognIV;

  @NonNull
  public final ImageView statuIV;

  @NonNull
  public final RegularTextView timeTV;

  @NonNull
  public final MediumTextView titleTV;

  /**
   * Arguments are assigned by position. Several share a type, such as closePriceTV and
   * closePriceValueTV, which are both RegularTextView. Swapping two of these in bind's final call
   * would still compile but would bind the wrong views.
   */
  private ShareOkDelegateBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomRl, @NonNull RegularTextView closePriceTV,
      @NonNull RegularTextView closePriceValueTV, @NonNull LinearLayout contentLl,
      @NonNull RegularTextView entryPriceTV, @NonNull RegularTextView entryPriceValueTV,
      @NonNull MediumTextView exTV, @NonNull MediumTextView pnlTV, @NonNull BoldTextView pnlValueTV,
      @NonNull ImageView qrIv, @NonNull MediumTextView sideTV, @NonNull ImageView slognIV,
      @NonNull ImageView statuIV, @NonNull RegularTextView timeTV,
      @NonNull MediumTextView titleTV) {
    this.rootView = rootView;
    this.bottomRl = bottomRl;
    this.closePriceTV = closePriceTV;
    this.closePriceValueTV = closePriceValueTV;
    this.contentLl = contentLl;
    this.entryPriceTV = entryPriceTV;
    this.entryPriceValueTV = entryPriceValueTV;
    this.exTV = exTV;
    this.pnlTV = pnlTV;
    this.pnlValueTV = pnlValueTV;
    this.qrIv = qrIv;
    this.sideTV = sideTV;
    this.slognIV = slognIV;
    this.statuIV = statuIV;
    this.timeTV = timeTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareOkDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareOkDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root manually when attachToParent is true. That path needs a
    // non-null parent, otherwise addView throws.
    View root = inflater.inflate(R.layout.share_ok_delegate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareOkDelegateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If closePriceTV and timeTV are both missing, the break happens at closePriceTV and only that
    // id is reported. timeTV then shows up only once closePriceTV exists.
    missingId: {
      id = R.id.bottomRl;
      RelativeLayout bottomRl = rootView.findViewById(id);
      if (bottomRl == null) {
        break missingId;
      }

      id = R.id.closePriceTV;
      RegularTextView closePriceTV = rootView.findViewById(id);
      if (closePriceTV == null) {
        break missingId;
      }

      id = R.id.closePriceValueTV;
      RegularTextView closePriceValueTV = rootView.findViewById(id);
      if (closePriceValueTV == null) {
        break missingId;
      }

      // contentLl is the root cast to LinearLayout rather than a findViewById result, so it needs
      // no null check and leaves id unchanged. A root of another type throws ClassCastException
      // here, before the remaining lookups run.
      LinearLayout contentLl = (LinearLayout) rootView;

      id = R.id.entryPriceTV;
      RegularTextView entryPriceTV = rootView.findViewById(id);
      if (entryPriceTV == null) {
        break missingId;
      }

      id = R.id.entryPriceValueTV;
      RegularTextView entryPriceValueTV = rootView.findViewById(id);
      if (entryPriceValueTV == null) {
        break missingId;
      }

      id = R.id.exTV;
      MediumTextView exTV = rootView.findViewById(id);
      if (exTV == null) {
        break missingId;
      }

      id = R.id.pnlTV;
      MediumTextView pnlTV = rootView.findViewById(id);
      if (pnlTV == null) {
        break missingId;
      }

      id = R.id.pnlValueTV;
      BoldTextView pnlValueTV = rootView.findViewById(id);
      if (pnlValueTV == null) {
        break missingId;
      }

      id = R.id.qrIv;
      ImageView qrIv = rootView.findViewById(id);
      if (qrIv == null) {
        break missingId;
      }

      id = R.id.sideTV;
      MediumTextView sideTV = rootView.findViewById(id);
      if (sideTV == null) {
        break missingId;
      }

      id = R.id.slognIV;
      ImageView slognIV = rootView.findViewById(id);
      if (slognIV == null) {
        break missingId;
      }

      id = R.id.statuIV;
      ImageView statuIV = rootView.findViewById(id);
      if (statuIV == null) {
        break missingId;
      }

      id = R.id.timeTV;
      RegularTextView timeTV = rootView.findViewById(id);
      if (timeTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      MediumTextView titleTV = rootView.findViewById(id);
      if (titleTV == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. rootView is cast again here with the
      // same result as the contentLl cast.
      return new ShareOkDelegateBinding((LinearLayout) rootView, bottomRl, closePriceTV,
          closePriceValueTV, contentLl, entryPriceTV, entryPriceValueTV, exTV, pnlTV, pnlValueTV,
          qrIv, sideTV, slognIV, statuIV, timeTV, titleTV);
    }
    // A missing view surfaces as a NullPointerException whose text carries the full resource name
    // from getResourceName, not as a resource lookup error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
