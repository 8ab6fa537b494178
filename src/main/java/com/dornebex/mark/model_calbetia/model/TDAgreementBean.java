package com.dornebex.mark.model_calbetia.model;

import java.io.Serializable;

/** One agreement of a fixed product or order, as the backend lists it. */
public class TDAgreementBean implements Serializable {
    private String id;
    private String product_id;
    private String agreement;

    public String getId() {
        return id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getAgreement() {
        return agreement;
    }
}
