package com.jallelor.sdk.impl.util;

/**
 * A multi-component vector.
 *
 * In general, any operations on multiple vectors must have all vectors of the same dimension, or
 * an exception will be thrown.
 */
public class DoubleVector {
    /**
     * Dimension is fixed at construction, and every result keeps the same dimension.
     */
    private final int dimension;
    private double[] values;

    /**
     * Initialises a new vector with requested number of dimensions.
     *
     * @param dimension Number of dimensions.
     */
    public DoubleVector(int dimension) {
        this.dimension = dimension;
        values = new double[dimension];
    }

    /**
     * Returns vector string representation `(x, y, z, ...)`;
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('(');
        for (int i = 0; i < dimension; i++) {
            sb.append(values[i]);
            if (i < dimension - 1) {
                sb.append(", ");
            }
        }
        sb.append(')');
        return sb.toString();
    }

    /**
     * Computes a 'scalar' product of two vectors, i.e. the sum of coordinates multiplied.
     */
    public double dot(DoubleVector other) {
        checkDimensions(other);
        double r = 0;
        for (int i = 0; i < dimension; i++) {
            r += values[i] * other.values[i];
        }
        return r;
    }

    /**
     * Returns L2 vector norm, that is sqrt(x^2 + y^2 + z^2 + ...).
     */
    public double norm() {
        double r = 0;
        for (int i = 0; i < dimension; i++) {
            r += values[i] * values[i];
        }
        return Math.sqrt(r);
    }

    /**
     * Multiplication of two vectors, point by point as returned vector is same size as operands.
     */
    public DoubleVector multiply(DoubleVector other) {
        checkDimensions(other);
        DoubleVector result = new DoubleVector(dimension);
        for (int i = 0; i < dimension; i++) {
            result.values[i] = values[i] * other.values[i];
        }
        return result;
    }

    /**
     * Subtraction, point by point. See {@link #multiply(DoubleVector)}.
     */
    public DoubleVector subtract(DoubleVector other) {
        checkDimensions(other);
        DoubleVector result = new DoubleVector(dimension);
        for (int i = 0; i < dimension; i++) {
            result.values[i] = values[i] - other.values[i];
        }
        return result;
    }

    /**
     * Scalar multiplication: multiplies each componentwise.
     */
    public DoubleVector scale(double factor) {
        DoubleVector result = new DoubleVector(dimension);
        for (int i = 0; i < dimension; i++) {
            result.values[i] = values[i] * factor;
        }
        return result;
    }

    /**
     * Like {@link Math#max}, but for vectors, returning vector with maximum values of each
     * dimension.
     */
    public DoubleVector max(DoubleVector other) {
        checkDimensions(other);
        DoubleVector result = new DoubleVector(dimension);
        for (int i = 0; i < dimension; i++) {
            result.values[i] = Math.max(other.values[i], values[i]);
        }
        return result;
    }

    /**
     * Like {@link Math#min}, but for vectors, returning vector with minimum values of each
     * dimension.
     */
    public DoubleVector min(DoubleVector other) {
        checkDimensions(other);
        DoubleVector result = new DoubleVector(dimension);
        for (int i = 0; i < dimension; i++) {
            result.values[i] = Math.min(other.values[i], values[i]);
        }
        return result;
    }

    /**
     * Like {@link MiscUtils#clamp(double, double, double)}, but for vectors, with minimum and maximum.
     *
     * See {@link #min(DoubleVector)} and {@link #max(DoubleVector)}
     */
    public DoubleVector clamp(DoubleVector min, DoubleVector max) {
        // Checked separately because two vectors are compared, not one.
        if (getDimension() != min.getDimension() || getDimension() != max.getDimension()) {
            throw new IllegalArgumentException("dimensions disagree");
        }
        DoubleVector result = new DoubleVector(dimension);
        for (int i = 0; i < dimension; i++) {
            result.values[i] = MiscUtils.clamp(values[i], min.values[i], max.values[i]);
        }
        return result;
    }

    private void checkDimensions(DoubleVector other) {
        if (getDimension() != other.getDimension()) {
            throw new IllegalArgumentException("dimensions disagree");
        }
    }

    /**
     * Dimension of vector, that is number of elements in it.
     */
    public int getDimension() {
        return dimension;
    }

    /**
     * Initialises the vector with the array of its dimension length.
     */
    public DoubleVector(double... values) {
        this.dimension = values.length;
        this.values = new double[dimension];
        for (int i = 0; i < dimension; i++) {
            this.values[i] = values[i];
        }
    }
}
