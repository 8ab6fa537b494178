/*
 * Integer states 1 to 4 for the subscribe button. Lint limits annotated ints to these values, and
 * the annotation exists only in source.
 */
package com.dornebex.mark.model_invest.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 详情页订阅按钮状态
 */
@IntDef({
        ProductDetailStatus.NORMAL,
        ProductDetailStatus.SOLD_OUT,
        ProductDetailStatus.NEED_KYC,
        ProductDetailStatus.NO_MONEY
})
@Retention(RetentionPolicy.SOURCE)
public @interface ProductDetailStatus {
    //正常
    int NORMAL = 1;
    //售罄
    int SOLD_OUT = 2;
    //需要KYC认证
    int NEED_KYC = 3;
    //资金不足
    int NO_MONEY = 4;
}
