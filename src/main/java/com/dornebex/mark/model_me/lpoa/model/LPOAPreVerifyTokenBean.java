/*
 * Wraps a single public preVerifyToken string with no logic.
 */
package com.dornebex.mark.model_me.lpoa.model;

public class LPOAPreVerifyTokenBean {
    public String preVerifyToken;
}
