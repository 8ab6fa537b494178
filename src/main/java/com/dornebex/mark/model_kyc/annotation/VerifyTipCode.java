/*
 * Defines five string codes checked by lint through @StringDef. Callers must pass the string
 * values, since a name and its value can differ, as BANK_ASSETS holds bankExchange.
 */
package com.dornebex.mark.model_kyc.annotation;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({VerifyTipCode.DEPOSIT, VerifyTipCode.BANK_ASSETS, VerifyTipCode.EXCHANGE_ASSETS, VerifyTipCode.WEB3_WALLET, VerifyTipCode.PERSON_WALLET})
@Retention(RetentionPolicy.SOURCE)
public @interface VerifyTipCode {

    String DEPOSIT = "deposit";
    String BANK_ASSETS = "bankExchange";
    String EXCHANGE_ASSETS = "exchange";
    String WEB3_WALLET = "web3";
    String PERSON_WALLET = "personWallet";
}
