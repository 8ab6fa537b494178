/*
 * Exposes the group-creation layout as a typed object holding the root ConstraintLayout and
 * fifteen views found by id under it: several ImageViews and text views, a MediumEditText, three
 * nested ConstraintLayouts, two RecyclerViews and a LetterIndicatorBar. inflate builds the tree
 * from R.layout.activity_create_group and passes it to bind, which can also be called on a tree
 * inflated elsewhere. bind looks the views up in a fixed order and stops at the first one missing,
 * so only that id appears in the exception.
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
import com.dornebex.mark.model_login.letterBar.LetterIndicatorBar;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumEditText;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityCreateGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearBtn;

  /**
   * Typed as MediumTextView, so the layout must declare that class (or a subclass) under
   * create_btn; any other type fails with ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final MediumTextView createBtn;

  @NonNull
  public final ImageView ivCommonHeaderBack;

  @NonNull
  public final LetterIndicatorBar letterBarContact;

  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final MediumTextView searchBtn;

  @NonNull
  public final MediumEditText searchEt;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final ImageView selectAllCheck;

  @NonNull
  public final MediumTextView selectAllLabel;

  @NonNull
  public final ConstraintLayout selectAllLayout;

  /**
   * selectContactRv and selectedContactRv are separate lists bound to the distinct ids
   * select_contact_rv and selected_contact_rv; swapping the ids would silently swap the lists,
   * because bind checks only presence and type.
   */
  @NonNull
  public final RecyclerView selectContactRv;

  @NonNull
  public final RecyclerView selectedContactRv;

  @NonNull
  public final BoldTextView titleTv;

  /**
   * Takes every view already resolved; bind calls it only when all fifteen lookups returned
   * non-null, so each public field holds a view.
   */
  private ActivityCreateGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearBtn, @NonNull MediumTextView createBtn,
      @NonNull ImageView ivCommonHeaderBack, @NonNull LetterIndicatorBar letterBarContact,
      @NonNull ConstraintLayout rlTitle, @NonNull MediumTextView searchBtn,
      @NonNull MediumEditText searchEt, @NonNull ImageView searchIcon,
      @NonNull ConstraintLayout searchLayout, @NonNull ImageView selectAllCheck,
      @NonNull MediumTextView selectAllLabel, @NonNull ConstraintLayout selectAllLayout,
      @NonNull RecyclerView selectContactRv, @NonNull RecyclerView selectedContactRv,
      @NonNull BoldTextView titleTv) {
    this.rootView = rootView;
    this.clearBtn = clearBtn;
    this.createBtn = createBtn;
    this.ivCommonHeaderBack = ivCommonHeaderBack;
    this.letterBarContact = letterBarContact;
    this.rlTitle = rlTitle;
    this.searchBtn = searchBtn;
    this.searchEt = searchEt;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.selectAllCheck = selectAllCheck;
    this.selectAllLabel = selectAllLabel;
    this.selectAllLayout = selectAllLayout;
    this.selectContactRv = selectContactRv;
    this.selectedContactRv = selectedContactRv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to generate layout parameters; attaching is done separately
    // so the same bind path runs whether or not the view is attached.
    View root = inflater.inflate(R.layout.activity_create_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateGroupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error can name the missing view.
    int id;
    missingId: {
      // Order matters for the error only. Example: if clear_btn and create_btn are found but
      // iv_common_header_back is not, the break leaves id at R.id.iv_common_header_back, the
      // message ends in id/iv_common_header_back, and the eleven views after it are never looked
      // up.
      id = R.id.clear_btn;
      ImageView clearBtn = rootView.findViewById(id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.create_btn;
      MediumTextView createBtn = rootView.findViewById(id);
      if (createBtn == null) {
        break missingId;
      }

      id = R.id.iv_common_header_back;
      ImageView ivCommonHeaderBack = rootView.findViewById(id);
      if (ivCommonHeaderBack == null) {
        break missingId;
      }

      id = R.id.letter_bar_contact;
      LetterIndicatorBar letterBarContact = rootView.findViewById(id);
      if (letterBarContact == null) {
        break missingId;
      }

      // rlTitle is a camelCase id, unlike its neighbours; the layout must use exactly that name or
      // this lookup returns null.
      id = R.id.rlTitle;
      ConstraintLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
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

      id = R.id.select_all_check;
      ImageView selectAllCheck = rootView.findViewById(id);
      if (selectAllCheck == null) {
        break missingId;
      }

      id = R.id.select_all_label;
      MediumTextView selectAllLabel = rootView.findViewById(id);
      if (selectAllLabel == null) {
        break missingId;
      }

      id = R.id.select_all_layout;
      ConstraintLayout selectAllLayout = rootView.findViewById(id);
      if (selectAllLayout == null) {
        break missingId;
      }

      id = R.id.select_contact_rv;
      RecyclerView selectContactRv = rootView.findViewById(id);
      if (selectContactRv == null) {
        break missingId;
      }

      id = R.id.selected_contact_rv;
      RecyclerView selectedContactRv = rootView.findViewById(id);
      if (selectedContactRv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      BoldTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast comes only after all lookups pass, so a tree whose root is not a
      // ConstraintLayout throws ClassCastException here, not the missing-view error.
      return new ActivityCreateGroupBinding((ConstraintLayout) rootView, clearBtn, createBtn,
          ivCommonHeaderBack, letterBarContact, rlTitle, searchBtn, searchEt, searchIcon,
          searchLayout, selectAllCheck, selectAllLabel, selectAllLayout, selectContactRv,
          selectedContactRv, titleTv);
    }
    // getResourceName turns the int id into its package:id/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
