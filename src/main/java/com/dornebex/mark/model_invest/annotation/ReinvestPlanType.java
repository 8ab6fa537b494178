/*
 * The two reinvestment plan kinds as lowercase string keys, steady and positive, checked by lint.
 */
package com.dornebex.mark.model_invest.annotation;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        ReinvestPlanType.STEADY,
        ReinvestPlanType.POSITIVE
})
@Retention(RetentionPolicy.SOURCE)
public @interface ReinvestPlanType {
    //稳健型
    String STEADY = "steady";
    //积极型
    String POSITIVE = "positive";
}
