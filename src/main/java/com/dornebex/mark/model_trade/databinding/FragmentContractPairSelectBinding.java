/*
 * Holds typed references to the views of the contract pair selection layout so callers never
 * repeat view lookups. A caller either inflates the layout through one of the two inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * resolves each child by ID and throws a NullPointerException naming the first absent one. Only
 * when all nine children are found does it call the private constructor, so every public field is
 * non-null for the binding's whole lifetime.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;

public final class FragmentContractPairSelectBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and handed out by getRoot with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MarkEditText etSearch;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llsearch;

  @NonNull
  public final MediumTextView tvBinance;

  @NonNull
  public final BoldTextView tvName;

  @NonNull
  public final MediumTextView tvOKX;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; the fields
   * are final and set once here.
   */
  private FragmentContractPairSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull MarkEditText etSearch, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView ivClose, @NonNull View line, @NonNull LinearLayout llTab,
      @NonNull LinearLayout llsearch, @NonNull MediumTextView tvBinance,
      @NonNull BoldTextView tvName, @NonNull MediumTextView tvOKX) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.fragmentContainer = fragmentContainer;
    this.ivClose = ivClose;
    this.line = line;
    this.llTab = llTab;
    this.llsearch = llsearch;
    this.tvBinance = tvBinance;
    this.tvName = tvName;
    this.tvOKX = tvOKX;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractPairSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractPairSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is left to the explicit addView below. Passing attachToParent as true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_contract_pair_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractPairSelectBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // id is assigned before each lookup so that, when a break leaves the block, it still holds
      // the ID of the view that was not found.
      id = R.id.etSearch;
      MarkEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llTab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.llsearch;
      LinearLayout llsearch = rootView.findViewById(id);
      if (llsearch == null) {
        break missingId;
      }

      id = R.id.tvBinance;
      MediumTextView tvBinance = rootView.findViewById(id);
      if (tvBinance == null) {
        break missingId;
      }

      id = R.id.tvName;
      BoldTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOKX;
      MediumTextView tvOKX = rootView.findViewById(id);
      if (tvOKX == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout, even when
      // all nine children were found.
      return new FragmentContractPairSelectBinding((RelativeLayout) rootView, etSearch,
          fragmentContainer, ivClose, line, llTab, llsearch, tvBinance, tvName, tvOKX);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry form, so a missing tvName gives a message ending in id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
