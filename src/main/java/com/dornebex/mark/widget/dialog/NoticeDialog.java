/*
 * A centred notice dialog with a title, a message and up to two buttons; a type number that
 * newInstance stores in the arguments picks the button row and which buttons show. initView reads
 * that type, looks up the views and wires both buttons. showDialog keeps the texts in fields
 * before showing, and initData later pushes them into the views, so initData relies on initView
 * having run. Clicks go to the listener when one is set and otherwise dismiss the dialog.
 */
package com.dornebex.mark.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.common_base.dialog.BaseDialog;
import com.dornebex.mark.widget.R;

import app.invest.nav.callback.BackgroundClickListener;

public class NoticeDialog extends BaseDialog
{
    /**
     * The left button of whichever row initView picked; its clicks go to onNoBgButtonClick.
     */
    public TextView firstButton;

    public TextView secondButton;

    public TextView contentView;

    public TextView titleView;

    public LinearLayout layoutOne;

    public LinearLayout layoutTwo;

    /**
     * This is optional. When it is null both buttons just dismiss; when it is set, closing the
     * dialog is left to it.
     */
    public BackgroundClickListener listener;

    public String title;

    public String content;

    public int dialogType;//1~3：使用第一组按钮，4~6：使用第二组按钮；2、5 隐藏第二个按钮，3、6 隐藏第一个按钮

    public String firstButtonText;

    public String secondButtonText;

    public static NoticeDialog newInstance(int dialogType)
    {
        NoticeDialog dialog = new NoticeDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("noticeDialogType", dialogType);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getLayoutResId()
    {
        return R.layout.dialog_notice;
    }

    /**
     * Left empty because the dialog type is read from the arguments in initView instead.
     */
    @Override
    public void resolveBundle(Bundle arguments)
    {

    }

    @Override
    public void initData()
    {
        Applanga.r(titleView, title);
        Applanga.r(contentView, content);
        Applanga.r(firstButton, firstButtonText);
        Applanga.r(secondButton, secondButtonText);
        // The texts are applied even without a Dialog; only the cancel settings need one. With
        // both set to false, back presses and outside taps do not close it, leaving the buttons as
        // the way out.
        if (getDialog() == null)
        {
            return;
        }
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void initView(View root)
    {
        Bundle arguments = getArguments();
        // A missing arguments bundle falls back to type 1, which shows both buttons in the first
        // row.
        if(arguments == null)
        {
            dialogType = 1;
        }
        else
        {
            dialogType = arguments.getInt("noticeDialogType");
        }
        titleView = root.findViewById(R.id.tv_title);
        layoutOne = root.findViewById(R.id.layout_one);
        layoutTwo = root.findViewById(R.id.layout_two);
        // layoutOne and layoutTwo must be found before this switch, because the init helpers set
        // their visibility.
        switch (dialogType)
        {
            case 1:
                initLayoutOne(root);
                break;
            case 2:
                initLayoutOne(root);
                secondButton.setVisibility(View.GONE);
                break;
            case 3:
                initLayoutOne(root);
                firstButton.setVisibility(View.GONE);
                break;
            case 4:
                initLayoutTwo(root);
                break;
            case 5:
                initLayoutTwo(root);
                secondButton.setVisibility(View.GONE);
                break;
            case 6:
                initLayoutTwo(root);
                firstButton.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        contentView = root.findViewById(R.id.tv_content);
        firstButton.setOnClickListener(this::onNoBgButtonClick);
        secondButton.setOnClickListener(this::onWithBgButtonClick);
    }

    public final void initLayoutOne(View root)
    {
        // Only the chosen row is made visible here; the other row keeps whatever visibility the
        // layout file gives it.
        layoutOne.setVisibility(View.VISIBLE);
        firstButton = root.findViewById(R.id.bt_left);
        secondButton = root.findViewById(R.id.bt_right);
    }

    public final void initLayoutTwo(View root)
    {
        layoutTwo.setVisibility(View.VISIBLE);
        firstButton = root.findViewById(R.id.bt_left_two);
        secondButton = root.findViewById(R.id.bt_right_two);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // This runs on every resume: the window is 295dp wide converted to pixels, as tall as its
        // content, and centred.
        configWindowFixSize(Gravity.CENTER, UnitUtil.dip2px(context, 295), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void showDialog(FragmentManager fragmentManager, String title, String content, String firstButtonText, String secondButtonText)
    {
        // The views are looked up only in initView, so the texts wait in these fields until
        // initData applies them.
        this.title = title;
        this.content = content;
        this.firstButtonText = firstButtonText;
        this.secondButtonText = secondButtonText;
        super.showDialog(fragmentManager, getArguments(), "NoticeDialog");
    }

    public void setListener(BackgroundClickListener listener)
    {
        this.listener = listener;
    }

    private void onWithBgButtonClick(View view)
    {
        if(listener != null)
        {
            listener.onWithBgClick();
        }
        else
        {
            dismiss();
        }
    }

    private void onNoBgButtonClick(View view)
    {
        if(listener != null)
        {
            listener.onNoBgBtClick();
        }
        else
        {
            dismiss();
        }
    }
}
