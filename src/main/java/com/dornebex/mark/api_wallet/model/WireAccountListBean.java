package com.dornebex.mark.api_wallet.model;

import com.dornebex.frame.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's bank accounts for wire deposits and withdrawals. An account's status: 6 bound,
 * 3 and 5 failed (failed_msg says why), others under review; account_type 2 is an IBAN account,
 * others have an account and routing number.
 */
public class WireAccountListBean extends BaseBean {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<AccountBean> bankInfoList;

        public List<AccountBean> getBankInfoList() {
            return bankInfoList;
        }
    }

    public static class AccountBean implements Serializable {
        private String id;
        private String bank_account_id;
        private Integer account_type;
        private String account_number;
        private String routing_number;
        private String iban;
        private int status;
        private String failed_msg;
        private InfoBean info;

        public String getId() { return id; }

        public String getBank_account_id() { return bank_account_id; }

        public Integer getAccount_type() { return account_type; }

        public String getAccount_number() { return account_number; }

        public String getRouting_number() { return routing_number; }

        public String getIban() { return iban; }

        public int getStatus() { return status; }

        public String getFailed_msg() { return failed_msg; }

        public InfoBean getInfo() { return info; }
    }

    public static class InfoBean implements Serializable {
        private BankAddressBean bank_address;

        public BankAddressBean getBank_address() { return bank_address; }
    }

    public static class BankAddressBean implements Serializable {
        private String bank_name;
        private String city;
        private String country;

        public String getBank_name() { return bank_name; }

        public String getCity() { return city; }

        public String getCountry() { return country; }
    }
}
