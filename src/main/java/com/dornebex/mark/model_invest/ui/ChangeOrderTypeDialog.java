/*
 * Bottom dialog that offers four ordering options, tied to types 1 to 4, and reports the chosen
 * one. showWithType stores the current type before showing, and initData highlights it. Tapping a
 * different option highlights it, passes its type and trimmed label to the listener, and closes
 * the dialog. Tapping the current option is ignored.
 */
package com.dornebex.mark.model_invest.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.dornebex.mark.common_base.dialog.BaseBottomDialog;
import com.dornebex.mark.model_invest.R;

public class ChangeOrderTypeDialog extends BaseBottomDialog {



    public interface OrderTypeListener {
       /**
        * orderTypeStr is the trimmed text of the chosen option as shown on screen.
        */
       void onOrderTypeSelected(int orderType, String orderTypeStr);
    }

    public ConstraintLayout layoutLatestExpiryFirst;
    public TextView tvLatestExpiryFirst;
    public ImageView ivLatestExpiryFirst;
    public ConstraintLayout layoutLatestExpiryLast;
    public TextView tvLatestExpiryLast;
    public ImageView ivLatestExpiryLast;
    public ConstraintLayout layoutCreateTimeFirst;
    public TextView tvCreateTimeFirst;
    public ImageView ivCreateTimeFirst;
    public ConstraintLayout layoutCreateTimeLast;
    public TextView tvCreateTimeLast;
    public ImageView ivCreateTimeLast;

    /**
     * The type highlighted when the dialog opens and the one that onOptionSelected ignores.
     * showWithType sets it, so it must be called before the dialog shows.
     */
    public int currentType;

    public void showWithType(FragmentManager fm, int orderType) {
        this.currentType = orderType;
        showDialog(fm,null,"ChangeOrderTypeDialog");
    }

    /**
     * Label of the last option highlighted by updateSelection. It stays "" until one of types 1 to
     * 4 is highlighted and keeps its old value for any other type.
     */
    public String selectedLabel = "";


    public OrderTypeListener mListener;

    public void setOrderTypeListener(OrderTypeListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_change_order_type;
    }

    @Override
    public void resolveBundle(Bundle bundle) {

    }

