/*
 * A bottom dialog for choosing one history type filter: every type, all incoming, all outgoing, or
 * a single type from one of two grids. show stores the type list and the current code. initData
 * splits the types by kind, works out which choice matches that code and builds one adapter per
 * grid. Each click sets selectedCode, selectedName and selectionMode together, and
 * refreshSelection then redraws the highlights. Confirm passes the name and code to the listener
 * and closes the dialog.
 */
package com.dornebex.mark.model_wallet.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applanga.android.Applanga;
import com.dornebex.mark.common_base.dialog.BaseBottomDialog;
import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.model_wallet.adapter.CurrencyTypeAdapter;
import com.dornebex.mark.model_wallet.model.CurrencyTypes;
import com.dornebex.mark.widget.LineSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import app.resource.ResourceUtil;
import app.wallet.dialog.HistoryTypeChangeListener;
import app.wallet.dialog.HistoryTypeSelectListener;

public class CurrencyHistoryTypeDialog extends BaseBottomDialog {
    public TypeSelectListener listener;
    /**
     * Filled by initData: kind 0 goes to inTypes and every other kind to outTypes.
     */
    public List<CurrencyTypes> types;
    public List<CurrencyTypes> inTypes = new ArrayList<>(5);
    public List<CurrencyTypes> outTypes = new ArrayList<>(5);
    public String selectedName;
    /**
     * "" selects all types, "+" all incoming and "-" all outgoing; any other value is a type code.
     */
    public String selectedCode;

