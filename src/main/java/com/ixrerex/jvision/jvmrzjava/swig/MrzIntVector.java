/*
 * Exposes a natively stored sequence of ints as a Java List<Integer>. Every read and write goes
 * through JVMrzJavaJNI using the handle held in swigCPtr. The AbstractList overrides forward to
 * the final native* and do* helpers, and add, remove and removeRange bump modCount first so that
 * AbstractList iterators fail fast. Wrappers made by the public constructors own their native
 * storage. delete() or finalize() frees that storage once and then zeroes the handle, so the
 * wrapper must not be used after that.
 */
package com.ixrerex.jvision.jvmrzjava.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

public class MrzIntVector extends AbstractList<Integer> implements RandomAccess {
    /**
     * When true, delete() frees the native object; wrappers built with false only borrow it.
     */
    public transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public MrzIntVector(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    public static long getCPtr(MrzIntVector obj) {
        // A null wrapper maps to handle 0, so callers can pass null straight through to native
        // code.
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
                // Clearing the flag before the native free means a second delete(), such as the
                // finalizer after an explicit call, never frees twice; synchronized keeps the two
                // calls from overlapping.
                swigCMemOwn = false;
                JVMrzJavaJNI.delete_MrzIntVector(swigCPtr);
            }
            // The handle is zeroed even for a non-owning wrapper, so later calls pass 0 rather
            // than a stale address.
            swigCPtr = 0;
        }
    }

    public final int nativeSize() {
        return JVMrzJavaJNI.MrzIntVector_doSize(swigCPtr, this);
    }

    public final int nativeGet(int index) {
        return JVMrzJavaJNI.MrzIntVector_doGet(swigCPtr, this, index);
    }

    public final int nativeRemove(int index) {
        return JVMrzJavaJNI.MrzIntVector_doRemove(swigCPtr, this, index);
    }

    @Override
    public void clear() {
        JVMrzJavaJNI.MrzIntVector_clear(swigCPtr, this);
    }

    public long capacity() {
        return JVMrzJavaJNI.MrzIntVector_capacity(swigCPtr, this);
    }

    public void reserve(long n) {
        JVMrzJavaJNI.MrzIntVector_reserve(swigCPtr, this, n);
    }

    @Override
    public boolean isEmpty() {
        return JVMrzJavaJNI.MrzIntVector_isEmpty(swigCPtr, this);
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        modCount++;
        nativeRemoveRange(fromIndex, toIndex);
    }

    @Override
    public int size() {
        // Size is asked of native code on every call; no count is cached in Java.
        return nativeSize();
    }

    public final void doAdd(int x) {
        JVMrzJavaJNI.MrzIntVector_doAdd__SWIG_0(swigCPtr, this, x);
    }

    public final void nativeRemoveRange(int pos1, int pos2) {
        JVMrzJavaJNI.MrzIntVector_doRemoveRange(swigCPtr, this, pos1, pos2);
    }

    public final int doSet(int index, int x) {
        return JVMrzJavaJNI.MrzIntVector_doSet(swigCPtr, this, index, x);
    }

    @Override
    public Integer get(int index) {
        return nativeGet(index);
    }

    @Override
    public Integer remove(int index) {
        modCount++;
        return nativeRemove(index);
    }

    @Override
    public Integer set(int index, Integer element) {
        // element is unboxed before the native call, so a null element throws
        // NullPointerException. set is not a structural change, so modCount stays as it is.
        return doSet(index, element);
    }

    public final void doAdd(int index, int x) {
        JVMrzJavaJNI.MrzIntVector_doAdd__SWIG_1(swigCPtr, this, index, x);
    }

    @Override
    public boolean add(Integer o) {
        modCount++;
        doAdd(o);
        return true;
    }

    public MrzIntVector(int[] initialElements) {
        this();
        // Reserving the whole length first lets the appends fill existing capacity: for {3, 5, 7},
        // reserve(3) then three adds give size 3.
        reserve(initialElements.length);
        for (int element : initialElements) {
            add(element);
        }
    }

    @Override
    public void add(int index, Integer element) {
        modCount++;
        doAdd(index, element);
    }

    public MrzIntVector(Iterable<Integer> initialElements) {
        this();
        for (Integer element : initialElements) {
            add(element);
        }
    }

    public MrzIntVector() {
        this(JVMrzJavaJNI.new_MrzIntVector__SWIG_0(), true);
    }

    public MrzIntVector(MrzIntVector other) {
        this(JVMrzJavaJNI.new_MrzIntVector__SWIG_1(MrzIntVector.getCPtr(other), other), true);
    }

    public MrzIntVector(int count, int value) {
        this(JVMrzJavaJNI.new_MrzIntVector__SWIG_2(count, value), true);
    }

}
