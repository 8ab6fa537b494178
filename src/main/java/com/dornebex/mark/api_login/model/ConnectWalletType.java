/*
 * Source-retained IntDef that limits int values annotated with it to the four constants 1 to 4.
 * The annotation is dropped at compile time, so the limit is checked only by lint, not at runtime.
 */
package com.dornebex.mark.api_login.model;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({ConnectWalletType.REGISTER,
        ConnectWalletType.LOGIN,
        ConnectWalletType.BIND,
        ConnectWalletType.CHECK,})
@Retention(RetentionPolicy.SOURCE)
public @interface ConnectWalletType {
    int REGISTER = 1;
    int LOGIN = 2;
    int BIND = 3;
    int CHECK = 4;
}
