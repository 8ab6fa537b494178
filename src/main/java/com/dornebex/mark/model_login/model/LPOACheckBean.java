/*
 * Carries a single public flag, isLpoa, read and written directly.
 */
package com.dornebex.mark.model_login.model;

public class LPOACheckBean {
    public boolean isLpoa;
}
