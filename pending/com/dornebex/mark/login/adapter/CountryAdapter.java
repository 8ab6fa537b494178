/*
 * Shows country names with their phone codes in a letter-indexed RecyclerView list and reports a
 * tapped country to a registered listener. onCreateViewHolder inflates one item_country row
 * through createViewHolder. The framework's onBindViewHolder casts the holder and forwards to the
 * typed overload, which reads a ListItem from the inherited items list. One listener field serves
 * all rows and is read when a row is clicked, so a listener set after binding still takes effect.
 */
package com.dornebex.mark.login.adapter;

import app.common.core.util.AppUtils;
import app.frame.core.letter.model.ListItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dornebex.frame.widget.letterBar.LetterBaseAdapter;
import com.dornebex.mark.R;
import com.dornebex.mark.login.model.CountryPhoneItemBean;

import java.util.List;

public class CountryAdapter extends LetterBaseAdapter {
    public OnCountrySelectListener listener;

    public CountryAdapter(List list) {
        super(list);
    }

    @NonNull
    public CountryViewHolder createViewHolder(@NonNull ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_country, parent, false);
        return new CountryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only what createViewHolder builds,
        // which is always a CountryViewHolder.
        onBindViewHolder((CountryViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public void onBindViewHolder(@NonNull CountryViewHolder holder, int position) {
        // Each entry of items must be a ListItem wrapping a CountryPhoneItemBean; any other data
        // type fails with a ClassCastException when its data is read.
        ListItem<CountryPhoneItemBean> item = (ListItem<CountryPhoneItemBean>) items.get(position);
        CountryPhoneItemBean countryPhoneItemBean = item.data;
        // Language type 1 picks the cn name; any other value falls back to the en name.
        String countryNameStr =
                AppUtils.getLanguageType() == 1 ? countryPhoneItemBean.getCn() : countryPhoneItemBean.getEn();
        holder.nameText.setText(countryNameStr);
        holder.phoneCodeText.setText(countryPhoneItemBean.getPhone_code());
        // A new click handler is set on each bind, which replaces the handler of the item the
        // recycled row showed before.
        holder.root.setOnClickListener(v-> {
            if (listener != null) {
                listener.onCountrySelected(countryPhoneItemBean);
            }
        });
    }

    public void setListener(OnCountrySelectListener listener) {
        this.listener = listener;
    }

    /**
     * Callback that receives the bean of the row the user tapped.
     */
    public interface OnCountrySelectListener {
        void onCountrySelected(CountryPhoneItemBean item);
    }

    public static class CountryViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;

        public TextView phoneCodeText;

        public LinearLayout root;

        public CountryViewHolder(@NonNull View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.root);
            nameText = itemView.findViewById(R.id.tv_country_name);
            phoneCodeText = itemView.findViewById(R.id.tv_country_code);
        }
    }
}
