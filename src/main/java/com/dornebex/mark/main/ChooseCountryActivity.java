/*
 * Shows a searchable country list indexed by letter, and handles the chosen row according to the
 * integer origin passed in the launch intent. initData reads origin and calls getCountryListData,
 * which picks a cached list or an endpoint based on origin. The loaded countries go through
 * populateCountries, which gives each row a section letter from its localized name, and then
 * through setData, which sorts them and builds the adapter. Typing in the search box rebuilds
 * displayedCountries in place through filterCountries. initData and getCountryListData use
 * confirmButton and letterIndicatorBar, so initView must have run before them.
 */
package com.dornebex.mark.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.applanga.android.Applanga;
import com.dornebex.mark.R;
import com.dornebex.frame.util.LangUtil;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.api_login.model.CountryItemBean;
import com.dornebex.mark.api_login.model.CountryListBean;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.main.adapter.CountryAdapter;
import com.dornebex.mark.model_kyc.model.KycCountryListBean;
import com.dornebex.mark.model_kyc.ui.KYC2AddressActivity;
import com.dornebex.mark.model_kyc.ui.Kyc2PrepareActivity;
import com.dornebex.mark.model_login.letterBar.LetterIndicatorBar;
import com.dornebex.mark.model_login.letterBar.TitleDecoration;
import com.dornebex.mark.model_login.model.LetterComparator;
import com.dornebex.mark.model_login.model.RegisterCountryDao;
import com.dornebex.mark.model_wallet.ui.BindBankActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.login.data.LoginApi;
import app.login.widget.DataHolder;
import app.login.widget.TextStyleBuilder;
import app.router.ApiService;
import app.decimal.TextFormat;
import app.core.RxEventBus;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.UrlBuilder;
import text.pinyin.PinyinUtil;

import retrofit2.Call;
import retrofit2.Response;

