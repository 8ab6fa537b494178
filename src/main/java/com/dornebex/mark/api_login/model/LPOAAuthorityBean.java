/*
 * Two public boolean permission flags, spot and earn, each false unless set.
 */
package com.dornebex.mark.api_login.model;

import java.io.Serializable;

public class LPOAAuthorityBean implements Serializable {
    public boolean spot;
    public boolean earn;
}
