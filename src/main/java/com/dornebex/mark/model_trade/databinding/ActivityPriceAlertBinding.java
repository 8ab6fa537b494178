/*
 * Binds the twenty child views of the activity_price_alert layout to typed, final fields under a
 * LinearLayout root. A caller gets the binding from inflate, which inflates the layout, optionally
 * attaches it and then calls bind, or runs bind on a root it already has. bind searches the root
 * for each id in a fixed order and builds the binding only if every view is found. Otherwise it
 * throws a NullPointerException naming the first absent id. Field names don't always match their
 * types, so go by the declared type: priceValueTV is an editable text field, not a plain text
 * view.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkRegularEditText;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityPriceAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView continuouslyTV;

  @NonNull
  public final RelativeLayout currencyRL;

  @NonNull
  public final MediumTextView currencyTV;

  @NonNull
  public final RegularTextView frequencyTipTV;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ConstraintLayout layoutRemark;

  @NonNull
  public final MediumTextView onlyADayTV;

  @NonNull
  public final MediumTextView onlyOnceTV;

  @NonNull
  public final RegularTextView priceTV;

  /**
   * Declared as MarkRegularEditText even though its name ends in TV, so code using it gets the
   * edit-text type.
   */
  @NonNull
  public final MarkRegularEditText priceValueTV;

  @NonNull
  public final ImageView remarkArrowIV;

  @NonNull
  public final RegularTextView remarkValueTV;

  @NonNull
  public final MediumTextView remarksTv;

  @NonNull
  public final BoldTextView saveTV;

  @NonNull
  public final ImageView typeArrowIV;

  /**
   * Typed as plain View, so whatever view carries this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View typeClickV;

  @NonNull
  public final MediumTextView typeTv;

  @NonNull
  public final RegularTextView typeValueTV;

  @NonNull
  public final MediumTextView valueTv;

  /**
   * Private, and reached only from bind once all twenty views are found; it stores the references
   * without validating them.
   */
  private ActivityPriceAlertBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView continuouslyTV, @NonNull RelativeLayout currencyRL,
      @NonNull MediumTextView currencyTV, @NonNull RegularTextView frequencyTipTV,
      @NonNull ImageView icon, @NonNull ImageView ivArrow, @NonNull ConstraintLayout layoutRemark,
      @NonNull MediumTextView onlyADayTV, @NonNull MediumTextView onlyOnceTV,
      @NonNull RegularTextView priceTV, @NonNull MarkRegularEditText priceValueTV,
      @NonNull ImageView remarkArrowIV, @NonNull RegularTextView remarkValueTV,
      @NonNull MediumTextView remarksTv, @NonNull BoldTextView saveTV,
      @NonNull ImageView typeArrowIV, @NonNull View typeClickV, @NonNull MediumTextView typeTv,
      @NonNull RegularTextView typeValueTV, @NonNull MediumTextView valueTv) {
    this.rootView = rootView;
    this.continuouslyTV = continuouslyTV;
    this.currencyRL = currencyRL;
    this.currencyTV = currencyTV;
    this.frequencyTipTV = frequencyTipTV;
    this.icon = icon;
    this.ivArrow = ivArrow;
    this.layoutRemark = layoutRemark;
    this.onlyADayTV = onlyADayTV;
    this.onlyOnceTV = onlyOnceTV;
    this.priceTV = priceTV;
    this.priceValueTV = priceValueTV;
    this.remarkArrowIV = remarkArrowIV;
    this.remarkValueTV = remarkValueTV;
    this.remarksTv = remarksTv;
    this.saveTV = saveTV;
    this.typeArrowIV = typeArrowIV;
    this.typeClickV = typeClickV;
    this.typeTv = typeTv;
    this.typeValueTV = typeValueTV;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriceAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the returned view is the layout root and not the parent; the parent, if
    // any, only provides layout params.
    View root = inflater.inflate(R.layout.activity_price_alert, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceAlertBinding bind(@NonNull View rootView) {
    // Updated before each lookup so it names the view being searched for when a break happens.
    int id;
    // Each missing view breaks out of this labeled block and skips every later lookup, so only the
    // first gap is reported. For example, if continuouslyTV and currencyRL exist but currencyTV
    // does not, id is left at R.id.currencyTV.
    missingId: {
      id = R.id.continuouslyTV;
      MediumTextView continuouslyTV = rootView.findViewById(id);
      if (continuouslyTV == null) {
        break missingId;
      }

      id = R.id.currencyRL;
      RelativeLayout currencyRL = rootView.findViewById(id);
      if (currencyRL == null) {
        break missingId;
      }

      id = R.id.currencyTV;
      MediumTextView currencyTV = rootView.findViewById(id);
      if (currencyTV == null) {
        break missingId;
      }

      id = R.id.frequencyTipTV;
      RegularTextView frequencyTipTV = rootView.findViewById(id);
      if (frequencyTipTV == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layoutRemark;
      ConstraintLayout layoutRemark = rootView.findViewById(id);
      if (layoutRemark == null) {
        break missingId;
      }

      id = R.id.onlyADayTV;
      MediumTextView onlyADayTV = rootView.findViewById(id);
      if (onlyADayTV == null) {
        break missingId;
      }

      id = R.id.onlyOnceTV;
      MediumTextView onlyOnceTV = rootView.findViewById(id);
      if (onlyOnceTV == null) {
        break missingId;
      }

      id = R.id.priceTV;
      RegularTextView priceTV = rootView.findViewById(id);
      if (priceTV == null) {
        break missingId;
      }

      id = R.id.priceValueTV;
      // findViewById's generic result is cast to the declared type on assignment, so a view of a
      // different class under this id throws ClassCastException rather than breaking out.
      MarkRegularEditText priceValueTV = rootView.findViewById(id);
      if (priceValueTV == null) {
        break missingId;
      }

      id = R.id.remarkArrowIV;
      ImageView remarkArrowIV = rootView.findViewById(id);
      if (remarkArrowIV == null) {
        break missingId;
      }

      id = R.id.remarkValueTV;
      RegularTextView remarkValueTV = rootView.findViewById(id);
      if (remarkValueTV == null) {
        break missingId;
      }

      id = R.id.remarksTv;
      MediumTextView remarksTv = rootView.findViewById(id);
      if (remarksTv == null) {
        break missingId;
      }

      id = R.id.saveTV;
      BoldTextView saveTV = rootView.findViewById(id);
      if (saveTV == null) {
        break missingId;
      }

      id = R.id.typeArrowIV;
      ImageView typeArrowIV = rootView.findViewById(id);
      if (typeArrowIV == null) {
        break missingId;
      }

      id = R.id.typeClickV;
      // Because the target type is View, this lookup fails only when the id is absent.
      View typeClickV = rootView.findViewById(id);
      if (typeClickV == null) {
        break missingId;
      }

      id = R.id.typeTv;
      MediumTextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.typeValueTV;
      RegularTextView typeValueTV = rootView.findViewById(id);
      if (typeValueTV == null) {
        break missingId;
      }

      id = R.id.valueTv;
      MediumTextView valueTv = rootView.findViewById(id);
      if (valueTv == null) {
        break missingId;
      }

      // All twenty views were found; the cast requires the layout root to be a LinearLayout.
      return new ActivityPriceAlertBinding((LinearLayout) rootView, continuouslyTV, currencyRL,
          currencyTV, frequencyTipTV, icon, ivArrow, layoutRemark, onlyADayTV, onlyOnceTV, priceTV,
          priceValueTV, remarkArrowIV, remarkValueTV, remarksTv, saveTV, typeArrowIV, typeClickV,
          typeTv, typeValueTV, valueTv);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
