/*
 * Base for the app's DialogFragment dialogs: subclasses supply a layout id and fill in initView,
 * resolveBundle and initData, and this class calls them in lifecycle order. onCreateView inflates
 * the layout, onViewCreated captures the dialog's context and calls initView, onActivityCreated
 * sizes the window through initWindow and then calls initAnim, and onStart passes the arguments to
 * resolveBundle before initData. Because onStart runs again each time the fragment restarts,
 * resolveBundle and initData can run more than once per view. Loading indicators go to the host
 * BaseActivity when the context is one, else to a lazily built LoadingDialog that onDismiss
 * closes.
 */
package com.dornebex.mark.common_base.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dornebex.frame.util.ScreenUtil;
import com.dornebex.frame.util.ToastUtil;
import com.dornebex.frame.widget.LoadingDialog;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.common_base.R;

import java.util.Calendar;

import org.jetbrains.annotations.NotNull;

import app.resource.ResourceUtil;

/**
 * Common Dialog base class.
 */
public abstract class BaseDialog extends DialogFragment {
    /**
     * The dialog's own context, set in onViewCreated and null until then; initWindow overrides
     * that read it depend on onActivityCreated running after onViewCreated.
     */
    public Context context;
    private LoadingDialog loadingDialog;
    private DismissListener onDismissListener;
    /**
     * Kept from the last inflation, so if getLayoutResId later returns 0 or less, onCreateView
     * hands back this earlier view.
     */
    private View contentView;

    public abstract int getLayoutResId();

    /**
     * Accepts WindowManager.LayoutParams.MATCH_PARENT or WRAP_CONTENT in place of pixels; does
     * nothing until the dialog and its window exist.
     */
    public void configWindowFixSize(int gravity, int widthPixels, int heightPixels) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setGravity(gravity);
            getDialog().getWindow().setLayout(widthPixels, heightPixels);
        }
    }

    /**
     * Fractions of the screen are truncated to int; for example 0.8 of a 1080-pixel width gives
     * 864 and 0.5 of a 2400-pixel height gives 1200.
     */
    public void configWindowPercent(int gravity, float widthPercent, float heightPercent) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setGravity(gravity);
            int width = (int) (ScreenUtil.getScreenWidthPixels(getDialog().getContext()) * widthPercent);
            int height = (int) (ScreenUtil.getScreenHeightPixels(getDialog().getContext()) * heightPercent);
            getDialog().getWindow().setLayout(width, height);
        }
    }

    /**
     * Mirrors showLoading: hides the activity's indicator when the context is a BaseActivity,
     * otherwise the local one if it was ever built.
     */
    public void dismissLoading() {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).dismissLoading();
        } else {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }

    public LoadingDialog getLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        return loadingDialog;
    }

    public void initAnim() {

    }

    public abstract void initData();

    public abstract void initView(View view);

    /**
     * Default size: centered, 80% of screen width and 50% of screen height.
     */
    public void initWindow() {
        configWindowPercent(Gravity.CENTER, 0.8f, 0.5f);
    }

    /**
     * Disable double click.
     *
     * @param view view
     * @return whether it's double click.
     */
    public boolean isDoubleClick(View view) {
        // With no stored timestamp the previous tap counts as time 0, so the first tap never
        // counts as a double click.
        long lastTime = 0;

        Object lastTag = view.getTag(view.getId());
        if (lastTag != null) {
            lastTime = (long) lastTag;
        }

        Calendar cd = Calendar.getInstance();
        long curTime = cd.getTimeInMillis();
        // The tag is keyed by the view's id and overwritten on every call, even a rejected one, so
        // taps that keep arriving under 500 ms apart stay rejected; a tap at 1000 ms after one at
        // 700 ms gives 300 and returns true, one at 1600 ms gives 600 and returns false.
        view.setTag(view.getId(), curTime);
        return curTime - lastTime < 500;
    }

    public boolean isShowing() {
        if (getDialog() != null) {
            return getDialog().isShowing();
        }

        return false;
    }

    /**
     * Runs after onViewCreated, so the window is sized once the view and context exist.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initWindow();
        initAnim();
    }

    /**
     * setStyle must run before the dialog is created, so the no-title TransparentDialog style is
     * set here.
     */
    @Override
    public void onCreate(final @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.TransparentDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int resId = getLayoutResId();
        if (resId > 0) {
            // Inflated with no parent, so the root's own layout params are not applied; the window
            // size comes from initWindow instead.
            contentView = inflater.inflate(resId, null);
        }

        if (contentView != null) return contentView;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Closes the local loading indicator so it doesn't outlive the dialog, lets DialogFragment
     * finish dismissing, and only then notifies the listener.
     */
    @Override
    public void onDismiss(@NotNull DialogInterface dialog) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDismiss(dialog);

        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // getArguments() is null when showDialog was given null arguments, as the subclasses shown
        // here do.
        this.resolveBundle(getArguments());
        this.initData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getDialog() != null) {
            this.context = getDialog().getContext();

            // Subclass hook; when it returns true the content is at least 260 dp tall.
            if (this.isBottomMinHeight()) {
                view.setMinimumHeight(ResourceUtil.dp2px(260));
            }

            initView(view);
        }
    }

    public abstract void resolveBundle(Bundle bundle);

    /**
     * 外部设置dismiss listener.
     *
     * @param listener listener
     */
    public void setOnDismissListener(DismissListener listener) {
        onDismissListener = listener;
    }

    /**
     * Removes this fragment in a separate transaction before DialogFragment.show adds it; any
     * exception, such as one from committing after state is saved, is printed and the dialog is
     * not shown.
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Arguments are set before the add because onStart reads them; the earlier instance is
     * removed, then this one is added with the tag, both commits allowing state loss, and any
     * exception is dropped without a report.
     */
    public void showDialog(FragmentManager fm, Bundle arguments, String tag) {
        try {
            setArguments(arguments);
            fm.beginTransaction().remove(this).commitAllowingStateLoss();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        } catch (Exception ignored) {
        }
    }

    /**
     * Null or empty messages are ignored.
     */
    public void showError(String error) {
        if (TextUtils.isEmpty(error)) {
            return;
        }
        ToastUtil.showToast(error);
    }

    /**
     * Does nothing unless the fragment is added to an activity.
     */
    public void showLoading() {
        if (!isAdded()) {
            return;
        }

        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showLoading();
        } else {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(context);
            }
            loadingDialog.show();
        }
    }

    public boolean isBottomMinHeight() {
        return false;
    }

    /**
     * 弹窗消除回调.
     */
    public interface DismissListener {
        void onDismiss();
    }
}
