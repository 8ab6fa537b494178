/*
 * RecyclerView adapter that lists country entries by name, choosing the Chinese or English label
 * from LangUtil's language code. It reports a tapped entry to a registered listener.
 * onCreateViewHolder delegates to createViewHolder, which inflates the item layout.
 * onBindViewHolder reads each row from the inherited items list and wires a click handler that
 * calls the listener only if one is set.
 */
package com.dornebex.mark.me.adapter;

import com.dornebex.frame.util.LangUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dornebex.mark.model_login.letterBar.LetterBaseAdapter;
import com.dornebex.mark.R;
import com.dornebex.mark.me.model.CountryCodeItemBean;

import java.util.List;

public class KycCountryAdapter extends LetterBaseAdapter<CountryCodeItemBean, KycCountryAdapter.CountryViewHolder> {
    public KycCountryAdapter(List list) {
        super(list);
    }

    @NonNull
    public CountryViewHolder createViewHolder(@NonNull ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_country_code, parent, false);
        return new CountryViewHolder(itemView);
    }

    @NonNull
    @Override
    public CountryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull CountryViewHolder holder, int position) {
        // items comes from LetterBaseAdapter. Each element wraps a CountryCodeItemBean reached
        // through getValue.
        CountryCodeItemBean item = items.get(position).getValue();
        // 1 means Chinese, otherwise English is shown
        int language = LangUtil.getLang();
        String name = language == 1 ? item.getZh() : item.getEn();
        holder.nameView.setText(name);
        // The lambda reads the listener field at click time, not at bind time. A listener set
        // after rows are bound therefore still receives taps.
        holder.container.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCountrySelected(item);
            }
        });
    }

    public static class CountryViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public TextView nameView;

        public CountryViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.country_container);
            nameView = itemView.findViewById(R.id.country_name);
        }
    }

    public interface OnCountryClickListener {
        void onCountrySelected(CountryCodeItemBean bean);
    }

    /**
     * Null until setOnCountryClickListener is called. While it is null, taps on rows do nothing.
     */
    public OnCountryClickListener listener;

    public void setOnCountryClickListener(OnCountryClickListener listener) {
        this.listener = listener;
    }
}
