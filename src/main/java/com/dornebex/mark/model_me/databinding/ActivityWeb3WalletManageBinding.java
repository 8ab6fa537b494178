/*
 * Binds the activity_web3_wallet_manage layout: a NestedScrollView root containing a RecyclerView
 * and three MediumTextViews. bind looks up the children by id and treats the root itself as the
 * scrollView field. It throws on the first missing id and otherwise builds the holder. The inflate
 * overloads create the root, optionally attach it, and then delegate to bind.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityWeb3WalletManageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same object as the root returned by getRoot(), not a separate descendant.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MediumTextView tvConnect;

  @NonNull
  public final MediumTextView tvConnectMore;

  @NonNull
  public final MediumTextView tvEmpty;

  private ActivityWeb3WalletManageBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull MediumTextView tvConnect, @NonNull MediumTextView tvConnectMore,
      @NonNull MediumTextView tvEmpty) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvConnect = tvConnect;
    this.tvConnectMore = tvConnectMore;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeb3WalletManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeb3WalletManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the NestedScrollView itself whatever parent is.
    View root = inflater.inflate(R.layout.activity_web3_wallet_manage, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeb3WalletManageBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // Checked before the root cast below, so a missing recyclerView is reported even when the
      // root has the wrong class.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken by cast, not lookup. A non-NestedScrollView root throws ClassCastException here,
      // after recyclerView is found but before tvConnect is checked.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // id is reassigned for each step, so a later break reports this id and not recyclerView's.
      id = R.id.tvConnect;
      MediumTextView tvConnect = rootView.findViewById(id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tvConnectMore;
      MediumTextView tvConnectMore = rootView.findViewById(id);
      if (tvConnectMore == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      MediumTextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // scrollView and the cast root passed first are the same object, so both fields refer to one
      // view.
      return new ActivityWeb3WalletManageBinding((NestedScrollView) rootView, recyclerView,
          scrollView, tvConnect, tvConnectMore, tvEmpty);
    }
    // Turns the failing id into its package:type/entry name. An id unknown to these resources
    // makes this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
