/*
 * Presents a native sequence of MrzIntVector objects as a Java List, and routes every operation
 * through JVMrzJavaJNI with the handle in swigCPtr. Elements cross the boundary as handles taken
 * with MrzIntVector.getCPtr. Results come back in new MrzIntVector wrappers, whose ownership flag
 * decides who frees them. get hands out borrowed wrappers, while remove and set hand out owning
 * ones that free their native object on delete() or finalization. add, remove and removeRange bump
 * modCount so AbstractList iterators fail fast.
 */
package com.ixrerex.jvision.jvmrzjava.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

public class MrzIntVectorVector extends AbstractList<MrzIntVector> implements RandomAccess {
    public transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public MrzIntVectorVector(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    public static long getCPtr(MrzIntVectorVector obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void finalize() {
        delete();
    }

    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                // Dropping ownership before the native free keeps repeated delete() calls from
                // freeing twice.
                swigCMemOwn = false;
                JVMrzJavaJNI.delete_MrzIntVectorVector(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public final int nativeSize() {
        return JVMrzJavaJNI.MrzIntVectorVector_doSize(swigCPtr, this);
    }

    @Override
    public void clear() {
        JVMrzJavaJNI.MrzIntVectorVector_clear(swigCPtr, this);
    }

    public long capacity() {
        return JVMrzJavaJNI.MrzIntVectorVector_capacity(swigCPtr, this);
    }

    public void reserve(long n) {
        JVMrzJavaJNI.MrzIntVectorVector_reserve(swigCPtr, this, n);
    }

    @Override
    public boolean isEmpty() {
        return JVMrzJavaJNI.MrzIntVectorVector_isEmpty(swigCPtr, this);
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        modCount++;
        nativeRemoveRange(fromIndex, toIndex);
    }

    @Override
    public int size() {
        // The count comes from native code each time; nothing is cached.
        return nativeSize();
    }

    public final void doAdd(MrzIntVector x) {
        // Only the handle of x is passed, and x keeps its own ownership flag. A null x goes down
        // as handle 0.
        JVMrzJavaJNI.MrzIntVectorVector_doAdd__SWIG_0(swigCPtr, this, MrzIntVector.getCPtr(x), x);
    }

    public final MrzIntVector doSet(int index, MrzIntVector x) {
        // The returned handle is wrapped as owning, so that wrapper's delete() or finalizer frees
        // it.
        return new MrzIntVector(JVMrzJavaJNI.MrzIntVectorVector_doSet(swigCPtr, this, index, MrzIntVector.getCPtr(x), x), true);
    }

    @Override
    public MrzIntVector get(int index) {
        return nativeGet(index);
    }

    @Override
    public MrzIntVector remove(int index) {
        modCount++;
        return nativeRemove(index);
    }

    @Override
    public MrzIntVector set(int index, MrzIntVector element) {
        return doSet(index, element);
    }

    public final void doAdd(int index, MrzIntVector x) {
        JVMrzJavaJNI.MrzIntVectorVector_doAdd__SWIG_1(swigCPtr, this, index, MrzIntVector.getCPtr(x), x);
    }

    @Override
    public boolean add(MrzIntVector o) {
        modCount++;
        doAdd(o);
        return true;
    }

    public MrzIntVectorVector(MrzIntVector[] initialElements) {
        this();
        // For an array of two vectors, reserve(2) comes before the two appends.
        reserve(initialElements.length);
        for (MrzIntVector element : initialElements) {
            add(element);
        }
    }

    public final MrzIntVector nativeGet(int index) {
        // Wrapped as non-owning: delete() on the result frees nothing, and the element stays owned
        // by this container.
        return new MrzIntVector(JVMrzJavaJNI.MrzIntVectorVector_doGet(swigCPtr, this, index), false);
    }

    public final void nativeRemoveRange(int pos1, int pos2) {
        JVMrzJavaJNI.MrzIntVectorVector_doRemoveRange(swigCPtr, this, pos1, pos2);
    }

    public final MrzIntVector nativeRemove(int index) {
        // Unlike get, the result owns its native object, so the caller's delete() or the finalizer
        // frees it.
        return new MrzIntVector(JVMrzJavaJNI.MrzIntVectorVector_doRemove(swigCPtr, this, index), true);
    }

    @Override
    public void add(int index, MrzIntVector element) {
        modCount++;
        doAdd(index, element);
    }

    public MrzIntVectorVector(Iterable<MrzIntVector> initialElements) {
        // An Iterable has no known length, so nothing is reserved; each element is appended in
        // turn.
        this();
        for (MrzIntVector element : initialElements) {
            add(element);
        }
    }

    public MrzIntVectorVector() {
        this(JVMrzJavaJNI.new_MrzIntVectorVector__SWIG_0(), true);
    }

    public MrzIntVectorVector(MrzIntVectorVector other) {
        this(JVMrzJavaJNI.new_MrzIntVectorVector__SWIG_1(MrzIntVectorVector.getCPtr(other), other), true);
    }

    public MrzIntVectorVector(int count, MrzIntVector value) {
        this(JVMrzJavaJNI.new_MrzIntVectorVector__SWIG_2(count, MrzIntVector.getCPtr(value), value), true);
    }

}
