/*
 * Holds typed references to the views of the fragment_wallet_overview layout so that callers can
 * reach them without repeated lookups. A caller either uses one of the inflate methods, which
 * inflate the layout and pass the result to bind, or calls bind directly on a view tree that is
 * already inflated. bind looks up each required child by id in a fixed order. It throws at the
 * first child that is absent, and otherwise passes every reference into the private constructor.
 * Once an instance exists, all its fields are final and non-null, and refreshWallet is the same
 * object as the root.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.model_wallet.widget.RoundRateView.RoundRateView;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class FragmentWalletOverviewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same SwipeRefreshLayout instance as
   * refreshWallet, because bind casts the root view for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final BoldTextView bnAssetsTV;

  @NonNull
  public final RelativeLayout bnRL;

  @NonNull
  public final BoldTextView bnTitleTV;

  @NonNull
  public final RoundRateView circleView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final RegularTextView eoaAAddrTV;

  @NonNull
  public final BoldTextView eoaAssetsTV;

  @NonNull
  public final ImageView eoaIcon;

  @NonNull
  public final RelativeLayout eoaRL;

  @NonNull
  public final BoldTextView eoaTitleTV;

  @NonNull
  public final ImageView ivAnnouncement;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final LinearLayout llAnnouncement;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final BoldTextView mAssetsTV;

  @NonNull
  public final RelativeLayout mRl;

  @NonNull
  public final BoldTextView mTitleTV;

  @NonNull
  public final BoldTextView okAssetsTV;

  @NonNull
  public final RelativeLayout okRL;

  @NonNull
  public final BoldTextView okTitleTV;

  /**
   * Not looked up by id: bind fills it with the root view itself, so any change made through this
   * field also affects the view returned by getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout refreshWallet;

  @NonNull
  public final RegularTextView tvAnnouncement;

  @NonNull
  public final BoldTextView tvAsset;

  @NonNull
  public final MediumTextView tvAssetTitle;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the constructor only stores the references.
   */
  private FragmentWalletOverviewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull BoldTextView bnAssetsTV, @NonNull RelativeLayout bnRL,
      @NonNull BoldTextView bnTitleTV, @NonNull RoundRateView circleView,
      @NonNull ConstraintLayout clTop, @NonNull RegularTextView eoaAAddrTV,
      @NonNull BoldTextView eoaAssetsTV, @NonNull ImageView eoaIcon, @NonNull RelativeLayout eoaRL,
      @NonNull BoldTextView eoaTitleTV, @NonNull ImageView ivAnnouncement,
      @NonNull ImageView ivEye, @NonNull LinearLayout llAnnouncement,
      @NonNull LinearLayout llParent, @NonNull BoldTextView mAssetsTV, @NonNull RelativeLayout mRl,
      @NonNull BoldTextView mTitleTV, @NonNull BoldTextView okAssetsTV,
      @NonNull RelativeLayout okRL, @NonNull BoldTextView okTitleTV,
      @NonNull SwipeRefreshLayout refreshWallet, @NonNull RegularTextView tvAnnouncement,
      @NonNull BoldTextView tvAsset, @NonNull MediumTextView tvAssetTitle, @NonNull View view) {
    this.rootView = rootView;
    this.bnAssetsTV = bnAssetsTV;
    this.bnRL = bnRL;
    this.bnTitleTV = bnTitleTV;
    this.circleView = circleView;
    this.clTop = clTop;
    this.eoaAAddrTV = eoaAAddrTV;
    this.eoaAssetsTV = eoaAssetsTV;
    this.eoaIcon = eoaIcon;
    this.eoaRL = eoaRL;
    this.eoaTitleTV = eoaTitleTV;
    this.ivAnnouncement = ivAnnouncement;
    this.ivEye = ivEye;
    this.llAnnouncement = llAnnouncement;
    this.llParent = llParent;
    this.mAssetsTV = mAssetsTV;
    this.mRl = mRl;
    this.mTitleTV = mTitleTV;
    this.okAssetsTV = okAssetsTV;
    this.okRL = okRL;
    this.okTitleTV = okTitleTV;
    this.refreshWallet = refreshWallet;
    this.tvAnnouncement = tvAnnouncement;
    this.tvAsset = tvAsset;
    this.tvAssetTitle = tvAssetTitle;
    this.view = view;
  }

  /**
   * Returns the exact view that was passed to bind, already typed as SwipeRefreshLayout, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the layout_* attributes on the layout's root are not resolved
   * against any container, and nothing is attached.
   */
  @NonNull
  public static FragmentWalletOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the layout's own root rather than the
    // parent, which bind needs for its casts; the parent is still used to build layout parameters.
    // Attaching afterwards with addView gives the same end result. When attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_wallet_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletOverviewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each lookup sets id first and breaks out of the block if findViewById returns null. Because
    // the checks run in a fixed order, only the first absent view is reported. For example, if
    // bnAssetsTV and bnRL exist but bnTitleTV does not, id equals R.id.bnTitleTV at the break, and
    // the later lookups never run.
    missingId: {
      id = R.id.bnAssetsTV;
      BoldTextView bnAssetsTV = rootView.findViewById(id);
      if (bnAssetsTV == null) {
        break missingId;
      }

      id = R.id.bnRL;
      RelativeLayout bnRL = rootView.findViewById(id);
      if (bnRL == null) {
        break missingId;
      }

      id = R.id.bnTitleTV;
      BoldTextView bnTitleTV = rootView.findViewById(id);
      if (bnTitleTV == null) {
        break missingId;
      }

      id = R.id.circleView;
      RoundRateView circleView = rootView.findViewById(id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.eoaAAddrTV;
      RegularTextView eoaAAddrTV = rootView.findViewById(id);
      if (eoaAAddrTV == null) {
        break missingId;
      }

      id = R.id.eoaAssetsTV;
      BoldTextView eoaAssetsTV = rootView.findViewById(id);
      if (eoaAssetsTV == null) {
        break missingId;
      }

      id = R.id.eoaIcon;
      ImageView eoaIcon = rootView.findViewById(id);
      if (eoaIcon == null) {
        break missingId;
      }

      id = R.id.eoaRL;
      RelativeLayout eoaRL = rootView.findViewById(id);
      if (eoaRL == null) {
        break missingId;
      }

      id = R.id.eoaTitleTV;
      BoldTextView eoaTitleTV = rootView.findViewById(id);
      if (eoaTitleTV == null) {
        break missingId;
      }

      id = R.id.ivAnnouncement;
      ImageView ivAnnouncement = rootView.findViewById(id);
      if (ivAnnouncement == null) {
        break missingId;
      }

      id = R.id.ivEye;
      ImageView ivEye = rootView.findViewById(id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.llAnnouncement;
      LinearLayout llAnnouncement = rootView.findViewById(id);
      if (llAnnouncement == null) {
        break missingId;
      }

      id = R.id.llParent;
      LinearLayout llParent = rootView.findViewById(id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.mAssetsTV;
      BoldTextView mAssetsTV = rootView.findViewById(id);
      if (mAssetsTV == null) {
        break missingId;
      }

      id = R.id.mRl;
      RelativeLayout mRl = rootView.findViewById(id);
      if (mRl == null) {
        break missingId;
      }

      id = R.id.mTitleTV;
      BoldTextView mTitleTV = rootView.findViewById(id);
      if (mTitleTV == null) {
        break missingId;
      }

      id = R.id.okAssetsTV;
      BoldTextView okAssetsTV = rootView.findViewById(id);
      if (okAssetsTV == null) {
        break missingId;
      }

      id = R.id.okRL;
      RelativeLayout okRL = rootView.findViewById(id);
      if (okRL == null) {
        break missingId;
      }

      id = R.id.okTitleTV;
      BoldTextView okTitleTV = rootView.findViewById(id);
      if (okTitleTV == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, because the layout root is itself the refresh
      // container. A root of any other type fails with a ClassCastException at this line, and only
      // after all the earlier lookups have succeeded.
      SwipeRefreshLayout refreshWallet = (SwipeRefreshLayout) rootView;

      id = R.id.tvAnnouncement;
      RegularTextView tvAnnouncement = rootView.findViewById(id);
      if (tvAnnouncement == null) {
        break missingId;
      }

      id = R.id.tvAsset;
      BoldTextView tvAsset = rootView.findViewById(id);
      if (tvAsset == null) {
        break missingId;
      }

      id = R.id.tvAssetTitle;
      MediumTextView tvAssetTitle = rootView.findViewById(id);
      if (tvAssetTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast a second time for the private
      // rootView field.
      return new FragmentWalletOverviewBinding((SwipeRefreshLayout) rootView, bnAssetsTV, bnRL,
          bnTitleTV, circleView, clTop, eoaAAddrTV, eoaAssetsTV, eoaIcon, eoaRL, eoaTitleTV,
          ivAnnouncement, ivEye, llAnnouncement, llParent, mAssetsTV, mRl, mTitleTV, okAssetsTV,
          okRL, okTitleTV, refreshWallet, tvAnnouncement, tvAsset, tvAssetTitle, view);
    }
    // getResourceName turns the failing int id into a package:type/entry string, so in the example
    // above the message ends in id/bnTitleTV.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as an exception rather than returned as null, so bind never hands back
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
