package com.dornebex.mark.model_calbetia.model;

import java.io.Serializable;

/** One language's texts of a fixed product (or one of its tags): its name and introduction. */
public class TDI18nItemBean implements Serializable {
    private String language;
    private String name;
    private String introduction;

    public String getLanguage() {
        return language;
    }

    public String getName() {
        return name;
    }

    public String getIntroduction() {
        return introduction;
    }
}
