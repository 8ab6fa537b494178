/* Stand-in for MPAndroidChart's ScatterDataSet (not served by any registry): points drawn as a
 * shape of a given size, optionally with a hole. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

import java.util.List;

public class ScatterDataSet extends LineScatterCandleRadarDataSet<Entry> implements IScatterDataSet {
    private float mShapeSize = 15f;
    private ScatterChart.ScatterShape mShape = ScatterChart.ScatterShape.SQUARE;
    private float mShapeHoleRadius;
    private int mShapeHoleColor; // 0: the hole is not filled

    public ScatterDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    @Override
    public float getScatterShapeSize() {
        return mShapeSize;
    }

    /** Size in dp. */
    public void setScatterShapeSize(float size) {
        mShapeSize = size;
    }

    @Override
    public ScatterChart.ScatterShape getScatterShape() {
        return mShape;
    }

    public void setScatterShape(ScatterChart.ScatterShape shape) {
        mShape = shape;
    }

    @Override
    public float getScatterShapeHoleRadius() {
        return mShapeHoleRadius;
    }

    public void setScatterShapeHoleRadius(float radius) {
        mShapeHoleRadius = radius;
    }

    @Override
    public int getScatterShapeHoleColor() {
        return mShapeHoleColor;
    }

    public void setScatterShapeHoleColor(int color) {
        mShapeHoleColor = color;
    }
}
