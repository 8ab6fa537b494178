/*
 * Shows a group's name, id and link in a bottom sheet. The caller passes them through
 * showJoinGroup, which stores them in fields before showing, and initData copies them into the
 * views. Tapping the id copies it to the clipboard. Tapping the link opens it in an external
 * viewer and closes the dialog.
 */
package com.dornebex.mark.me.ui.dialog;

import app.common.core.util.AppUtils;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.dornebex.mark.R;
import com.dornebex.mark.base.BaseBottomDialog;

public class JoinGroupDialog extends BaseBottomDialog {

    /**
     * The three values are set by showJoinGroup and read later by initData and the click handlers.
     */
    public String groupName;
    public String groupId;
    public String groupLink;

    public TextView titleView;
    public TextView groupIdView;
    public TextView groupLinkView;

    @Override
    public void initData() {
        titleView.setText(groupName);
        groupIdView.setText(groupId);
        groupLinkView.setText(groupLink);

        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public void initWindow() {
        setWindowLayout(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void initView(View contentView) {
        titleView = contentView.findViewById(R.id.tv_title);
        View closeView = contentView.findViewById(R.id.iv_close);
        closeView.setOnClickListener(view -> dismiss());
        groupIdView = contentView.findViewById(R.id.tv_group_id);
        groupLinkView = contentView.findViewById(R.id.tv_group_link);

        groupIdView.setOnClickListener(view -> {
            // Copies the raw group id, passing a resource string as the third argument.
            AppUtils.copyText(context, groupId, getResources().getString(2131755161));
        });
        groupLinkView.setOnClickListener(view -> {
            // Opens the link with ACTION_VIEW, so whichever app handles the URI scheme shows it.
            // The dialog is then dismissed.
            Uri uri = Uri.parse(groupLink);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
            dismiss();
        });
    }

    @Override
    public int getLayoutId() {
        return 2131558490;
    }

    public void showJoinGroup(FragmentManager manager, String groupName, String groupId, String groupLink) {
        this.groupName = groupName;
        this.groupId = groupId;
        this.groupLink = groupLink;
        super.showDialog(manager, null, "JoinGroupDialog");
    }

    @Override
    public void initBundle(Bundle bundle) {
    }
}
