/*
 * Builds a Serializable request carrying a source tag, a code, a token and a growing list of
 * TwoFaData entries, each pairing a code with an int type.
 */
package com.dornebex.mark.api_me.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GABindRequestBean implements Serializable {

    /**
     * Preset to a fixed default, so a request carries a source even when setSource is never
     * called.
     */
    private String source = "dornebex";
    private String code;
    private String token;
    /**
     * Created empty up front so addData can append without a null check; entries keep insertion
     * order, and duplicates are kept.
     */
    private List<TwoFaData> twoFaData = new ArrayList<>();

    public void addData(TwoFaData data){
        twoFaData.add( data );
    }
    public static class TwoFaData {
        public TwoFaData(){}
        public TwoFaData(String code, int twoFaType) {
            this.code = code;
            this.twoFaType = twoFaType;
        }

        private String code;
        private int twoFaType;

        public String getCode() {
            return code;
        }

        public int getTwoFaType() {
            return twoFaType;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setTwoFaType(int twoFaType) {
            this.twoFaType = twoFaType;
        }
    }

    public String getCode() {
        return code;
    }

    public String getSource() {
        return source;
    }

    public String getToken() {
        return token;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
