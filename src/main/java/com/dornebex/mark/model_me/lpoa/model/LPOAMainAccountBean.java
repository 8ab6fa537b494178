/*
 * Serializable pair of lpoaId and ownerAccount. Both fields are final, so they are fixed once the
 * constructor sets them.
 */
package com.dornebex.mark.model_me.lpoa.model;

import java.io.Serializable;

public class LPOAMainAccountBean implements Serializable {

    public final String lpoaId;
    public final String ownerAccount;

    public LPOAMainAccountBean(String lpoaId, String ownerAccount) {
        this.lpoaId = lpoaId;
        this.ownerAccount = ownerAccount;
    }

}
