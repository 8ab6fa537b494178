/*
 * Shows a bottom sheet offering gallery, camera and file as image sources and forwards the user's
 * pick to a PicWayListener, which is read only when a row is tapped. showDialog stores whether the
 * file row should appear before it shows the sheet. initView wires the close and source rows and
 * keeps the file row, and initData applies the stored flag to it.
 */
package com.dornebex.mark.model_kyc;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.applanga.android.Applanga;
import com.dornebex.mark.common_base.dialog.BaseBottomDialog;

public class ChoosePicWayDialog extends BaseBottomDialog {

    public LinearLayout layoutFile;
    /**
     * Defaults to showing the file row; showDialog overwrites it with its argument before the
     * sheet is shown.
     */
    public boolean fileVisible = true;
    public PicWayListener listener;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_choose_pic_way;
    }

    @Override
    public void initWindow() {
        configWindowFixSize(80, -1, -2);
    }

    @Override
    public void initView(View view) {
        Applanga.r(((TextView) view.findViewById(R.id.tv_bottom_dialog_title)), Applanga.d(getResources(), R.string.choose_source));
        view.findViewById(R.id.ll_bottom_dialog_close).setOnClickListener(this::onCloseClick);
        layoutFile = view.findViewById(R.id.ll_choose_pic_way_file);
        view.findViewById(R.id.tv_choose_pic_way_gallery).setOnClickListener(this::onGalleryClick);
        view.findViewById(R.id.tv_choose_pic_way_camera).setOnClickListener(this::onCameraClick);
        view.findViewById(R.id.tv_choose_pic_way_file).setOnClickListener(this::onFileClick);
    }

    @Override
    public void resolveBundle(Bundle bundle) {

    }

    @Override
    public void initData() {
        // layoutFile stays null until initView has found it, so in that case the visibility update
        // is skipped.
        if (layoutFile != null) {
            layoutFile.setVisibility(fileVisible ? View.VISIBLE : View.GONE);
        }
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onGalleryClick(View v) {
        // With no listener the tap does nothing and the sheet stays open; otherwise the callback
        // runs before the sheet closes, and the camera and file rows behave the same way.
        if (listener != null) {
            listener.onGallerySelected();
            dismiss();
        }
    }

    private void onCameraClick(View v) {
        if (listener != null) {
            listener.onCameraSelected();
            dismiss();
        }
    }

    private void onFileClick(View v) {
        if (listener != null) {
            listener.onFileSelected();
            dismiss();
        }
    }

    public void showDialog(FragmentManager supportFragmentManager, boolean visible) {
        this.fileVisible = visible;
        // Passes null as the second argument and a fixed tag string.
        super.showDialog(supportFragmentManager, null, "ChoosePicWayDialog");
    }

    public void setListener(PicWayListener listener) {
        this.listener = listener;
    }

    public interface PicWayListener {
        void onGallerySelected();

        void onCameraSelected();

        void onFileSelected();
    }
}