    @Override
    public void initData() {
        // Highlights the type passed to showWithType. For a value outside 1 to 4, such as the
        // default 0, all options stay reset and none looks selected.
        updateSelection(currentType);

        if (getDialog() != null){
            // Lets the back key and outside taps dismiss the dialog.
            getDialog().setCancelable(true);
            getDialog().setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public void initView(View rootView) {
        // Only the text views take clicks, each mapped to a fixed type: expiry-first 1,
        // expiry-last 2, create-time-first 3, create-time-last 4.
        rootView.findViewById(R.id.ivClose).setOnClickListener(this::onCloseClick);

        layoutLatestExpiryFirst = rootView.findViewById(R.id.layout_order_type_latest_expiry_date_first);
        ivLatestExpiryFirst = rootView.findViewById(R.id.iv_order_type_latest_expiry_date_first);
        tvLatestExpiryFirst = rootView.findViewById(R.id.tv_order_type_latest_expiry_date_first);
        tvLatestExpiryFirst.setOnClickListener(this::onLatestExpiryFirstClick);

        layoutLatestExpiryLast = rootView.findViewById(R.id.layout_order_type_latest_expiry_date_last);
        ivLatestExpiryLast = rootView.findViewById(R.id.iv_order_type_latest_expiry_date_last);
        tvLatestExpiryLast = rootView.findViewById(R.id.tv_order_type_latest_expiry_date_last);
        tvLatestExpiryLast.setOnClickListener(this::onLatestExpiryLastClick);

        layoutCreateTimeFirst = rootView.findViewById(R.id.layout_order_type_latest_create_time_first);
        ivCreateTimeFirst = rootView.findViewById(R.id.iv_order_type_latest_create_time_first);
        tvCreateTimeFirst = rootView.findViewById(R.id.tv_order_type_latest_create_time_first);
        tvCreateTimeFirst.setOnClickListener(this::onCreateTimeFirstClick);

        layoutCreateTimeLast = rootView.findViewById(R.id.layout_order_type_latest_create_time_last);
        ivCreateTimeLast = rootView.findViewById(R.id.iv_order_type_latest_create_time_last);
        tvCreateTimeLast = rootView.findViewById(R.id.tv_order_type_latest_create_time_last);
        tvCreateTimeLast.setOnClickListener(this::onCreateTimeLastClick);
    }

    @Override
    public void initWindow() {
        configWindowFixSize(80, -1, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onLatestExpiryFirstClick(View v) {
        onOptionSelected(1);
    }

    private void onLatestExpiryLastClick(View v) {
        onOptionSelected(2);
    }

    private void onCreateTimeFirstClick(View v) {
        onOptionSelected(3);
    }

    private void onCreateTimeLastClick(View v) {
        onOptionSelected(4);
    }

    public final void onOptionSelected(int newType) {
        // With currentType 2, tapping the expiry-last option returns here and the dialog stays
        // open.
        if (currentType == newType) return;

        // selectedLabel is set during highlighting, so this call must come before the listener is
        // told. The dialog closes even when no listener is set.
        updateSelection(newType);
        if (mListener != null) {
            mListener.onOrderTypeSelected(newType,selectedLabel);
        }

        dismiss();
    }

    public final void updateSelection(int type) {
        // Resetting all four options first keeps at most one highlighted. This reads views bound
        // in initView, so it must not run before them.
        resetOptions();

        switch (type) {
            case 1:
                layoutLatestExpiryFirst.setSelected(true);
                tvLatestExpiryFirst.setTextColor(context.getColor(R.color.textColorBlue));
                ivLatestExpiryFirst.setVisibility(View.VISIBLE);
                selectedLabel = tvLatestExpiryFirst.getText().toString().trim();
                break;
            case 2:
                layoutLatestExpiryLast.setSelected(true);
                tvLatestExpiryLast.setTextColor(context.getColor(R.color.textColorBlue));
                ivLatestExpiryLast.setVisibility(View.VISIBLE);
                selectedLabel = tvLatestExpiryLast.getText().toString().trim();
                break;
            case 3:
                layoutCreateTimeFirst.setSelected(true);
                tvCreateTimeFirst.setTextColor(context.getColor(R.color.textColorBlue));
                ivCreateTimeFirst.setVisibility(View.VISIBLE);
                selectedLabel = tvCreateTimeFirst.getText().toString().trim();
                break;
            case 4:
                layoutCreateTimeLast.setSelected(true);
                tvCreateTimeLast.setTextColor(context.getColor(R.color.textColorBlue));
                ivCreateTimeLast.setVisibility(View.VISIBLE);
                selectedLabel = tvCreateTimeLast.getText().toString().trim();
                break;
        }
    }

    /**
     * Returns every option to unselected: textColorLBDark text and its image set to GONE.
     */
    public final void resetOptions() {
        layoutLatestExpiryFirst.setSelected(false);
        tvLatestExpiryFirst.setTextColor(context.getColor(R.color.textColorLBDark));
        ivLatestExpiryFirst.setVisibility(View.GONE);

        layoutLatestExpiryLast.setSelected(false);
        tvLatestExpiryLast.setTextColor(context.getColor(R.color.textColorLBDark));
        ivLatestExpiryLast.setVisibility(View.GONE);

        layoutCreateTimeFirst.setSelected(false);
        tvCreateTimeFirst.setTextColor(context.getColor(R.color.textColorLBDark));
        ivCreateTimeFirst.setVisibility(View.GONE);

        layoutCreateTimeLast.setSelected(false);
        tvCreateTimeLast.setTextColor(context.getColor(R.color.textColorLBDark));
        ivCreateTimeLast.setVisibility(View.GONE);
    }

}
