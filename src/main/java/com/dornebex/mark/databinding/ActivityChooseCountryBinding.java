/*
 * Gives typed access to the views of the activity_choose_country layout, whose root is a
 * LinearLayout. The inflate methods inflate the layout without attaching it, add it to parent only
 * when asked, and pass the root to bind. bind looks up each of the five required children by id
 * and builds the binding. If one is missing, it stops at that id and throws a NullPointerException
 * that names the resource.
 */
package com.dornebex.mark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.R;
import com.dornebex.mark.model_login.letterBar.LetterIndicatorBar;
import com.dornebex.mark.widget.MediumEditText;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityChooseCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView btnNext;

  @NonNull
  public final LetterIndicatorBar letterBarCountry;

  @NonNull
  public final LinearLayout llChooseCountrySearch;

  @NonNull
  public final RecyclerView recyclerCountry;

  @NonNull
  public final MediumEditText searchEt;

  private ActivityChooseCountryBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView btnNext, @NonNull LetterIndicatorBar letterBarCountry,
      @NonNull LinearLayout llChooseCountrySearch, @NonNull RecyclerView recyclerCountry,
      @NonNull MediumEditText searchEt) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.letterBarCountry = letterBarCountry;
    this.llChooseCountrySearch = llChooseCountrySearch;
    this.recyclerCountry = recyclerCountry;
    this.searchEt = searchEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams until the
    // caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added by addView instead, so attachToParent true
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_choose_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCountryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block where each lookup stores its id before the null check, so a break leaves id
    // naming the first missing view for the error message.
    missingId: {
      id = R.id.btnNext;
      MediumTextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.letter_bar_country;
      LetterIndicatorBar letterBarCountry = rootView.findViewById(id);
      if (letterBarCountry == null) {
        break missingId;
      }

      id = R.id.ll_chooseCountry_search;
      LinearLayout llChooseCountrySearch = rootView.findViewById(id);
      if (llChooseCountrySearch == null) {
        break missingId;
      }

      id = R.id.recycler_country;
      RecyclerView recyclerCountry = rootView.findViewById(id);
      if (recyclerCountry == null) {
        break missingId;
      }

      id = R.id.searchEt;
      MediumEditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of any other type throws
      // ClassCastException.
      return new ActivityChooseCountryBinding((LinearLayout) rootView, btnNext, letterBarCountry,
          llChooseCountrySearch, recyclerCountry, searchEt);
    }
    // getResourceName gives the full package:type/name form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
