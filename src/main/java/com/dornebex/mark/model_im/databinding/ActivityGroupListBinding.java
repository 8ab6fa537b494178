/*
 * Exposes the group-list layout as a typed object: root ConstraintLayout, a RecyclerView, and a
 * search area made of a MediumEditText, search and clear controls, an icon and their containing
 * ConstraintLayout. inflate builds the tree from R.layout.activity_group_list and passes it to
 * bind; bind resolves six ids in order and either constructs the object or throws for the first
 * missing one.
 */
package com.dornebex.mark.model_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_im.R;
import com.dornebex.mark.widget.MediumEditText;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityGroupListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final RecyclerView groupRv;

  @NonNull
  public final MediumTextView searchBtn;

  @NonNull
  public final MediumEditText searchEt;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ConstraintLayout searchLayout;

  /**
   * Only bind reaches this, after every lookup returned non-null.
   */
  private ActivityGroupListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearBtn, @NonNull RecyclerView groupRv,
      @NonNull MediumTextView searchBtn, @NonNull MediumEditText searchEt,
      @NonNull ImageView searchIcon, @NonNull ConstraintLayout searchLayout) {
    this.rootView = rootView;
    this.clearBtn = clearBtn;
    this.groupRv = groupRv;
    this.searchBtn = searchBtn;
    this.searchEt = searchEt;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed to false and adding the view afterwards keeps the layout
    // parameters from parent while letting bind run on the detached or attached root alike.
    View root = inflater.inflate(R.layout.activity_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks only that each id exists under rootView with a compatible type and that the root is a
   * ConstraintLayout; any tree meeting that, even one from another layout sharing these ids,
   * binds.
   */
  @NonNull
  public static ActivityGroupListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.clear_btn;
      ImageView clearBtn = rootView.findViewById(id);
      if (clearBtn == null) {
        break missingId;
      }

      // Runs only if clear_btn was found; if it was not, the loop never gets here and the error
      // names clear_btn even when group_rv is also absent.
      id = R.id.group_rv;
      RecyclerView groupRv = rootView.findViewById(id);
      if (groupRv == null) {
        break missingId;
      }

      id = R.id.search_btn;
      MediumTextView searchBtn = rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_et;
      MediumEditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ConstraintLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      // The cast follows the lookups, so a non-ConstraintLayout root with all six ids present
      // throws ClassCastException instead of the missing-view NullPointerException.
      return new ActivityGroupListBinding((ConstraintLayout) rootView, clearBtn, groupRv,
          searchBtn, searchEt, searchIcon, searchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although nothing was dereferenced; its message is the only
    // place the missing id is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
