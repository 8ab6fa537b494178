/*
 * Lists the countries from a bundled raw JSON resource under first-letter headers, with a letter
 * bar for jumping through the list. The "requestCode" extra sets what a tap does. At 0, choosing
 * "China" opens CNIdCardActivity, any other country opens KYC1Activity, and this screen closes. A
 * nonzero code returns the chosen bean as the result. initData fills countryList, so initViews
 * must have bound it first.
 */
package com.dornebex.mark.me.ui;

import app.login.widget.DataHolder;
import app.login.widget.TextStyleBuilder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornebex.frame.util.JsonUtil;
import com.dornebex.frame.util.StreamUtil;
import com.dornebex.mark.model_login.letterBar.LetterIndicatorBar;
import com.dornebex.mark.model_login.letterBar.TitleDecoration;
import com.dornebex.mark.R;
import com.dornebex.mark.base.BaseActivity;
import com.dornebex.mark.me.adapter.KycCountryAdapter;
import com.dornebex.mark.me.model.CountryCodeItemBean;
import com.dornebex.mark.model_kyc.ui.CNIdCardActivity;
import com.dornebex.mark.model_kyc.ui.KYC1Activity;
import com.dornebex.mark.wallet.model.CLetterComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChooseKycCountryActivity extends BaseActivity {

    public RecyclerView countryList;
    public KycCountryAdapter countryAdapter;
    public LetterIndicatorBar letterBar;
    /**
     * Stays 0 when the extra is absent, which selects the open-next-screen behaviour.
     */
    public int requestCode = 0;

    public static void start(Context context, int requestCode) {
        Intent intent = new Intent(context, ChooseKycCountryActivity.class);
        intent.putExtra("requestCode", requestCode);
        if (requestCode == 0) {
            context.startActivity(intent);
        } else {
            Activity activity = (Activity) context;
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_kyc_country;
    }

    @Override
    public int getStatusBarColor() {
        return this.getResources().getColor(R.color.applanga_light_grey);
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.requestCode = extras.getInt("requestCode");
        }
        String rawContent = StreamUtil.getRaw(context, R.raw.country_code);
        List<CountryCodeItemBean> list = JsonUtil.parseToList(rawContent, CountryCodeItemBean.class);
        List<DataHolder<CountryCodeItemBean>> dataList = new ArrayList<>();
        for (CountryCodeItemBean bean : list) {
            DataHolder<CountryCodeItemBean> item = new DataHolder<>();
            item.setValue(bean);
            // The header letter is the uppercased first character of the English name. For
            // example, "Åland" gives "Å", which fails [A-Z], so it is filed under "#".
            String firstLetter = bean.getEn().substring(0, 1).toUpperCase();
            if (firstLetter.matches("[A-Z]")) {
                item.setTitle(firstLetter);
            } else {
                item.setTitle("#");
            }
            dataList.add(item);
        }
        // Sorted before the adapter is built, so the positions returned by findLetterIndex match
        // the displayed rows.
        Collections.sort(dataList, new CLetterComparator());
        countryAdapter = new KycCountryAdapter(dataList);
        countryAdapter.setOnCountryClickListener(country -> {
            if (ChooseKycCountryActivity.this.requestCode == 0) {
                // Needs an exact, case-sensitive match on the English name.
                if (country.getEn().equals("China")) {
                    CNIdCardActivity.startActivity(ChooseKycCountryActivity.this.context, false, 0);
                    finish();
                } else {
                    KYC1Activity.startActivity(ChooseKycCountryActivity.this.context, country.getValue());
                    finish();
                }
            } else {
                // The caller receives the whole country bean under "countryBean".
                Intent intent = new Intent();
                intent.putExtra("countryBean", country);
                ChooseKycCountryActivity.this.setResult(Activity.RESULT_OK, intent);
                ChooseKycCountryActivity.this.finish();
            }
        });
        countryList.setAdapter(countryAdapter);
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setHeaderBackListener(v -> finish());
        setHeaderTitle(getResources().getString(R.string.kyc_choose_country_title));
    }

    @Override
    public void initViews() {
        countryList = findViewById(R.id.rv_country_list);
        countryList.setHasFixedSize(true);
        countryList.setLayoutManager(new LinearLayoutManager(context));
        TextStyleBuilder titleStyle = new TextStyleBuilder(context);
        titleStyle.highlightColor = Color.parseColor("#EDEFF6");
        countryList.addItemDecoration(new TitleDecoration(titleStyle));

        letterBar = findViewById(R.id.lettersBar);
        letterBar.setOnLetterChangeListener(letter -> {
            // -1 means no row has that letter and nothing scrolls. An offset of 0 puts the matched
            // row at the top rather than just bringing it into view.
            int pos = countryAdapter.findLetterIndex(letter);
            if (pos != -1) {
                if (countryList.getLayoutManager() instanceof LinearLayoutManager) {
                    LinearLayoutManager mLayoutManager =
                            (LinearLayoutManager) countryList.getLayoutManager();
                    mLayoutManager.scrollToPositionWithOffset(pos, 0);
                } else if (countryList.getLayoutManager() != null) {
                    countryList.getLayoutManager().scrollToPosition(pos);
                }
            }
        });
    }
}
