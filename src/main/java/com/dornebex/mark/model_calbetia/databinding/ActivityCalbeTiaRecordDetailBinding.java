/*
 * Holds typed references to the views of the record detail screen, so callers can reach them
 * without looking each one up by ID. Callers get an instance from one of the inflate methods,
 * which build the view tree from the layout resource, or from bind, which works on a tree that
 * already exists. Either way, bind finds every required child view by ID, in the order the fields
 * are declared. It returns a binding only if all of them are present, and otherwise throws an
 * exception naming the first ID it could not find. The instance keeps no state beyond these final
 * references, so one binding stays tied to one view tree.
 */
package com.dornebex.mark.model_calbetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.databinding.LayoutCommonHeaderLightBinding;
import com.dornebex.mark.model_calbetia.R;
import com.dornebex.mark.widget.ExpandDescView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Implements ViewBinding so code written against that interface can call getRoot without knowing
 * the concrete class. Every public field is final and set once in the private constructor, so the
 * references cannot be changed to point at another tree after bind succeeds.
 */
public final class ActivityCalbeTiaRecordDetailBinding implements ViewBinding {
  /**
   * The top of the inflated tree. It is private and exposed only through getRoot, which narrows
   * the return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each view field below is non-null because bind throws before construction if any lookup
   * returns null. Code reading these fields therefore needs no null checks.
   */
  @NonNull
  public final ExpandDescView edvTdRecordDetailRenewalInfo;

  @NonNull
  public final ImageView ivTdRecordDetailRedeemDetailArrow;

  @NonNull
  public final ImageView ivTdRecordDetailRenewalDesc;

  /**
   * A nested binding rather than a plain view. bind builds it from the header subtree, so the
   * header's own child views are reached through this object.
   */
  @NonNull
  public final LayoutCommonHeaderLightBinding layoutTdRecordDetailHeader;

  @NonNull
  public final LinearLayout llTdRecordDetailActivePrincipal;

  @NonNull
  public final LinearLayout llTdRecordDetailAutoRenewal;

  @NonNull
  public final LinearLayout llTdRecordDetailEstimatedInterest;

  @NonNull
  public final LinearLayout llTdRecordDetailEstimatedSettlement;

  @NonNull
  public final LinearLayout llTdRecordDetailInterestEarned;

  @NonNull
  public final LinearLayout llTdRecordDetailRedeemContent;

  @NonNull
  public final LinearLayout llTdRecordDetailRedeemDetail;

  @NonNull
  public final LinearLayout llTdRecordDetailRedeeming;

  @NonNull
  public final LinearLayout llTdRecordDetailRenewalSwitch;

  @NonNull
  public final LinearLayout llTdRecordDetailSettlement;

  /**
   * The list container inside the redeem detail section. Its adapter and layout manager are not
   * set here, so whoever uses this binding must supply them.
   */
  @NonNull
  public final RecyclerView recyclerTdRecordDetailRedeemDetail;

  /**
   * The pull-to-refresh container for the screen. Refresh listeners and the refreshing flag are
   * left to the caller.
   */
  @NonNull
  public final SwipeRefreshLayout swipeTdRecordDetail;

  /**
   * The platform Switch widget rather than a compat variant. Any code that sets a checked-change
   * listener or calls setChecked works through the android.widget.Switch API.
   */
  @NonNull
  public final Switch switchTdRecordDetailRenewal;

  @NonNull
  public final MediumTextView tvTdRecordDetailActivePrincipal;

  @NonNull
  public final MediumTextView tvTdRecordDetailAgreement;

  @NonNull
  public final MediumTextView tvTdRecordDetailCouponYield;

  @NonNull
  public final RegularTextView tvTdRecordDetailDescribe;

  @NonNull
  public final MediumTextView tvTdRecordDetailEstimatedInterest;

  @NonNull
  public final MediumTextView tvTdRecordDetailEstimatedSettlement;

