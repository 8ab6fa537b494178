/*
 * Shows an alphabetically indexed list of countries loaded from a raw JSON resource and returns
 * the picked country's phone code to the caller. initViews wires up the RecyclerView, its letter
 * title decoration and the side letter bar. initData then parses the JSON, tags each country with
 * an index letter, sorts the list, and installs a CountryAdapter whose click listener sets the
 * result and finishes. The letter bar looks up positions in that adapter, so it depends on
 * initData having run, and callers read the "countryCode" extra when they start this screen with a
 * non-zero request code.
 */
package com.dornebex.mark.login.ui;

import shared.core.base.util.AppUtils;
import shared.app.frame.json.JsonUtils;
import shared.app.frame.widget.letter.LetterTitleProvider;
import shared.app.frame.widget.letter.ListItem;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornebex.frame.widget.letterBar.LetterIndicatorBar;
import com.dornebex.frame.widget.letterBar.TitleDecoration;
import com.dornebex.mark.R;
import com.dornebex.mark.base.BaseActivity;
import com.dornebex.mark.login.adapter.CountryAdapter;
import com.dornebex.mark.login.model.CountryPhoneItemBean;
import com.dornebex.mark.login.model.LetterComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChooseCountryActivity extends BaseActivity {

    /**
     * A requestCode of 0 means a plain start with no result. Any other value casts context to
     * Activity, so callers passing a non-zero code must pass an Activity.
     */
    public static void start(Context context, int requestCode) {
        Intent intent = new Intent(context, ChooseCountryActivity.class);
        if (requestCode == 0) {
            context.startActivity(intent);
        } else {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_country;
    }

    public CountryAdapter adapter;
    public RecyclerView countryList;
    public LetterIndicatorBar letterBar;

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.mark_black);
    }

    @Override
    public boolean isHeaderEnabled() {
        return true;
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setHeaderBackListener(v -> finish());
        int padding = AppUtils.dpToPx(context, 20.0F);
        headerView.setPadding(padding, 0, padding, 0);
        setHeaderTitle(getResources().getString(R.string.choose_country));
    }

    @Override
    public void initViews() {
        countryList = findViewById(R.id.country_list);
        countryList.setHasFixedSize(true);
        countryList.setLayoutManager(new LinearLayoutManager(context));
        countryList.addItemDecoration(new TitleDecoration(new LetterTitleProvider(context)));
        letterBar = findViewById(R.id.letter_bar);
        letterBar.setOnLetterChangeListener(letter -> {
            // -1 means the adapter has no entry under that letter, so the list stays where it is.
            // With a LinearLayoutManager, offset 0 puts the first matching row at the top rather
            // than merely bringing it into view.
            int position = adapter.getPositionForLetter(letter);
            if (position != -1) {
                if (countryList.getLayoutManager() instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) countryList.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                } else if (countryList.getLayoutManager() != null) {
                    countryList.getLayoutManager().scrollToPosition(position);
                }
            }
        });
    }

    @Override
    public void initData() {
        String countryJson = AppUtils.readRawText(context, R.raw.phone_list);
        List<CountryPhoneItemBean> countries = JsonUtils.parseList(countryJson, CountryPhoneItemBean.class);
        List<ListItem<CountryPhoneItemBean>> items = new ArrayList<>();
        for (CountryPhoneItemBean bean : countries) {
            ListItem<CountryPhoneItemBean> item = new ListItem<>();
            item.data = bean;
            // The index letter is the uppercased first character of the English name, so "japan"
            // gives "J". Anything outside A-Z, such as a digit or an accented letter, is grouped
            // under "#". An empty English name makes substring throw.
            String letter = bean.getEn().substring(0, 1).toUpperCase();
            if (letter.matches("[A-Z]")) {
                item.letter = letter;
            } else {
                item.letter = "#";
            }
            items.add(item);
        }
        // Sorting happens before the adapter is built, so the positions the letter bar scrolls to
        // follow the sorted order.
        Collections.sort(items, new LetterComparator());
        adapter = new CountryAdapter(items);
        adapter.setListener(data -> {
            Intent intent = new Intent();
            intent.putExtra("countryCode", data.getPhone_code());
            setResult(RESULT_OK, intent);
            finish();
        });
        // countryList is bound in initViews, so this expects the views to be bound before the data
        // is loaded.
        countryList.setAdapter(adapter);
    }
}
