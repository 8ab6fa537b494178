/*
 * Shows a centered update prompt built from a CheckVersionBean.DataBean, which showVersionDialog
 * stores along with the hosting activity. Back and outside taps cannot close it. A forced update
 * also hides the ignore button, so update is the only way forward. The update button walks a
 * chain: the store page, the install-permission settings, an in-app APK download with a progress
 * bar, or opening a non-APK URL externally. onResume relabels that button to match the current
 * install permission.
 */
package com.dornebex.mark.model_me.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.applanga.android.Applanga;
import com.dornebex.frame.AppConfig;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.common_base.dialog.BaseDialog;
import com.dornebex.mark.common_base.model.CheckVersionBean;
import com.dornebex.mark.model_me.R;

import app.util.misc.AppUpdateDownloader;

public class VersionDialog extends BaseDialog {


  public BaseActivity activity;
  public TextView describe;
  public TextView ignore;
  public ProgressBar progress;
  public TextView loading;
  public TextView update;

  public CheckVersionBean.DataBean versionData;
  public VersionDialog.UpdateListener listener;

  public void showVersionDialog(BaseActivity activity, final FragmentManager fragmentManager,
      CheckVersionBean.DataBean versionData) {
    this.activity = activity;
    this.versionData = versionData;
    super.showDialog(fragmentManager, null, "VersionDialog");
  }

  @Override
  public void resolveBundle(Bundle bundle) {

  }

  @Override
  public int getLayoutResId() {
    return R.layout.dialog_version;
  }

  @Override
  public void initView(View contentView) {

    describe = contentView.findViewById(R.id.tv_version_update_describe);
    describe.setMovementMethod(ScrollingMovementMethod.getInstance());

    ignore = contentView.findViewById(R.id.tv_version_ignore);
    progress = contentView.findViewById(R.id.pb_version_update);
    loading = contentView.findViewById(R.id.tv_version_loading);
    update = contentView.findViewById(R.id.tv_version_update);
    update.setOnClickListener(this::onUpdateClick);
    ignore.setOnClickListener(this::onIgnoreClick);
  }

  @Override
  public void initData() {
    updateView();

    if (getDialog() == null) {
      return;
    }
    getDialog().setCancelable(false);
    getDialog().setCanceledOnTouchOutside(false);
  }


  @Override
  public void initWindow() {
    configWindowFixSize(Gravity.CENTER, UnitUtil.dip2px(context, 295), -2);
  }

  public final void updateView() {
    if (versionData == null) {
      return;
    }
    // There is no else branch, so for optional updates the ignore button keeps the layout's own
    // visibility.
    if (versionData.isForce()) {
      ignore.setVisibility(View.GONE);
    }
    Applanga.r(describe, Html.fromHtml(versionData.getDesc()));
  }

  public final void openInstallSettings() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
      intent.setData(Uri.parse("package:" + context.getPackageName()));
      startActivity(intent);
    }
  }

  public final boolean canInstallApk() {
    // Google Play builds always return true and never query the unknown-sources permission. Below
    // Android O, or if the query throws, the method also returns true.
    if (AppConfig.isGooglePlay) {
      return true;
    }
    try {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        return context.getPackageManager().canRequestPackageInstalls();
      }
    } catch (Exception e) {
      // ignore
    }
    return true;
  }

  @Override
  public void onResume() {
    super.onResume();
    // This runs on every resume. After the user grants permission in the screen opened by
    // openInstallSettings and comes back, the label flips from granted_permissions to upgrade.
    if (canInstallApk()) {
      Applanga.q(update, R.string.upgrade);
    } else {
      Applanga.q(update, R.string.granted_permissions);
    }
  }

  private void onUpdateClick(View view) {
    if (versionData == null) {
      return;
    }
    // A Google Play build whose version matches the store opens the market page and leaves the
    // dialog open.
    if (AppConfig.isGooglePlay && versionData.isSame_with_store()) {
      AppUpdateDownloader.openMarketPage(context);
      return;
    }
    // Without install permission, the tap opens settings instead of downloading, and the dialog
    // stays open for the next tap.
    if (!canInstallApk()) {
      openInstallSettings();
      return;
    }
    if (TextUtils.isEmpty(versionData.getUrl())) {
      dismiss();
      return;
    }
    String url = versionData.getUrl();
    if (TextUtils.isEmpty(url)) {
      dismiss();
      return;
    }
    // Only URLs ending in ".apk" are downloaded in-app. A URL ending "/app.apk" takes this branch,
    // while one ending "/download" is opened externally below.
    if (url.endsWith(".apk")) {
      AppUpdateDownloader downloader = new AppUpdateDownloader(context,
          url,
          "mark_android_release.apk",
          versionData.isForce());
      // A forced update swaps the notes and update button for the progress bar and loading text
      // and keeps the dialog open. An optional update closes the dialog right away.
      if (versionData.isForce()) {
        describe.setVisibility(View.GONE);
        update.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
        loading.setVisibility(View.VISIBLE);
        try {
          if (activity != null) {
            // Progress is forwarded only when an activity was given, because postProgress needs it
            // to reach the UI thread.
            downloader.setProgressListener(progress -> postProgress(progress));
          }
        } catch (Throwable t) {
          t.printStackTrace();
        }
      } else {
        dismiss();
      }
    } else {
      // Any other URL is handed to an external app, and the listener learns whether the update was
      // forced.
      Uri uri = Uri.parse(versionData.getUrl());
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      startActivity(intent);
      if (listener != null) {
        listener.onExternalUpdate(versionData.isForce());
      }
      dismiss();
    }
  }

  /**
   * 忽略按钮
   */
  private void onIgnoreClick(View v) {
    dismiss();
  }

  private void postProgress(int progress) {
    activity.runOnUiThread(() -> updateProgress(progress));
  }

  private void updateProgress(int progress) {
    // Values of zero or below are dropped, so the bar keeps its last positive progress.
    if (progress > 0) {
      this.progress.setProgress(progress);
    }
  }

  public void setListener(VersionDialog.UpdateListener listener) {
    this.listener = listener;
  }

  public interface UpdateListener {

    void onExternalUpdate(boolean force);
  }
}
