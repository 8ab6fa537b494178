/*
 * Holds typed references to the views of the layout_wire_deposit layout, so callers can reach them
 * without repeated lookups. Either inflate method creates the view tree and hands it to bind, or a
 * caller passes an already inflated tree straight to bind. bind finds every required child by id,
 * and the private constructor stores the results in final fields. The root must be a FrameLayout
 * and all nineteen child views must be present, or bind throws before any binding object exists.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.ItemDesLayout;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class LayoutWireDepositBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; bind casts the view it
   * receives to FrameLayout to fill it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Twelve ItemDesLayout fields start here, each found by the id of the same name; every public
   * field is final, so it keeps pointing at the view found at bind time for the life of the
   * binding.
   */
  @NonNull
  public final ItemDesLayout itemFreeCount;

  @NonNull
  public final ItemDesLayout itemReceiveAddress;

  @NonNull
  public final ItemDesLayout itemReceiveBank;

  @NonNull
  public final ItemDesLayout itemReceiveBankAddress;

  @NonNull
  public final ItemDesLayout itemReceiveBankCity;

  @NonNull
  public final ItemDesLayout itemReceiveBankCountry;

  @NonNull
  public final ItemDesLayout itemReceiveBankPostcode;

  @NonNull
  public final ItemDesLayout itemReceiveName;

  @NonNull
  public final ItemDesLayout itemRemainQuota;

  @NonNull
  public final ItemDesLayout itemRoutingNumber;

  @NonNull
  public final ItemDesLayout itemSingleQuota;

  @NonNull
  public final ItemDesLayout itemSwiftCode;

  @NonNull
  public final ImageView ivReceiveAccountCopy;

  @NonNull
  public final NestedScrollView nsRoot;

  @NonNull
  public final MediumTextView tvReceiveAccount;

  @NonNull
  public final RegularTextView tvReceiveAccountKey;

  @NonNull
  public final MediumTextView tvService;

  @NonNull
  public final MediumTextView tvWireIntroduce;

  @NonNull
  public final ViewPager2 vpCard;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private LayoutWireDepositBinding(@NonNull FrameLayout rootView,
      @NonNull ItemDesLayout itemFreeCount, @NonNull ItemDesLayout itemReceiveAddress,
      @NonNull ItemDesLayout itemReceiveBank, @NonNull ItemDesLayout itemReceiveBankAddress,
      @NonNull ItemDesLayout itemReceiveBankCity, @NonNull ItemDesLayout itemReceiveBankCountry,
      @NonNull ItemDesLayout itemReceiveBankPostcode, @NonNull ItemDesLayout itemReceiveName,
      @NonNull ItemDesLayout itemRemainQuota, @NonNull ItemDesLayout itemRoutingNumber,
      @NonNull ItemDesLayout itemSingleQuota, @NonNull ItemDesLayout itemSwiftCode,
      @NonNull ImageView ivReceiveAccountCopy, @NonNull NestedScrollView nsRoot,
      @NonNull MediumTextView tvReceiveAccount, @NonNull RegularTextView tvReceiveAccountKey,
      @NonNull MediumTextView tvService, @NonNull MediumTextView tvWireIntroduce,
      @NonNull ViewPager2 vpCard) {
    this.rootView = rootView;
    this.itemFreeCount = itemFreeCount;
    this.itemReceiveAddress = itemReceiveAddress;
    this.itemReceiveBank = itemReceiveBank;
    this.itemReceiveBankAddress = itemReceiveBankAddress;
    this.itemReceiveBankCity = itemReceiveBankCity;
    this.itemReceiveBankCountry = itemReceiveBankCountry;
    this.itemReceiveBankPostcode = itemReceiveBankPostcode;
    this.itemReceiveName = itemReceiveName;
    this.itemRemainQuota = itemRemainQuota;
    this.itemRoutingNumber = itemRoutingNumber;
    this.itemSingleQuota = itemSingleQuota;
    this.itemSwiftCode = itemSwiftCode;
    this.ivReceiveAccountCopy = ivReceiveAccountCopy;
    this.nsRoot = nsRoot;
    this.tvReceiveAccount = tvReceiveAccount;
    this.tvReceiveAccountKey = tvReceiveAccountKey;
    this.tvService = tvService;
    this.tvWireIntroduce = tvWireIntroduce;
    this.vpCard = vpCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view that was passed to bind, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static LayoutWireDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWireDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true; parent is still passed so the
    // root's layout parameters are built for that container, and addView below does the attaching.
    // With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_wire_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Looks up each required view by id in declaration order; findViewById searches rootView and its
   * descendants. Example: if itemReceiveBank is absent, id is left as R.id.itemReceiveBank, the
   * two earlier lookups are discarded, and the exception names that id.
   */
  @NonNull
  public static LayoutWireDepositBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.itemFreeCount;
      // findViewById returns null rather than throwing when no view in the tree has the id, which
      // is why each result is checked before the next lookup.
      ItemDesLayout itemFreeCount = rootView.findViewById(id);
      if (itemFreeCount == null) {
        break missingId;
      }

      id = R.id.itemReceiveAddress;
      ItemDesLayout itemReceiveAddress = rootView.findViewById(id);
      if (itemReceiveAddress == null) {
        break missingId;
      }

      id = R.id.itemReceiveBank;
      ItemDesLayout itemReceiveBank = rootView.findViewById(id);
      if (itemReceiveBank == null) {
        break missingId;
      }

      id = R.id.itemReceiveBankAddress;
      ItemDesLayout itemReceiveBankAddress = rootView.findViewById(id);
      if (itemReceiveBankAddress == null) {
        break missingId;
      }

      id = R.id.itemReceiveBankCity;
      ItemDesLayout itemReceiveBankCity = rootView.findViewById(id);
      if (itemReceiveBankCity == null) {
        break missingId;
      }

      id = R.id.itemReceiveBankCountry;
      ItemDesLayout itemReceiveBankCountry = rootView.findViewById(id);
      if (itemReceiveBankCountry == null) {
        break missingId;
      }

      id = R.id.itemReceiveBankPostcode;
      ItemDesLayout itemReceiveBankPostcode = rootView.findViewById(id);
      if (itemReceiveBankPostcode == null) {
        break missingId;
      }

      id = R.id.itemReceiveName;
      ItemDesLayout itemReceiveName = rootView.findViewById(id);
      if (itemReceiveName == null) {
        break missingId;
      }

      id = R.id.itemRemainQuota;
      ItemDesLayout itemRemainQuota = rootView.findViewById(id);
      if (itemRemainQuota == null) {
        break missingId;
      }

      id = R.id.itemRoutingNumber;
      ItemDesLayout itemRoutingNumber = rootView.findViewById(id);
      if (itemRoutingNumber == null) {
        break missingId;
      }

      id = R.id.itemSingleQuota;
      ItemDesLayout itemSingleQuota = rootView.findViewById(id);
      if (itemSingleQuota == null) {
        break missingId;
      }

      id = R.id.itemSwiftCode;
      ItemDesLayout itemSwiftCode = rootView.findViewById(id);
      if (itemSwiftCode == null) {
        break missingId;
      }

      id = R.id.ivReceiveAccountCopy;
      ImageView ivReceiveAccountCopy = rootView.findViewById(id);
      if (ivReceiveAccountCopy == null) {
        break missingId;
      }

      id = R.id.nsRoot;
      NestedScrollView nsRoot = rootView.findViewById(id);
      if (nsRoot == null) {
        break missingId;
      }

      id = R.id.tvReceiveAccount;
      MediumTextView tvReceiveAccount = rootView.findViewById(id);
      if (tvReceiveAccount == null) {
        break missingId;
      }

      id = R.id.tvReceiveAccountKey;
      RegularTextView tvReceiveAccountKey = rootView.findViewById(id);
      if (tvReceiveAccountKey == null) {
        break missingId;
      }

      id = R.id.tvService;
      MediumTextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvWireIntroduce;
      MediumTextView tvWireIntroduce = rootView.findViewById(id);
      if (tvWireIntroduce == null) {
        break missingId;
      }

      id = R.id.vpCard;
      ViewPager2 vpCard = rootView.findViewById(id);
      if (vpCard == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the cast throws ClassCastException if the
      // root view is not a FrameLayout.
      return new LayoutWireDepositBinding((FrameLayout) rootView, itemFreeCount, itemReceiveAddress,
          itemReceiveBank, itemReceiveBankAddress, itemReceiveBankCity, itemReceiveBankCountry,
          itemReceiveBankPostcode, itemReceiveName, itemRemainQuota, itemRoutingNumber,
          itemSingleQuota, itemSwiftCode, ivReceiveAccountCopy, nsRoot, tvReceiveAccount,
          tvReceiveAccountKey, tvService, tvWireIntroduce, vpCard);
    }
    // id still holds the first id that failed, and getResourceName turns it into the full
    // package:type/entry name for the message; it throws Resources.NotFoundException if the id
    // cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException rather than a null field, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
