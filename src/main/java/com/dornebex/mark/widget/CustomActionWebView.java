package com.dornebex.mark.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * Web view whose text-selection menu offers the caller's actions instead of the system ones; a
 * tapped action is handed to the listener by its title and closes the menu.
 */
public class CustomActionWebView extends WebView {

    public interface ActionSelectListener {
        void onClick(String title);
    }

    public List<String> actionList = new ArrayList<>();

    public ActionSelectListener actionSelectListener;

    public ActionMode actionMode;

    public CustomActionWebView(Context context) {
        super(context);
    }

    public CustomActionWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomActionWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setActionList(List<String> actionList) {
        this.actionList = actionList;
    }

    public void setActionSelectListener(ActionSelectListener actionSelectListener) {
        this.actionSelectListener = actionSelectListener;
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback) {
        return resolveActionMode(super.startActionMode(callback));
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback, int type) {
        return resolveActionMode(super.startActionMode(callback, type));
    }

    public ActionMode resolveActionMode(ActionMode mode) {
        if (mode != null) {
            Menu menu = mode.getMenu();
            menu.clear();
            for (String title : actionList) {
                menu.add(title).setOnMenuItemClickListener(item -> {
                    if (actionSelectListener != null) {
                        actionSelectListener.onClick(item.getTitle().toString());
                    }
                    dismissAction();
                    return true;
                });
            }
        }
        actionMode = mode;
        return mode;
    }

    /** Closes the selection menu when one is open. */
    public void dismissAction() {
        if (actionMode != null) {
            actionMode.finish();
            actionMode = null;
        }
    }
}
