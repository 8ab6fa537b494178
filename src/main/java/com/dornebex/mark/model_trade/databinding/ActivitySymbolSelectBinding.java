/*
 * Binds the activity_symbol_select layout. Inflate builds the tree and passes its root to bind,
 * which finds the header layout, close image, confirm and title text views and the recycler view
 * by ID. Any missing view stops binding with an exception naming it. On success, the five children
 * and the root are held in final fields for the caller.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivitySymbolSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final BoldTextView confirmTV;

  @NonNull
  public final RelativeLayout headerTitleRL;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MediumTextView titleTV;

  private ActivitySymbolSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeIV, @NonNull BoldTextView confirmTV,
      @NonNull RelativeLayout headerTitleRL, @NonNull RecyclerView recyclerView,
      @NonNull MediumTextView titleTV) {
    this.rootView = rootView;
    this.closeIV = closeIV;
    this.confirmTV = confirmTV;
    this.headerTitleRL = headerTitleRL;
    this.recyclerView = recyclerView;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySymbolSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySymbolSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only shapes layout params; adding to it happens next, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_symbol_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySymbolSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and the first null breaks out, skipping the constructor
    // call.
    missingId: {
      id = R.id.closeIV;
      ImageView closeIV = rootView.findViewById(id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.confirmTV;
      BoldTextView confirmTV = rootView.findViewById(id);
      if (confirmTV == null) {
        break missingId;
      }

      id = R.id.headerTitleRL;
      RelativeLayout headerTitleRL = rootView.findViewById(id);
      if (headerTitleRL == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleTV;
      MediumTextView titleTV = rootView.findViewById(id);
      if (titleTV == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivitySymbolSelectBinding((RelativeLayout) rootView, closeIV, confirmTV,
          headerTitleRL, recyclerView, titleTV);
    }
    // id names the failed lookup; for example, it is R.id.titleTV if only the last view is absent,
    // which getResourceName turns into package:id/titleTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
