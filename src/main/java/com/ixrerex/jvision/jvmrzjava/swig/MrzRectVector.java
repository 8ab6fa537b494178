/*
 * Backs a Java List of MrzRect with a native vector reached through swigCPtr. Each List method
 * makes one JVMrzJavaJNI call, so reads reflect the current native state. add, insert, remove and
 * removeRange raise modCount for AbstractList's iterators. swigCMemOwn ties release of the native
 * vector to delete or finalize.
 */
package com.ixrerex.jvision.jvmrzjava.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

public class MrzRectVector extends AbstractList<MrzRect> implements RandomAccess {
  /**
   * Address of the native vector; 0 after delete.
   */
  public transient long swigCPtr;
  /**
   * Set when this wrapper is responsible for freeing the vector.
   */
  public transient boolean swigCMemOwn;

  public MrzRectVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MrzRectVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public final int sizeNative() {
    return JVMrzJavaJNI.MrzRectVector_doSize(swigCPtr, this);
  }

  public final MrzRect removeNative(int index) {
    return new MrzRect(JVMrzJavaJNI.MrzRectVector_doRemove(swigCPtr, this, index), true);
  }

  public long capacity() {
    // Reports native capacity, which can exceed size after a reserve.
    return JVMrzJavaJNI.MrzRectVector_capacity(swigCPtr, this);
  }

  public void clear() {
    JVMrzJavaJNI.MrzRectVector_clear(swigCPtr, this);
  }

  /**
   * Synchronized; dropping the flag before the free keeps a repeated delete or finalize from
   * freeing again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        JVMrzJavaJNI.delete_MrzRectVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void finalize() {
    delete();
  }

  public boolean isEmpty() {
    return JVMrzJavaJNI.MrzRectVector_isEmpty(swigCPtr, this);
  }

  /**
   * Raises modCount once, then removes the whole range natively.
   */
  public void removeRange(int fromIndex, int toIndex) {
    modCount++;
    removeRangeNative(fromIndex, toIndex);
  }

  public void reserve(long n) {
    JVMrzJavaJNI.MrzRectVector_reserve(swigCPtr, this, n);
  }

  public int size() {
    return sizeNative();
  }

  public final void addNative(MrzRect x) {
    JVMrzJavaJNI.MrzRectVector_doAdd__SWIG_0(swigCPtr, this, MrzRect.getCPtr(x), x);
  }

  public final MrzRect setNative(int index, MrzRect val) {
    // Returns the replaced rectangle, owned by the caller.
    return new MrzRect(JVMrzJavaJNI.MrzRectVector_doSet(swigCPtr, this, index, MrzRect.getCPtr(val), val), true);
  }

  public MrzRect get(int index) {
    return getNative(index);
  }

  public MrzRect remove(int index) {
    modCount++;
    return removeNative(index);
  }

  public MrzRect set(int index, MrzRect val) {
    return setNative(index, val);
  }

  public final void insertNative(int index, MrzRect x) {
    JVMrzJavaJNI.MrzRectVector_doAdd__SWIG_1(swigCPtr, this, index, MrzRect.getCPtr(x), x);
  }

  public boolean add(MrzRect x) {
    modCount++;
    addNative(x);
    return true;
  }

  /**
   * Reserves room for the array length, then appends each rectangle in order.
   */
  public MrzRectVector(MrzRect[] initialElements) {
    this();
    reserve(initialElements.length);

    for (MrzRect element : initialElements) {
      add(element);
    }
  }

  /**
   * Appends in iteration order with no reserve, as the count is unknown.
   */
  public MrzRectVector(Iterable<MrzRect> initialElements) {
    this();
    for (MrzRect element : initialElements) {
      add(element);
    }
  }

  public final MrzRect getNative(int index) {
    // A non-owning view (false) of the vector's element.
    return new MrzRect(JVMrzJavaJNI.MrzRectVector_doGet(swigCPtr, this, index), false);
  }

  public final void removeRangeNative(int fromIndex, int toIndex) {
    JVMrzJavaJNI.MrzRectVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  /**
   * Counts as a structural change for iterators, like add and remove.
   */
  public void add(int index, MrzRect x) {
    modCount++;
    insertNative(index, x);
  }

  public MrzRectVector() {
    this(JVMrzJavaJNI.new_MrzRectVector__SWIG_0(), true);
  }

  /**
   * New owning vector copied from other; a null other becomes address 0.
   */
  public MrzRectVector(MrzRectVector other) {
    this(JVMrzJavaJNI.new_MrzRectVector__SWIG_1(getCPtr(other), other), true);
  }

  public MrzRectVector(int count, MrzRect value) {
    this(JVMrzJavaJNI.new_MrzRectVector__SWIG_2(count, MrzRect.getCPtr(value), value), true);
  }

}
