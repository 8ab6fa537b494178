/*
 * Shows a centered dialog asking the user to rate the app, with a suggestions button and a
 * store-rating button. initView binds the five text views and replaces context with one wrapped
 * for LangUtil.getCurrLang(), so every label is looked up in that language. It then applies a
 * typeface chosen by LangUtil.isBigCNLang(). Both buttons only forward to the RateUsListener that
 * the caller set, and neither tap opens or dismisses anything here.
 */
package com.dornebex.mark.model_me.dialog;

import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.applanga.android.Applanga;
import com.dornebex.frame.MarkContextWrapper;
import com.dornebex.frame.util.LangUtil;
import com.dornebex.frame.util.ScreenUtil;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.common_base.dialog.BaseDialog;
import com.dornebex.mark.model_me.R;

import app.dateutil.TypefaceUtils;

public class RateUsDialog extends BaseDialog {

  public TextView title;
  public TextView content;
  public TextView suggestions;
  public TextView toGooglePlay;
  public TextView blankNotice;

  public RateUsDialog.RateUsListener listener;

  @Override
  public void resolveBundle(Bundle bundle) {

  }

  @Override
  public int getLayoutResId() {
    return R.layout.dialog_rate_us;
  }

  @Override
  public void initView(View mView) {
    title = mView.findViewById(R.id.tv_rate_us_title);
    content = mView.findViewById(R.id.tv_rate_us_content);
    suggestions = mView.findViewById(R.id.tv_rate_us_suggestions);
    toGooglePlay = mView.findViewById(R.id.tv_rate_us_to_google_play);
    blankNotice = mView.findViewById(R.id.tv_rate_us_blank_notice);
    mView.findViewById(R.id.tv_rate_us_suggestions)
        .setOnClickListener(this::onSuggestionsClick);
    mView.findViewById(R.id.tv_rate_us_to_google_play)
        .setOnClickListener(this::onGooglePlayClick);

    // 用当前语言包装后的 context 替换 context
    context = MarkContextWrapper.wrap(context, LangUtil.getCurrLang());
    // The cast needs wrap to return a ContextWrapper, otherwise a ClassCastException is thrown
    // here. wrappedMarkContext and context are the same object, so the title and the other labels
    // resolve from one context.
    ContextWrapper wrappedMarkContext = (ContextWrapper) context;
    Applanga.r(title, Applanga.d(wrappedMarkContext, R.string.rate_us_dialog_title));
    Applanga.r(content, Applanga.d(context, R.string.rate_us_dialog_content));
    Applanga.r(suggestions, Applanga.d(context, R.string.suggestions));
    Applanga.r(toGooglePlay, Applanga.d(context, R.string.rate_five_star));
    Applanga.r(blankNotice, Applanga.d(context, R.string.click_blank_area_close));

    // The flag is computed once and passed to every applyTypeface call, so all five labels get the
    // same font choice.
    boolean isNotBigNationLangZh = !LangUtil.isBigCNLang();
    TypefaceUtils.applyTypeface(context, isNotBigNationLangZh, title);
    TypefaceUtils.applyTypeface(context, isNotBigNationLangZh, content);
    TypefaceUtils.applyTypeface(context, isNotBigNationLangZh, suggestions);
    TypefaceUtils.applyTypeface(context, isNotBigNationLangZh, toGooglePlay);
    TypefaceUtils.applyTypeface(context, isNotBigNationLangZh, blankNotice);
  }

  @Override
  public void initData() {

  }

  @Override
  public void initWindow() {
    // The width is the screen width less 80 dp, which leaves 40 dp on each side when centered. If
    // 80 dp converts to 240 px, a 1080 px wide screen gives an 840 px dialog.
    configWindowFixSize(Gravity.CENTER, ScreenUtil.getScreenWidthPixels(context)
        - UnitUtil.dip2px(context, 80f), -2);
  }

  private void onSuggestionsClick(View v) {
    // With no listener set, the tap does nothing, so setListener has to be called for either
    // button to have an effect.
    if (listener != null) {
      listener.onSuggestionsClick();
    }
  }

  private void onGooglePlayClick(View v) {
    if (listener != null) {
      listener.onGooglePlayClick();
    }
  }

  public void setListener(RateUsDialog.RateUsListener listener) {
    this.listener = listener;
  }

  public void showDialog(FragmentManager fragmentManager) {
    // Shows the dialog with an empty tag, while the other dialogs here pass their class name.
    super.showDialog(fragmentManager, null, "");
  }

  public interface RateUsListener {

    void onSuggestionsClick();

    void onGooglePlayClick();
  }
}
