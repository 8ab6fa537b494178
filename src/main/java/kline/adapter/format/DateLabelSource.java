/*
 * Supplies an entry count and a date label for each index.
 */
package kline.adapter.format;

public interface DateLabelSource {
    int getCount();
    String getDate(int index);
}
