/*
 * Holds typed references to the 33 required child views of the activity_bind_bank layout, under a
 * LinearLayout root. Both inflate overloads end in bind, which looks up each view by id in a fixed
 * order. bind either builds the holder or throws a NullPointerException naming the first id it
 * could not find. Once built, every field is final and non-null, so callers read the fields
 * directly without checks.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.model_wallet.widget.TextViewMust;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityBindBankBinding implements ViewBinding {
  /**
   * Returned by getRoot, which is the only way to reach the root from outside.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView btnNext;

  /**
   * The only input typed as TextInputEditText, while the other et fields are MarkEditText. bind
   * checks each against its own declared type.
   */
  @NonNull
  public final TextInputEditText etAccount;

  @NonNull
  public final MarkEditText etBankCity;

  @NonNull
  public final MarkEditText etBankCountry;

  @NonNull
  public final MarkEditText etBankName;

  /**
   * etBillCity through etBillStreet are six separate inputs. Each must exist in the layout,
   * whatever its visibility, because findViewById finds hidden views too.
   */
  @NonNull
  public final MarkEditText etBillCity;

  @NonNull
  public final MarkEditText etBillCountry;

  @NonNull
  public final MarkEditText etBillDistrict;

  @NonNull
  public final MarkEditText etBillName;

  @NonNull
  public final MarkEditText etBillPostcode;

  @NonNull
  public final MarkEditText etBillStreet;

  @NonNull
  public final MarkEditText etCardId;

  /**
   * Looked up as ImageView, so any ImageView subclass under these ids also satisfies bind.
   */
  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  /**
   * Container layouts are bound as exactly LinearLayout or RelativeLayout. If a layout edit
   * changes a container to an unrelated class, bind throws ClassCastException, not the
   * missing-view error.
   */
  @NonNull
  public final LinearLayout llBankAccount;

  @NonNull
  public final LinearLayout llBillDistrict;

  @NonNull
  public final RelativeLayout rlBankCountry;

  @NonNull
  public final RelativeLayout rlBillCountry;

  /**
   * The TextViewMust, RegularTextView and MediumTextView fields must match the view classes that
   * the layout declares for these ids.
   */
  @NonNull
  public final TextViewMust tvAccount;

  @NonNull
  public final RegularTextView tvAccountTips;

  @NonNull
  public final MediumTextView tvBankCountry;

  @NonNull
  public final RegularTextView tvBankTips;

  @NonNull
  public final MediumTextView tvBillCountry;

  @NonNull
  public final RegularTextView tvBillDistrict;

  @NonNull
  public final RegularTextView tvBillNotice;

  @NonNull
  public final TextViewMust tvCardType;

  @NonNull
  public final TextViewMust tvCity;

  @NonNull
  public final TextViewMust tvCountry;

  @NonNull
  public final TextViewMust tvName;

  @NonNull
  public final RegularTextView tvSecondBillNotice;

  /**
   * tvStep1 and tvStep2 share a type and are each bound to their own id. Swapping their ids in the
   * layout swaps the fields without any error.
   */
  @NonNull
  public final MediumTextView tvStep1;

  @NonNull
  public final MediumTextView tvStep2;

  @NonNull
  public final TextViewMust tvStreet;

  /**
   * Private, so instances come only from bind. The parameter order matches the field order and the
   * argument list in bind.
   */
  private ActivityBindBankBinding(@NonNull LinearLayout rootView, @NonNull MediumTextView btnNext,
      @NonNull TextInputEditText etAccount, @NonNull MarkEditText etBankCity,
      @NonNull MarkEditText etBankCountry, @NonNull MarkEditText etBankName,
      @NonNull MarkEditText etBillCity, @NonNull MarkEditText etBillCountry,
      @NonNull MarkEditText etBillDistrict, @NonNull MarkEditText etBillName,
      @NonNull MarkEditText etBillPostcode, @NonNull MarkEditText etBillStreet,
      @NonNull MarkEditText etCardId, @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2,
      @NonNull LinearLayout llBankAccount, @NonNull LinearLayout llBillDistrict,
      @NonNull RelativeLayout rlBankCountry, @NonNull RelativeLayout rlBillCountry,
      @NonNull TextViewMust tvAccount, @NonNull RegularTextView tvAccountTips,
      @NonNull MediumTextView tvBankCountry, @NonNull RegularTextView tvBankTips,
      @NonNull MediumTextView tvBillCountry, @NonNull RegularTextView tvBillDistrict,
      @NonNull RegularTextView tvBillNotice, @NonNull TextViewMust tvCardType,
      @NonNull TextViewMust tvCity, @NonNull TextViewMust tvCountry, @NonNull TextViewMust tvName,
      @NonNull RegularTextView tvSecondBillNotice, @NonNull MediumTextView tvStep1,
      @NonNull MediumTextView tvStep2, @NonNull TextViewMust tvStreet) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etAccount = etAccount;
    this.etBankCity = etBankCity;
    this.etBankCountry = etBankCountry;
    this.etBankName = etBankName;
    this.etBillCity = etBillCity;
    this.etBillCountry = etBillCountry;
    this.etBillDistrict = etBillDistrict;
    this.etBillName = etBillName;
    this.etBillPostcode = etBillPostcode;
    this.etBillStreet = etBillStreet;
    this.etCardId = etCardId;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.llBankAccount = llBankAccount;
    this.llBillDistrict = llBillDistrict;
    this.rlBankCountry = rlBankCountry;
    this.rlBillCountry = rlBillCountry;
    this.tvAccount = tvAccount;
    this.tvAccountTips = tvAccountTips;
    this.tvBankCountry = tvBankCountry;
    this.tvBankTips = tvBankTips;
    this.tvBillCountry = tvBillCountry;
    this.tvBillDistrict = tvBillDistrict;
    this.tvBillNotice = tvBillNotice;
    this.tvCardType = tvCardType;
    this.tvCity = tvCity;
    this.tvCountry = tvCountry;
    this.tvName = tvName;
    this.tvSecondBillNotice = tvSecondBillNotice;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStreet = tvStreet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the XML layout params of the root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, and a given parent only supplies layout params. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_bind_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindBankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // Lookups run in alphabetical order of id name. The first null one breaks out to the throw,
    // and the later views are never looked up.
    missingId: {
      id = R.id.btnNext;
      // findViewById checks rootView and then its subtree depth-first, returning the first match.
      // If an id appears twice in the tree, the first one found is the one bound.
      MediumTextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etAccount;
      // The generic findViewById result is cast to the declared type at this assignment. A view of
      // another class under this id therefore throws ClassCastException before the null check.
      TextInputEditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etBankCity;
      MarkEditText etBankCity = rootView.findViewById(id);
      if (etBankCity == null) {
        break missingId;
      }

      id = R.id.etBankCountry;
      MarkEditText etBankCountry = rootView.findViewById(id);
      if (etBankCountry == null) {
        break missingId;
      }

      id = R.id.etBankName;
      MarkEditText etBankName = rootView.findViewById(id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.etBillCity;
      MarkEditText etBillCity = rootView.findViewById(id);
      if (etBillCity == null) {
        break missingId;
      }

      id = R.id.etBillCountry;
      MarkEditText etBillCountry = rootView.findViewById(id);
      if (etBillCountry == null) {
        break missingId;
      }

      // etBillDistrict is required here like every other field. Removing it from the layout makes
      // every bind of this layout throw.
      id = R.id.etBillDistrict;
      MarkEditText etBillDistrict = rootView.findViewById(id);
      if (etBillDistrict == null) {
        break missingId;
      }

      id = R.id.etBillName;
      MarkEditText etBillName = rootView.findViewById(id);
      if (etBillName == null) {
        break missingId;
      }

      id = R.id.etBillPostcode;
      MarkEditText etBillPostcode = rootView.findViewById(id);
      if (etBillPostcode == null) {
        break missingId;
      }

      id = R.id.etBillStreet;
      MarkEditText etBillStreet = rootView.findViewById(id);
      if (etBillStreet == null) {
        break missingId;
      }

      id = R.id.etCardId;
      MarkEditText etCardId = rootView.findViewById(id);
      if (etCardId == null) {
        break missingId;
      }

      id = R.id.ivIcon1;
      ImageView ivIcon1 = rootView.findViewById(id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      ImageView ivIcon2 = rootView.findViewById(id);
      if (ivIcon2 == null) {
        break missingId;
      }

      // Container views are checked the same way as inputs: only their presence and class matter,
      // not their children or visibility.
      id = R.id.llBankAccount;
      LinearLayout llBankAccount = rootView.findViewById(id);
      if (llBankAccount == null) {
        break missingId;
      }

      id = R.id.llBillDistrict;
      LinearLayout llBillDistrict = rootView.findViewById(id);
      if (llBillDistrict == null) {
        break missingId;
      }

      id = R.id.rlBankCountry;
      RelativeLayout rlBankCountry = rootView.findViewById(id);
      if (rlBankCountry == null) {
        break missingId;
      }

      id = R.id.rlBillCountry;
      RelativeLayout rlBillCountry = rootView.findViewById(id);
      if (rlBillCountry == null) {
        break missingId;
      }

      // The tv fields start here, still in alphabetical order of id name rather than screen order.
      id = R.id.tvAccount;
      TextViewMust tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvAccountTips;
      RegularTextView tvAccountTips = rootView.findViewById(id);
      if (tvAccountTips == null) {
        break missingId;
      }

      id = R.id.tvBankCountry;
      MediumTextView tvBankCountry = rootView.findViewById(id);
      if (tvBankCountry == null) {
        break missingId;
      }

      id = R.id.tvBankTips;
      RegularTextView tvBankTips = rootView.findViewById(id);
      if (tvBankTips == null) {
        break missingId;
      }

      id = R.id.tvBillCountry;
      MediumTextView tvBillCountry = rootView.findViewById(id);
      if (tvBillCountry == null) {
        break missingId;
      }

      id = R.id.tvBillDistrict;
      RegularTextView tvBillDistrict = rootView.findViewById(id);
      if (tvBillDistrict == null) {
        break missingId;
      }

      id = R.id.tvBillNotice;
      RegularTextView tvBillNotice = rootView.findViewById(id);
      if (tvBillNotice == null) {
        break missingId;
      }

      id = R.id.tvCardType;
      TextViewMust tvCardType = rootView.findViewById(id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextViewMust tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextViewMust tvCountry = rootView.findViewById(id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewMust tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // tvSecondBillNotice sorts after tvName, so when both are missing the error names tvName.
      id = R.id.tvSecondBillNotice;
      RegularTextView tvSecondBillNotice = rootView.findViewById(id);
      if (tvSecondBillNotice == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      MediumTextView tvStep1 = rootView.findViewById(id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      MediumTextView tvStep2 = rootView.findViewById(id);
      if (tvStep2 == null) {
        break missingId;
      }

      // tvStreet is the last lookup, and only after it succeeds is the holder built.
      id = R.id.tvStreet;
      TextViewMust tvStreet = rootView.findViewById(id);
      if (tvStreet == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new ActivityBindBankBinding((LinearLayout) rootView, btnNext, etAccount, etBankCity,
          etBankCountry, etBankName, etBillCity, etBillCountry, etBillDistrict, etBillName,
          etBillPostcode, etBillStreet, etCardId, ivIcon1, ivIcon2, llBankAccount, llBillDistrict,
          rlBankCountry, rlBillCountry, tvAccount, tvAccountTips, tvBankCountry, tvBankTips,
          tvBillCountry, tvBillDistrict, tvBillNotice, tvCardType, tvCity, tvCountry, tvName,
          tvSecondBillNotice, tvStep1, tvStep2, tvStreet);
    }
    // Example: if tvCity is absent, id holds R.id.tvCity and the message ends with its
    // package:type/entry name. getResourceName itself throws Resources.NotFoundException for an id
    // it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
