/*
 * Binds the activity_withdraw layout and holds typed references to twelve of its views, among them
 * a ViewPager, several text views and the LinearLayout and FrameLayout containers around them.
 * inflate inflates the layout and passes its root to bind, which looks each view up in the order
 * the fields are declared. bind either builds the binding with all twelve views or throws a
 * NullPointerException naming the first ID it could not find. The fields are final and set once in
 * the private constructor, so an instance always refers to a single view tree.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularTextView infoTv;

  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final MediumTextView leftTv;

  @NonNull
  public final LinearLayout llCurrency;

  @NonNull
  public final MediumTextView rightTv;

  /**
   * Typed as a plain LinearLayout, so code using this field sees only LinearLayout methods despite
   * its name.
   */
  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final FrameLayout tabV;

  @NonNull
  public final LinearLayout tipLl;

  @NonNull
  public final RegularTextView tipTv;

  /**
   * Declared as a plain View, so whatever view class the layout uses for tip_v fits this field.
   */
  @NonNull
  public final View tipV;

  @NonNull
  public final BoldTextView tvCurrency;

  @NonNull
  public final ViewPager viewpager;

  private ActivityWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull RegularTextView infoTv, @NonNull ImageView ivCurrency,
      @NonNull MediumTextView leftTv, @NonNull LinearLayout llCurrency,
      @NonNull MediumTextView rightTv, @NonNull LinearLayout tabLayout, @NonNull FrameLayout tabV,
      @NonNull LinearLayout tipLl, @NonNull RegularTextView tipTv, @NonNull View tipV,
      @NonNull BoldTextView tvCurrency, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.infoTv = infoTv;
    this.ivCurrency = ivCurrency;
    this.leftTv = leftTv;
    this.llCurrency = llCurrency;
    this.rightTv = rightTv;
    this.tabLayout = tabLayout;
    this.tabV = tabV;
    this.tipLl = tipLl;
    this.tipTv = tipTv;
    this.tipV = tipV;
    this.tvCurrency = tvCurrency;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; attaching is done separately below so the same
    // bind path serves both cases.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Several IDs use underscores while the fields use camel case, for example info_tv becomes
      // infoTv and left_tv becomes leftTv, so search the layout by the underscore form.
      id = R.id.info_tv;
      RegularTextView infoTv = rootView.findViewById(id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.ivCurrency;
      ImageView ivCurrency = rootView.findViewById(id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = R.id.left_tv;
      MediumTextView leftTv = rootView.findViewById(id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.llCurrency;
      LinearLayout llCurrency = rootView.findViewById(id);
      if (llCurrency == null) {
        break missingId;
      }

      id = R.id.right_tv;
      MediumTextView rightTv = rootView.findViewById(id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabV;
      FrameLayout tabV = rootView.findViewById(id);
      if (tabV == null) {
        break missingId;
      }

      id = R.id.tip_ll;
      LinearLayout tipLl = rootView.findViewById(id);
      if (tipLl == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      RegularTextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.tip_v;
      // Because the target type is View, this lookup can fail only when tip_v is absent, never
      // through a cast.
      View tipV = rootView.findViewById(id);
      if (tipV == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      BoldTextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityWithdrawBinding((LinearLayout) rootView, infoTv, ivCurrency, leftTv,
          llCurrency, rightTv, tabLayout, tabV, tipLl, tipTv, tipV, tvCurrency, viewpager);
    }
    // id still holds the ID assigned just before the lookup that broke out, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
