/*
 * Holds typed references to the fragment_special_offer layout: a LinearLayout root with an
 * empty-state LinearLayout, a RecyclerView for offers and a SwipeRefreshLayout. Both inflate
 * overloads end in bind, which finds the three children by id. It then builds the binding or
 * throws with the first id not found.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;

public final class FragmentSpecialOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSpecialOffersEmpty;

  @NonNull
  public final RecyclerView recyclerSpecialOffers;

  @NonNull
  public final SwipeRefreshLayout swipeSpecialOffers;

  private FragmentSpecialOfferBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSpecialOffersEmpty, @NonNull RecyclerView recyclerSpecialOffers,
      @NonNull SwipeRefreshLayout swipeSpecialOffers) {
    this.rootView = rootView;
    this.llSpecialOffersEmpty = llSpecialOffersEmpty;
    this.recyclerSpecialOffers = recyclerSpecialOffers;
    this.swipeSpecialOffers = swipeSpecialOffers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It is attached afterwards, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_special_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialOfferBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // For example, if swipe_special_offers is missing but the other two views exist, id still
      // holds R.id.swipe_special_offers when the block is left, so the message names it.
      id = R.id.ll_special_offers_empty;
      LinearLayout llSpecialOffersEmpty = rootView.findViewById(id);
      if (llSpecialOffersEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_special_offers;
      RecyclerView recyclerSpecialOffers = rootView.findViewById(id);
      if (recyclerSpecialOffers == null) {
        break missingId;
      }

      id = R.id.swipe_special_offers;
      SwipeRefreshLayout swipeSpecialOffers = rootView.findViewById(id);
      if (swipeSpecialOffers == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after all three
      // lookups have succeeded.
      return new FragmentSpecialOfferBinding((LinearLayout) rootView, llSpecialOffersEmpty,
          recyclerSpecialOffers, swipeSpecialOffers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
