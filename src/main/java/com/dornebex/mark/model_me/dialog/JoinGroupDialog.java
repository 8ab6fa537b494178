/*
 * Shows a bottom sheet that invites the user to join a group. The caller fills titleText,
 * groupNameText and pathUrl, and initData copies them into the three text views. Tapping the name
 * copies it to the clipboard. Tapping the path opens pathUrl in whichever app handles that URI and
 * closes the sheet. The close button, back or an outside tap also dismiss it.
 */
package com.dornebex.mark.model_me.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.CopyUtil;
import com.dornebex.mark.common_base.dialog.BaseBottomDialog;
import com.dornebex.mark.model_me.R;

import java.util.Objects;

/**
 * 入群
 */
@Deprecated
public class JoinGroupDialog extends BaseBottomDialog {

  public TextView title;
  public TextView groupName;
  public TextView groupPath;

  /**
   * These are plain public fields that the caller sets before the dialog is shown. resolveBundle
   * reads nothing, so these fields are the only input.
   */
  public String titleText;
  public String groupNameText;
  public String pathUrl;

  @Override
  public void resolveBundle(Bundle bundle) {

  }

  @Override
  public int getLayoutResId() {
    return R.layout.dialog_join_group;
  }

  @Override
  public void initView(View mView) {
    title = mView.findViewById(R.id.tv_bottom_dialog_title);
    mView.findViewById(R.id.ll_bottom_dialog_close).setOnClickListener(this::onCloseClick);
    groupName = mView.findViewById(R.id.tv_join_group_name);
    groupPath = mView.findViewById(R.id.tv_join_group_path);
    groupName.setOnClickListener(this::onCopyNameClick);
    groupPath.setOnClickListener(this::onPathClick);
  }

  @Override
  public void initData() {

    Applanga.r(title, titleText);

    Applanga.r(groupName, groupNameText);

    Applanga.r(groupPath, pathUrl);

    // Unlike VersionDialog, this sheet may be closed by back or by a tap outside it.
    Objects.requireNonNull(getDialog()).setCancelable(true);
    getDialog().setCanceledOnTouchOutside(true);
  }

  @Override
  public void initWindow() {
    configWindowFixSize(Gravity.BOTTOM, -1, -2);
  }

  private void onCloseClick(View v) {
    dismiss();
  }

  private void onCopyNameClick(View v) {
    CopyUtil.copyString(context, groupNameText,
        Applanga.d(getResources(), com.dornebex.mark.model_me.R.string.copied));
  }

  private void onPathClick(View v) {
    Uri uri = Uri.parse(pathUrl);
    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    startActivity(intent);
    dismiss();
  }
}
