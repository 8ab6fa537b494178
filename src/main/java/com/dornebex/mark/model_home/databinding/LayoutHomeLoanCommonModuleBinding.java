/*
 * Binds the layout_home_loan_common_module layout: a ConstraintLayout root, also exposed as
 * layoutModule, with a RecyclerView and two MediumTextViews. Both inflate overloads end in bind.
 * bind checks recyclerLoanCommonModule, tvAll and tvModuleName in that order and throws a
 * NullPointerException naming the first one not found.
 */
package com.dornebex.mark.model_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_home.R;
import com.dornebex.mark.widget.MediumTextView;

public final class LayoutHomeLoanCommonModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself: bind casts rootView rather than searching for a child id, so this
   * field and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout layoutModule;

  @NonNull
  public final RecyclerView recyclerLoanCommonModule;

  @NonNull
  public final MediumTextView tvAll;

  @NonNull
  public final MediumTextView tvModuleName;

  private LayoutHomeLoanCommonModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutModule, @NonNull RecyclerView recyclerLoanCommonModule,
      @NonNull MediumTextView tvAll, @NonNull MediumTextView tvModuleName) {
    this.rootView = rootView;
    this.layoutModule = layoutModule;
    this.recyclerLoanCommonModule = recyclerLoanCommonModule;
    this.tvAll = tvAll;
    this.tvModuleName = tvModuleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeLoanCommonModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeLoanCommonModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with false and attached afterwards, so the parent only contributes
    // layout params during inflation. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_home_loan_common_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeLoanCommonModuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks stop at the first null. If recyclerLoanCommonModule is present but tvAll and
    // tvModuleName are both absent, the break follows tvAll's lookup and the message cites tvAll,
    // not tvModuleName.
    missingId: {
      ConstraintLayout layoutModule = (ConstraintLayout) rootView;

      id = R.id.recyclerLoanCommonModule;
      RecyclerView recyclerLoanCommonModule = rootView.findViewById(id);
      if (recyclerLoanCommonModule == null) {
        break missingId;
      }

      id = R.id.tvAll;
      MediumTextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvModuleName;
      MediumTextView tvModuleName = rootView.findViewById(id);
      if (tvModuleName == null) {
        break missingId;
      }

      return new LayoutHomeLoanCommonModuleBinding((ConstraintLayout) rootView, layoutModule,
          recyclerLoanCommonModule, tvAll, tvModuleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
