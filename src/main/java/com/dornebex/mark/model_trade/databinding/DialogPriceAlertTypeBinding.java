/*
 * Binds the dialog_price_alert_type layout, a ConstraintLayout root with a close icon, divider,
 * list and title, to typed fields. inflate builds the tree and hands it to bind. bind verifies the
 * four children in order and constructs the instance, or throws naming the first one missing.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;

public final class DialogPriceAlertTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View lineTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final BoldTextView tvTitle;

  private DialogPriceAlertTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull View lineTitle, @NonNull RecyclerView recycler,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lineTitle = lineTitle;
    this.recycler = recycler;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPriceAlertTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPriceAlertTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_price_alert_type, parent, false);
    // A null parent here would fail at addView, so attachToParent true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPriceAlertTypeBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order ivClose, lineTitle, recycler, tvTitle. If both recycler
    // and tvTitle are missing, the exception names only recycler.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lineTitle;
      View lineTitle = rootView.findViewById(id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs after all lookups succeed, so a root of the wrong type surfaces as
      // ClassCastException rather than as the missing-ID message.
      return new DialogPriceAlertTypeBinding((ConstraintLayout) rootView, ivClose, lineTitle,
          recycler, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
