/*
 * Binds the eight child views of the activity_price_alert_list layout to final fields under a
 * ConstraintLayout root. These include a RecyclerView, a RegularCheckBox, a RelativeLayout and a
 * LinearLayout alongside text views. inflate inflates the layout and hands its root to bind, which
 * looks up each id in order. bind returns a complete binding or throws on the first id it cannot
 * find.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularCheckBox;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityPriceAlertListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView addTV;

  @NonNull
  public final RegularCheckBox allSelectCB;

  @NonNull
  public final MediumTextView delTV;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RegularTextView messageCloseTV;

  @NonNull
  public final LinearLayout messageNotifyLL;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MediumTextView toSetTV;

  /**
   * Only bind calls this, after confirming every view exists under the given root.
   */
  private ActivityPriceAlertListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView addTV, @NonNull RegularCheckBox allSelectCB,
      @NonNull MediumTextView delTV, @NonNull RelativeLayout layoutBottom,
      @NonNull RegularTextView messageCloseTV, @NonNull LinearLayout messageNotifyLL,
      @NonNull RecyclerView recycler, @NonNull MediumTextView toSetTV) {
    this.rootView = rootView;
    this.addTV = addTV;
    this.allSelectCB = allSelectCB;
    this.delTV = delTV;
    this.layoutBottom = layoutBottom;
    this.messageCloseTV = messageCloseTV;
    this.messageNotifyLL = messageNotifyLL;
    this.recycler = recycler;
    this.toSetTV = toSetTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriceAlertListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceAlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; attaching, if wanted, happens
    // through addView next.
    View root = inflater.inflate(R.layout.activity_price_alert_list, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceAlertListBinding bind(@NonNull View rootView) {
    // After a failed lookup this still holds that lookup's id, which the exception reports.
    int id;
    // A null from any lookup leaves the block at once. If recycler is missing, for instance,
    // toSetTV is never searched, and the message names recycler.
    missingId: {
      id = R.id.addTV;
      BoldTextView addTV = rootView.findViewById(id);
      if (addTV == null) {
        break missingId;
      }

      id = R.id.allSelectCB;
      RegularCheckBox allSelectCB = rootView.findViewById(id);
      if (allSelectCB == null) {
        break missingId;
      }

      id = R.id.delTV;
      MediumTextView delTV = rootView.findViewById(id);
      if (delTV == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      RelativeLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.messageCloseTV;
      RegularTextView messageCloseTV = rootView.findViewById(id);
      if (messageCloseTV == null) {
        break missingId;
      }

      id = R.id.messageNotifyLL;
      LinearLayout messageNotifyLL = rootView.findViewById(id);
      if (messageNotifyLL == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toSetTV;
      MediumTextView toSetTV = rootView.findViewById(id);
      if (toSetTV == null) {
        break missingId;
      }

      // Reached only with all eight views present; the root must be a ConstraintLayout for the
      // cast to succeed.
      return new ActivityPriceAlertListBinding((ConstraintLayout) rootView, addTV, allSelectCB,
          delTV, layoutBottom, messageCloseTV, messageNotifyLL, recycler, toSetTV);
    }
    // Resolves the id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
