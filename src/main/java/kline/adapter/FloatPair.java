/*
 * Holds two mutable float values, readable and writable either directly through the public fields
 * or through accessors.
 */
package kline.adapter;

public class FloatPair {

    public float first,second;

    public float getFirst() {
        return first;
    }

    public float getSecond() {
        return second;
    }

    public void setFirst(float first) {
        this.first = first;
    }

    public void setSecond(float second) {
        this.second = second;
    }

}
