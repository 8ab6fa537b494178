package app.invest.view;

import com.dornebex.frame.BaseViewListener;

/**
 * 信号仓位View
 */
public interface SignalPositionView extends BaseViewListener {
    /**
     * 初始化信号仓位配置
     *
     * @param signalPosition String
     */
    void initSignalPosition(String signalPosition);

    /**
     * 初始化信号仓位配置选项
     */
    void initOptions();

    /**
     * 切换信号仓位
     *
     * @param position String
     */
    void setSelectOption(String position);
}
