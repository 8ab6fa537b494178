/*
 * Five public boolean status flags with no logic of their own. Each is false unless set.
 */
package com.dornebex.mark.api_login.model;

import java.io.Serializable;

public class LPOAStatusBean implements Serializable {
    public boolean isExpired;
    public boolean isActivated;
    public boolean isFrozen;
    public boolean isAuditCompleted;
    public boolean isAuditApproved;
}
