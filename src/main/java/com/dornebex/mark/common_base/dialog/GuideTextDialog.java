/*
 * Shows a step-by-step guide overlay at full width on top of the screen: a white-backed snapshot
 * of a target is placed at its screen location, and a triangle points from it to a bubble holding
 * the message, a confirm button, and optional progress text and exit button. showGuideInternal
 * stores a step's data in fields and adds the dialog; initView then binds the views, fills them
 * and calls applyArrowLayout, which uses gravity to put the bubble below or above the snapshot.
 * While the dialog is shown, updateGuide moves the snapshot and swaps the texts for the next step
 * without adding the dialog again. The methods at the end forward to these under other names.
 */
package com.dornebex.mark.common_base.dialog;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.applanga.android.Applanga;
import com.dornebex.mark.common_base.R;

import app.resource.ImageLoadUtils;
import app.resource.ResourceUtil;

/**
 * Common guide dialog with message support.
 */
public class GuideTextDialog extends BaseBottomDialog {

    public String content;
    public Bitmap bitmap;
    /**
     * Target position as {x, y}; only indexes 0 and 1 are read, and null leaves the layout's
     * default placement.
     */
    public int[] location;

    /**
     * Side of the bubble; only BOTTOM, TOP and their exact LEFT or RIGHT combinations change the
     * constraints in applyArrowLayout.
     */
    public int gravity = Gravity.BOTTOM;
    /**
     * These defaults are computed with dp2px and getString when the object is constructed.
     */
    public int rightMargin = ResourceUtil.dp2px(25);
    public int leftMargin = ResourceUtil.dp2px(25);
    public String gotItText = ResourceUtil.getString(R.string.got_it);
    public DismissListener dismissListener;
    public boolean rounded;
    public boolean cancelable = true;
    /**
     * Both flags are unboxed in initView, so they must not be set to null.
     */
    public Boolean showExit = false;
    public Boolean showProgress = false;
    public String progressText = "";
    /**
     * Distance of the triangle from the screen edge in the four corner gravities; plain TOP and
     * BOTTOM ignore it and center the triangle on the snapshot.
     */
    public int arrowMargin = ResourceUtil.dp2px(45);
    public ImageView locationView;
    public ImageView triangleView;
    public TextView contentText;
    public TextView progressView;
    public TextView gotItView;
    public RelativeLayout guideLayout;
    public ConstraintLayout parentLayout;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_guide_text;
    }

    /**
     * Runs after initView, so outside taps never cancel, while the back key follows the cancelable
     * field applied in initView.
     */
    @Override
    public void initAnim() {
        getDialog().getWindow().setWindowAnimations(R.style.DialogNoAnim);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        setCancelable(cancelable);

        locationView = view.findViewById(R.id.ivLocation);
        triangleView = view.findViewById(R.id.ivTriangle);
        contentText = view.findViewById(R.id.tvContent);
        progressView = view.findViewById(R.id.tvProgress);
        gotItView = view.findViewById(R.id.tvGotIt);
        guideLayout = view.findViewById(R.id.rlGuide);
        parentLayout = view.findViewById(R.id.clParent);
        TextView exitView = view.findViewById(R.id.tvExit);

        if (showProgress) {
            progressView.setVisibility(View.VISIBLE);
            Applanga.r(progressView, progressText);
        } else {
            progressView.setVisibility(View.GONE);
        }

        // The white-backed copy replaces the field, so later reads of bitmap see the copy; rounded
        // picks a 10 dp radius or loadImageWithCorner. A null bitmap leaves the layout's image.
        if (bitmap != null) {
            this.bitmap = drawWhiteBackground(bitmap);
            locationView.setImageBitmap(this.bitmap);
            if (rounded) {
                ImageLoadUtils.loadImageWithCornerRadius(locationView, this.bitmap, ResourceUtil.dp2px(10));
            } else {
                ImageLoadUtils.loadImageWithCorner(locationView, this.bitmap);
            }
        }
        Applanga.r(contentText, content);
        Applanga.r(gotItView, gotItText);

        // INVISIBLE keeps the exit button's space, so the layout doesn't shift whether or not it
        // shows.
        if (showExit) {
            exitView.setVisibility(View.VISIBLE);
        } else {
            exitView.setVisibility(View.INVISIBLE);
        }

        // Must follow the findViewById calls above, since it reads guideLayout, locationView,
        // triangleView and parentLayout.
        applyArrowLayout();

        exitView.setOnClickListener(this::onExitClicked);
        gotItView.setOnClickListener(this::onGotItClicked);
    }

    @Override
    public void initWindow() {
        configWindowFixSize(Gravity.TOP, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * With a listener the dialog stays open, leaving the listener to dismiss it or move to another
     * step with updateGuide; with none, the button dismisses.
     */
    private void onGotItClicked(View view) {
        if (dismissListener != null) {
            dismissListener.dismiss();
        } else {
            dismiss();
        }
    }

    /**
     * Dismisses without calling dismissListener.
     */
    private void onExitClicked(View view) {
        dismiss();
    }

    @Override
    public void resolveBundle(Bundle bundle) {

    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public GuideTextDialog withGotItText(String gotItText) {
        this.gotItText = gotItText;
        return this;
    }

    /**
     * Writes to the view directly; gotItView is null until initView, so this only works on a shown
     * dialog, whereas withGotItText stores the text for initView to read.
     */
    public void setGotItLabel(String label) {
        Applanga.r(gotItView, label);
    }

    public GuideTextDialog withShowExit(Boolean show) {
        this.showExit = show;
        return this;
    }

    /**
     * Each branch picks the triangle image, clones the parent's current constraints, connects a
     * few edges and applies them back, so edges it doesn't mention keep what they had, including
     * links from an earlier call. Gravity is compared by exact value, so Gravity.TOP |
     * Gravity.START matches no branch because START differs from LEFT, and then only the margins
     * take effect.
     */
    public final void applyArrowLayout() {
        if (location == null) {
            return;
        }

        ConstraintLayout.LayoutParams guideParams = (ConstraintLayout.LayoutParams) guideLayout.getLayoutParams();
        guideParams.rightMargin = rightMargin;
        guideParams.leftMargin = leftMargin;
        guideLayout.setLayoutParams(guideParams);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) locationView.getLayoutParams();
        // location is treated as screen coordinates; {40, 600} with an 80-pixel status bar gives
        // topMargin 520 and leftMargin 40.
        params.topMargin = location[1] - ResourceUtil.getStatusBarHeight();
        params.leftMargin = location[0];
        locationView.setLayoutParams(params);

        // Up-pointing triangle under the snapshot, centered by tying both its start and end to the
        // snapshot's, with the bubble below the triangle.
        if (gravity == Gravity.BOTTOM) {
            triangleView.setImageResource(R.drawable.ic_guide_triangle_up);
            ConstraintSet set = new ConstraintSet();
            set.clone(parentLayout);
            set.connect(triangleView.getId(), ConstraintSet.TOP, locationView.getId(), ConstraintSet.BOTTOM);
            set.connect(guideLayout.getId(), ConstraintSet.TOP, triangleView.getId(), ConstraintSet.BOTTOM);
            set.connect(triangleView.getId(), ConstraintSet.START, locationView.getId(), ConstraintSet.START);
            set.connect(triangleView.getId(), ConstraintSet.END, locationView.getId(), ConstraintSet.END);
            set.applyTo(parentLayout);
        } else if (gravity == Gravity.TOP) {
            // Mirror of BOTTOM: down-pointing triangle above the snapshot and the bubble above it.
            triangleView.setImageResource(R.drawable.ic_guide_triangle_down);
            ConstraintSet set = new ConstraintSet();
            set.clone(parentLayout);
            set.connect(triangleView.getId(), ConstraintSet.BOTTOM, locationView.getId(), ConstraintSet.TOP);
            set.connect(triangleView.getId(), ConstraintSet.START, locationView.getId(), ConstraintSet.START);
            set.connect(triangleView.getId(), ConstraintSet.END, locationView.getId(), ConstraintSet.END);
            set.connect(guideLayout.getId(), ConstraintSet.BOTTOM, triangleView.getId(), ConstraintSet.TOP);
            set.applyTo(parentLayout);
        } else if (gravity == (Gravity.TOP | Gravity.LEFT)) {
            // Corner gravities pin the triangle to a screen edge at arrowMargin instead of
            // centering it on the snapshot; here it is the start edge with the bubble above.
            triangleView.setImageResource(R.drawable.ic_guide_triangle_down);
            ConstraintSet set = new ConstraintSet();
            set.clone(parentLayout);
            set.connect(triangleView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            set.setMargin(triangleView.getId(), ConstraintSet.START, arrowMargin);
            set.connect(triangleView.getId(), ConstraintSet.BOTTOM, locationView.getId(), ConstraintSet.TOP);
            set.connect(guideLayout.getId(), ConstraintSet.BOTTOM, triangleView.getId(), ConstraintSet.TOP);
            set.applyTo(parentLayout);
        } else if (gravity == (Gravity.TOP | Gravity.RIGHT)) {
            // Same as TOP | LEFT but measured from the end edge.
            triangleView.setImageResource(R.drawable.ic_guide_triangle_down);
            ConstraintSet set = new ConstraintSet();
            set.clone(parentLayout);
            set.connect(triangleView.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            set.setMargin(triangleView.getId(), ConstraintSet.END, arrowMargin);
            set.connect(triangleView.getId(), ConstraintSet.BOTTOM, locationView.getId(), ConstraintSet.TOP);
            set.connect(guideLayout.getId(), ConstraintSet.BOTTOM, triangleView.getId(), ConstraintSet.TOP);
            set.applyTo(parentLayout);
        } else if (gravity == (Gravity.BOTTOM | Gravity.RIGHT)) {
            // Up-pointing triangle measured from the end edge, with the bubble below.
            triangleView.setImageResource(R.drawable.ic_guide_triangle_up);
            ConstraintSet set = new ConstraintSet();
            set.clone(parentLayout);
            set.connect(triangleView.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            set.setMargin(triangleView.getId(), ConstraintSet.END, arrowMargin);
            set.connect(triangleView.getId(), ConstraintSet.TOP, locationView.getId(), ConstraintSet.BOTTOM);
            set.connect(guideLayout.getId(), ConstraintSet.TOP, triangleView.getId(), ConstraintSet.BOTTOM);
            set.applyTo(parentLayout);
        } else if (gravity == (Gravity.BOTTOM | Gravity.LEFT)) {
            triangleView.setImageResource(R.drawable.ic_guide_triangle_up);
            ConstraintSet set = new ConstraintSet();
            set.clone(parentLayout);
            set.connect(triangleView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            set.setMargin(triangleView.getId(), ConstraintSet.START, arrowMargin);
            set.connect(triangleView.getId(), ConstraintSet.TOP, locationView.getId(), ConstraintSet.BOTTOM);
            set.connect(guideLayout.getId(), ConstraintSet.TOP, triangleView.getId(), ConstraintSet.BOTTOM);
            set.applyTo(parentLayout);
        }
    }

    /**
     * Returns a new bitmap with the source's size and config; the source is only read.
     */
    public final Bitmap drawWhiteBackground(Bitmap bitmap) {
        Bitmap und = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Canvas canvas = new Canvas(und);
        canvas.drawColor(Color.WHITE);
        // The bitmap is drawn over a white copy so transparent pixels show as white. The method
        // returns the white-backed copy.
        canvas.drawBitmap(bitmap, 0f, 0f, null);
        return und;
    }

    /**
     * Rounded snapshot, cancelable by the back key, no progress text.
     */
    public void showGuide(FragmentManager fm, String content, Bitmap bitmap, int[] location) {
        this.showGuideInternal(fm, content, bitmap, location, true, true, false, "");
    }

    /**
     * cancelable is unboxed on the way to showGuideInternal, so null is not allowed.
     */
    public void showGuideCancelable(FragmentManager fm, String content, Bitmap bitmap, int[] location, Boolean cancelable) {
        this.showGuideInternal(fm, content, bitmap, location, true, cancelable, false, "");
    }

    public void showGuideWithProgress(FragmentManager fm, String content, Bitmap bitmap, int[] location, boolean showProgress, String progressText) {
        this.showGuideInternal(fm, content, bitmap, location, true, true, showProgress, progressText);
    }

    /**
     * Only these fields are replaced; gravity, margins, showExit, gotItText and dismissListener
     * keep whatever was set on this instance. Null arguments and the tag guideDialog are passed,
     * so resolveBundle receives null.
     */
    public final void showGuideInternal(FragmentManager fm, String content, Bitmap bitmap, int[] location, boolean rounded, boolean cancelable, boolean showProgress, String progressText) {
        this.bitmap = bitmap;
        this.content = content;
        this.location = location;
        this.rounded = rounded;
        this.cancelable = cancelable;
        this.showProgress = showProgress;
        this.progressText = progressText;
        super.showDialog(fm, null, "guideDialog");
    }

    /**
     * Call only while shown, since it writes to views bound in initView, and location needs at
     * least two entries. Unlike initView, the new bitmap gets no white copy and always a 10 dp
     * radius, and the gravity constraints are not rebuilt; the plain TOP and BOTTOM triangles
     * still follow, being tied to the snapshot's edges.
     */
    public void updateGuide(String content, Bitmap bitmap, int[] location, String progressText) {
        this.bitmap = bitmap;
        this.content = content;
        this.location = location;

        ImageLoadUtils.loadImageWithCornerRadius(locationView, bitmap, ResourceUtil.dp2px(10));
        Applanga.r(contentText, this.content);
        Applanga.r(progressView, progressText);

        // As in applyArrowLayout, the params are set back with setLayoutParams, so the new
        // position is laid out.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) locationView.getLayoutParams();
        params.topMargin = this.location[1] - ResourceUtil.getStatusBarHeight();
        params.leftMargin = this.location[0];
        locationView.setLayoutParams(params);
    }

    /**
     * 弹窗消除回调.
     */
    // The forms the lead-trade spot screen calls: exit shown, the button text, the tap on the button,
    // and the first step with its progress.
    public GuideTextDialog setCancelAll(Boolean show) {
        return withShowExit(show);
    }

    public GuideTextDialog setText(String gotItText) {
        return withGotItText(gotItText);
    }

    /**
     * Forwards to setDismissListener, so the button then calls the listener instead of dismissing.
     */
    public void setOnNextClickListener(DismissListener listener) {
        setDismissListener(listener);
    }

    public void setButtonText(String label) {
        setGotItLabel(label);
    }

    /**
     * Overload that adds progress text, forwarding to showGuideWithProgress just as showGuideStep
     * does.
     */
    public void showGuide(FragmentManager fm, String content, Bitmap bitmap, int[] location, boolean showProgress, String progressText) {
        showGuideWithProgress(fm, content, bitmap, location, showProgress, progressText);
    }

    // The forms the lead-trade Binance spot screen calls.
    public GuideTextDialog setNextText(String gotItText) {
        return withGotItText(gotItText);
    }

    public void showGuideStep(FragmentManager fm, String content, Bitmap bitmap, int[] location, boolean showProgress, String progressText) {
        showGuideWithProgress(fm, content, bitmap, location, showProgress, progressText);
    }

    public void setOnNextListener(DismissListener listener) {
        setDismissListener(listener);
    }

    /**
     * Forwards to updateGuide, so the dialog must already be shown.
     */
    public void updateGuideStep(String content, Bitmap bitmap, int[] location, String progressText) {
        updateGuide(content, bitmap, location, progressText);
    }

    /**
     * Like setButtonText, writes straight to the shown button.
     */
    public void updateNextText(String label) {
        setGotItLabel(label);
    }

    public interface DismissListener {
        void dismiss();
    }
}
