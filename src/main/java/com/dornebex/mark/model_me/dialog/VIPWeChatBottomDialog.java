/*
 * Shows a bottom sheet with a VIP contact QR code, a copyable remark and a save button. initData
 * loads the bean's content as an image with Glide and keeps the decoded bitmap in qrBitmap. The
 * save button writes that bitmap to the gallery. If the write permission is missing, it requests
 * storage permissions first and resumes in onRequestPermissionsResult. The remark shows the bean's
 * name, which the copy button puts on the clipboard.
 */
package com.dornebex.mark.model_me.dialog;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.applanga.android.Applanga;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dornebex.frame.util.CopyUtil;
import com.dornebex.frame.util.ImageUtil;
import com.dornebex.frame.util.PermissionUtil;
import com.dornebex.frame.util.ToastUtil;
import com.dornebex.mark.api_me.model.VIPAlertBean;
import com.dornebex.mark.common_base.dialog.BaseBottomDialog;
import com.dornebex.mark.model_me.R;

import app.resource.ResourceUtil;

public class VIPWeChatBottomDialog extends BaseBottomDialog {

  public TextView title;
  public ImageView qrCode;
  public TextView remark;
  public TextView remarkCopy;
  public TextView saveButton;

  public VIPAlertBean alertBean;
  /**
   * Set only by the Glide success callback. It stays null until the image loads, or for good if
   * loading fails.
   */
  public Bitmap qrBitmap;

  /**
   * Requested as a group; the grant check looks only at the write permission (the image read
   * permission on newer systems, where write is never granted) and result handling at the first
   * result.
   */
  public static final String[] permissions = PermissionUtil.INSTANCE.getReadAndWriteStorage();


  @Override
  public void resolveBundle(Bundle bundle) {

  }

  @Override
  public int getLayoutResId() {
    return R.layout.dialog_vip_wechat_bottom;
  }

  @Override
  public void initView(View view) {
    view.findViewById(R.id.ll_bottom_dialog_close).setOnClickListener(this::onCloseClick);

    title = view.findViewById(R.id.tv_vip_wechat_bottom_title);
    qrCode = view.findViewById(R.id.iv_vip_wechat_bottom_qrcode);
    remark = view.findViewById(R.id.tv_vip_wechat_bottom_remark);
    remarkCopy = view.findViewById(R.id.tv_vip_wechat_bottom_remark_copy);
    remarkCopy.setOnClickListener(this::onCopyRemarkClick);

    saveButton = view.findViewById(R.id.tv_vip_wechat_bottom_save);
    saveButton.setOnClickListener(this::onSaveClick);

  }

  @Override
  public void initData() {
    if (alertBean == null) {
      return;
    }
    Applanga.r(title, alertBean.getErCode_title());

    // Both bounds are 140 dp converted to pixels, and override asks Glide for a bitmap of that
    // size rather than the source's full resolution.
    int maxWidth = ResourceUtil.dp2px(140);
    int maxHeight = ResourceUtil.dp2px(140);

    Glide.with(this)
        .asBitmap()
        .load(alertBean.getContent())
        .listener(new RequestListener<Bitmap>() {
          @Override
          public boolean onLoadFailed(@Nullable GlideException e, Object model,
              Target<Bitmap> target,
              boolean isFirstResource) {
            // Returning false lets Glide carry on with its normal failure handling for qrCode.
            return false;
          }

          @Override
          public boolean onResourceReady(Bitmap resource, Object model,
              Target<Bitmap> target,
              DataSource dataSource, boolean isFirstResource) {
            // Returning false still lets Glide deliver the bitmap to qrCode. The callback's own
            // job is to keep a reference to the bitmap for saving.
            qrBitmap = resource;
            qrCode.setImageBitmap(resource);
            return false;
          }
        })
        .override(maxWidth, maxHeight)
        .into(qrCode);

    Applanga.r(remark, alertBean.getName());
  }

  @Override
  public void initWindow() {
    configWindowFixSize(Gravity.BOTTOM, -1, -2);
  }

  private void onCloseClick(View view) {
    dismiss();
  }

  private void onCopyRemarkClick(View view) {
    if (alertBean == null) {
      return;
    }
    CopyUtil.copyString(context, alertBean.getName(), Applanga.d(this, R.string.copy_success));
  }

  private void onSaveClick(View view) {
    if (isDoubleClick(saveButton)) {
      return;
    }
    saveQrWithPermission();
  }

  public final void saveQrWithPermission() {
    // Request code 1 ties this request to the check in onRequestPermissionsResult.
    if (context.checkSelfPermission(PermissionUtil.INSTANCE.getWriteStorage())
        != PackageManager.PERMISSION_GRANTED) {
      requestPermissions(permissions, 1);
    } else {
      saveQrToGallery();
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode,
      @NonNull String[] permissions, @NonNull int[] grantResults) {
    // Results for any other request code are ignored.
    if (requestCode != 1) {
      return;
    }
    // An empty results array, which Android delivers when the request is interrupted, is treated
    // as a denial.
    if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
      saveQrToGallery();
    } else {
      ToastUtil.showToast(context, Applanga.d(context, R.string.read_write_permission_denied));
    }
  }

  public final void saveQrToGallery() {
    // A tap before the image has loaded, or after loading failed, saves nothing and shows no
    // toast.
    if (qrBitmap == null) {
      return;
    }
    ImageUtil.savePngImageToGallery(context, qrBitmap);
    ToastUtil.showToast(context, Applanga.d(this, R.string.save_success));
  }

  public void showWeChat(final FragmentManager fragmentManager, final VIPAlertBean alertBean) {
    this.alertBean = alertBean;
    super.showDialog(fragmentManager, null, "VIPWeChatBottomDialog");
  }
}
