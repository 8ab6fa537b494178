/* Stand-in for Robinhood Spark's SparkAdapter (not served by any registry): the points a
 * SparkView draws, as item, y and (by default the index) x. */
package com.robinhood.spark;

public abstract class SparkAdapter {
    public abstract int getCount();

    public abstract Object getItem(int index);

    public abstract float getY(int index);

    public float getX(int index) {
        return index;
    }
}
