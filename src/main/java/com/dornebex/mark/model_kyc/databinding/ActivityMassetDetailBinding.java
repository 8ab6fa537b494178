/*
 * Gives typed access to the five child views of the activity_masset_detail layout, whose root must
 * be a RelativeLayout. The inflate overloads inflate the layout and pass the root to bind, which
 * is also the entry point for an already-inflated view. bind resolves each view by ID in
 * declaration order. The first ID that is not found is reported by name in a NullPointerException,
 * so no instance is built with a missing view.
 */
package com.dornebex.mark.model_kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

@SuppressWarnings("unused")
public final class ActivityMassetDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind's cast makes a non-RelativeLayout root fail with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RegularTextView dataTimeTV;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BoldTextView tvDeposit;

  @NonNull
  public final MediumTextView tvEmpty;

  /**
   * Only bind calls this, after confirming that every view is non-null.
   */
  private ActivityMassetDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RegularTextView dataTimeTV, @NonNull LinearLayout llContent,
      @NonNull RecyclerView recyclerView, @NonNull BoldTextView tvDeposit,
      @NonNull MediumTextView tvEmpty) {
    this.rootView = rootView;
    this.dataTimeTV = dataTimeTV;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.tvDeposit = tvDeposit;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMassetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMassetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; the parent, when
    // given, only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_masset_detail, parent, false);
    // Calling this with a null parent and attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMassetDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    // A null lookup jumps past the return to the exception below, leaving id at the ID that
    // failed.
    missingId: {
      id = R.id.dataTimeTV;
      RegularTextView dataTimeTV = rootView.findViewById(id);
      if (dataTimeTV == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDeposit;
      BoldTextView tvDeposit = rootView.findViewById(id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      MediumTextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only after all five lookups return views, for example when dataTimeTV, llContent,
      // recyclerView, tvDeposit and tvEmpty are all present.
      return new ActivityMassetDetailBinding((RelativeLayout) rootView, dataTimeTV, llContent,
          recyclerView, tvDeposit, tvEmpty);
    }
    // getResourceName throws Resources.NotFoundException instead if the ID cannot be resolved in
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
