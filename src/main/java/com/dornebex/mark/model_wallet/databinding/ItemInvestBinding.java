/*
 * Binds the views of R.layout.item_invest to typed fields: inflate builds the tree and hands its
 * root to bind, which finds four children by id and passes them with the root to the private
 * constructor. bind also works on a tree inflated elsewhere, as long as every required id is
 * present.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemInvestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MediumTextView categoryTv;

  @NonNull
  public final BoldTextView rateTv;

  @NonNull
  public final RegularTextView subtitleTv;

  @NonNull
  public final BoldTextView titleTv;

  private ItemInvestBinding(@NonNull FrameLayout rootView, @NonNull MediumTextView categoryTv,
      @NonNull BoldTextView rateTv, @NonNull RegularTextView subtitleTv,
      @NonNull BoldTextView titleTv) {
    this.rootView = rootView;
    this.categoryTv = categoryTv;
    this.rateTv = rateTv;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root below lets parent supply layout
    // params while this method decides attachment; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_invest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in field order and the first absent id jumps past the return, so a layout
    // missing both rateTv and titleTv reports only rateTv.
    missingId: {
      id = R.id.categoryTv;
      MediumTextView categoryTv = rootView.findViewById(id);
      if (categoryTv == null) {
        break missingId;
      }

      id = R.id.rateTv;
      BoldTextView rateTv = rootView.findViewById(id);
      if (rateTv == null) {
        break missingId;
      }

      id = R.id.subtitleTv;
      RegularTextView subtitleTv = rootView.findViewById(id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      BoldTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemInvestBinding((FrameLayout) rootView, categoryTv, rateTv, subtitleTv, titleTv);
    }
    // getResourceName returns the package:type/entry form, so the message ends in id/categoryTv
    // when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
