/*
 * Lays out, styles and animates a dialog screen shown during a camera session, and drives the
 * session's start. onViewCreated binds the views, may call startSession, then calls setupLayout,
 * which styles the views, wires touch handling and posts a task that enables both buttons.
 * startSession schedules delayed work on handler that moves the host activity's buildInfo state
 * from light-mode detection toward face-expression detection. SessionStateListener and
 * stateCallback advance that state further, and clearSession tears the session down. Subclasses
 * react through the abstract hooks, while the lifecycle methods re-post or remove the pending
 * enable task and cancel animators and delayed work.
 */
package app.camera;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.jalvolia.zoom.sdk.R;
import com.jalvolia.zoom.sdk.ZoomCancelButtonCustomization;
import com.jalvolia.zoom.sdk.ZoomSDK;
import com.jalvolia.zoom.sdk.ZoomSessionActivity;
import com.jalvolia.zoom.sdk.ZoomSessionActivityImpl;
import com.jalvolia.zoom.sdk.ThemedButton;
import com.jalvolia.zoom.sdk.OvalFrameView;

/**
 * Every getActivity() cast assumes the host is a ZoomSessionActivity; any other host type makes
 * the cast throw ClassCastException.
 */
public abstract class ZoomDialogFragment extends Fragment {
    /**
     * Normal-state button drawable, built in setupLayout and then recolored in place by
     * setupLayout and the animation listeners.
     */
    public Drawable buttonBackground;
    /**
     * Pressed-state drawable, recolored with the highlight color; the touch listener switches
     * backgrounds through resource ids rather than through this field.
     */
    public Drawable buttonHighlightBackground;
    public TextView iconSubtextView;
    public TextView headerView;
    public TextView text1View;
    public TextView text2View;
    public TextView text3View;
    public TextView text4View;
    public ImageView imageView;
    public View centerContentView;
    /**
     * Set by the first global layout pass so sizing runs once; nothing in this class sets it back
     * to false.
     */
    public boolean layoutDone = false;
    public View rootView;
    public ImageView backButton;
    public RelativeLayout transitionView;
    public ThemedButton actionButton;
    /**
     * Created only by startSession, so it stays null when no session was started, which is why
     * onDestroy checks it.
     */
    public Handler handler;
    /**
     * Enables both buttons when run. Its own perform clears it, so a non-null value means it has
     * not run yet.
     */
    private Runnable pendingButtonTask;
    public OvalFrameView backgroundView;
    public ViewGroup foregroundLayout;
    public ViewGroup bottomLayout;
    /**
     * Passed to sessionController.start in startSession. onFinished moves state to face-expression
     * detection and tells the activity the light check is done.
     */
    public final ScanPresenter.SessionCallback stateCallback = new ScanPresenter.SessionCallback() {
        @Override
        public final void onFinished() {
            PreviewView activity = (ZoomSessionActivity) ZoomDialogFragment.this.getActivity();
            BuildInfo buildInfo = activity == null ? null : activity.buildInfo;
            if (buildInfo != null) {
                buildInfo.state = SessionState.DETECTING_FACE_EXPRESSION;
            }
            ZoomSessionActivity zoomSessionActivity = (ZoomSessionActivity) ZoomDialogFragment.this.getActivity();
            if (zoomSessionActivity != null) {
                zoomSessionActivity.onLightCheckDone();
            }
        }
    };
    /**
     * Foreground fade built by fadeOut; onPause cancels it.
     */
    public AnimatorSet animatorSet;
    /**
     * Null until the action button is released inside its bounds; onCreateAnimator returns it for
     * the exit transition.
     */
    public Animator fadeAnimator;
    /**
     * Only set through setSessionController; the 185 ms task in startSession starts it if present.
     */
    public ScanPresenter sessionController;
    /**
     * Registered with buildInfo by startSession's 20 ms task and removed by clearSession.
     */
    public BuildInfo.SessionEventListener sessionListener;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops every delayed startSession task, so none runs after the fragment is destroyed.
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removing before posting keeps the task queued only once, even if it was still pending
        // from before the pause.
        if (this.pendingButtonTask != null) {
            this.rootView.removeCallbacks(this.pendingButtonTask);
            this.rootView.post(this.pendingButtonTask);
        }
    }

    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        // Use the fade-out prepared by the action button when the dialog leaves
        if (!enter) {
            Animator fadeAnimator = this.fadeAnimator;
            if (fadeAnimator != null) {
                return fadeAnimator;
            }
        }
        // Entering, or leaving before any release, uses the superclass animator.
        return super.onCreateAnimator(transit, enter, nextAnim);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching. rootView is needed later for posting and removing the enable
        // task.
        View view = layoutInflater.inflate(R.layout.zoom_dialog_fragment, viewGroup, false);
        this.rootView = view;
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // A task removed here is posted again by onResume if it still has not run.
        this.rootView.removeCallbacks(this.pendingButtonTask);
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null) {
            // Stops a fade started by fadeOut while the fragment is paused.
            animatorSet.cancel();
        }
    }

    public abstract void onButtonsEnabled();

    public abstract void onDisplayUpdated();

    public abstract void onSessionPrepared();

    public abstract void onBackButtonReleased();

    /**
     * Runs on an in-bounds release of the action button; by default it only forwards to
     * onSessionPrepared.
     */
    public void onDismissed() {
        onSessionPrepared();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.centerContentView = view.findViewById(R.id.centerContentView);
        this.backgroundView = (OvalFrameView) view.findViewById(R.id.zoomDialogBackground);
        this.bottomLayout = (ViewGroup) view.findViewById(R.id.bottomLayout);
        this.foregroundLayout = (ViewGroup) view.findViewById(R.id.zoomDialogForeground);
        this.backButton = (ImageView) view.findViewById(R.id.backButton);
        this.iconSubtextView = (TextView) view.findViewById(R.id.zoomDialogIconSubtext);
        this.imageView = (ImageView) view.findViewById(R.id.zoomDialogImage);
        this.headerView = (TextView) view.findViewById(R.id.zoomDialogHeader);
        this.text1View = (TextView) view.findViewById(R.id.zoomDialogText1);
        this.text2View = (TextView) view.findViewById(R.id.zoomDialogText2);
        this.text3View = (TextView) view.findViewById(R.id.zoomDialogText3);
        this.text4View = (TextView) view.findViewById(R.id.zoomDialogText4);
        this.actionButton = (ThemedButton) view.findViewById(R.id.zoomDialogActionButton);
        this.transitionView = (RelativeLayout) view.findViewById(R.id.guidanceTransitionView);
        PreviewView zoomSessionActivity = (ZoomSessionActivity) getActivity();
        // The session starts only when ZoomSDK.a.checkCamera is set, the activity has buildInfo
        // and camera permission is GRANTED. startSession runs before setupLayout, with the
        // activity serving as its Context.
        if (ZoomSDK.a.checkCamera) {
            PreviewView activity = (ZoomSessionActivity) getActivity();
            if ((activity == null ? null : activity.buildInfo) != null && zoomSessionActivity != null && zoomSessionActivity.getPermissionState() == PreviewView.PermissionState.GRANTED) {
                startSession(zoomSessionActivity);
            }
        }
        setupLayout();
    }

    @SuppressLint({"ClickableViewAccessibility"})
    public void setupLayout() {
        // Both buttons start disabled; pendingButtonTask enables them once its post to rootView
        // runs.
        this.backButton.setEnabled(false);
        // The close icon is set for every location except DISABLED, including CUSTOM, whose button
        // is then hidden below.
        if (ZoomSDK.a.cancelButtonCustomization.location != ZoomCancelButtonCustomization.ButtonLocation.DISABLED) {
            this.backButton.setImageResource(StyleUtils.getCloseIconId());
        }
        // TOP_RIGHT moves the button from the start edge to the end edge, CUSTOM and DISABLED hide
        // it, and other locations keep the inflated placement.
        switch (ZoomSDK.a.cancelButtonCustomization.location) {
            case TOP_RIGHT:
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.backButton.getLayoutParams();
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_START);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                this.backButton.setLayoutParams(layoutParams);
                break;
            case CUSTOM:
            case DISABLED:
                this.backButton.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // A screen aspect ratio of 1.7777778 gives a factor of 1, and larger ratios give
        // proportionally larger factors. Example for min: with dpToPx(340) at 1020 px on a 1080 px
        // wide screen, this factor 1 and widthShare 1, min is about 1.06, so a header text size of
        // 20 sp becomes about 21.2 sp.
        float aspectFactor = ScreenMetrics.getAspectRatio() / 1.7777778f;
        // Scale of the dialog relative to a 340dp-wide reference layout
        final float min = Resources.getSystem().getDisplayMetrics().widthPixels / DensityUtils.dpToPx(340) * aspectFactor * ZoomSDK.a.cancelConfig.widthShare;
        StyleUtils.setBackgroundFromField(this.transitionView);
        this.iconSubtextView.setTypeface(Typefaces.header);
        this.iconSubtextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, ZoomSDK.a.buttonConfig.bodyTextSize * min);
        StyleUtils.setTextColorPrimary(this.iconSubtextView);
        this.headerView.setTypeface(Typefaces.header);
        StyleUtils.setTextColorPrimary(this.headerView);
        this.headerView.setTypeface(Typefaces.header);
        this.headerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, ZoomSDK.a.buttonConfig.headerTextSize * min);
        this.text1View.setTypeface(Typefaces.body);
        this.text2View.setTypeface(Typefaces.body);
        this.text3View.setTypeface(Typefaces.body);
        this.text4View.setTypeface(Typefaces.body);
        this.text1View.setTextSize(TypedValue.COMPLEX_UNIT_SP, ZoomSDK.a.buttonConfig.bodyTextSize * min);
        this.text2View.setTextSize(TypedValue.COMPLEX_UNIT_SP, ZoomSDK.a.buttonConfig.bodyTextSize * min);
        this.text3View.setTextSize(TypedValue.COMPLEX_UNIT_SP, ZoomSDK.a.buttonConfig.bodyTextSize * min);
        this.text4View.setTextSize(TypedValue.COMPLEX_UNIT_SP, ZoomSDK.a.buttonConfig.bodyTextSize * min);
        StyleUtils.setTextColorPrimary(this.text1View);
        StyleUtils.setTextColorPrimary(this.text2View);
        StyleUtils.setTextColorPrimary(this.text3View);
        StyleUtils.setTextColorPrimary(this.text4View);
        // Letter spacing needs API 21, so older devices keep the default spacing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.headerView.setLetterSpacing(ZoomSDK.a.buttonConfig.headerLetterSpacing);
            this.text1View.setLetterSpacing(ZoomSDK.a.buttonConfig.bodyLetterSpacing);
            this.text2View.setLetterSpacing(ZoomSDK.a.buttonConfig.bodyLetterSpacing);
            this.text3View.setLetterSpacing(ZoomSDK.a.buttonConfig.bodyLetterSpacing);
            this.text4View.setLetterSpacing(ZoomSDK.a.buttonConfig.bodyLetterSpacing);
            this.iconSubtextView.setLetterSpacing(ZoomSDK.a.buttonConfig.bodyLetterSpacing);
        }
        // The same drawable object is stored in buttonBackground and later recolored in place by
        // the listeners. The button shows each change after setBackground or invalidation.
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.zoom_button_background);
        this.buttonBackground = drawable;
        this.buttonHighlightBackground = ContextCompat.getDrawable(getActivity(), R.drawable.zoom_button_highlight_background);
        // Initial text and fill colors use ZoomSDK.b when ZoomSDK.c() is true, else ZoomSDK.a.
        this.actionButton.setTextColor((ZoomSDK.c() ? ZoomSDK.b : ZoomSDK.a).buttonConfig.buttonTextColor);
        this.actionButton.setEnabled(false);
        this.actionButton.setTypeface(Typefaces.button);
        this.actionButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, ZoomSDK.a.buttonConfig.buttonTextSize * min);
        final int backgroundColor = StyleUtils.resolveColor(getActivity(), (ZoomSDK.c() ? ZoomSDK.b : ZoomSDK.a).buttonConfig.buttonColor);
        final int highlightColor = StyleUtils.resolveColor(getActivity(), (ZoomSDK.c() ? ZoomSDK.b : ZoomSDK.a).buttonConfig.buttonHighlightColor);
        final int borderColor = StyleUtils.resolveColor(getActivity(), (ZoomSDK.c() ? ZoomSDK.b : ZoomSDK.a).buttonConfig.buttonBorderColor);
        // Both drawables get the same border and differ only in fill, so pressing changes the fill
        // and text color but not the border.
        StyleUtils.setButtonDrawableColor(getActivity(), this.actionButton, drawable, backgroundColor);
        StyleUtils.setButtonDrawableColor(getActivity(), this.actionButton, this.buttonHighlightBackground, highlightColor);
        StyleUtils.applyButtonStroke(getActivity(), this.actionButton, drawable, borderColor, Math.round(DensityUtils.dpToPx(StyleUtils.getSpacingTiny()) * ZoomSDK.a.cancelConfig.widthShare), DensityUtils.dpToPx(StyleUtils.getScaledCornerRadius()) * ZoomSDK.a.cancelConfig.widthShare);
        StyleUtils.applyButtonStroke(getActivity(), this.actionButton, this.buttonHighlightBackground, borderColor, Math.round(DensityUtils.dpToPx(StyleUtils.getSpacingTiny()) * ZoomSDK.a.cancelConfig.widthShare), DensityUtils.dpToPx(StyleUtils.getScaledCornerRadius()) * ZoomSDK.a.cancelConfig.widthShare);
        this.actionButton.setBackground(drawable);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.actionButton.setLetterSpacing(ZoomSDK.a.buttonConfig.buttonLetterSpacing);
        }
        // These three views stay invisible until the first layout pass fades them in over 300 ms.
        this.actionButton.setAlpha(0.0f);
        this.backButton.setAlpha(0.0f);
        this.centerContentView.setAlpha(0.0f);
        // The listener is never removed, and its own requestLayout calls start further passes,
        // which is why layoutDone guards it.
        this.actionButton.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                // Sizes and margins are applied only on the first layout pass
                if (ZoomDialogFragment.this.layoutDone) {
                    return;
                }
                ZoomDialogFragment.this.layoutDone = true;
                // Every size scales by min and is truncated to whole pixels: with min 1.5, the 60
                // dp height becomes 90 dp and the 20 dp bottom margin becomes 30 dp.
                int buttonHeight = (int) (DensityUtils.dpToPx(60) * min);
                int backButtonSize = (int) (DensityUtils.dpToPx(40) * min);
                int bottomMargin = (int) (DensityUtils.dpToPx(20) * min);
                int backButtonMargin = (int) (DensityUtils.dpToPx(10) * min);
                int backButtonPadding = (int) (DensityUtils.dpToPx(10) * min);
                ViewGroup.MarginLayoutParams bottomParams = (RelativeLayout.LayoutParams) ZoomDialogFragment.this.bottomLayout.getLayoutParams();
                bottomParams.setMargins(0, 0, 0, bottomMargin);
                ZoomDialogFragment.this.bottomLayout.setLayoutParams(bottomParams);
                float screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                SdkConfig sdkConfig = ZoomSDK.a;
                // Width is clamped between the button height and the usable width. With a 1080 px
                // screen, widthShare 1, a 60 px margin and a 180 px height, usable is 960 px. A
                // ratio of 0.5 gives 480 px, 0.05 gives 48 px raised to 180, and 2 gives 1920 px
                // cut to 960.
                float usableWidth = (screenWidth * sdkConfig.cancelConfig.widthShare) - (bottomMargin * 2);
                float minWidth = buttonHeight;
                float widthFactor = sdkConfig.buttonConfig.buttonWidthRatio;
                // A ratio of -1 is treated as 1, the full usable width.
                if (widthFactor == -1.0f) {
                    widthFactor = 1.0f;
                }
                float buttonWidth = Math.min(Math.max(minWidth, widthFactor * usableWidth), usableWidth);
                // Fresh LinearLayout params replace any margins or weight the button had from the
                // layout file.
                ZoomDialogFragment.this.actionButton.setLayoutParams(new LinearLayout.LayoutParams((int) buttonWidth, buttonHeight));
                ZoomDialogFragment.this.actionButton.requestLayout();
                RelativeLayout.LayoutParams backButtonParams = (RelativeLayout.LayoutParams) ZoomDialogFragment.this.backButton.getLayoutParams();
                // Start and end margins are set as well, so the gap holds in either layout
                // direction, including after TOP_RIGHT moved the button to the end edge.
                backButtonParams.setMargins(backButtonMargin, backButtonMargin, 0, 0);
                backButtonParams.setMarginStart(backButtonMargin);
                backButtonParams.setMarginEnd(backButtonMargin);
                ZoomDialogFragment.this.backButton.setLayoutParams(backButtonParams);
                ZoomDialogFragment.this.backButton.setPadding(backButtonPadding, backButtonPadding, backButtonPadding, backButtonPadding);
                ZoomDialogFragment.this.backButton.getLayoutParams().height = backButtonSize;
                ZoomDialogFragment.this.backButton.getLayoutParams().width = backButtonSize;
                ZoomDialogFragment.this.backButton.requestLayout();
                ZoomDialogFragment.this.actionButton.animate().alpha(1.0f).setDuration(300L);
                ZoomDialogFragment.this.backButton.animate().alpha(1.0f).setDuration(300L);
                ZoomDialogFragment.this.centerContentView.animate().alpha(1.0f).setDuration(300L);
            }
        });
        DensityUtils.refresh(getActivity());
        // Returns true for every event, so the view's own click handling never sees them.
        this.backButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    ZoomDialogFragment.this.backButton.setAlpha(0.4f);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL || motionEvent.getX() < 0.0f || (motionEvent.getX() > ZoomDialogFragment.this.backButton.getWidth() + ZoomDialogFragment.this.backButton.getLeft() + 10) || motionEvent.getY() < 0.0f || motionEvent.getY() > ZoomDialogFragment.this.backButton.getHeight() + ZoomDialogFragment.this.backButton.getTop() + 10) {
                    ZoomDialogFragment.this.backButton.setAlpha(1.0f);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    ZoomDialogFragment.this.backButton.setAlpha(1.0f);
                    ZoomDialogFragment.this.backButton.setEnabled(false);
                    int textColor = StyleUtils.resolveColor(ZoomDialogFragment.this.getActivity(), ZoomSDK.a.buttonConfig.buttonTextColor);
                    ZoomDialogFragment.this.actionButton.setTextColor(textColor);
                    ZoomDialogFragment.this.actionButton.setEnabled(false);
                    ZoomDialogFragment.this.onBackButtonReleased();
                }
                return true;
            }
        });
        this.actionButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                // While the button is disabled, every touch is consumed and ignored, so nothing
                // fires again until pendingButtonTask or onSessionCompleted enables it.
                if (!ZoomDialogFragment.this.actionButton.isEnabled()) {
                    return true;
                }
                // A press swaps in the highlight background and pressed text color; a move that
                // stays inside the bounds changes nothing.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    int pressedTextColor = StyleUtils.resolveColor(ZoomDialogFragment.this.getActivity(), (ZoomSDK.c() ? ZoomSDK.b : ZoomSDK.a).buttonConfig.buttonPressedTextColor);
                    StyleUtils.setButtonBackground(ZoomDialogFragment.this.actionButton, R.drawable.zoom_button_highlight_background);
                    ZoomDialogFragment.this.actionButton.setTextColor(pressedTextColor);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL || motionEvent.getX() < 0.0f || motionEvent.getX() > ZoomDialogFragment.this.actionButton.getWidth() || motionEvent.getY() < 0.0f || motionEvent.getY() > ZoomDialogFragment.this.actionButton.getHeight()) {
                    int textColor = StyleUtils.resolveColor(ZoomDialogFragment.this.getActivity(), (ZoomSDK.c() ? ZoomSDK.b : ZoomSDK.a).buttonConfig.buttonTextColor);
                    StyleUtils.setButtonBackground(ZoomDialogFragment.this.actionButton, R.drawable.zoom_button_background);
                    ZoomDialogFragment.this.actionButton.setTextColor(textColor);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    int textColor = StyleUtils.resolveColor(ZoomDialogFragment.this.getActivity(), (ZoomSDK.c() ? ZoomSDK.b : ZoomSDK.a).buttonConfig.buttonTextColor);
                    StyleUtils.setButtonBackground(ZoomDialogFragment.this.actionButton, R.drawable.zoom_button_background);
                    ZoomDialogFragment.this.actionButton.setTextColor(textColor);
                    // Both buttons are disabled before the hooks run, so further taps are ignored
                    // by the check at the top.
                    ZoomDialogFragment.this.backButton.setEnabled(false);
                    ZoomDialogFragment.this.actionButton.setEnabled(false);
                    // The fade has no target here; onCreateAnimator returns it as the exit
                    // animator.
                    ZoomDialogFragment.this.fadeAnimator = ObjectAnimator.ofFloat(null, "alpha", 1.0f, 0.0f).setDuration(1000L);
                    ZoomDialogFragment.this.onDismissed();
                }
                return true;
            }
        });
        // Posting defers enabling until a later main-thread message, and onPause and onResume keep
        // it from running while paused.
        this.pendingButtonTask = new FragmentRunnable(this) {
            @Override
            public final void perform() {
                // Cleared first, so onResume will not re-post a task that has already run, even
                // when the activity is gone.
                ZoomDialogFragment.this.pendingButtonTask = null;
                if (ZoomDialogFragment.this.getActivity() == null) {
                    return;
                }
                ZoomDialogFragment.this.backButton.setEnabled(true);
                ZoomDialogFragment.this.actionButton.setEnabled(true);
                ZoomDialogFragment.this.onButtonsEnabled();
            }
        };
        this.rootView.post(this.pendingButtonTask);
    }

    /**
     * Timeline on the main looper: at 20 ms a SessionStateListener is registered and
     * buildInfo.tryStart runs. In the light-mode branch, a 185 ms task starts sessionController or
     * skips to face-expression detection, and a 2000 ms task ends light-mode detection if it is
     * still active. onDestroy drops all of these through handler.
     */
    public final void startSession(@NonNull final Context context) {
        ZoomSessionActivityImpl zoomSessionActivity = (ZoomSessionActivity) getActivity();
        if (zoomSessionActivity != null) {
            zoomSessionActivity.processingState = ZoomSessionActivityImpl.PhoenixProcessingState.PRE_SESSION_STARTED;
        }
        // Calling startSession again replaces handler, and onDestroy clears only the latest one.
        this.handler = new Handler(Looper.getMainLooper());
        this.handler.postDelayed(new FragmentRunnable(this) {
            @Override
            public final void perform() {
                PreviewView activity = (ZoomSessionActivity) ZoomDialogFragment.this.getActivity();
                BuildInfo buildInfo = activity == null ? null : activity.buildInfo;
                // The listener is created inside the task, so nothing is registered if the
                // activity or its buildInfo is gone by 20 ms.
                if (buildInfo == null) {
                    return;
                }
                ZoomDialogFragment fragment = ZoomDialogFragment.this;
                ZoomDialogFragment.setSessionListener(fragment, fragment.new SessionStateListener());
                buildInfo.addSessionListener(ZoomDialogFragment.getSessionListener(ZoomDialogFragment.this));
                // A false result tells the activity the start failed; the listener stays
                // registered until clearSession.
                if (buildInfo.tryStart(context)) {
                    return;
                }
                ZoomSessionActivity sessionActivity = (ZoomSessionActivity) ZoomDialogFragment.this.getActivity();
                if (sessionActivity != null) {
                    sessionActivity.onSessionStartFailed();
                }
            }
        }, 20L);
        // With cancel allowed and ZoomSDK.lockedToDefaults unset, light mode is detected first and then the
        // controller starts at 185ms. Otherwise the state goes straight to face expression
        // detection.
        if (ZoomSDK.a.allowCancel && !ZoomSDK.lockedToDefaults) {
            PreviewView activity = (ZoomSessionActivity) getActivity();
            BuildInfo buildInfo = activity == null ? null : activity.buildInfo;
            if (buildInfo != null) {
                PreviewView currentActivity = (ZoomSessionActivity) getActivity();
                ((currentActivity == null ? null : currentActivity.buildInfo)).state = SessionState.DETECTING_LIGHT_MODE;
                if ((ZoomSessionActivity) getActivity() != null) {
                    // ReportTask runs on the shared AsyncTask thread pool, off the main thread,
                    // and is given a SessionStartRunnable built with this fragment.
                    SessionStartRunnable sessionStartRunnable = new SessionStartRunnable(this);
                    new ReportTask(sessionStartRunnable).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                }
                // Give up on light mode detection after two seconds
                this.handler.postDelayed(new FragmentRunnable(this) {
                    @Override
                    public final void perform() {
                        PreviewView activity = (ZoomSessionActivity) ZoomDialogFragment.this.getActivity();
                        BuildInfo buildInfo = activity == null ? null : activity.buildInfo;
                        // Only a state still at light-mode detection is advanced, so a state
                        // already moved on by stateCallback or the listener is left alone.
                        if (buildInfo == null || buildInfo.state != SessionState.DETECTING_LIGHT_MODE) {
                            return;
                        }
                        buildInfo.state = SessionState.DETECTING_FACE_EXPRESSION;
                    }
                }, 2000L);
            }
            this.handler.postDelayed(new FragmentRunnable(this) {
                @Override
                public final void perform() {
                    PreviewView activity = (ZoomSessionActivity) ZoomDialogFragment.this.getActivity();
                    BuildInfo buildInfo = activity == null ? null : activity.buildInfo;
                    // Without a controller, the light step is skipped by forcing face-expression
                    // detection at 185 ms.
                    if (ZoomDialogFragment.getSessionController(ZoomDialogFragment.this) != null && buildInfo != null) {
                        ScanPresenter scanPresenter = ZoomDialogFragment.getSessionController(ZoomDialogFragment.this);
                        ZoomDialogFragment fragment = ZoomDialogFragment.this;
                        scanPresenter.start(ZoomDialogFragment.getStateCallback(fragment), buildInfo);
                        return;
                    }
                    PreviewView activity4 = (ZoomSessionActivity) ZoomDialogFragment.this.getActivity();
                    if ((activity4 == null ? null : activity4.buildInfo) != null) {
                        PreviewView activity5 = (ZoomSessionActivity) ZoomDialogFragment.this.getActivity();
                        ((activity5 == null ? null : activity5.buildInfo)).state = SessionState.DETECTING_FACE_EXPRESSION;
                    }
                }
            }, 185L);
            // Returning here skips the direct face-expression assignment below.
            return;
        }
        PreviewView activity = (ZoomSessionActivity) getActivity();
        BuildInfo buildInfo = activity == null ? null : activity.buildInfo;
        if (buildInfo != null) {
            PreviewView currentActivity = (ZoomSessionActivity) getActivity();
            ((currentActivity != null ? currentActivity.buildInfo : null)).state = SessionState.DETECTING_FACE_EXPRESSION;
        }
    }

    /**
     * The text is split at paragraph breaks and shown across text1View and text2View only when
     * exactly two parts result. "A\n\nB" fills both views, while "A\n\nB\n\nC" or text with no
     * break goes whole into text1View and hides text2View. String.split drops trailing empty
     * parts, so "A\n\n" also counts as one part.
     */
    public final void setDescription(@NonNull String str) {
        String[] split = str.split("\n\n");
        if (split.length != 2) {
            this.text1View.setText(str);
            this.text2View.setVisibility(View.GONE);
            return;
        }
        this.text1View.setText(split[0]);
        this.text2View.setText(split[1]);
        this.text2View.setVisibility(View.VISIBLE);
    }

    /**
     * Refreshes the close icon. Only when ZoomSDK.c() is true, it posts ColorAnimationStarter to
     * animate text, fill and border and recolors the pressed drawable at once without animation.
     * onDisplayUpdated runs in every case.
     */
    public void refreshButtonState() {
        if (ZoomSDK.a.cancelButtonCustomization.location != ZoomCancelButtonCustomization.ButtonLocation.DISABLED) {
            this.backButton.setImageResource(StyleUtils.getCloseIconId());
        }
        if (ZoomSDK.c()) {
            new Handler(Looper.getMainLooper()).post(new ColorAnimationStarter(this, this));
            int highlightColor = StyleUtils.resolveColor(getActivity(), (ZoomSDK.c() ? ZoomSDK.b : ZoomSDK.a).buttonConfig.buttonHighlightColor);
            int borderColor = StyleUtils.resolveColor(getActivity(), (ZoomSDK.c() ? ZoomSDK.b : ZoomSDK.a).buttonConfig.buttonBorderColor);
            StyleUtils.setButtonDrawableColor(getActivity(), this.actionButton, this.buttonHighlightBackground, highlightColor);
            StyleUtils.applyButtonStroke(getActivity(), this.actionButton, this.buttonHighlightBackground, borderColor, Math.round(DensityUtils.dpToPx(StyleUtils.getSpacingTiny()) * ZoomSDK.a.cancelConfig.widthShare), DensityUtils.dpToPx(StyleUtils.getScaledCornerRadius()) * ZoomSDK.a.cancelConfig.widthShare);
        }
        onDisplayUpdated();
    }

    /**
     * Fades foregroundLayout from opaque to transparent over durationMillis and passes runnable to
     * AnimationEndListener. A newer call replaces animatorSet, so onPause can cancel only the
     * latest fade.
     */
    public final void fadeOut(@NonNull Runnable runnable, int durationMillis) {
        this.animatorSet = new AnimatorSet();
        this.animatorSet.playTogether(ObjectAnimator.ofFloat(this.foregroundLayout, View.ALPHA, 1.0f, 0.0f));
        this.animatorSet.setDuration(durationMillis);
        this.animatorSet.addListener(new AnimationEndListener(runnable));
        this.animatorSet.start();
    }

    /**
     * Registered by startSession's 20 ms task; owner is the enclosing fragment, captured at
     * construction.
     */
    public final class SessionStateListener implements BuildInfo.SessionEventListener {
        public ZoomDialogFragment owner;

        public SessionStateListener() {
            this.owner = ZoomDialogFragment.this;
        }

        @Override
        public final void onStateChanged(SessionEvent sessionEvent) {
            if (sessionEvent == null) {
                return;
            }
            // Only the neutral-expression event has an effect, advancing state to
            // READY_TO_START_ZOOM_SESSION; null and all other events are ignored.
            switch (sessionEvent) {
                case SHOULD_NOT_SHOW_MESSAGE_NEUTRAL_EXPRESSION_DETECTED:
                    PreviewView activity = (ZoomSessionActivity) this.owner.getActivity();
                    BuildInfo buildInfo = activity == null ? null : activity.buildInfo;
                    if (buildInfo != null) {
                        buildInfo.state = SessionState.READY_TO_START_ZOOM_SESSION;
                        return;
                    }
                    return;
                default:
                    return;
            }
        }

        @Override
        public final void onSessionCompleted() {
            // Re-enables only the action button, leaving the back button as it is, then stops the
            // controller and unregisters this listener through clearSession.
            this.owner.actionButton.setEnabled(true);
            ZoomDialogFragment.clearSession(this.owner);
        }
    }

    /**
     * Calling this before the first layout pass makes onGlobalLayout skip sizing and the fade-in,
     * leaving the three views at alpha 0.
     */
    public static boolean markLayoutDone(ZoomDialogFragment zoomDialogFragment) {
        zoomDialogFragment.layoutDone = true;
        return true;
    }

    public static Drawable getButtonBackground(ZoomDialogFragment zoomDialogFragment) {
        return zoomDialogFragment.buttonBackground;
    }

    public static ScanPresenter getSessionController(ZoomDialogFragment zoomDialogFragment) {
        return zoomDialogFragment.sessionController;
    }

    /**
     * Returns the value it stores, so a call can be used as an expression.
     */
    public static ScanPresenter setSessionController(ZoomDialogFragment zoomDialogFragment, ScanPresenter scanPresenter) {
        zoomDialogFragment.sessionController = scanPresenter;
        return scanPresenter;
    }

    public static BuildInfo.SessionEventListener getSessionListener(ZoomDialogFragment zoomDialogFragment) {
        return zoomDialogFragment.sessionListener;
    }

    public static BuildInfo.SessionEventListener setSessionListener(ZoomDialogFragment zoomDialogFragment, BuildInfo.SessionEventListener sessionEventListener) {
        zoomDialogFragment.sessionListener = sessionEventListener;
        return sessionEventListener;
    }

    public static ScanPresenter.SessionCallback getStateCallback(ZoomDialogFragment zoomDialogFragment) {
        return zoomDialogFragment.stateCallback;
    }

    /**
     * The controller is stopped and dropped if present. The listener is removed and nulled only
     * while the activity still has buildInfo; otherwise sessionListener keeps its old value.
     */
    public static void clearSession(ZoomDialogFragment zoomDialogFragment) {
        ScanPresenter scanPresenter = zoomDialogFragment.sessionController;
        if (scanPresenter != null) {
            scanPresenter.stop();
            zoomDialogFragment.sessionController = null;
        }
        PreviewView activity = (ZoomSessionActivity) zoomDialogFragment.getActivity();
        BuildInfo buildInfo = activity == null ? null : activity.buildInfo;
        if (buildInfo != null) {
            buildInfo.removeSessionListener(zoomDialogFragment.sessionListener);
            zoomDialogFragment.sessionListener = null;
        }
    }

    public static boolean isLayoutDone(ZoomDialogFragment zoomDialogFragment) {
        return zoomDialogFragment.layoutDone;
    }
}
