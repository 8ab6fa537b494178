/*
 * Binds the activity_choose_wallet layout, rooted in a LinearLayout, to an object that holds four
 * sets of ConstraintLayout, ImageView and MediumTextView fields sharing a suffix, plus a WebView.
 * Both inflate methods feed bind, which checks thirteen views in a fixed order. It returns the
 * binding only if every one is present, and otherwise throws naming the first absent ID.
 */
package com.dornebex.mark.model_kyc.databinding;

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

import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityChooseWalletBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; the cast in bind makes it a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * ImageViews for the four sets; none is null once bind has returned.
   */
  @NonNull
  public final ImageView ivImToken;

  @NonNull
  public final ImageView ivMetaMask;

  @NonNull
  public final ImageView ivTP;

  @NonNull
  public final ImageView ivTrust;

  /**
   * Containers of the four sets, each with its own ID; a missing one stops bind.
   */
  @NonNull
  public final ConstraintLayout layoutImToken;

  @NonNull
  public final ConstraintLayout layoutMetaMask;

  @NonNull
  public final ConstraintLayout layoutTP;

  @NonNull
  public final ConstraintLayout layoutTrust;

  /**
   * If the layout holds another view class at one of these IDs, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MediumTextView tvImToken;

  @NonNull
  public final MediumTextView tvMetaMask;

  @NonNull
  public final MediumTextView tvTP;

  @NonNull
  public final MediumTextView tvTrust;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null.
   */
  private ActivityChooseWalletBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImToken, @NonNull ImageView ivMetaMask, @NonNull ImageView ivTP,
      @NonNull ImageView ivTrust, @NonNull ConstraintLayout layoutImToken,
      @NonNull ConstraintLayout layoutMetaMask, @NonNull ConstraintLayout layoutTP,
      @NonNull ConstraintLayout layoutTrust, @NonNull MediumTextView tvImToken,
      @NonNull MediumTextView tvMetaMask, @NonNull MediumTextView tvTP,
      @NonNull MediumTextView tvTrust, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivImToken = ivImToken;
    this.ivMetaMask = ivMetaMask;
    this.ivTP = ivTP;
    this.ivTrust = ivTrust;
    this.layoutImToken = layoutImToken;
    this.layoutMetaMask = layoutMetaMask;
    this.layoutTP = layoutTP;
    this.layoutTrust = layoutTrust;
    this.tvImToken = tvImToken;
    this.tvMetaMask = tvMetaMask;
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
  public static ActivityChooseWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the root view itself, laid out with the parent's
    // params, and the manual addView then attaches it. A null parent with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_choose_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseWalletBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup break straight to the error path. id is updated
    // before each lookup, so it always holds the ID that failed.
    missingId: {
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

      // Containers are looked up after all four images, so if both an image and a container are
      // missing, the error names the image.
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

      // The WebView is checked last, so it is reported only when all twelve option views exist.
      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityChooseWalletBinding((LinearLayout) rootView, ivImToken, ivMetaMask, ivTP,
          ivTrust, layoutImToken, layoutMetaMask, layoutTP, layoutTrust, tvImToken, tvMetaMask,
          tvTP, tvTrust, webView);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
