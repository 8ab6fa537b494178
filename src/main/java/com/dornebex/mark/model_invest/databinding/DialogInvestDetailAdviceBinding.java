package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MediumTextView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * A view binding for the layout file {@code dialog_invest_detail_advice.xml}.
 * This class provides a convenient way to reference views in the layout file.
 */
public final class DialogInvestDetailAdviceBinding implements ViewBinding {
  /**
   * The root view of the layout file {@code dialog_invest_detail_advice.xml}.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The {@link View} {@link R.id#dots_indicator} in this layout.
   */
  @NonNull
  public final DotsIndicator dotsIndicator;

  /**
   * The {@link View} {@link R.id#iv_close} in this layout.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * The {@link View} {@link R.id#tv_title} in this layout.
   */
  @NonNull
  public final MediumTextView tvTitle;

  /**
   * The {@link View} {@link R.id#viewpager} in this layout.
   */
  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Built only by bind once all four views exist, so every field is non-null.
   */
  private DialogInvestDetailAdviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotsIndicator dotsIndicator, @NonNull ImageView ivClose,
      @NonNull MediumTextView tvTitle, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this view binding from a LayoutInflater.
   *
   * @param inflater The LayoutInflater used to inflate this view binding.
   * @return A new instance of this view binding.
   */
  @NonNull
  public static DialogInvestDetailAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view binding from the specified parent ViewGroup.
   *
   * @param inflater The LayoutInflater used to inflate this view binding.
   * @param parent The parent ViewGroup into which the view will be inflated.
   * @param attachToParent Whether the inflated view should be attached to the parent.
   * @return A new instance of this view binding.
   */
  @NonNull
  public static DialogInvestDetailAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; the parent is added to below only when
    // asked.
    View root = inflater.inflate(R.layout.dialog_invest_detail_advice, parent, false);
    if (attachToParent) {
      // With attachToParent true a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided view to a new instance of this view binding.
   *
   * @param rootView The root view to bind.
   * @return A new instance of this view binding.
   * @throws NullPointerException If a view is missing.
   */
  @NonNull
  public static DialogInvestDetailAdviceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view, and id keeps that view's id for the error message.
    missingId: {
      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = rootView.findViewById(id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogInvestDetailAdviceBinding((ConstraintLayout) rootView, dotsIndicator, ivClose,
          tvTitle, viewpager);
    }
    // Only hit after a null lookup; the name makes the missing id readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
