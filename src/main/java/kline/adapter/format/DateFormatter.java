package kline.adapter.format;

import java.util.Date;

/**
 * 时间格式化器接口
 */
public interface DateFormatter {
    /**
     * 格式化日期为字符串
     * @param date 日期
     * @return 格式化后的时间字符串
     */
    String formatDate(Date date);
}
