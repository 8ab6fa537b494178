/*
 * Shows a bottom sheet with a VIP contact link. showTelegram stores the bean, and initData puts
 * its title and content into two text views. Tapping the content opens that same content string as
 * a URI in whatever app handles it, then closes the sheet.
 */
package com.dornebex.mark.model_me.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.applanga.android.Applanga;
import com.dornebex.mark.api_me.model.VIPAlertBean;
import com.dornebex.mark.common_base.dialog.BaseBottomDialog;
import com.dornebex.mark.model_me.R;

/**
 * vip打开telegram
 */
public class VIPTelegramBottomDialog extends BaseBottomDialog {

  public TextView title;
  public TextView content;

  public VIPAlertBean alertBean;

  @Override
  public void resolveBundle(Bundle bundle) {

  }

  @Override
  public int getLayoutResId() {
    return R.layout.dialog_vip_telegram_bottom;
  }

  @Override
  public void initView(View view) {
    view.findViewById(R.id.ll_bottom_dialog_close).setOnClickListener(this::onCloseClick);

    title = view.findViewById(R.id.tv_vip_telegram_bottom_title);
    content = view.findViewById(R.id.tv_vip_telegram_bottom_content);
    content.setOnClickListener(this::onContentClick);
  }

  @Override
  public void initData() {
    if (alertBean == null) {
      return;
    }
    Applanga.r(title, alertBean.getErCode_title());
    Applanga.r(content, alertBean.getContent());
  }

  @Override
  public void initWindow() {
    configWindowFixSize(Gravity.BOTTOM, -1, -2);
  }

  private void onCloseClick(View view) {
    dismiss();
  }

  private void onContentClick(View view) {
    // Does nothing if showTelegram was never given a bean.
    if (alertBean == null) {
      return;
    }
    // Parsing the URI or starting the activity can fail, for example when no app handles the URI.
    // The error is only printed, and the sheet still closes below.
    try {
      Uri uri = Uri.parse(alertBean.getContent());
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      startActivity(intent);
    } catch (Exception e) {
      e.printStackTrace();
    }
    dismiss();
  }

  public void showTelegram(final FragmentManager fragmentManager, final VIPAlertBean alertBean) {
    this.alertBean = alertBean;
    super.showDialog(fragmentManager, null, "VIPTelegramBottomDialog");
  }
}
