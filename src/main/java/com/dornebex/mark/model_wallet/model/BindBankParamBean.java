/*
 * A serializable set of parameters for binding a bank account: account number, account type, IBAN,
 * routing number, a nested bank address and nested billing details. Every member is a plain getter
 * or setter with no validation or defaults, so unset strings and nested beans stay null and
 * account_type stays 0. BankBean and BillBean are static nested classes that also implement
 * Serializable, so one instance carries the whole form. Callers fill it through the setters and
 * read it back through the matching getters.
 */
package com.dornebex.mark.model_wallet.model;

import com.dornebex.mark.api_login.model.CountryItemBean;

import java.io.Serializable;
import java.lang.reflect.Array;

public class BindBankParamBean implements Serializable {

    private String account_number;
    /**
     * An int rather than a string, so an unset type reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    private int account_type;
    private BankBean bank_address;
    private Array bank_statement;
    private BillBean billing_details;
    private String iban;
    private String routing_number;

    /**
     * Getters return the stored references as they are; nothing is copied or checked.
     */
    public String getAccount_number() {
        return this.account_number;
    }

    public int getAccount_type() {
        return this.account_type;
    }

    public BankBean getBank_address() {
        return this.bank_address;
    }

    public Array getBank_statement() {
        return this.bank_statement;
    }

    public BillBean getBilling_details() {
        return this.billing_details;
    }

    public String getIban() {
        return this.iban;
    }

    public String getRouting_number() {
        return this.routing_number;
    }

    public void setAccount_number(String account_number) {
        this.account_number = account_number;
    }

    public void setAccount_type(int account_type) {
        this.account_type = account_type;
    }

    public void setBank_address(BankBean bank_address) {
        this.bank_address = bank_address;
    }

    public void setBank_statement(Array bank_statement) {
        this.bank_statement = bank_statement;
    }

    public void setBilling_details(BillBean billing_details) {
        this.billing_details = billing_details;
    }

    public void setIban(String iban) {
        this.iban = iban;
    }

    public void setRouting_number(String routing_number) {
        this.routing_number = routing_number;
    }

    /**
     * Name, city and country of the bank, all as plain strings.
     */
    public static class BankBean implements Serializable {
        private String bank_name;
        private String city;
        private String country;

        public String getBank_name() {
            return this.bank_name;
        }

        public String getCity() {
            return this.city;
        }

        public String getCountry() {
            return this.country;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCountry(String country) {
            this.country = country;
        }
    }

    /**
     * Billing name and postal address; serializing it also serializes countryBean and district, so
     * their types must be serializable too.
     */
    public static class BillBean implements Serializable {
        private String city;
        private String country;
        /**
         * Kept independently of the country string; setting one does not update the other.
         */
        private CountryItemBean countryBean;
        private DistrictBean district;
        private String line1;
        private String name;
        private String postal_code;

        public String getCity() {
            return this.city;
        }

        public String getCountry() {
            return this.country;
        }

        public CountryItemBean getCountryBean() {
            return this.countryBean;
        }

        public DistrictBean getDistrict() {
            return this.district;
        }

        public String getLine1() {
            return this.line1;
        }

        public String getName() {
            return this.name;
        }

        public String getPostal_code() {
            return this.postal_code;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setCountryBean(CountryItemBean countryBean) {
            this.countryBean = countryBean;
        }

        public void setDistrict(DistrictBean district) {
            this.district = district;
        }

        public void setLine1(String line1) {
            this.line1 = line1;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPostal_code(String postal_code) {
            this.postal_code = postal_code;
        }
    }
}
