/*
 * Shows an agreement page whose HTML is rendered in a WebView that is added at runtime to a
 * container from the layout. Callers open it through one of two startActivity overloads: one
 * passes the HTML directly under "content", and the other passes an id, name and product flag and
 * leaves "content" absent. initData picks the path from that extra. With content, it renders at
 * once. Without it, an AgreementPresenter is built with this activity as its AgreementView,
 * restored from the intent extras, and supplies the page title.
 */
package com.dornebex.mark.model_calbetia.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.applanga.android.Applanga;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.model_calbetia.R;

import app.calbetia.view.AgreementView;
import app.calbetia.presenter.AgreementPresenter;

@Route(path = "/model_calbetia/timedepositagreementactivity")
public class CalbeTiaAgreementActivity extends BaseActivity implements AgreementView {
    // Agreement content
    public LinearLayout webContainer;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_time_deposit_agreement;
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.btBlue);
    }

    @Override
    public void initView() {
        if (mLayoutTitle != null) {
            mLayoutTitle.setBackgroundColor(getColor(R.color.btBlue));
        }
        setHeaderBackListener(this::onBackClicked);
        // webContainer must be found here before paddingAgreement runs, because each render
        // appends its WebView to it.
        webContainer = findViewById(R.id.ll_td_agreement_web);
    }

    @Override
    public void initData() {
        String content = getIntent().getStringExtra("content");
        String title = getIntent().getStringExtra("agreement_name");
        // The title extra is applied on the direct-content path only; the presenter path takes its
        // title from getAgreementName instead.
        if (!TextUtils.isEmpty(content)) {
            setPageTitle(title);
        }
        if (TextUtils.isEmpty(content)) {
            AgreementPresenter presenter = new AgreementPresenter(this);
            presenter.restoreState(getIntent().getExtras());
            setPageTitle(presenter.getAgreementName());
        } else {
            paddingAgreement(content);
        }
    }

    private void onBackClicked(View view) {
        this.finish();
    }

    @Override
    public void paddingAgreement(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // Empty or null HTML returns early; otherwise each call creates a new WebView that fills
        // the container and appends it.
        WebView webView = new WebView(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(lp);
        webContainer.addView(webView);

        webView.getSettings().setDefaultTextEncodingName("utf-8");
        // With a null base URL and history URL, the string is loaded as UTF-8 HTML, matching the
        // default encoding set just above.
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(Applanga.u(newBase));
    }

    /**
     * Presenter path: no "content" extra is set, so initData restores the agreement from these id,
     * name and product-flag extras.
     */
    public static void startActivity(Context context, String agreementId, String agreementName, boolean isProductAgreement) {
        Intent intent = new Intent(context, CalbeTiaAgreementActivity.class);
        intent.putExtra("agreement_id", agreementId);
        intent.putExtra("agreement_name", agreementName);
        intent.putExtra("is_product_agreement", isProductAgreement);
        context.startActivity(intent);
    }

    /**
     * Direct path: the HTML travels in the intent and is rendered without a presenter.
     */
    public static void startActivity(Context context, String agreementName, String content) {
        Intent intent = new Intent(context, CalbeTiaAgreementActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("agreement_name", agreementName);
        context.startActivity(intent);
    }
}
