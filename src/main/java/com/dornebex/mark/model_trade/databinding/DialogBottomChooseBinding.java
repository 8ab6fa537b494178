/*
 * Binds the bottom chooser layout, which holds a RecyclerView of options and a cancel text view
 * under a LinearLayout root. inflate builds R.layout.dialog_bottom_choose and hands its root to
 * bind. bind finds both children by id and returns them in public fields, or throws naming the
 * first id it could not find. getRoot gives the LinearLayout for the caller to show.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;

public final class DialogBottomChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerOptions;

  @NonNull
  public final BoldTextView tvCancel;

  private DialogBottomChooseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerOptions, @NonNull BoldTextView tvCancel) {
    this.rootView = rootView;
    this.recyclerOptions = recyclerOptions;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so the view passed to bind is the layout's own root;
    // the parent serves only to build its layout params.
    View root = inflater.inflate(R.layout.dialog_bottom_choose, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so the failure path reports whichever of recycler_options
    // or tv_cancel was missing first.
    missingId: {
      id = R.id.recycler_options;
      RecyclerView recyclerOptions = rootView.findViewById(id);
      if (recyclerOptions == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      BoldTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // bind throws ClassCastException here if rootView is not a LinearLayout.
      return new DialogBottomChooseBinding((LinearLayout) rootView, recyclerOptions, tvCancel);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
