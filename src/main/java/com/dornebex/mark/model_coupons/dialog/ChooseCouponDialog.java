/*
 * Bottom sheet listing coupons to choose from. showChooser stores the list, the current selection,
 * the conditions and two strings, then shows the sheet. initData builds a CouponChooseAdapter from
 * them, and the adapter calls updateConfirmText so the confirm label follows the selection.
 * Confirm passes the showConfirm flag and the adapter's selected item to the OperationListener,
 * then dismisses.
 */
package com.dornebex.mark.model_coupons.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applanga.android.Applanga;
import com.dornebex.mark.api_coupons.listener.OperationListener;
import com.dornebex.mark.api_coupons.model.CouponConditionBean;
import com.dornebex.mark.api_coupons.model.CouponItemBean;
import com.dornebex.mark.common_base.dialog.BaseBottomDialog;
import com.dornebex.mark.common_base.widget.MaxHeightRecyclerView;
import com.dornebex.mark.model_coupons.R;
import com.dornebex.mark.model_coupons.adapter.CouponChooseAdapter;

import java.util.List;

public class ChooseCouponDialog extends BaseBottomDialog {
    public TextView titleText;
    public TextView confirmButton;
    public MaxHeightRecyclerView recyclerView;
    public CouponChooseAdapter couponAdapter;
    public List<CouponItemBean> coupons;
    public CouponItemBean selectedCoupon;
    public CouponConditionBean conditionBean;
    public String selectedId;
    public String currencyText;
    public boolean showConfirm;

    public OperationListener operationListener;

    /**
     * Relabels only in confirm mode: a plain continue label when nothing is selected, the
     * selected-coupon label otherwise.
     */
    private void updateConfirmText(){
        if (showConfirm){
            if (couponAdapter.getSelectedItem() == null){
                Applanga.r(confirmButton, Applanga.d(context,R.string.text_continue));
            }else {
                Applanga.r(confirmButton, Applanga.d(context,R.string.continue_with_selected_coupon));
            }
        }
    }

    private void onCloseClick(View v){
        dismiss();
    }
    private void onConfirmClick(View v){
        if (isDoubleClick(confirmButton)){
            return;
        }
        // The selected item may be null, as updateConfirmText also allows.
        if (operationListener != null && couponAdapter != null){
            operationListener.onConfirm(showConfirm,couponAdapter.getSelectedItem());
        }
        dismiss();
    }

    @Override
    public void initData() {
        if (showConfirm){
            Applanga.r(titleText, Applanga.d(context,R.string.continue_with_selected_coupon));
            // Confirm mode marks the first coupon selected, so the list must not be empty here.
            coupons.get(0).setSelected(true);
            Applanga.r(confirmButton, Applanga.d(context,R.string.continue_with_selected_coupon));
        }else {
            Applanga.r(titleText, Applanga.d(getResources(),R.string.choose_coupon_title));
        }
        // Built after the first coupon is marked, and given updateConfirmText as its selection
        // callback.
        couponAdapter = new CouponChooseAdapter(context, coupons, this::updateConfirmText);
        couponAdapter.setSelectedId(selectedId);
        couponAdapter.setCurrencyText(currencyText);
        couponAdapter.setSelectedCoupon(selectedCoupon);
        couponAdapter.setConditionBean(conditionBean);
        recyclerView.setAdapter(couponAdapter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_choose_coupon;
    }

    @Override
    public void initView(View view) {
        titleText = view.findViewById(R.id.tv_bottom_dialog_title);
        View closeButton = view.findViewById(R.id.ll_bottom_dialog_close);
        closeButton.setOnClickListener(this::onCloseClick);
        recyclerView = view.findViewById(R.id.recycler_choose_coupon);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        confirmButton = view.findViewById(R.id.tv_choose_coupon_confirm);
        confirmButton.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void initWindow() {
        // -1 is the value of MATCH_PARENT, giving a full-width sheet.
        configWindowFixSize(Gravity.BOTTOM,-1,WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void resolveBundle(Bundle bundle) {

    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    /**
     * The currency argument is stored as selectedId and the confirm argument as currencyText.
     */
    public void showChooser(FragmentManager manager,List<CouponItemBean> coupons,CouponItemBean selectedCoupon,CouponConditionBean condition,String currency,String confirm,boolean showConfirm){
        this.coupons = coupons;
        this.selectedCoupon = selectedCoupon;
        this.conditionBean =  condition;
        this.selectedId = currency;
        this.currencyText = confirm;
        this.showConfirm = showConfirm;
        super.showDialog(manager,null,"ChooseCouponDialog");
    }
}
