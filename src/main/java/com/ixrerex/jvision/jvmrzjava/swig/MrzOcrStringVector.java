/*
 * Gives Java List access to a native vector of MrzOcrString, holding only a native address and an
 * ownership flag. get, set, size and the rest call JVMrzJavaJNI on each use and keep no Java-side
 * elements. Structural changes (add, insert, remove, removeRange) raise modCount so iterators fail
 * fast. delete releases native memory only while swigCMemOwn is true, and finalize calls it as a
 * fallback.
 */
package com.ixrerex.jvision.jvmrzjava.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

public class MrzOcrStringVector extends AbstractList<MrzOcrString> implements RandomAccess {
  /**
   * Address of the native vector; 0 once deleted.
   */
  public transient long swigCPtr;
  /**
   * Whether delete must free the native vector.
   */
  public transient boolean swigCMemOwn;

  public MrzOcrStringVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MrzOcrStringVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public final int sizeNative() {
    return JVMrzJavaJNI.MrzOcrStringVector_doSize(swigCPtr, this);
  }

  public final MrzOcrString removeNative(int index) {
    // Ownership of the removed string passes to the returned wrapper (true).
    return new MrzOcrString(JVMrzJavaJNI.MrzOcrStringVector_doRemove(swigCPtr, this, index), true);
  }

  public long capacity() {
    return JVMrzJavaJNI.MrzOcrStringVector_capacity(swigCPtr, this);
  }

  public void clear() {
    JVMrzJavaJNI.MrzOcrStringVector_clear(swigCPtr, this);
  }

  /**
   * Synchronized and flag-first so two threads, or delete followed by finalize, free the vector at
   * most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        JVMrzJavaJNI.delete_MrzOcrStringVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void finalize() {
    delete();
  }

  public boolean isEmpty() {
    return JVMrzJavaJNI.MrzOcrStringVector_isEmpty(swigCPtr, this);
  }

  /**
   * modCount rises once per call, however many elements the range covers.
   */
  public void removeRange(int fromIndex, int toIndex) {
    modCount++;
    removeRangeNative(fromIndex, toIndex);
  }

  public void reserve(long n) {
    JVMrzJavaJNI.MrzOcrStringVector_reserve(swigCPtr, this, n);
  }

  public int size() {
    return sizeNative();
  }

  public final void addNative(MrzOcrString x) {
    JVMrzJavaJNI.MrzOcrStringVector_doAdd__SWIG_0(swigCPtr, this, MrzOcrString.getCPtr(x), x);
  }

  public final MrzOcrString setNative(int index, MrzOcrString val) {
    // The native call returns the element being replaced, wrapped as owning so the caller can
    // delete it.
    return new MrzOcrString(JVMrzJavaJNI.MrzOcrStringVector_doSet(swigCPtr, this, index, MrzOcrString.getCPtr(val), val), true);
  }

  public MrzOcrString get(int index) {
    return getNative(index);
  }

  public MrzOcrString remove(int index) {
    modCount++;
    return removeNative(index);
  }

  public MrzOcrString set(int index, MrzOcrString val) {
    return setNative(index, val);
  }

  public final void insertNative(int index, MrzOcrString x) {
    JVMrzJavaJNI.MrzOcrStringVector_doAdd__SWIG_1(swigCPtr, this, index, MrzOcrString.getCPtr(x), x);
  }

  public boolean add(MrzOcrString x) {
    modCount++;
    addNative(x);
    return true;
  }

  /**
   * Sizes the native storage to the array length first, then appends each element in array order.
   */
  public MrzOcrStringVector(MrzOcrString[] initialElements) {
    this();
    reserve(initialElements.length);

    for (MrzOcrString element : initialElements) {
      add(element);
    }
  }

  /**
   * Appends in iteration order without a reserve, because the count is not known beforehand.
   */
  public MrzOcrStringVector(Iterable<MrzOcrString> initialElements) {
    this();
    for (MrzOcrString element : initialElements) {
      add(element);
    }
  }

  public final MrzOcrString getNative(int index) {
    // A non-owning view (false); deleting it does not free the vector's element.
    return new MrzOcrString(JVMrzJavaJNI.MrzOcrStringVector_doGet(swigCPtr, this, index), false);
  }

  public final void removeRangeNative(int fromIndex, int toIndex) {
    JVMrzJavaJNI.MrzOcrStringVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  public void add(int index, MrzOcrString x) {
    modCount++;
    insertNative(index, x);
  }

  public MrzOcrStringVector() {
    this(JVMrzJavaJNI.new_MrzOcrStringVector__SWIG_0(), true);
  }

  /**
   * Copies other into a new vector that this wrapper owns.
   */
  public MrzOcrStringVector(MrzOcrStringVector other) {
    this(JVMrzJavaJNI.new_MrzOcrStringVector__SWIG_1(getCPtr(other), other), true);
  }

  /**
   * Fills a new owning vector with count entries built from value.
   */
  public MrzOcrStringVector(int count, MrzOcrString value) {
    this(JVMrzJavaJNI.new_MrzOcrStringVector__SWIG_2(count, MrzOcrString.getCPtr(value), value), true);
  }

}
