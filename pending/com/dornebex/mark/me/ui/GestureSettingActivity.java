/*
 * Lets the user draw and confirm an unlock pattern, with a presenter deciding what each finished
 * pattern means. Touch events from the locker view go through the listener set in initViews.
 * Partial patterns only refresh the small indicator, while a completed pattern goes to
 * presenter.onPatternComplete. The presenter answers through the GestureSettingView methods here:
 * showMessage, showHint, showPattern, reset and onVerified. The presenter holds the pending
 * pattern, so clearing it and resetting the views together restarts entry from the first drawing.
 */
package com.dornebex.mark.me.ui;

import shared.support.core.utils.AppUtils;
import com.github.ihsg.patternlocker.OnPatternChangeListener;
import shared.mark.app.me.view.GestureSettingView;
import shared.mark.app.me.presenter.GesturePresenter;

import android.content.Context;
import android.content.Intent;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.github.ihsg.patternlocker.PatternIndicatorView;
import com.github.ihsg.patternlocker.PatternLockerView;
import com.dornebex.mark.R;
import com.dornebex.mark.base.BaseActivity;

import java.util.List;

public class GestureSettingActivity extends BaseActivity implements GestureSettingView, ActionMode.Callback {

    public GesturePresenter presenter;
    public PatternIndicatorView indicatorView;
    public PatternLockerView lockerView;
    public TextView messageText;
    public TextView hintText;

    public static void start(Context context) {
        Intent intent = new Intent(context, GestureSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gesture_setting;
    }

    @Override
    public boolean showHeader() {
        return true;
    }

    @Override
    public int statusBarColor() {
        return getResources().getColor(R.color.setting_status_bar);
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setHeaderBackListener(v -> finish());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        presenter = new GesturePresenter(context, this);

        messageText = findViewById(R.id.tv_msg);
        indicatorView = findViewById(R.id.lpiv_custom_indicator);
        hintText = findViewById(R.id.tv_hint);

        lockerView = findViewById(R.id.lpl_custom_pattern);
        // Passing this activity as the callback leaves the decision to onCreateActionMode, which
        // returns false, so no action mode starts on the pattern view.
        lockerView.startActionMode(this);
        lockerView.setOnPatternChangedListener(new OnPatternChangeListener() {
            @Override
            public void onStart(PatternLockerView patternLockerView) {

            }

            @Override
            public void onChange(PatternLockerView patternLockerView, List<Integer> list) {
                // The false flag draws the partial path in its normal, non-error state while the
                // finger moves.
                indicatorView.updateState(list, false);
            }

            @Override
            public void onComplete(PatternLockerView patternLockerView, List<Integer> list) {
                presenter.onPatternComplete(list);
            }

            @Override
            public void onClear(PatternLockerView patternLockerView) {
                // A null list empties the indicator when the locker view clears its hits.
                indicatorView.updateState(null, false);
                showHint("");
            }
        });

        findViewById(R.id.tv_reset).setOnClickListener(v -> {
            // Dropping the stored pattern makes the next completed drawing count as a first entry
            // again. The view reset then restores the prompt and clears the board.
            presenter.pattern = null;
            presenter.view.reset();
        });
    }

    @Override
    public void showMessage(String msg) {
        messageText.setText(msg);
    }

    @Override
    public void reset() {
        messageText.setText(getResources().getString(R.string.set_gesture));
        showHint("");
        lockerView.clearHitState();
    }

    @Override
    public void showHint(String hint) {
        hintText.setText(hint);
    }

    @Override
    public void showPattern(List<Integer> pattern, boolean showError) {
        // Both views get the same error flag, so the board and the indicator show matching states.
        lockerView.updateStatus(showError);
        indicatorView.updateState(pattern, showError);
    }

    @Override
    public void onVerified() {
        // Closes the screen once the presenter reports the pattern as set.
        AppUtils.showToast(context, getResources().getString(R.string.set_gesture_success));
        finish();
    }

    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        // Returning false cancels the action mode requested on the locker view in initViews.
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode actionMode) {

    }
}
