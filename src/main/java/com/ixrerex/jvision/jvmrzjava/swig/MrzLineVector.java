/*
 * Presents a native sequence of MrzLine objects as a Java List, and sends every call through
 * JVMrzJavaJNI with the handle in swigCPtr. Lines go in as handles from MrzLine.getCPtr and come
 * back in fresh MrzLine wrappers. get gives a borrowed wrapper, while remove and set give owning
 * ones that free their native object on delete() or finalization. add, remove and removeRange bump
 * modCount so AbstractList iterators fail fast. clear, size and isEmpty ask native code directly.
 */
package com.ixrerex.jvision.jvmrzjava.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

public class MrzLineVector extends AbstractList<MrzLine> implements RandomAccess {
    public transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public MrzLineVector(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    public static long getCPtr(MrzLineVector obj) {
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
                // Ownership is dropped before the free, so a later delete() or the finalizer does
                // nothing more.
                swigCMemOwn = false;
                JVMrzJavaJNI.delete_MrzLineVector(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public final int nativeSize() {
        return JVMrzJavaJNI.MrzLineVector_doSize(swigCPtr, this);
    }

    @Override
    public void clear() {
        JVMrzJavaJNI.MrzLineVector_clear(swigCPtr, this);
    }

    public long capacity() {
        return JVMrzJavaJNI.MrzLineVector_capacity(swigCPtr, this);
    }

    public void reserve(long n) {
        JVMrzJavaJNI.MrzLineVector_reserve(swigCPtr, this, n);
    }

    @Override
    public boolean isEmpty() {
        return JVMrzJavaJNI.MrzLineVector_isEmpty(swigCPtr, this);
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        modCount++;
        nativeRemoveRange(fromIndex, toIndex);
    }

    @Override
    public int size() {
        // Size is asked of native code on every call.
        return nativeSize();
    }

    public final void doAdd(MrzLine x) {
        // Only x's handle crosses over; a null x becomes 0.
        JVMrzJavaJNI.MrzLineVector_doAdd__SWIG_0(swigCPtr, this, MrzLine.getCPtr(x), x);
    }

    public final MrzLine doSet(int index, MrzLine x) {
        // The result is wrapped as owning, so its delete() or finalizer frees that native line.
        return new MrzLine(JVMrzJavaJNI.MrzLineVector_doSet(swigCPtr, this, index, MrzLine.getCPtr(x), x), true);
    }

    @Override
    public MrzLine get(int index) {
        return nativeGet(index);
    }

    @Override
    public MrzLine remove(int index) {
        modCount++;
        return nativeRemove(index);
    }

    @Override
    public MrzLine set(int index, MrzLine element) {
        return doSet(index, element);
    }

    public final void doAdd(int index, MrzLine x) {
        JVMrzJavaJNI.MrzLineVector_doAdd__SWIG_1(swigCPtr, this, index, MrzLine.getCPtr(x), x);
    }

    @Override
    public boolean add(MrzLine o) {
        modCount++;
        doAdd(o);
        return true;
    }

    public MrzLineVector(MrzLine[] initialElements) {
        this();
        // Reserving the array length first means three lines take reserve(3) and then three
        // appends.
        reserve(initialElements.length);
        for (MrzLine element : initialElements) {
            add(element);
        }
    }

    public final MrzLine nativeGet(int index) {
        // Non-owning wrapper: deleting it frees nothing, and the line stays owned by this
        // container.
        return new MrzLine(JVMrzJavaJNI.MrzLineVector_doGet(swigCPtr, this, index), false);
    }

    public final void nativeRemoveRange(int pos1, int pos2) {
        JVMrzJavaJNI.MrzLineVector_doRemoveRange(swigCPtr, this, pos1, pos2);
    }

    public final MrzLine nativeRemove(int index) {
        // The removed line comes back owned by its new wrapper, which frees it on delete() or
        // finalization.
        return new MrzLine(JVMrzJavaJNI.MrzLineVector_doRemove(swigCPtr, this, index), true);
    }

    @Override
    public void add(int index, MrzLine element) {
        modCount++;
        doAdd(index, element);
    }

    public MrzLineVector(Iterable<MrzLine> initialElements) {
        // No reserve is possible because an Iterable has no known size.
        this();
        for (MrzLine element : initialElements) {
            add(element);
        }
    }

    public MrzLineVector() {
        this(JVMrzJavaJNI.new_MrzLineVector__SWIG_0(), true);
    }

    public MrzLineVector(MrzLineVector other) {
        this(JVMrzJavaJNI.new_MrzLineVector__SWIG_1(MrzLineVector.getCPtr(other), other), true);
    }

    public MrzLineVector(int count, MrzLine value) {
        this(JVMrzJavaJNI.new_MrzLineVector__SWIG_2(count, MrzLine.getCPtr(value), value), true);
    }

}
