package com.dornebex.mark.api_kyc.model;

import com.dornebex.frame.BaseBean;

/**
 * Response of a file upload: data.url is where the uploaded file is kept.
 */
public class UploadFileResultBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
