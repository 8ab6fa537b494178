package com.dornebex.frame;

/**
 * <p>描述：基础的view的回调</p>
 *
 */
public interface BaseViewListener {
    /**
     * 打开等待框
     */
    void showLoading();

    /**
     * 显示错误数据
     */
    void showError(String message);

    /**
     * 关闭等待框
     */
    void dismissLoading();
}
