/*
 * Gives typed access to the views of the share_position layout: three numbered bottom texts plus
 * bottomTV, entry and last price labels and values, the name, pnl, yield, side, time, title and
 * custom texts, the iconIV, qrIv, slognIV and statuIV images, and the content_ll container. The
 * inflate overloads build the tree from the layout and hand its root to bind. bind searches the
 * tree for 23 child ids in a fixed order. It builds the object only when all of them are found;
 * otherwise it throws, naming the first absent id. Fields keep the references found at bind time
 * and are never refreshed.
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

public final class SharePositionBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout and returned by getRoot. Unlike in the
   * share_ok_delegate binding, contentLl here comes from its own lookup rather than from this
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView bottom1TV;

  @NonNull
  public final MediumTextView bottom2TV;

  @NonNull
  public final MediumTextView bottom3TV;

  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final MediumTextView bottomTV;

  /**
   * Found by the content_ll id. findViewById also checks the view it is called on, so this is the
   * root itself only if the root carries that id.
   */
  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final MediumTextView customTV;

  @NonNull
  public final RegularTextView entryPriceTV;

  @NonNull
  public final RegularTextView entryPriceValueTV;

  @NonNull
  public final MediumTextView exTV;

  @NonNull
  public final ImageView iconIV;

  @NonNull
  public final RegularTextView lastPriceTV;

  @NonNull
  public final RegularTextView lastPriceValueTV;

  @NonNull
  public final MediumTextView nameTV;

  @NonNull
  public final MediumTextView pnlTV;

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

  @NonNull
  public final MediumTextView yieldTV;

  @NonNull
  public final BoldTextView yieldValueTV;

  /**
   * Twenty-four positional parameters, many of the same type: eleven MediumTextView, five
   * RegularTextView and four ImageView. A swapped pair in bind's final call would compile and
   * silently bind the wrong views, so the argument order there must follow this list.
   */
  private SharePositionBinding(@NonNull LinearLayout rootView, @NonNull MediumTextView bottom1TV,
      @NonNull MediumTextView bottom2TV, @NonNull MediumTextView bottom3TV,
      @NonNull RelativeLayout bottomRl, @NonNull MediumTextView bottomTV,
      @NonNull LinearLayout contentLl, @NonNull MediumTextView customTV,
      @NonNull RegularTextView entryPriceTV, @NonNull RegularTextView entryPriceValueTV,
      @NonNull MediumTextView exTV, @NonNull ImageView iconIV,
      @NonNull RegularTextView lastPriceTV, @NonNull RegularTextView lastPriceValueTV,
      @NonNull MediumTextView nameTV, @NonNull MediumTextView pnlTV, @NonNull ImageView qrIv,
      @NonNull MediumTextView sideTV, @NonNull ImageView slognIV, @NonNull ImageView statuIV,
      @NonNull RegularTextView timeTV, @NonNull MediumTextView titleTV,
      @NonNull MediumTextView yieldTV, @NonNull BoldTextView yieldValueTV) {
    this.rootView = rootView;
    this.bottom1TV = bottom1TV;
    this.bottom2TV = bottom2TV;
    this.bottom3TV = bottom3TV;
    this.bottomRl = bottomRl;
    this.bottomTV = bottomTV;
    this.contentLl = contentLl;
    this.customTV = customTV;
    this.entryPriceTV = entryPriceTV;
    this.entryPriceValueTV = entryPriceValueTV;
    this.exTV = exTV;
    this.iconIV = iconIV;
    this.lastPriceTV = lastPriceTV;
    this.lastPriceValueTV = lastPriceValueTV;
    this.nameTV = nameTV;
    this.pnlTV = pnlTV;
    this.qrIv = qrIv;
    this.sideTV = sideTV;
    this.slognIV = slognIV;
    this.statuIV = statuIV;
    this.timeTV = timeTV;
    this.titleTV = titleTV;
    this.yieldTV = yieldTV;
    this.yieldValueTV = yieldValueTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePositionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root has no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater can use parent for layout params
    // while the add stays below. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.share_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePositionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With 23 checks, only the first absent id in this order is reported. For example, a layout
    // missing both nameTV and yieldValueTV fails at nameTV, the 14th check, and never reaches
    // yieldValueTV.
    missingId: {
      id = R.id.bottom1TV;
      MediumTextView bottom1TV = rootView.findViewById(id);
      if (bottom1TV == null) {
        break missingId;
      }

      id = R.id.bottom2TV;
      MediumTextView bottom2TV = rootView.findViewById(id);
      if (bottom2TV == null) {
        break missingId;
      }

      id = R.id.bottom3TV;
      MediumTextView bottom3TV = rootView.findViewById(id);
      if (bottom3TV == null) {
        break missingId;
      }

      id = R.id.bottomRl;
      RelativeLayout bottomRl = rootView.findViewById(id);
      if (bottomRl == null) {
        break missingId;
      }

      id = R.id.bottomTV;
      MediumTextView bottomTV = rootView.findViewById(id);
      if (bottomTV == null) {
        break missingId;
      }

      // The id name differs from the field name, content_ll against contentLl, so renaming the id
      // in the layout means changing this lookup as well.
      id = R.id.content_ll;
      LinearLayout contentLl = rootView.findViewById(id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.customTV;
      MediumTextView customTV = rootView.findViewById(id);
      if (customTV == null) {
        break missingId;
      }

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

      id = R.id.iconIV;
      ImageView iconIV = rootView.findViewById(id);
      if (iconIV == null) {
        break missingId;
      }

      id = R.id.lastPriceTV;
      RegularTextView lastPriceTV = rootView.findViewById(id);
      if (lastPriceTV == null) {
        break missingId;
      }

      id = R.id.lastPriceValueTV;
      RegularTextView lastPriceValueTV = rootView.findViewById(id);
      if (lastPriceValueTV == null) {
        break missingId;
      }

      id = R.id.nameTV;
      MediumTextView nameTV = rootView.findViewById(id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.pnlTV;
      MediumTextView pnlTV = rootView.findViewById(id);
      if (pnlTV == null) {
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

      id = R.id.yieldTV;
      MediumTextView yieldTV = rootView.findViewById(id);
      if (yieldTV == null) {
        break missingId;
      }

      id = R.id.yieldValueTV;
      BoldTextView yieldValueTV = rootView.findViewById(id);
      if (yieldValueTV == null) {
        break missingId;
      }

      // Reached only after all 23 lookups are non-null. The LinearLayout cast comes last, so a
      // root of the wrong type gives ClassCastException rather than a missing-id message.
      return new SharePositionBinding((LinearLayout) rootView, bottom1TV, bottom2TV, bottom3TV,
          bottomRl, bottomTV, contentLl, customTV, entryPriceTV, entryPriceValueTV, exTV, iconIV,
          lastPriceTV, lastPriceValueTV, nameTV, pnlTV, qrIv, sideTV, slognIV, statuIV, timeTV,
          titleTV, yieldTV, yieldValueTV);
    }
    // id holds the value assigned just before the failed check. getResourceName expands it to
    // package:type/name, and that string is appended to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
