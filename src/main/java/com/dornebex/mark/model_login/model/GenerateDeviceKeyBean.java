package com.dornebex.mark.model_login.model;

import com.dornebex.frame.BaseBean;

import java.io.Serializable;

/**
 * The key generated for this device when it is bound for fast login.
 */
public class GenerateDeviceKeyBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String private_key;

        public String getPrivate_key() {
            return private_key;
        }
    }
}
