package com.dornebex.mark.model_home.model;

/**
 * A product's name (or tenor) in one language, as the home loan modules list them.
 */
public class LoanLangNameBean {
    private String language;
    private String name;

    public String getLanguage() {
        return language;
    }

    public String getName() {
        return name;
    }
}
