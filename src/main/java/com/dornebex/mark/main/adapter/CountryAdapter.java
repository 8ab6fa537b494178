/*
 * Shows a lettered list of countries or regions, each row with a localized name, a dialing code
 * and a check icon for the chosen entry. onBindViewHolder picks the name from the bean by
 * LangUtil.getLang(), greys out rows that isForbiddenCountry marks as restricted, and tags the row
 * layout with its bean. A row click goes through onItemClick, which either shows a not-supported
 * toast or hands the bean to the listener. The caller sets regionType, the selected ISO code and
 * the listener on the adapter, and setSelectedIsoCode redraws every row.
 */
package com.dornebex.mark.main.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applanga.android.Applanga;
import com.dornebex.mark.R;
import com.dornebex.frame.ActivityCollector;
import com.dornebex.frame.util.LangUtil;
import com.dornebex.frame.util.ToastUtil;
import com.dornebex.mark.api_login.model.CountryItemBean;
import com.dornebex.mark.model_login.letterBar.LetterBaseAdapter;

import app.login.widget.DataHolder;

import java.util.List;

/**
 * 国家/地区列表适配器
 */
public class CountryAdapter extends LetterBaseAdapter<CountryItemBean, CountryAdapter.CountryViewHolder> {

    public OnCountrySelectListener listener;
    public String selectedIsoCode = "";
    /**
     * Only 1013, 1014, 1015 and 1017 change the result of isForbiddenCountry; any other value,
     * including the default 0, treats every row whose phone_forbidden is 1 as restricted.
     */
    public int regionType;

    public CountryAdapter(List<DataHolder<CountryItemBean>> list) {
        super(list);
    }

    @NonNull
    @Override
    public CountryViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country, parent,
                false);
        return new CountryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(
            @NonNull CountryViewHolder holder,
            final int position) {
        final CountryItemBean data = items.get(position).getValue();
        String languageName;
        // Language code 1 uses ch_name, 5 uses tw_name, and 2 uses ru_name but falls back to
        // en_name when ru_name is empty; every other code uses en_name.
        if (LangUtil.getLang() == 1) {
            languageName = data.getCh_name();
        } else if (LangUtil.getLang() == 5) {
            languageName = data.getTw_name();
        } else if (LangUtil.getLang() == 2) {
            if (TextUtils.isEmpty(data.getRu_name())) {
                languageName = data.getEn_name();
            } else {
                languageName = data.getRu_name();
            }
        } else {
            languageName = data.getEn_name();
        }
        Applanga.r(CountryViewHolder.getNameText(holder), languageName);
        Applanga.r(CountryViewHolder.getCodeText(holder), data.getCode());
        // A row is restricted only when both the bean flag and the region rule agree; the same
        // test in onItemClick decides between the toast and the listener.
        if (data.getPhone_forbidden() == 1 &&
                isForbiddenCountry(data.getIso_code())) {
            // Colours are resolved through ActivityCollector.mCurActivity, so a current activity
            // must be registered while rows bind.
            CountryViewHolder.getNameText(holder).setTextColor(ActivityCollector.mCurActivity.getColor(R.color.bgLightAssist));
            CountryViewHolder.getCodeText(holder).setTextColor(ActivityCollector.mCurActivity.getColor(R.color.bgLightAssist));
        } else {
            CountryViewHolder.getNameText(holder).setTextColor(ActivityCollector.mCurActivity.getColor(R.color.textColorLBDark));
            CountryViewHolder.getCodeText(holder).setTextColor(ActivityCollector.mCurActivity.getColor(R.color.textColorLBLight));
        }
        // An empty selectedIsoCode shows no check icon; INVISIBLE rather than GONE keeps the
        // icon's space, so rows have the same width in both states.
        if (!TextUtils.isEmpty(selectedIsoCode) &&
                TextUtils.equals(selectedIsoCode, data.getIso_code())) {
            CountryViewHolder.getIconView(holder).setVisibility(View.VISIBLE);
        } else {
            CountryViewHolder.getIconView(holder).setVisibility(View.INVISIBLE);
        }
        // The tag is the bean that onItemClick casts back, and languageName is captured so the
        // toast names the country exactly as the row shows it.
        CountryViewHolder.getItemLayout(holder).setTag(data);
        CountryViewHolder.getItemLayout(holder).setOnClickListener(v -> onItemClick(languageName, v));
    }

    /**
     * 点击事件
     *
     * @param v   View
     */
    private void onItemClick(String languageName, View v) {
        CountryItemBean countryBean = (CountryItemBean) v.getTag();
        // With no listener set, a click does nothing, not even the toast.
        if (listener != null) {
            if (countryBean.getPhone_forbidden() == 1 &&
                    isForbiddenCountry(countryBean.getIso_code())) {
                ToastUtil.showToast(languageName + " " + Applanga.d(ActivityCollector.mCurActivity,
                        R.string.is_not_support));
            } else {
                listener.onCountrySelected(countryBean);
            }
        }
    }

    // 判断该地区号码是否受限，1014 时仅放行 CHN
    public final boolean isForbiddenCountry(String regionCode) {
        // Example: regionType 1014 with "CHN" gives false and with "USA" gives true; 1013, 1015
        // and 1017 always give false; any other type gives true whatever the code.
        return regionType != 1013 &&
                regionType != 1017 &&
                ((regionType != 1014 || (regionType == 1014 && !"CHN".equals(regionCode))) && regionType != 1015);
    }

    /**
     * A null isoCode acts like an empty one, since the bind check uses TextUtils.isEmpty; the full
     * refresh moves the check icon to the new row.
     */
    public void setSelectedIsoCode(String isoCode) {
        this.selectedIsoCode = isoCode;
        notifyDataSetChanged();
    }

    public void setOnCountrySelectListener(OnCountrySelectListener listener) {
        this.listener = listener;
    }

    public static class CountryViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView codeText;
        public ImageView iconView;
        public RelativeLayout itemLayout;

        public CountryViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.rl_country_item);
            nameText = itemView.findViewById(R.id.tv_country_name);
            codeText = itemView.findViewById(R.id.tv_country_code);
            iconView = itemView.findViewById(R.id.ivChoose);
        }

        public static TextView getNameText(CountryViewHolder holder) {
            return holder.nameText;
        }

        public static TextView getCodeText(CountryViewHolder holder) {
            return holder.codeText;
        }

        public static ImageView getIconView(CountryViewHolder holder) {
            return holder.iconView;
        }

        public static RelativeLayout getItemLayout(CountryViewHolder holder) {
            return holder.itemLayout;
        }
    }

    public interface OnCountrySelectListener {
        void onCountrySelected(CountryItemBean countryBean);
    }
}
