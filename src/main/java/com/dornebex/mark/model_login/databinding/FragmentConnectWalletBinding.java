/*
 * Binds the fragment_connect_wallet layout, resolving twenty child views under a LinearLayout root
 * into public final fields. Six named entries each come as an iv ImageView, a layout
 * ConstraintLayout and a tv MediumTextView sharing one suffix. A RegularTextView,
 * tvRegisterAirdropDesc, and a WebView complete the set. Both inflate overloads end in bind, which
 * looks up every child and only then constructs the binding. The first absent child aborts with a
 * NullPointerException naming its resource.
 */
package com.dornebex.mark.model_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_login.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class FragmentConnectWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six iv fields hold the icon for each entry; each is matched by the layout and tv field
   * with the same suffix.
   */
  @NonNull
  public final ImageView ivArgent;

  @NonNull
  public final ImageView ivImToken;

  @NonNull
  public final ImageView ivMetaMask;

  @NonNull
  public final ImageView ivRainbow;

  @NonNull
  public final ImageView ivTP;

  @NonNull
  public final ImageView ivTrust;

  /**
   * The six layout fields are the ConstraintLayout containers, one per entry, that enclose the
   * matching icon and label.
   */
  @NonNull
  public final ConstraintLayout layoutArgent;

  @NonNull
  public final ConstraintLayout layoutImToken;

  @NonNull
  public final ConstraintLayout layoutMetaMask;

  @NonNull
  public final ConstraintLayout layoutRainbow;

  @NonNull
  public final ConstraintLayout layoutTP;

  @NonNull
  public final ConstraintLayout layoutTrust;

  /**
   * The tv fields hold each entry's label text, apart from tvRegisterAirdropDesc, which is a
   * separate RegularTextView.
   */
  @NonNull
  public final MediumTextView tvArgent;

  @NonNull
  public final MediumTextView tvImToken;

  @NonNull
  public final MediumTextView tvMetaMask;

  @NonNull
  public final MediumTextView tvRainbow;

  @NonNull
  public final RegularTextView tvRegisterAirdropDesc;

  @NonNull
  public final MediumTextView tvTP;

  @NonNull
  public final MediumTextView tvTrust;

  /**
   * The WebView is resolved like any other child; this binding adds no configuration to it.
   */
  @NonNull
  public final WebView webView;

  /**
   * Arguments follow the same order as the lookups in bind: icons, then containers, then text
   * views, then the WebView. Reordering one side without the other would swap views of equal type
   * silently.
   */
  private FragmentConnectWalletBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArgent,
      @NonNull ImageView ivImToken, @NonNull ImageView ivMetaMask, @NonNull ImageView ivRainbow,
      @NonNull ImageView ivTP, @NonNull ImageView ivTrust,
      @NonNull ConstraintLayout layoutArgent, @NonNull ConstraintLayout layoutImToken,
      @NonNull ConstraintLayout layoutMetaMask, @NonNull ConstraintLayout layoutRainbow,
      @NonNull ConstraintLayout layoutTP, @NonNull ConstraintLayout layoutTrust,
      @NonNull MediumTextView tvArgent, @NonNull MediumTextView tvImToken,
      @NonNull MediumTextView tvMetaMask, @NonNull MediumTextView tvRainbow,
      @NonNull RegularTextView tvRegisterAirdropDesc, @NonNull MediumTextView tvTP,
      @NonNull MediumTextView tvTrust, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivArgent = ivArgent;
    this.ivImToken = ivImToken;
    this.ivMetaMask = ivMetaMask;
    this.ivRainbow = ivRainbow;
    this.ivTP = ivTP;
    this.ivTrust = ivTrust;
    this.layoutArgent = layoutArgent;
    this.layoutImToken = layoutImToken;
    this.layoutMetaMask = layoutMetaMask;
    this.layoutRainbow = layoutRainbow;
    this.layoutTP = layoutTP;
    this.layoutTrust = layoutTrust;
    this.tvArgent = tvArgent;
    this.tvImToken = tvImToken;
    this.tvMetaMask = tvMetaMask;
    this.tvRainbow = tvRainbow;
    this.tvRegisterAirdropDesc = tvRegisterAirdropDesc;
    this.tvTP = tvTP;
    this.tvTrust = tvTrust;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and it joins the parent only through addView when
    // attachToParent is true. That path requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_connect_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectWalletBinding bind(@NonNull View rootView) {
    int id;
    // Twenty lookups run in a fixed order, and each sets id first. A failure such as a missing
    // tvTP leaves id at R.id.tvTP and skips tvTrust and webView.
    missingId: {
      id = R.id.ivArgent;
      ImageView ivArgent = rootView.findViewById(id);
      if (ivArgent == null) {
        break missingId;
      }

      id = R.id.ivImToken;
      ImageView ivImToken = rootView.findViewById(id);
      if (ivImToken == null) {
        break missingId;
      }

      id = R.id.ivMetaMask;
      ImageView ivMetaMask = rootView.findViewById(id);
      if (ivMetaMask == null) {
        break missingId;
      }

      id = R.id.ivRainbow;
      ImageView ivRainbow = rootView.findViewById(id);
      if (ivRainbow == null) {
        break missingId;
      }

      id = R.id.ivTP;
      ImageView ivTP = rootView.findViewById(id);
      if (ivTP == null) {
        break missingId;
      }

      id = R.id.ivTrust;
      ImageView ivTrust = rootView.findViewById(id);
      if (ivTrust == null) {
        break missingId;
      }

      // Container lookups follow all six icons, so a layout with every icon but no containers
      // reports layoutArgent.
      id = R.id.layoutArgent;
      ConstraintLayout layoutArgent = rootView.findViewById(id);
      if (layoutArgent == null) {
        break missingId;
      }

      id = R.id.layoutImToken;
      ConstraintLayout layoutImToken = rootView.findViewById(id);
      if (layoutImToken == null) {
        break missingId;
      }

      id = R.id.layoutMetaMask;
      ConstraintLayout layoutMetaMask = rootView.findViewById(id);
      if (layoutMetaMask == null) {
        break missingId;
      }

      id = R.id.layoutRainbow;
      ConstraintLayout layoutRainbow = rootView.findViewById(id);
      if (layoutRainbow == null) {
        break missingId;
      }

      id = R.id.layoutTP;
      ConstraintLayout layoutTP = rootView.findViewById(id);
      if (layoutTP == null) {
        break missingId;
      }

      id = R.id.layoutTrust;
      ConstraintLayout layoutTrust = rootView.findViewById(id);
      if (layoutTrust == null) {
        break missingId;
      }

      // Text views come after the containers; tvRegisterAirdropDesc is checked between tvRainbow
      // and tvTP, matching field order.
      id = R.id.tvArgent;
      MediumTextView tvArgent = rootView.findViewById(id);
      if (tvArgent == null) {
        break missingId;
      }

      id = R.id.tvImToken;
      MediumTextView tvImToken = rootView.findViewById(id);
      if (tvImToken == null) {
        break missingId;
      }

      id = R.id.tvMetaMask;
      MediumTextView tvMetaMask = rootView.findViewById(id);
      if (tvMetaMask == null) {
        break missingId;
      }

      id = R.id.tvRainbow;
      MediumTextView tvRainbow = rootView.findViewById(id);
      if (tvRainbow == null) {
        break missingId;
      }

      id = R.id.tvRegisterAirdropDesc;
      RegularTextView tvRegisterAirdropDesc = rootView.findViewById(id);
      if (tvRegisterAirdropDesc == null) {
        break missingId;
      }

      id = R.id.tvTP;
      MediumTextView tvTP = rootView.findViewById(id);
      if (tvTP == null) {
        break missingId;
      }

      id = R.id.tvTrust;
      MediumTextView tvTrust = rootView.findViewById(id);
      if (tvTrust == null) {
        break missingId;
      }

      // The WebView is checked last, so the constructor runs only after this final lookup
      // succeeds.
      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentConnectWalletBinding((LinearLayout) rootView, ivArgent, ivImToken,
          ivMetaMask, ivRainbow, ivTP, ivTrust, layoutArgent, layoutImToken, layoutMetaMask,
          layoutRainbow, layoutTP, layoutTrust, tvArgent, tvImToken, tvMetaMask, tvRainbow,
          tvRegisterAirdropDesc, tvTP, tvTrust, webView);
    }
    // Reached only by a break. getResourceName gives the readable name of whichever ID id last
    // held.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