    public RecyclerView inRecycler;
    public RecyclerView outRecycler;
    public CurrencyTypeAdapter inAdapter;
    public CurrencyTypeAdapter outAdapter;
    public View allView;
    public View allInView;
    public View allOutView;
    public View inView;
    public View outView;
    // 0 = all, 1 = all in, 2 = all out, 3 = an in type, 4 = an out type
    public int selectionMode = -1;
    public int inIndex = 0;
    public int outIndex = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_currency_record_type;
    }

    @Override
    public void resolveBundle(Bundle bundle) {
    }

    public void setOnTypeSelectedListener(TypeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void initData() {
        int inCount = 0;
        int outCount = 0;
        // The counters give each type's position within its own sublist, because adapter positions
        // refer to inTypes or outTypes, not to types. Example: for types [in A, out B, in C] with
        // C's code selected, inIndex is 1 and the mode is 3.
        for (CurrencyTypes type : types) {
            if (type.getKind() == 0) {
                inTypes.add(type);
                // If several types share the code, the last one wins.
                if (type.getCode().equals(selectedCode)) {
                    selectionMode = 3;
                    inIndex = inCount;
                    selectedName = type.getName();
                }
                inCount++;
            } else {
                outTypes.add(type);
                if (type.getCode().equals(selectedCode)) {
                    selectionMode = 4;
                    outIndex = outCount;
                    selectedName = type.getName();
                }
                outCount++;
            }
        }

        // When no type matched, the code may be one of the three "all" codes; TextUtils.isEmpty
        // treats both null and "" as "all". Any other code leaves nothing highlighted and
        // selectedName unset.
        if (selectionMode == -1) {
            if (TextUtils.isEmpty(selectedCode)) {
                selectionMode = 0;
                allView.setSelected(true);
                selectedName = Applanga.d(context, R.string.all_type);
            } else if ("+".equals(selectedCode)) {
                selectionMode = 1;
                allInView.setSelected(true);
                selectedName = Applanga.d(context, R.string.all_in);
            } else if ("-".equals(selectedCode)) {
                selectionMode = 2;
                allOutView.setSelected(true);
                selectedName = Applanga.d(context, R.string.all_out);
            }
        }

        // The heading for a kind is hidden when that kind has no types.
        if (inTypes.isEmpty()) {
            inView.setVisibility(View.GONE);
        }
        if (outTypes.isEmpty()) {
            outView.setVisibility(View.GONE);
        }
        inAdapter = new CurrencyTypeAdapter(inTypes);
        inAdapter.setOnItemClickListener(new HistoryTypeSelectListener(this));
        // The grid holding the current type starts with that item highlighted.
        if (selectionMode == 3) {
            inAdapter.setCurSelected(inIndex);
        }
        inRecycler.setAdapter(inAdapter);
        outAdapter = new CurrencyTypeAdapter(outTypes);
        outAdapter.setOnItemClickListener(new HistoryTypeChangeListener(this));
        if (selectionMode == 4) {
            outAdapter.setCurSelected(outIndex);
        }
        outRecycler.setAdapter(outAdapter);
    }

    @Override
    public void initView(View view) {
        allView = view.findViewById(R.id.all_tv);
        allInView = view.findViewById(R.id.allInTv);
        allOutView = view.findViewById(R.id.allOutTv);
        inView = view.findViewById(R.id.inTv);
        outView = view.findViewById(R.id.outTv);
        inRecycler = view.findViewById(R.id.inRecyclerView);
        inRecycler.addItemDecoration(new LineSpaceItemDecoration(ResourceUtil.dp2px(10)));
        outRecycler = view.findViewById(R.id.outRecyclerView);
        outRecycler.addItemDecoration(new LineSpaceItemDecoration(ResourceUtil.dp2px(10)));
        // Three columns with vertical scrolling turned off, so each grid does not scroll on its
        // own.
        inRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 3){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        outRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 3){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        view.findViewById(R.id.ok_tv).setOnClickListener(this::onConfirm);
        view.findViewById(R.id.all_tv).setOnClickListener(this::onAllClick);
        view.findViewById(R.id.allInTv).setOnClickListener(this::onAllInClick);
        view.findViewById(R.id.allOutTv).setOnClickListener(this::onAllOutClick);
        view.findViewById(R.id.close_iv).setOnClickListener(this::onCloseClick);
    }

    /**
     * Takes a position in inTypes, not in the full list.
     */
    private Unit onInSelected(Integer pos) {
        selectionMode = 3;
        inIndex = pos;
        selectedCode = inTypes.get(pos).getCode();
        selectedName = inTypes.get(pos).getName();
        refreshSelection();
        return null;
    }

    private Unit onOutSelected(Integer pos) {
        selectionMode = 4;
        outIndex = pos;
        selectedCode = outTypes.get(pos).getCode();
        selectedName = outTypes.get(pos).getName();
        refreshSelection();
        return null;
    }

    /**
     * Public entry points that forward a grid position to the private handlers.
     */
    public Unit handleInSelected(Integer pos) {
        onInSelected(pos);
        return null;
    }

    public Unit handleOutSelected(Integer pos) {
        onOutSelected(pos);
        return null;
    }

    private void onConfirm(View view) {
        // Sends whatever is current; if the user picked nothing, those are the values set in
        // initData.
        listener.onTypeSelected(selectedName, selectedCode);
        dismiss();
    }

    private void onAllClick(View view) {
        // The same empty code that initData maps to "all", so reopening with it restores this
        // choice.
        selectedCode = "";
        selectionMode = 0;
        selectedName = Applanga.d(context, R.string.all_type);
        refreshSelection();
    }

    private void onAllInClick(View view) {
        selectedCode = "+";
        selectionMode = 1;
        selectedName = Applanga.d(context, R.string.all_in);
        refreshSelection();
    }

    private void onAllOutClick(View view) {
        selectedCode = "-";
        selectedName = Applanga.d(context, R.string.all_out);
        selectionMode = 2;
        refreshSelection();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * A grid that does not hold the selection gets -1 to clear its highlight. Both grids are
     * redrawn in full.
     */
    public final void refreshSelection() {
        allView.setSelected(selectionMode == 0);
        allInView.setSelected(selectionMode == 1);
        allOutView.setSelected(selectionMode == 2);
        if (selectionMode == 3) {
            inAdapter.setCurSelected(inIndex);
        } else {
            inAdapter.setCurSelected(-1);
        }
        inAdapter.notifyDataSetChanged();
        if (selectionMode == 4) {
            outAdapter.setCurSelected(outIndex);
        } else {
            outAdapter.setCurSelected(-1);
        }
        outAdapter.notifyDataSetChanged();
    }

    @Override
    public void initWindow() {
        configWindowFixSize(80, -1, -2);
    }

    /**
     * Stores the list and code before showing, so initData can read them; the list must not be
     * null, because initData iterates over it.
     */
    public void show(FragmentManager fragmentManager, List<CurrencyTypes> types, String selectedCode) {
        this.types = types;
        this.selectedCode = selectedCode;
        super.showDialog(fragmentManager, null, "CurrencyHistoryTypeDialog");
    }

    public interface TypeSelectListener {
        void onTypeSelected(String name, String code);
    }
}
