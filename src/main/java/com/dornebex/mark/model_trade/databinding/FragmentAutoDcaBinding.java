/*
 * Binds the fragment_auto_dca layout: a SwipeRefreshLayout root holding an announcement view, a
 * list, a scroll view, a start-new row and an included empty-state block. inflate creates the tree
 * and hands it to bind, which resolves nine ids in order and builds the binding only if all of
 * them are present. The included block is found as a plain View and then wrapped by
 * LayoutAutoDcaEmptyBinding.bind, so its own children are resolved by that class. The first
 * missing id stops the lookups and is reported by name in a NullPointerException.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.widget.PerPageAnnouncementView;
import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class FragmentAutoDcaBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final PerPageAnnouncementView announcementDca;

  /**
   * A nested binding for the included empty-state layout, not a View; its child views are reached
   * through this object.
   */
  @NonNull
  public final LayoutAutoDcaEmptyBinding empty;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlStartNew;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RegularTextView tvContent;

  @NonNull
  public final BoldTextView tvNewStart;

  @NonNull
  public final MediumTextView tvTitle;

  private FragmentAutoDcaBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull PerPageAnnouncementView announcementDca, @NonNull LayoutAutoDcaEmptyBinding empty,
      @NonNull ImageView ivIcon, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout rlStartNew,
      @NonNull NestedScrollView scrollView, @NonNull RegularTextView tvContent,
      @NonNull BoldTextView tvNewStart, @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.announcementDca = announcementDca;
    this.empty = empty;
    this.ivIcon = ivIcon;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlStartNew = rlStartNew;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvNewStart = tvNewStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoDcaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoDcaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_auto_dca, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoDcaBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.announcementDca;
      PerPageAnnouncementView announcementDca = rootView.findViewById(id);
      if (announcementDca == null) {
        break missingId;
      }

      id = R.id.empty;
      // Only the include's root is checked at this level; it is looked up as a plain View because
      // its children are bound next.
      View empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }
      // Failures raised inside LayoutAutoDcaEmptyBinding.bind are not caught here and leave this
      // method unchanged, so they skip the missing-id message below.
      LayoutAutoDcaEmptyBinding binding_empty = LayoutAutoDcaEmptyBinding.bind(empty);

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is the refresh layout, so it is taken by cast and needs no null check; rootView
      // and refreshLayout refer to the same object.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.rlStartNew;
      RelativeLayout rlStartNew = rootView.findViewById(id);
      if (rlStartNew == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      RegularTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNewStart;
      BoldTextView tvNewStart = rootView.findViewById(id);
      if (tvNewStart == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a SwipeRefreshLayout, and the same object is
      // passed both as the root and as refreshLayout.
      return new FragmentAutoDcaBinding((SwipeRefreshLayout) rootView, announcementDca,
          binding_empty, ivIcon, recyclerView, refreshLayout, rlStartNew, scrollView, tvContent,
          tvNewStart, tvTitle);
    }
    // id holds whichever lookup failed last; for example, a missing tvNewStart is reported under
    // its own resource name, not that of any earlier view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
