package com.dornebex.mark.api_calbetia.model;

import java.io.Serializable;

/** One user agreement of the fixed and loan products: its type, language, title and HTML text. */
public class LoanAgreementBean implements Serializable {
    private String id;
    private String agreement_type;
    private String language;
    private String name;
    private String content;

    public String getId() {
        return id;
    }

    public String getAgreement_type() {
        return agreement_type;
    }

    public String getLanguage() {
        return language;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
