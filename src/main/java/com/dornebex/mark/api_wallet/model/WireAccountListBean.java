package com.dornebex.mark.api_wallet.model;

import com.dornebex.frame.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's bank accounts for wire deposits and withdrawals (wallet/fiat-dw/wt-accounts).
 * status: 1, 2, 4, 8 under review, 3, 5 failed, 6 bound, 9 to rebind; account_type 2 is an IBAN
 * account, any other one has an account and routing number.
 */
public class WireAccountListBean extends BaseBean {
    public DataBean data;

    public static class DataBean implements Serializable {
        public List<AccountBean> bankInfoList;
    }

    public static class AccountBean implements Serializable {
        public String id;
        public String bank_account_id;
        public int status;
        public Integer account_type;
        public String account_number;
        public String routing_number;
        public String iban;
        public String failed_msg;
        public InfoBean info;
    }

    public static class InfoBean implements Serializable {
        public BankAddressBean bank_address;
    }

    public static class BankAddressBean implements Serializable {
        public String bank_name;
        public String city;
        public String country;
    }
}
