package com.dornebex.mark.api_login.model;

import com.dornebex.frame.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * The devices bound for fast login (fingerprint or gesture); data is null when the body has none.
 */
public class DeviceListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<Bean> devices;

        public List<Bean> getDevices() {
            return devices;
        }
    }

    public static class Bean implements Serializable {
        private String device_id;
        private String device_name;
        private String device_type;
        private LoginInfo last_login_info;

        public String getDevice_id() {
            return device_id;
        }

        public String getDevice_name() {
            return device_name;
        }

        public String getDevice_type() {
            return device_type;
        }

        public LoginInfo getLast_login_info() {
            return last_login_info;
        }
    }

    public static class LoginInfo implements Serializable {
        private long time;
        private String location;
        private String ip;

        public String getIp() {
            return ip;
        }

        public long getTime() {
            return time;
        }

        public String getLocation() {
            return location;
        }
    }
}
