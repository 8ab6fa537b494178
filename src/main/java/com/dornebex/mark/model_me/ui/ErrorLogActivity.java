/*
 * Lists locally stored error logs in a vertical RecyclerView. initView builds the list and its
 * ErrorLogAdapter, then initData reads the entries from ErrorLogStore and hands them to the
 * adapter. The title is a fixed English string rather than a resource.
 */
package com.dornebex.mark.model_me.ui;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applanga.android.Applanga;
import com.dornebex.mark.api_common.model.LocalErrorLogBean;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.model_me.R;
import com.dornebex.mark.model_me.adapter.ErrorLogAdapter;

import java.util.List;

import app.me.ErrorLogStore;

public class ErrorLogActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public ErrorLogAdapter errorLogAdapter;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ErrorLogActivity.class));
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
    public int getContentLayoutId() {
        return R.layout.activity_error_log;
    }

    @Override
    public void initData() {
        // A null result leaves the adapter empty, so the screen shows an empty list instead of
        // failing.
        List<LocalErrorLogBean> dataList = ErrorLogStore.queryErrorLogs();
        if (dataList == null) {
            return;
        }
        errorLogAdapter.refreshData(dataList);
    }

    @Override public void initHeader() {
        super.initHeader();
        setHeaderBackListener(v -> finish());
        setPageTitle("Error Logs");
    }

    @Override
    public void initView() {
        // errorLogAdapter must be assigned here before initData runs, because initData calls
        // refreshData on it.
        recyclerView = findViewById(R.id.recycler_error_log);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        errorLogAdapter = new ErrorLogAdapter(context);
        recyclerView.setAdapter(errorLogAdapter);
    }

    /**
     * for applanga
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(Applanga.u(newBase));
    }
}