@Route(path = "/app/chooseCountry")
public class ChooseCountryActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public LetterIndicatorBar letterIndicatorBar;
    public CountryAdapter adapter;
    public TextView confirmButton;
    public TitleDecoration titleDecoration;
    public int origin = 1;         // 打开页面的来源
    public CountryItemBean selectedCountry;
    /**
     * The adapter holds this exact list object, so searches clear and refill it in place rather
     * than replacing it, and then call notifyDataSetChanged.
     */
    public final List<DataHolder<CountryItemBean>> displayedCountries = new ArrayList<>();
    /**
     * The three match buckets are cleared before each non-empty search and filled by
     * filterCountries, which puts each row into at most one of them.
     */
    public final List<DataHolder<CountryItemBean>> prefixMatches = new ArrayList<>();
    public final List<DataHolder<CountryItemBean>> containsMatches = new ArrayList<>();
    private final List<DataHolder<CountryItemBean>> extraExactMatches = new ArrayList<>();
    /**
     * Holds the first exact match of the current search, or null; afterTextChanged resets it
     * before every search.
     */
    public DataHolder<CountryItemBean> exactMatch;
    /**
     * The full list in sorted order, set once by setData; it is null until the list has loaded,
     * and searches are ignored until then.
     */
    public List<DataHolder<CountryItemBean>> sourceCountries;

    /**
     * Origin 0 starts the screen without expecting a result; any other origin is used as the
     * request code, so context must then be an Activity or the cast throws.
     */
    public static void startActivity(Context context, int origin) {
        Intent intent = new Intent(context, ChooseCountryActivity.class);
        intent.putExtra("origin", origin);
        if (origin == 0) {
            context.startActivity(intent);
        } else {
            ((Activity) context).startActivityForResult(intent, origin);
        }
    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.bgLight);
    }

    @Override
    public void initData() {
        // An intent without an origin extra yields -1, which matches none of the origin checks and
        // so takes every default branch.
        origin = getIntent().getIntExtra("origin", -1);
        // The title change and the confirm button apply only to origins 3035 and 30351; these are
        // the same origins for which a tap selects a row instead of leaving the screen.
        if (origin == 3035 || origin == 30351) {
            Applanga.q(mTvTitle, 2132018069);
            confirmButton.setVisibility(View.VISIBLE);
        }
        getCountryListData();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_choose_country;
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setHeaderBackListener(this::onBackClicked);
        mIvBack.setPadding(UnitUtil.dip2px(context, 20), 0, UnitUtil.dip2px(context, 20), 0);
        setPageTitle(Applanga.d(getResources(), R.string.country_or_district));
    }

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.recycler_country);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        TextStyleBuilder textStyleBuilder = new TextStyleBuilder(context);
        textStyleBuilder.setHighlightColor(getColor(R.color.bgLabelGray));
        textStyleBuilder.setTextColor(getColor(R.color.textColorLBLight));
        titleDecoration = new TitleDecoration(textStyleBuilder);
        // The decoration draws the letter section headers over the sorted list; searches detach it
        // and clearing the query reattaches it.
        recyclerView.addItemDecoration(titleDecoration);

        letterIndicatorBar = findViewById(R.id.letter_bar_country);
        // Tapping a letter on the bar scrolls the list to the first row in that section.
        letterIndicatorBar.setOnLetterChangeListener(this::scrollToLetter);

        EditText editText = findViewById(R.id.searchEt);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Before setData has run there is nothing to filter, so text typed during loading
                // has no effect.
                if (sourceCountries == null || sourceCountries.isEmpty()) return;
                displayedCountries.clear();
                exactMatch = null;
                // Plus signs are stripped so that a dialing-code query like "+44" is compared as
                // "44".
                String query = s.toString().replace("+", "");
                if (TextUtils.isEmpty(query)) {
                    displayedCountries.addAll(sourceCountries);
                    adapter.notifyDataSetChanged();
                    letterIndicatorBar.setVisibility(View.VISIBLE);
                    // Removing the decoration before adding it again keeps a single instance
                    // attached, even when the query was already empty.
                    recyclerView.removeItemDecoration(titleDecoration);
                    recyclerView.addItemDecoration(titleDecoration);
                    return;
                }
                prefixMatches.clear();
                containsMatches.clear();
                extraExactMatches.clear();
                // The filtered results are not grouped by letter, so the letter bar and the
                // section headers are hidden while a query is active.
                letterIndicatorBar.setVisibility(View.GONE);
                recyclerView.removeItemDecoration(titleDecoration);
                filterCountries(query);
                // Display order is the exact matches first, then prefix matches, then
                // substring matches. Each list keeps the source's sorted order.
                if (exactMatch != null) displayedCountries.add(exactMatch);
                displayedCountries.addAll(extraExactMatches);
                displayedCountries.addAll(prefixMatches);
                displayedCountries.addAll(containsMatches);
                adapter.notifyDataSetChanged();
            }
        });

        confirmButton = findViewById(R.id.btnNext);
        confirmButton.setOnClickListener(this::onConfirmClicked);
    }

    /**
     * A tap does nothing until onCountrySelected has stored a row, which is also when the button
     * is enabled.
     */
    private void onConfirmClicked(View view) {
        if (origin == 3035 || origin == 30351) {
            if (selectedCountry != null) {
                BindBankActivity.startActivity(context, selectedCountry, origin);
                finish();
            }
        }
    }

    /**
     * Precondition: sourceCountries is non-null, and the caller has already cleared the buckets
     * and exactMatch. The else-if chain puts each row into exactly one bucket, or into none.
     * Example: for the query "cn", a row with code "CN" is an exact match because the lowercased
     * code equals the query. For the query "ch", a row named "china" is a prefix match and a row
     * named "czech" is a substring match.
     */
    public final void filterCountries(String query) {
        // The query is lowercased, and the localized name (Chinese, Traditional Chinese or Russian)
        // or the English fallback is lowercased before comparing.
        String lowerCaseQuery = query.toLowerCase();

        for (DataHolder<CountryItemBean> info : sourceCountries) {
            // Rows without a section title are skipped, because the final test calls methods on
            // the title.
            if (TextUtils.isEmpty(info.getTitle())) {
                continue;
            }

            String name = null;

            if (LangUtil.getLang() == 1) {
                name = info.getValue().getCh_name();
            } else if (LangUtil.getLang() == 5) {
                name = info.getValue().getTw_name();
            } else if (LangUtil.getLang() == 2) {
                name = info.getValue().getRu_name();
            }

            // A missing localized name falls back to en_name, which must therefore be non-null, or
            // toLowerCase below throws.
            if (TextUtils.isEmpty(name)) {
                name = info.getValue().getEn_name();
            }
            name = name.toLowerCase();

            // When several rows match exactly, the first is kept in exactMatch and the others
            // follow it in source order.
            if (lowerCaseQuery.equals(name)
                    || lowerCaseQuery.equals(info.getValue().getCode().toLowerCase())
                    || lowerCaseQuery.equals(info.getValue().getCode())) {
                if (exactMatch == null) exactMatch = info;
                else extraExactMatches.add(info);
            } else if (name.startsWith(lowerCaseQuery)
                    || info.getValue().getCode().startsWith(lowerCaseQuery)
                    || info.getValue().getCode().toLowerCase().startsWith(lowerCaseQuery)) {
                prefixMatches.add(info);
            } else if (name.contains(lowerCaseQuery)
                    || info.getValue().getCode().contains(lowerCaseQuery)
                    || info.getValue().getCode().toLowerCase().contains(lowerCaseQuery)
                    || info.getTitle().startsWith(lowerCaseQuery)
                    || info.getTitle().toLowerCase().startsWith(lowerCaseQuery)) {
                containsMatches.add(info);
            }
        }
    }

    /**
     * The passed list is sorted in place and becomes sourceCountries; a new adapter is created and
     * attached on each call.
     */
    public final void setData(List<DataHolder<CountryItemBean>> data) {
        this.sourceCountries = data;
        Collections.sort(data, new LetterComparator());
        displayedCountries.addAll(sourceCountries);
        adapter = new CountryAdapter(displayedCountries);
        // The adapter receives the origin as regionType.
        adapter.regionType = this.origin;
        adapter.setOnCountrySelectListener(this::onCountrySelected);
        recyclerView.setAdapter(adapter);
    }

    /**
     * For most origins a tap finishes this screen. 1010 opens the KYC prepare screen, 1011 returns
     * the raw code as a result, 10110 opens the address screen, and every other origin broadcasts
     * the code with a plus prefix and also returns it. For origins 3035 and 30351 the tap only
     * marks the row and waits for confirm.
     */
    private void onCountrySelected(CountryItemBean item) {
        if (origin != 3035 && origin != 30351) {
            if (origin == 1010) {
                Kyc2PrepareActivity.startActivity(context, item.getCode());
                finish();
            } else if (origin == 1011) {
                Intent intent = new Intent();
                intent.putExtra("countryCode", item.getCode());
                setResult(RESULT_OK, intent);
                finish();
            } else if (origin == 10110) {
                Intent intent = new Intent(context, KYC2AddressActivity.class);
                intent.putExtra("isModifyPOA", false);
                intent.putExtra("countryCode", item.getCode());
                intent.putExtra("isBelongKyc2", true);
                context.startActivity(intent);
                finish();
            } else {
                Message message = Message.obtain();
                // The same plus-prefixed code is posted on the event bus under "changeCountry" and
                // is also put into the result intent, together with the whole item.
                message.obj = TextFormat.addPlusPrefix(item.getCode());
                RxEventBus.getInstance().post("changeCountry", message);
                Intent intent = new Intent();
                intent.putExtra("countryCode", TextFormat.addPlusPrefix(item.getCode()));
                intent.putExtra("countryBean", item);
                setResult(RESULT_OK, intent);
                finish();
            }
        } else {
            // The selection is highlighted by iso_code and held until onConfirmClicked passes it
            // to BindBankActivity.
            selectedCountry = item;
            adapter.setSelectedIsoCode(item.getIso_code());
            confirmButton.setEnabled(true);
        }
    }

    private void scrollToLetter(String letter) {
        if (adapter == null) return;
        // findLetterIndex returns -1 when no row carries that letter; the tap is then ignored.
        int position = adapter.findLetterIndex(letter);
        if (position != -1) {
            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
            } else if (recyclerView.getLayoutManager() != null) {
                recyclerView.getLayoutManager().scrollToPosition(position);
            }
        }
    }

    /**
     * Gives each row a one-character section title. Code "00" is titled "~" and gets an "others"
     * subtitle. A Chinese name is titled by the uppercased first letter of the pinyin of its first
     * character. A Russian name is titled by its first letter if that falls in А–Я. All other rows
     * use the first letter of the English name if it is in A–Z. Rows that fit none of these rules
     * are titled "#".
     */
    public final void populateCountries(List<CountryItemBean> countryItemBeans) {
        List<DataHolder<CountryItemBean>> list = new ArrayList<>();
        int language = LangUtil.getLang();
        for (CountryItemBean countryItemBean : countryItemBeans) {
            DataHolder<CountryItemBean> dataHolder = new DataHolder<>();
            dataHolder.setValue(countryItemBean);
            if (countryItemBean.getCode().equals("00")) {
                dataHolder.setTitle("~");
                dataHolder.setSubtitle(Applanga.d(this, R.string.others));
            } else if (language == 1) {
                String name = countryItemBean.getCh_name();
                if (TextUtils.isEmpty(name)) {
                    dataHolder.setTitle("#");
                } else {
                    String letter = PinyinUtil.toPinyin(name.substring(0, 1), "");
                    if (TextUtils.isEmpty(letter)) {
                        dataHolder.setTitle("#");
                    } else {
                        dataHolder.setTitle(letter.substring(0, 1).toUpperCase());
                    }
                }
            } else if (language == 2 && !TextUtils.isEmpty(countryItemBean.getRu_name())) {
                String firstLetter = countryItemBean.getRu_name().substring(0, 1).toUpperCase();
                // Ё lies outside the А–Я range, so a name starting with it is filed under "#".
                if (firstLetter.matches("[А-Я]")) {
                    dataHolder.setTitle(firstLetter);
                } else {
                    dataHolder.setTitle("#");
                }
            } else {
                // en_name must be non-empty here, or substring(0, 1) throws.
                String firstLetter = countryItemBean.getEn_name().substring(0, 1).toUpperCase();
                if (firstLetter.matches("[A-Z]")) {
                    dataHolder.setTitle(firstLetter);
                } else {
                    dataHolder.setTitle("#");
                }
            }
            list.add(dataHolder);
        }
        setData(list);
    }

    public void getCountryListData() {
        showLoading();
        ApiService apiService = CallbackApiClient.getInstance().createService(ApiService.class);
        LoginApi loginApi = CallbackApiClient.getInstance().createService(LoginApi.class);
        // The KYC origins 1010, 1011, 10110 and 1005 load the document country list from a fixed
        // path.
        if (origin == 1010 || origin == 1011 || origin == 10110 || origin == 1005) {
            Call<KycCountryListBean> call = apiService.fetchKycCountryList("audit/v1/action/get-country-docs");
            call.enqueue(new BaseCallback<KycCountryListBean>() {
                @Override
                public void onError(int error, String message) {
                    dismissLoading();
                    showError(message);
                }

                @Override
                public void onSuccess(Response<KycCountryListBean> response) {
                    dismissLoading();
                    KycCountryListBean bodyData = response.body();

                    if (bodyData != null) {
                        List<CountryItemBean> countryList = bodyData.data;
                        if (countryList != null) {
                            populateCountries(countryList);
                        }
                    }
                }
            });
        } else {
            String url;
            // The wallet origins use the fiat support-country endpoint and turn off the Russian
            // letters in the bar; all other origins use the general countries endpoint.
            if (3034 == origin ||
                    3033 == origin ||
                    3035 == origin ||
                    30351 == origin) {
                url = UrlBuilder.joinHostPath("wallet/fiat-dw/anon/support-country");
                //不显示俄语
                letterIndicatorBar.setShowRussian(false);
            } else {
                url = UrlBuilder.joinHostPath("pfs/config/anon/countries");
            }

            Call<CountryListBean> countryListCall;

            // For origins 1001, 1012 and 1017, a non-empty cached list is shown at once with no
            // network call. Otherwise the request is sent with func=register, and the response
            // refreshes the cache in onSuccess.
            if (this.origin == 1001
                    || this.origin == 1012
                    || this.origin == 1017) {
                List<CountryItemBean> countryList = RegisterCountryDao.getCountryList();
                if (countryList != null && countryList.size() > 0) {
                    dismissLoading();
                    populateCountries(countryList);
                    return;
                }

                Map<String, String> params = new ArrayMap<>(1);
                params.put("func", "register");
                countryListCall = apiService.fetchCountryList(url, params);

            } else if (this.origin == 1014 || this.origin == 1013) {
                Map<String, String> params = new ArrayMap<>(1);
                params.put("func", "bind_phone");
                countryListCall = apiService.fetchCountryList(url, params);
            } else {
                // Origins without a func parameter fetch the URL through LoginApi with no query
                // parameters.
                countryListCall = loginApi.getCountryList(url);
            }

            countryListCall.enqueue(new BaseCallback<CountryListBean>() {
                @Override
                public void onSuccess(Response<CountryListBean> response) {
                    dismissLoading();
                    final CountryListBean body = response.body();
                    // A missing body or data field only dismisses the loader, so the list stays
                    // empty and no error is shown.
                    if (body != null && body.data != null) {
                        final List<CountryItemBean> countryList = body.data.getCountry_list();

                        if (origin == 1001 ||
                                origin == 1012 ||
                                origin == 1017) {
                            RegisterCountryDao.updateCountryList(countryList);
                        }

                        populateCountries(countryList);
                    }
                }

                @Override
                public void onError(int errNo, String errMsg) {
                    dismissLoading();
                    showError(errMsg);
                }
            });
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        // The base context is wrapped by Applanga so that string lookups on this screen use its
        // localized resources.
        super.attachBaseContext(Applanga.u(context));
    }
}
