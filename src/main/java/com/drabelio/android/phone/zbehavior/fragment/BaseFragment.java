/*
 * Base fragment that inflates its layout once and hands the same view back on later onCreateView
 * calls. Subclasses supply the layout id, the view binding and the system-error alert. It also
 * creates, in onCreate, a Handler bound to the calling thread's Looper and the system Vibrator,
 * and clears the handler's queue in onDestroy.
 */
package com.drabelio.android.phone.zbehavior.fragment;

import android.app.Service;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * 抽象类，设置fragment
 */
public abstract class BaseFragment extends Fragment {

    public FragmentHandler handler;

    public Vibrator vibrator;

    public View contentView;

    public abstract void alertSystemError();

    public abstract void onInitView();

    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first call inflates and runs initView. Later calls detach the cached view from its
        // old parent, because a view can have only one parent and the container adds it again. If
        // inflation throws, alertSystemError runs and initView still runs.
        if (contentView == null) {
            try {
                contentView = inflater.inflate(getLayoutId(), container, false);
            } catch (Throwable e) {
                alertSystemError();
            }
            initView();
        } else {
            ViewParent parent = contentView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(contentView);
            }
        }
        return contentView;
    }

    /**
     * Delegates to contentView, so it only works after onCreateView has inflated the layout.
     */
    public View findViewById(int id) {
        return contentView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new FragmentHandler(this);
        vibrator = (Vibrator) getActivity().getSystemService(Service.VIBRATOR_SERVICE);
    }

    public void initView(){
        onInitView();
    }

    @Override
    public void onDestroy() {
        // Removes every pending message and Runnable, so delayed work posted through handler does
        // not run after destroy.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    /**
     * Holds the fragment weakly so queued messages don't keep it reachable, and handles a message
     * only while the fragment is still reachable. Runnables from post or postDelayed are run by
     * Handler.dispatchMessage without this check; onDestroy is what drops those.
     */
    public static class FragmentHandler extends Handler {
        public WeakReference<BaseFragment> fragmentRef;

        public FragmentHandler(BaseFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            if (fragmentRef != null && fragmentRef.get() != null) {
                super.handleMessage(msg);
            }
        }
    }


}
