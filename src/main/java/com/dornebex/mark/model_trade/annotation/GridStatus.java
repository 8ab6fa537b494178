package com.dornebex.mark.model_trade.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Status codes are not contiguous: 8 is unused and PREPARE_SETTING (10) is declared out of numeric
 * order, so do not treat them as a range.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface GridStatus {

    // 新建
    int NEW = 0;

    // 冻结资产
    int FREEZE = 1;

    // 生成网格
    int GENERATED = 2;

    // 余额变更
    int CHANGED = 3;

    // 资产转移
    int TRANSFERRED = 4;

    // 执行中
    int EXECUTING = 5;

    // 准备取消
    int PREPARE_CANCELLING = 6;

    // 准备转移
    int PREPARE_TRANSFER = 7;

    // 准备切换
    int PREPARE_SWITCH = 9;

    // Grid trading cancelled
    int CANCELLED = 11;

    // Freezing the quote asset failed
    int FREEZE_FAILED_QUOTE = 21;

    // Freezing the base asset failed
    int FREEZE_FAILED_BASE = 22;

    // 手动中止
    int MANUAL_ABORT = 30;

    // 准备设置
    int PREPARE_SETTING = 10;

    // 预备
    int PRE = 40;
}
