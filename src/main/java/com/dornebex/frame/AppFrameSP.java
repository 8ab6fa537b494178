/*
 * Reads and writes one string, senseRequestId, in the store named by SPNAME through SPUtil. With a
 * null context the getter returns an empty string and the setter does nothing.
 */
package com.dornebex.frame;

import android.content.Context;

import com.dornebex.frame.util.SPUtil;

public class AppFrameSP {
    private static final String SPNAME = "mark_frame_data";
    private static final String SENSE_REQUEST_ID = "senseRequestId";
    /**
     * 获取 senseRequestId
     */
    public static String getSenseRequestId(Context context){
        if(context == null){
            return "";
        }
        return (String) SPUtil.get(context, SPNAME, SENSE_REQUEST_ID, "");
    }

    /**
     * 设置 senseRequestId
     */
    public static void setSenseRequestId(Context context, String sense){
        if(context == null){
            return;
        }
        SPUtil.put(context, SPNAME, SENSE_REQUEST_ID, sense);
    }
}
