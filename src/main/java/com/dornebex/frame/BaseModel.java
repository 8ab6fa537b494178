/*
 * A generic response envelope that supports two status conventions. Under one, isSuccess means
 * code is 0. Under the other, isBNSuccess means message equals "SUCCESS", and getBNErrorCode and
 * getBNErrorMsg parse error details out of message. getShowMsg prefers message over msg, and
 * onSuccess chains a callback on successful data.
 */
package com.dornebex.frame;

import android.text.TextUtils;

public class BaseModel<T> {
    public PageBean paging;

    public T data;
    /**
     * Stays 200 until it is set.
     */
    public int httpCode = 200;
    public String message;
    public int status;

    public boolean success;
    public int code;
    public String msg;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    //BN特定返回解析规则：从 message 中的 "code=...," 取出错误码
    public int getBNErrorCode() {
        if(TextUtils.isEmpty(message)){
            return -1;
        }
        try{
            int index = message.indexOf("code=");
            int index2 = message.indexOf(",", index);
            // For "code=1002,msg=bad", index is 0 and index2 is 8, so substring(5, 8) gives
            // "1002". Any parse or range failure returns -1.
            String temp = message.substring(index + 5, index2);
            return Integer.parseInt(temp);
        }catch (Exception e){
            return -1;
        }
    }
    public String getBNErrorMsg(){
        if(TextUtils.isEmpty(message)){
            return "";
        }
        try{
            int index = message.indexOf("msg=");
            if(index != -1){
                // For "code=1002,msg=bad" this returns "bad", everything after the first "msg=";
                // without that marker the whole message is returned.
                return message.substring(index + 4);
            }
            return message;
        }catch (Exception e){
        }
        return getShowMsg();
    }
    public Boolean isBNSuccess() {
        return "SUCCESS".equals(message);
    }


    /**
     * 接口返回状态码
     */
    public Boolean isSuccess(){
        return code == 0;
    }

    /*
     * 展示的文字
     */
    public String getShowMsg() {
        if (!TextUtils.isEmpty(message)) {
            return message;
        } else if (!TextUtils.isEmpty(msg)) {
            return msg;
        }
        return "";
    }

    // The form the early-termination dialog calls: runs the block with the data of a successful answer.
    public BaseModel<T> onSuccess(kotlin.jvm.functions.Function1<? super T, kotlin.Unit> block) {
        // Runs block only when code is 0 and data is non-null, and returns this either way so
        // calls can be chained.
        if (isSuccess() && data != null) {
            block.invoke(data);
        }
        return this;
    }
}
