/*
 * Adapts a PaperInfo into a BioUploadItem and passes it to the BioUploadService, which is looked
 * up once from the service manager in the constructor.
 */
package com.drabelio.android.phone.zbehavior.upload;

import com.alipay.biometrics.common.proguard.INotProguard;
import com.alipay.mobile.security.bio.service.BioServiceManager;
import com.alipay.mobile.security.bio.service.BioUploadItem;
import com.alipay.mobile.security.bio.service.BioUploadService;

import zbehavior.internal.upload.BaseUploadChannel;
import zbehavior.internal.upload.PaperInfo;

public class UploadChannelByPB extends BaseUploadChannel implements INotProguard {

    public BioUploadService uploadService;

    public UploadChannelByPB(BioServiceManager bioServiceManager) {
        uploadService = bioServiceManager.getBioService(BioUploadService.class);
    }

    @Override
    public void uploadPaperInfo(PaperInfo paperInfo, String scene, String VI) {
        // A null paperInfo produces no upload. Only content and contentSig are copied from it.
        if (paperInfo != null) {
            BioUploadItem item = new BioUploadItem();
            item.content = paperInfo.content;
            item.bisToken = "";
            item.contentSig = paperInfo.contentSig;
            // Asks the upload service to send back a response for this item.
            item.isNeedSendResponse = true;
            uploadService.upload(item);
        }
    }
}
