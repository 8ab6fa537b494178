package com.drabelio.android.phone.zdoc.ui;

import android.content.Context;
import android.text.TextUtils;

import com.drabelio.android.phone.zdoc.scan.R2;
import com.drabelio.android.phone.zdoc.scan.ZR;

/**
 * The texts that the document scan screens show.
 */
public final class UIFacade {
    private UIFacade() {
    }

    /**
     * The main message for a scan tip: the tip's own message when it has one, else the scan's
     * standing instruction.
     */
    public static String getScanMainMessage(Context context, int code, String message, int visibility) {
        if (!TextUtils.isEmpty(message)) {
            return message;
        }
        return R2.string.zdoc_scan_vertical_take();
    }

    /** The tip when no card is found: the document type's and page's own text, if it has one. */
    public static String getScanNoCardMessage(Context context, String zimBizType, int docFlag) {
        String text = getDocMessage(context, "zdoc_msg_no_card", zimBizType, docFlag);
        return text != null ? text : R2.string.zdoc_msg_no_card();
    }

    /** The tip when another kind of card is found: the document type's and page's own text, if any. */
    public static String getScanWrongCardMessage(Context context, String zimBizType, int docFlag) {
        String text = getDocMessage(context, "zdoc_msg_wrong_card", zimBizType, docFlag);
        return text != null ? text : context.getString(ZR.string.zdoc_msg_wrong_card);
    }

    /** The string named prefix_type_page (e.g. zdoc_msg_no_card_00000002001_1), or null. */
    private static String getDocMessage(Context context, String prefix, String zimBizType, int docFlag) {
        if (TextUtils.isEmpty(zimBizType)) {
            return null;
        }
        int id = context.getResources().getIdentifier(prefix + "_" + zimBizType + "_" + docFlag,
                "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}
