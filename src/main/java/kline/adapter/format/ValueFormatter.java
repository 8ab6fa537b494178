package kline.adapter.format;

/**
 * 数值格式化器接口
 */

public interface ValueFormatter {
    /**
     * 格式化数值
     * @param value 原始数值
     * @param digit 保留小数位
     * @return 格式化后的字符串
     */
    String formatValue(float value, int digit);

    /**
     * 格式化数值（紧凑格式）
     * @param value 原始数值
     * @param digit 保留小数位
     * @return 格式化后的字符串
     */
    String formatCompact(float value, int digit);
}
