/*
 * Wraps the fragment_wallet_service layout in an object that holds typed references to six child
 * views found by id, plus the LinearLayout root, which is exposed both as llRoot and through
 * getRoot. The inflate methods inflate the layout and delegate to bind. bind checks each child id
 * in order, throws for the first one that is absent, and otherwise calls the private constructor.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class FragmentWalletServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clEOAWallet;

  @NonNull
  public final ImageView ivProductIntroduce;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Same object as rootView: bind assigns the cast root here instead of looking it up.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RegularTextView tvEOAName;

  @NonNull
  public final MediumTextView tvValue;

  /**
   * Private, so instances come only from bind after every argument has been checked against null.
   */
  private FragmentWalletServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clEOAWallet, @NonNull ImageView ivProductIntroduce,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView recyclerView, @NonNull RegularTextView tvEOAName,
      @NonNull MediumTextView tvValue) {
    this.rootView = rootView;
    this.clEOAWallet = clEOAWallet;
    this.ivProductIntroduce = ivProductIntroduce;
    this.llEmpty = llEmpty;
    this.llRoot = llRoot;
    this.recyclerView = recyclerView;
    this.tvEOAName = tvEOAName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind casts. When
    // attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.fragment_wallet_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletServiceBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, after a break, it names the view that was
    // missing. For example, if recyclerView is absent, id holds R.id.recyclerView and the message
    // ends in id/recyclerView.
    missingId: {
      id = R.id.clEOAWallet;
      ConstraintLayout clEOAWallet = rootView.findViewById(id);
      if (clEOAWallet == null) {
        break missingId;
      }

      id = R.id.ivProductIntroduce;
      ImageView ivProductIntroduce = rootView.findViewById(id);
      if (ivProductIntroduce == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      // Cast rather than looked up. A root of another type throws a ClassCastException here, after
      // clEOAWallet, ivProductIntroduce and llEmpty have been found.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvEOAName;
      RegularTextView tvEOAName = rootView.findViewById(id);
      if (tvEOAName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      MediumTextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new FragmentWalletServiceBinding((LinearLayout) rootView, clEOAWallet,
          ivProductIntroduce, llEmpty, llRoot, recyclerView, tvEOAName, tvValue);
    }
    // Reached only through a break; converts the failing id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