  @NonNull
  public final MediumTextView tvTdRecordDetailInterestEarned;

  @NonNull
  public final MediumTextView tvTdRecordDetailName;

  @NonNull
  public final MediumTextView tvTdRecordDetailPrincipal;

  @NonNull
  public final MediumTextView tvTdRecordDetailRedeemDetailKey;

  @NonNull
  public final MediumTextView tvTdRecordDetailRedeeming;

  @NonNull
  public final MediumTextView tvTdRecordDetailSettlement;

  @NonNull
  public final MediumTextView tvTdRecordDetailStatus;

  @NonNull
  public final MediumTextView tvTdRecordDetailTenor;

  @NonNull
  public final MediumTextView tvTdRecordDetailTenorUnit;

  @NonNull
  public final MediumTextView tvTdRecordDetailYield;

  @NonNull
  public final RegularTextView tvUid;

  /**
   * Private, so the only way to get an instance is through bind or the inflate methods. Those
   * paths guarantee that every argument has passed its null check first.
   */
  private ActivityCalbeTiaRecordDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandDescView edvTdRecordDetailRenewalInfo,
      @NonNull ImageView ivTdRecordDetailRedeemDetailArrow,
      @NonNull ImageView ivTdRecordDetailRenewalDesc,
      @NonNull LayoutCommonHeaderLightBinding layoutTdRecordDetailHeader,
      @NonNull LinearLayout llTdRecordDetailActivePrincipal,
      @NonNull LinearLayout llTdRecordDetailAutoRenewal,
      @NonNull LinearLayout llTdRecordDetailEstimatedInterest,
      @NonNull LinearLayout llTdRecordDetailEstimatedSettlement,
      @NonNull LinearLayout llTdRecordDetailInterestEarned,
      @NonNull LinearLayout llTdRecordDetailRedeemContent,
      @NonNull LinearLayout llTdRecordDetailRedeemDetail,
      @NonNull LinearLayout llTdRecordDetailRedeeming,
      @NonNull LinearLayout llTdRecordDetailRenewalSwitch,
      @NonNull LinearLayout llTdRecordDetailSettlement,
      @NonNull RecyclerView recyclerTdRecordDetailRedeemDetail,
      @NonNull SwipeRefreshLayout swipeTdRecordDetail, @NonNull Switch switchTdRecordDetailRenewal,
      @NonNull MediumTextView tvTdRecordDetailActivePrincipal,
      @NonNull MediumTextView tvTdRecordDetailAgreement,
      @NonNull MediumTextView tvTdRecordDetailCouponYield,
      @NonNull RegularTextView tvTdRecordDetailDescribe,
      @NonNull MediumTextView tvTdRecordDetailEstimatedInterest,
      @NonNull MediumTextView tvTdRecordDetailEstimatedSettlement,
      @NonNull MediumTextView tvTdRecordDetailInterestEarned,
      @NonNull MediumTextView tvTdRecordDetailName, @NonNull MediumTextView tvTdRecordDetailPrincipal,
      @NonNull MediumTextView tvTdRecordDetailRedeemDetailKey,
      @NonNull MediumTextView tvTdRecordDetailRedeeming,
      @NonNull MediumTextView tvTdRecordDetailSettlement,
      @NonNull MediumTextView tvTdRecordDetailStatus,
      @NonNull MediumTextView tvTdRecordDetailTenor,
      @NonNull MediumTextView tvTdRecordDetailTenorUnit,
      @NonNull MediumTextView tvTdRecordDetailYield, @NonNull RegularTextView tvUid) {
    // Plain field assignment. The constructor does no lookups or validation of its own and relies
    // entirely on bind having checked each value.
    this.rootView = rootView;
    this.edvTdRecordDetailRenewalInfo = edvTdRecordDetailRenewalInfo;
    this.ivTdRecordDetailRedeemDetailArrow = ivTdRecordDetailRedeemDetailArrow;
    this.ivTdRecordDetailRenewalDesc = ivTdRecordDetailRenewalDesc;
    this.layoutTdRecordDetailHeader = layoutTdRecordDetailHeader;
    this.llTdRecordDetailActivePrincipal = llTdRecordDetailActivePrincipal;
    this.llTdRecordDetailAutoRenewal = llTdRecordDetailAutoRenewal;
    this.llTdRecordDetailEstimatedInterest = llTdRecordDetailEstimatedInterest;
    this.llTdRecordDetailEstimatedSettlement = llTdRecordDetailEstimatedSettlement;
    this.llTdRecordDetailInterestEarned = llTdRecordDetailInterestEarned;
    this.llTdRecordDetailRedeemContent = llTdRecordDetailRedeemContent;
    this.llTdRecordDetailRedeemDetail = llTdRecordDetailRedeemDetail;
    this.llTdRecordDetailRedeeming = llTdRecordDetailRedeeming;
    this.llTdRecordDetailRenewalSwitch = llTdRecordDetailRenewalSwitch;
    this.llTdRecordDetailSettlement = llTdRecordDetailSettlement;
    this.recyclerTdRecordDetailRedeemDetail = recyclerTdRecordDetailRedeemDetail;
    this.swipeTdRecordDetail = swipeTdRecordDetail;
    this.switchTdRecordDetailRenewal = switchTdRecordDetailRenewal;
    this.tvTdRecordDetailActivePrincipal = tvTdRecordDetailActivePrincipal;
    this.tvTdRecordDetailAgreement = tvTdRecordDetailAgreement;
    this.tvTdRecordDetailCouponYield = tvTdRecordDetailCouponYield;
    this.tvTdRecordDetailDescribe = tvTdRecordDetailDescribe;
    this.tvTdRecordDetailEstimatedInterest = tvTdRecordDetailEstimatedInterest;
    this.tvTdRecordDetailEstimatedSettlement = tvTdRecordDetailEstimatedSettlement;
    this.tvTdRecordDetailInterestEarned = tvTdRecordDetailInterestEarned;
    this.tvTdRecordDetailName = tvTdRecordDetailName;
    this.tvTdRecordDetailPrincipal = tvTdRecordDetailPrincipal;
    this.tvTdRecordDetailRedeemDetailKey = tvTdRecordDetailRedeemDetailKey;
    this.tvTdRecordDetailRedeeming = tvTdRecordDetailRedeeming;
    this.tvTdRecordDetailSettlement = tvTdRecordDetailSettlement;
    this.tvTdRecordDetailStatus = tvTdRecordDetailStatus;
    this.tvTdRecordDetailTenor = tvTdRecordDetailTenor;
    this.tvTdRecordDetailTenorUnit = tvTdRecordDetailTenorUnit;
    this.tvTdRecordDetailYield = tvTdRecordDetailYield;
    this.tvUid = tvUid;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind. Hosts can pass it to setContentView
   * or add it to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. The returned root has
   * no parent, and its layout params are built without parent context, so the caller must add it
   * to a container or set it as content.
   */
  @NonNull
  public static ActivityCalbeTiaRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then delegates to bind, so any missing view fails here the same way it
   * would in a direct bind call.
   */
  @NonNull
  public static ActivityCalbeTiaRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. When parent is
    // non-null, it is still used to build layout params for the root. Attaching is then done by
    // hand on the next lines, so bind sees the inflated layout's root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_time_deposit_record_detail, parent, false);
    // When attachToParent is true, parent must be non-null. addView is called on it directly.
    if (attachToParent) {
      // The root is added as the parent's last child, with the layout params that inflate produced
      // from the parent.
      parent.addView(root);
    }
    // bind receives the inflated root, not the parent, so the view lookups are scoped to this
    // layout's tree.
    return bind(root);
  }

  /**
   * Checks that a tree, usually one already inflated elsewhere, contains every view this binding
   * needs. The lookups run top to bottom, and the first missing one stops the search. Example: if
   * the tree lacks tv_td_record_detail_status, every earlier lookup succeeds, id is left holding
   * R.id.tv_td_record_detail_status, and the message names that entry.
   */
  @NonNull
  public static ActivityCalbeTiaRecordDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it keeps the last ID tried after a break. The error
    // message after the block relies on that.
    int id;
    // Labeled block used as a single exit for all failed lookups. Each null check breaks here, and
    // falling past the block means a view was missing. The success path returns from inside the
    // block, so control reaches the lines after it only on failure.
    missingId: {
      // id is updated before each findViewById call, so at any break it always names the view that
      // was just looked up. Reordering these two lines would report the wrong ID.
      id = R.id.edv_td_record_detail_renewal_info;
      // findViewById searches rootView and all of its descendants and returns the first match. If
      // two views share this ID, the first one found is the one bound.
      ExpandDescView edvTdRecordDetailRenewalInfo = rootView.findViewById(id);
      if (edvTdRecordDetailRenewalInfo == null) {
        break missingId;
      }

      id = R.id.iv_td_record_detail_redeem_detail_arrow;
      ImageView ivTdRecordDetailRedeemDetailArrow = rootView.findViewById(id);
      if (ivTdRecordDetailRedeemDetailArrow == null) {
        break missingId;
      }

      id = R.id.iv_td_record_detail_renewal_desc;
      ImageView ivTdRecordDetailRenewalDesc = rootView.findViewById(id);
      if (ivTdRecordDetailRenewalDesc == null) {
        break missingId;
      }

      // The header is looked up as a plain View because its concrete type belongs to another
      // module's layout. Only its presence is checked before its own binding is built.
      id = R.id.layout_td_record_detail_header;
      View layoutTdRecordDetailHeader = rootView.findViewById(id);
      if (layoutTdRecordDetailHeader == null) {
        break missingId;
      }
      // Built only after the null check above, so the nested bind call always receives a non-null
      // view. Any checks of the header's own children happen inside that call.
      LayoutCommonHeaderLightBinding binding_layoutTdRecordDetailHeader = LayoutCommonHeaderLightBinding.bind(layoutTdRecordDetailHeader);

      // From here the pattern repeats for each remaining view: set id, look up, break on null.
      // Adding a new required view means adding a block of this shape and a matching constructor
      // argument.
      id = R.id.ll_td_record_detail_active_principal;
      LinearLayout llTdRecordDetailActivePrincipal = rootView.findViewById(id);
      if (llTdRecordDetailActivePrincipal == null) {
        break missingId;
      }

      id = R.id.ll_td_record_detail_auto_renewal;
      LinearLayout llTdRecordDetailAutoRenewal = rootView.findViewById(id);
      if (llTdRecordDetailAutoRenewal == null) {
        break missingId;
      }

      id = R.id.ll_td_record_detail_estimated_interest;
      LinearLayout llTdRecordDetailEstimatedInterest = rootView.findViewById(id);
      if (llTdRecordDetailEstimatedInterest == null) {
        break missingId;
      }

      id = R.id.ll_td_record_detail_estimated_settlement;
      LinearLayout llTdRecordDetailEstimatedSettlement = rootView.findViewById(id);
      if (llTdRecordDetailEstimatedSettlement == null) {
        break missingId;
      }

      id = R.id.ll_td_record_detail_interest_earned;
      LinearLayout llTdRecordDetailInterestEarned = rootView.findViewById(id);
      if (llTdRecordDetailInterestEarned == null) {
        break missingId;
      }

      id = R.id.ll_td_record_detail_redeem_content;
      LinearLayout llTdRecordDetailRedeemContent = rootView.findViewById(id);
      if (llTdRecordDetailRedeemContent == null) {
        break missingId;
      }

      id = R.id.ll_td_record_detail_redeem_detail;
      LinearLayout llTdRecordDetailRedeemDetail = rootView.findViewById(id);
      if (llTdRecordDetailRedeemDetail == null) {
        break missingId;
      }

      id = R.id.ll_td_record_detail_redeeming;
      LinearLayout llTdRecordDetailRedeeming = rootView.findViewById(id);
      if (llTdRecordDetailRedeeming == null) {
        break missingId;
      }

      id = R.id.ll_td_record_detail_renewal_switch;
      LinearLayout llTdRecordDetailRenewalSwitch = rootView.findViewById(id);
      if (llTdRecordDetailRenewalSwitch == null) {
        break missingId;
      }

      id = R.id.ll_td_record_detail_settlement;
      LinearLayout llTdRecordDetailSettlement = rootView.findViewById(id);
      if (llTdRecordDetailSettlement == null) {
        break missingId;
      }

      // A lookup typed as RecyclerView. A view with this ID but an unrelated type would fail with
      // a ClassCastException on assignment, not with the missing-view error.
      id = R.id.recycler_td_record_detail_redeem_detail;
      RecyclerView recyclerTdRecordDetailRedeemDetail = rootView.findViewById(id);
      if (recyclerTdRecordDetailRedeemDetail == null) {
        break missingId;
      }

      id = R.id.swipe_td_record_detail;
      SwipeRefreshLayout swipeTdRecordDetail = rootView.findViewById(id);
      if (swipeTdRecordDetail == null) {
        break missingId;
      }

      // Declared as android.widget.Switch. If the layout used another switch class under this ID,
      // the assignment would throw a ClassCastException.
      id = R.id.switch_td_record_detail_renewal;
      Switch switchTdRecordDetailRenewal = rootView.findViewById(id);
      if (switchTdRecordDetailRenewal == null) {
        break missingId;
      }

      id = R.id.tv_td_record_detail_active_principal;
      MediumTextView tvTdRecordDetailActivePrincipal = rootView.findViewById(id);
      if (tvTdRecordDetailActivePrincipal == null) {
        break missingId;
      }

      id = R.id.tv_td_record_detail_agreement;
      MediumTextView tvTdRecordDetailAgreement = rootView.findViewById(id);
      if (tvTdRecordDetailAgreement == null) {
        break missingId;
      }

      id = R.id.tv_td_record_detail_coupon_yield;
      MediumTextView tvTdRecordDetailCouponYield = rootView.findViewById(id);
      if (tvTdRecordDetailCouponYield == null) {
        break missingId;
      }

      id = R.id.tv_td_record_detail_describe;
      RegularTextView tvTdRecordDetailDescribe = rootView.findViewById(id);
      if (tvTdRecordDetailDescribe == null) {
        break missingId;
      }

      id = R.id.tv_td_record_detail_estimated_interest;
      MediumTextView tvTdRecordDetailEstimatedInterest = rootView.findViewById(id);
      if (tvTdRecordDetailEstimatedInterest == null) {
        break missingId;
      }

      id = R.id.tv_td_record_detail_estimated_settlement;
      MediumTextView tvTdRecordDetailEstimatedSettlement = rootView.findViewById(id);
      if (tvTdRecordDetailEstimatedSettlement == null) {
        break missingId;
      }

      id = R.id.tv_td_record_detail_interest_earned;
      MediumTextView tvTdRecordDetailInterestEarned = rootView.findViewById(id);
      if (tvTdRecordDetailInterestEarned == null) {
        break missingId;
      }

      id = R.id.tv_td_record_detail_name;
      MediumTextView tvTdRecordDetailName = rootView.findViewById(id);
      if (tvTdRecordDetailName == null) {
        break missingId;
      }

      id = R.id.tv_td_record_detail_principal;
      MediumTextView tvTdRecordDetailPrincipal = rootView.findViewById(id);
      if (tvTdRecordDetailPrincipal == null) {
        break missingId;
      }

      id = R.id.tv_td_record_detail_redeem_detail_key;
      MediumTextView tvTdRecordDetailRedeemDetailKey = rootView.findViewById(id);
      if (tvTdRecordDetailRedeemDetailKey == null) {
        break missingId;
      }

      id = R.id.tv_td_record_detail_redeeming;
      MediumTextView tvTdRecordDetailRedeeming = rootView.findViewById(id);
      if (tvTdRecordDetailRedeeming == null) {
        break missingId;
      }

      id = R.id.tv_td_record_detail_settlement;
      MediumTextView tvTdRecordDetailSettlement = rootView.findViewById(id);
      if (tvTdRecordDetailSettlement == null) {
        break missingId;
      }

      id = R.id.tv_td_record_detail_status;
      MediumTextView tvTdRecordDetailStatus = rootView.findViewById(id);
      if (tvTdRecordDetailStatus == null) {
        break missingId;
      }

      id = R.id.tv_td_record_detail_tenor;
      MediumTextView tvTdRecordDetailTenor = rootView.findViewById(id);
      if (tvTdRecordDetailTenor == null) {
        break missingId;
      }

      id = R.id.tv_td_record_detail_tenor_unit;
      MediumTextView tvTdRecordDetailTenorUnit = rootView.findViewById(id);
      if (tvTdRecordDetailTenorUnit == null) {
        break missingId;
      }

      id = R.id.tv_td_record_detail_yield;
      MediumTextView tvTdRecordDetailYield = rootView.findViewById(id);
      if (tvTdRecordDetailYield == null) {
        break missingId;
      }

      // This ID does not follow the snake_case pattern of the others. The lookup still works only
      // if the layout declares exactly this name.
      id = R.id.tvUid;
      RegularTextView tvUid = rootView.findViewById(id);
      if (tvUid == null) {
        break missingId;
      }

      // The cast requires the root of the given tree to be a RelativeLayout. A tree with a
      // different root type would pass every lookup and then throw a ClassCastException here.
      return new ActivityCalbeTiaRecordDetailBinding((RelativeLayout) rootView,
          edvTdRecordDetailRenewalInfo, ivTdRecordDetailRedeemDetailArrow,
          ivTdRecordDetailRenewalDesc, binding_layoutTdRecordDetailHeader,
          llTdRecordDetailActivePrincipal, llTdRecordDetailAutoRenewal,
          llTdRecordDetailEstimatedInterest, llTdRecordDetailEstimatedSettlement,
          llTdRecordDetailInterestEarned, llTdRecordDetailRedeemContent,
          llTdRecordDetailRedeemDetail, llTdRecordDetailRedeeming, llTdRecordDetailRenewalSwitch,
          llTdRecordDetailSettlement, recyclerTdRecordDetailRedeemDetail, swipeTdRecordDetail,
          switchTdRecordDetailRenewal, tvTdRecordDetailActivePrincipal, tvTdRecordDetailAgreement,
          tvTdRecordDetailCouponYield, tvTdRecordDetailDescribe,
          tvTdRecordDetailEstimatedInterest, tvTdRecordDetailEstimatedSettlement,
          tvTdRecordDetailInterestEarned, tvTdRecordDetailName, tvTdRecordDetailPrincipal,
          tvTdRecordDetailRedeemDetailKey, tvTdRecordDetailRedeeming, tvTdRecordDetailSettlement,
          tvTdRecordDetailStatus, tvTdRecordDetailTenor, tvTdRecordDetailTenorUnit,
          tvTdRecordDetailYield, tvUid);
    }
    // Reached only through a break, so id is the first ID whose lookup returned null.
    // getResourceName returns the fully qualified name in package:type/entry form, and it throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used so callers see the same failure type that a null view would
    // cause later. The appended resource name tells them which view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
