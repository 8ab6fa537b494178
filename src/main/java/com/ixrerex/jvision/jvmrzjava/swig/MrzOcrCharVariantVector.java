/*
 * Presents a native sequence of MrzOcrCharVariant objects as a Java List, and forwards every call
 * to JVMrzJavaJNI with the handle in swigCPtr. Variants enter as handles from
 * MrzOcrCharVariant.getCPtr and leave in new wrappers. get gives borrowed wrappers, while remove
 * and set give owning wrappers that free their native object on delete() or finalization. add,
 * remove and removeRange bump modCount first so AbstractList iterators fail fast. delete()
 * releases the native sequence once and then zeroes the handle.
 */
package com.ixrerex.jvision.jvmrzjava.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

public class MrzOcrCharVariantVector extends AbstractList<MrzOcrCharVariant> implements RandomAccess {
    /**
     * When true, delete() frees the native sequence; with false the wrapper only borrows it.
     */
    public transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public MrzOcrCharVariantVector(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    public static long getCPtr(MrzOcrCharVariantVector obj) {
        // A null wrapper maps to handle 0.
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
                // Dropping ownership before the free makes a second delete(), explicit or from the
                // finalizer, a no-op.
                swigCMemOwn = false;
                JVMrzJavaJNI.delete_MrzOcrCharVariantVector(swigCPtr);
            }
            // The handle is zeroed for non-owning wrappers too, so later calls pass 0.
            swigCPtr = 0;
        }
    }

    public final int nativeSize() {
        return JVMrzJavaJNI.MrzOcrCharVariantVector_doSize(swigCPtr, this);
    }

    @Override
    public void clear() {
        JVMrzJavaJNI.MrzOcrCharVariantVector_clear(swigCPtr, this);
    }

    public long capacity() {
        return JVMrzJavaJNI.MrzOcrCharVariantVector_capacity(swigCPtr, this);
    }

    public void reserve(long n) {
        JVMrzJavaJNI.MrzOcrCharVariantVector_reserve(swigCPtr, this, n);
    }

    @Override
    public boolean isEmpty() {
        return JVMrzJavaJNI.MrzOcrCharVariantVector_isEmpty(swigCPtr, this);
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        modCount++;
        nativeRemoveRange(fromIndex, toIndex);
    }

    @Override
    public int size() {
        // Every size check goes to native code; no count is kept in Java.
        return nativeSize();
    }

    public final void doAdd(MrzOcrCharVariant x) {
        // Only x's handle is passed, and a null x goes down as 0.
        JVMrzJavaJNI.MrzOcrCharVariantVector_doAdd__SWIG_0(swigCPtr, this, MrzOcrCharVariant.getCPtr(x), x);
    }

    public final MrzOcrCharVariant doSet(int index, MrzOcrCharVariant x) {
        // The result is wrapped as owning, so its delete() or finalizer frees that native variant.
        return new MrzOcrCharVariant(JVMrzJavaJNI.MrzOcrCharVariantVector_doSet(swigCPtr, this, index, MrzOcrCharVariant.getCPtr(x), x), true);
    }

    @Override
    public MrzOcrCharVariant get(int index) {
        return nativeGet(index);
    }

    @Override
    public MrzOcrCharVariant remove(int index) {
        modCount++;
        return nativeRemove(index);
    }

    @Override
    public MrzOcrCharVariant set(int index, MrzOcrCharVariant element) {
        // Not a structural change, so modCount is not bumped.
        return doSet(index, element);
    }

    public final void doAdd(int index, MrzOcrCharVariant x) {
        JVMrzJavaJNI.MrzOcrCharVariantVector_doAdd__SWIG_1(swigCPtr, this, index, MrzOcrCharVariant.getCPtr(x), x);
    }

    @Override
    public boolean add(MrzOcrCharVariant o) {
        modCount++;
        doAdd(o);
        return true;
    }

    public MrzOcrCharVariantVector(MrzOcrCharVariant[] initialElements) {
        this();
        // Two variants in the array give reserve(2) and then two appends.
        reserve(initialElements.length);
        for (MrzOcrCharVariant element : initialElements) {
            add(element);
        }
    }

    public final MrzOcrCharVariant nativeGet(int index) {
        // Non-owning wrapper: its delete() frees nothing, and the variant stays owned by this
        // container.
        return new MrzOcrCharVariant(JVMrzJavaJNI.MrzOcrCharVariantVector_doGet(swigCPtr, this, index), false);
    }

    public final void nativeRemoveRange(int pos1, int pos2) {
        JVMrzJavaJNI.MrzOcrCharVariantVector_doRemoveRange(swigCPtr, this, pos1, pos2);
    }

    public final MrzOcrCharVariant nativeRemove(int index) {
        // The removed variant's wrapper owns it and frees it on delete() or finalization.
        return new MrzOcrCharVariant(JVMrzJavaJNI.MrzOcrCharVariantVector_doRemove(swigCPtr, this, index), true);
    }

    @Override
    public void add(int index, MrzOcrCharVariant element) {
        modCount++;
        doAdd(index, element);
    }

    public MrzOcrCharVariantVector(Iterable<MrzOcrCharVariant> initialElements) {
        // An Iterable has no known size, so elements are appended one by one with no reserve.
        this();
        for (MrzOcrCharVariant element : initialElements) {
            add(element);
        }
    }

    public MrzOcrCharVariantVector() {
        this(JVMrzJavaJNI.new_MrzOcrCharVariantVector__SWIG_0(), true);
    }

    public MrzOcrCharVariantVector(MrzOcrCharVariantVector other) {
        // A null other goes down as handle 0.
        this(JVMrzJavaJNI.new_MrzOcrCharVariantVector__SWIG_1(MrzOcrCharVariantVector.getCPtr(other), other), true);
    }

    public MrzOcrCharVariantVector(int count, MrzOcrCharVariant value) {
        this(JVMrzJavaJNI.new_MrzOcrCharVariantVector__SWIG_2(count, MrzOcrCharVariant.getCPtr(value), value), true);
    }

}
