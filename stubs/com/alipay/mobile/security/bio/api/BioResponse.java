/* Stand-in for the response of the ZOLOZ biometrics core API (com.alipay.mobile.security.bio.api, not
 * served by any registry): the answer a biometrics screen sends back to its caller, whether it
 * succeeded, the request's token, the result code and message, the server's sub code and message, the
 * caller's tag and extras. */
package com.alipay.mobile.security.bio.api;

import java.util.Map;

public class BioResponse {
    public String subCode;
    public String subMsg;
    private boolean success;
    private String token;
    private String resultMessage;
    private int result;
    private String tag;
    private Map<String, String> ext;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setExt(Map<String, String> ext) {
        this.ext = ext;
    }
}
