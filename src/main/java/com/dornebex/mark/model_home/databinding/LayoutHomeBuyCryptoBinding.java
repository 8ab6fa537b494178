/*
 * Wraps the full buy-crypto layout, with its payment options, time, title and subscribe text, so
 * callers get typed references to all its views at once. Both inflate methods funnel into bind.
 * bind looks up twelve children by ID, reuses the root for one more field, and builds an immutable
 * holder. If any required child is absent, bind throws before any object is built, so callers
 * never receive a partly filled binding.
 */
package com.dornebex.mark.model_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_home.R;
import com.dornebex.mark.widget.MediumTextView;

public final class LayoutHomeBuyCryptoBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. The same object is also exposed as llHomeBuyCrypto.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView calendarIconIv;

  @NonNull
  public final MediumTextView canSubscribeTv;

  /**
   * Each H-suffixed field is bound to its own ID, separate from the field without the suffix. Both
   * views must be present for bind to succeed.
   */
  @NonNull
  public final MediumTextView canSubscribeTvH;

  @NonNull
  public final MediumTextView layoutCreditBuyCrypto;

  @NonNull
  public final MediumTextView layoutWireTransfer;

  /**
   * This is the same object as rootView, taken from the root cast in bind rather than from a
   * lookup.
   */
  @NonNull
  public final LinearLayout llHomeBuyCrypto;

  @NonNull
  public final ConstraintLayout strictlySelectedCl;

  @NonNull
  public final ConstraintLayout strictlySelectedClH;

  @NonNull
  public final MediumTextView timeTv;

  @NonNull
  public final MediumTextView timeTvH;

  @NonNull
  public final MediumTextView titleTv;

  @NonNull
  public final MediumTextView titleTvH;

  @NonNull
  public final ConstraintLayout wireCl;

  /**
   * The constructor is private, so instances come only from bind, after every view has passed its
   * null check.
   */
  private LayoutHomeBuyCryptoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView calendarIconIv, @NonNull MediumTextView canSubscribeTv,
      @NonNull MediumTextView canSubscribeTvH, @NonNull MediumTextView layoutCreditBuyCrypto,
      @NonNull MediumTextView layoutWireTransfer, @NonNull LinearLayout llHomeBuyCrypto,
      @NonNull ConstraintLayout strictlySelectedCl,
      @NonNull ConstraintLayout strictlySelectedClH, @NonNull MediumTextView timeTv,
      @NonNull MediumTextView timeTvH, @NonNull MediumTextView titleTv,
      @NonNull MediumTextView titleTvH, @NonNull ConstraintLayout wireCl) {
    this.rootView = rootView;
    this.calendarIconIv = calendarIconIv;
    this.canSubscribeTv = canSubscribeTv;
    this.canSubscribeTvH = canSubscribeTvH;
    this.layoutCreditBuyCrypto = layoutCreditBuyCrypto;
    this.layoutWireTransfer = layoutWireTransfer;
    this.llHomeBuyCrypto = llHomeBuyCrypto;
    this.strictlySelectedCl = strictlySelectedCl;
    this.strictlySelectedClH = strictlySelectedClH;
    this.timeTv = timeTv;
    this.timeTvH = timeTvH;
    this.titleTv = titleTv;
    this.titleTvH = titleTvH;
    this.wireCl = wireCl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBuyCryptoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBuyCryptoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to parent here; attaching is done by hand so bind always gets the
    // layout's root. A null parent combined with attachToParent true throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.layout_home_buy_crypto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBuyCryptoBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing is reported by name.
    int id;
    missingId: {
      // The lookup order decides which ID the error names when several are missing. For example,
      // if both calendar_icon_iv and wire_cl are absent, the message names calendar_icon_iv,
      // because the first break ends the block.
      id = R.id.calendar_icon_iv;
      ImageView calendarIconIv = rootView.findViewById(id);
      if (calendarIconIv == null) {
        break missingId;
      }

      id = R.id.can_subscribe_tv;
      MediumTextView canSubscribeTv = rootView.findViewById(id);
      if (canSubscribeTv == null) {
        break missingId;
      }

      id = R.id.can_subscribe_tv_h;
      MediumTextView canSubscribeTvH = rootView.findViewById(id);
      if (canSubscribeTvH == null) {
        break missingId;
      }

      id = R.id.layout_credit_buy_crypto;
      MediumTextView layoutCreditBuyCrypto = rootView.findViewById(id);
      if (layoutCreditBuyCrypto == null) {
        break missingId;
      }

      id = R.id.layout_wire_transfer;
      MediumTextView layoutWireTransfer = rootView.findViewById(id);
      if (layoutWireTransfer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. It runs after the
      // first five lookups, so a missing earlier child is reported first.
      LinearLayout llHomeBuyCrypto = (LinearLayout) rootView;

      id = R.id.strictly_selected_cl;
      ConstraintLayout strictlySelectedCl = rootView.findViewById(id);
      if (strictlySelectedCl == null) {
        break missingId;
      }

      id = R.id.strictly_selected_cl_h;
      ConstraintLayout strictlySelectedClH = rootView.findViewById(id);
      if (strictlySelectedClH == null) {
        break missingId;
      }

      id = R.id.time_tv;
      MediumTextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.time_tv_h;
      MediumTextView timeTvH = rootView.findViewById(id);
      if (timeTvH == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MediumTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.title_tv_h;
      MediumTextView titleTvH = rootView.findViewById(id);
      if (titleTvH == null) {
        break missingId;
      }

      // wire_cl is the last lookup. Once it passes, every constructor argument is non-null.
      id = R.id.wire_cl;
      ConstraintLayout wireCl = rootView.findViewById(id);
      if (wireCl == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share the type
      // MediumTextView, so swapping two would still compile but bind the wrong views.
      return new LayoutHomeBuyCryptoBinding((LinearLayout) rootView, calendarIconIv, canSubscribeTv,
          canSubscribeTvH, layoutCreditBuyCrypto, layoutWireTransfer, llHomeBuyCrypto,
          strictlySelectedCl, strictlySelectedClH, timeTv, timeTvH, titleTv, titleTvH, wireCl);
    }
    // id holds the ID whose lookup failed. It is turned into its resource name so the exception
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
