/*
 * Bottom sheet that lists agreement items in a RecyclerView and reports the tapped one to an
 * optional listener. Callers pass the list through showWithAgreements, which stores it before
 * showing. initView wires the title, close control and recycler, and initData then builds the
 * adapter and hands it the stored list. Selecting an item leaves the sheet open; the close control
 * dismisses it.
 */
package com.dornebex.mark.model_calbetia.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applanga.android.Applanga;
import com.dornebex.mark.common_base.dialog.BaseBottomDialog;
import com.dornebex.mark.model_calbetia.R;
import com.dornebex.mark.model_calbetia.adapter.TDPDFAgreementAdapter;
import com.dornebex.mark.model_calbetia.model.TDPDFAgreementItemBean;

import java.util.List;

public class CalbeTiaAgreementDialog extends BaseBottomDialog {

    public interface AgreementSelectListener {
        void onAgreementSelected(TDPDFAgreementItemBean item);
    }

    public RecyclerView recyclerView;

    public List<TDPDFAgreementItemBean> agreements;
    public AgreementSelectListener listener;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_td_agreement;
    }

    @Override
    public void initData() {
        // getDialog() can return null, so the cancel flags are set only when a dialog exists; back
        // presses and outside touches then close the sheet.
        if (getDialog() != null) {
            getDialog().setCancelable(true);
            getDialog().setCanceledOnTouchOutside(true);
        }
        TDPDFAgreementAdapter adapter = new TDPDFAgreementAdapter(context);
        adapter.setListener(this::onAgreementClicked);
        recyclerView.setAdapter(adapter);
        // agreements is whatever showWithAgreements stored, and recyclerView must already have
        // been assigned by initView for this to work.
        adapter.refreshData(agreements);
    }

    @Override
    public void initView(View rootView) {
        TextView textView = rootView.findViewById(R.id.tv_bottom_dialog_title);
        Applanga.r(textView, Applanga.d(getResources(), R.string.finance_agreement));
        rootView.findViewById(R.id.ll_bottom_dialog_close).setOnClickListener(this::onCloseClicked);
        recyclerView = rootView.findViewById(R.id.recycler_td_agreement);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void initWindow() {
        configWindowFixSize(80, -1, -2);
    }

    @Override
    public void resolveBundle(Bundle arguments) {

    }

    /**
     * Clicks arriving while no listener is set are dropped.
     */
    private void onAgreementClicked(TDPDFAgreementItemBean item) {
        if (listener != null) {
            listener.onAgreementSelected(item);
        }
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    public void setListener(AgreementSelectListener listener) {
        this.listener = listener;
    }

    /**
     * The list has to be stored before showDialog, because initData reads the field when the
     * dialog builds its content.
     */
    public void showWithAgreements(FragmentManager fm, List<TDPDFAgreementItemBean> list) {
        this.agreements = list;

        super.showDialog(fm, null, "CalbeTiaAgreementDialog");
    }
}
