/*
 * Presents a native vector of MrzPoint as a random-access Java List. Every operation goes through
 * JVMrzJavaJNI using swigCPtr, so the list's contents live wholly in native memory. Insertions and
 * removals raise modCount so AbstractList iterators detect change. Points returned by get are
 * views owned by the vector, while remove and set hand back owning points.
 */
package com.ixrerex.jvision.jvmrzjava.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

public class MrzPointVector extends AbstractList<MrzPoint> implements RandomAccess {
  /**
   * Native vector address, reset to 0 by delete.
   */
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MrzPointVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MrzPointVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public final int sizeNative() {
    // The count comes from the native vector on each call; nothing is cached on the Java side.
    return JVMrzJavaJNI.MrzPointVector_doSize(swigCPtr, this);
  }

  public final MrzPoint removeNative(int index) {
    // Wrapped as owning (true), since the point is no longer held by the vector.
    return new MrzPoint(JVMrzJavaJNI.MrzPointVector_doRemove(swigCPtr, this, index), true);
  }

  public long capacity() {
    return JVMrzJavaJNI.MrzPointVector_capacity(swigCPtr, this);
  }

  public void clear() {
    JVMrzJavaJNI.MrzPointVector_clear(swigCPtr, this);
  }

  /**
   * The ownership flag is cleared before the native free, so a later call or finalize cannot free
   * twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        JVMrzJavaJNI.delete_MrzPointVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void finalize() {
    delete();
  }

  public boolean isEmpty() {
    return JVMrzJavaJNI.MrzPointVector_isEmpty(swigCPtr, this);
  }

  /**
   * One modCount increment per call, whatever the range width.
   */
  public void removeRange(int fromIndex, int toIndex) {
    modCount++;
    removeRangeNative(fromIndex, toIndex);
  }

  public void reserve(long n) {
    JVMrzJavaJNI.MrzPointVector_reserve(swigCPtr, this, n);
  }

  public int size() {
    return sizeNative();
  }

  public final void addNative(MrzPoint x) {
    JVMrzJavaJNI.MrzPointVector_doAdd__SWIG_0(swigCPtr, this, MrzPoint.getCPtr(x), x);
  }

  public final MrzPoint setNative(int index, MrzPoint val) {
    // The previous point is returned as an owning wrapper for the caller to release.
    return new MrzPoint(JVMrzJavaJNI.MrzPointVector_doSet(swigCPtr, this, index, MrzPoint.getCPtr(val), val), true);
  }

  public MrzPoint get(int index) {
    return getNative(index);
  }

  public MrzPoint remove(int index) {
    modCount++;
    return removeNative(index);
  }

  public MrzPoint set(int index, MrzPoint val) {
    return setNative(index, val);
  }

  public final void insertNative(int index, MrzPoint x) {
    JVMrzJavaJNI.MrzPointVector_doAdd__SWIG_1(swigCPtr, this, index, MrzPoint.getCPtr(x), x);
  }

  /**
   * Always returns true, as the List contract for an append requires.
   */
  public boolean add(MrzPoint x) {
    modCount++;
    addNative(x);
    return true;
  }

  /**
   * One reserve of the array length, then an add per element; two points give reserve(2) and two
   * appends.
   */
  public MrzPointVector(MrzPoint[] initialElements) {
    this();
    reserve(initialElements.length);

    for (MrzPoint element : initialElements) {
      add(element);
    }
  }

  public MrzPointVector(Iterable<MrzPoint> initialElements) {
    this();
    for (MrzPoint element : initialElements) {
      add(element);
    }
  }

  /**
   * false marks a view: deleting the returned point does not free the vector's storage.
   */
  public final MrzPoint getNative(int index) {
    return new MrzPoint(JVMrzJavaJNI.MrzPointVector_doGet(swigCPtr, this, index), false);
  }

  public final void removeRangeNative(int fromIndex, int toIndex) {
    JVMrzJavaJNI.MrzPointVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  public void add(int index, MrzPoint x) {
    modCount++;
    insertNative(index, x);
  }

  public MrzPointVector() {
    this(JVMrzJavaJNI.new_MrzPointVector__SWIG_0(), true);
  }

  /**
   * Makes an owning native copy of other; null is passed as address 0.
   */
  public MrzPointVector(MrzPointVector other) {
    this(JVMrzJavaJNI.new_MrzPointVector__SWIG_1(getCPtr(other), other), true);
  }

  /**
   * Builds an owning vector of count points taken from value.
   */
  public MrzPointVector(int count, MrzPoint value) {
    this(JVMrzJavaJNI.new_MrzPointVector__SWIG_2(count, MrzPoint.getCPtr(value), value), true);
  }

}
