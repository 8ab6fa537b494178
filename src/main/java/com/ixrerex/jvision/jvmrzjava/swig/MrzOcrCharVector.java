/*
 * Exposes a native vector of MrzOcrChar as a Java List. Every List call forwards through
 * JVMrzJavaJNI to the native object at swigCPtr, so size, get and iteration always read native
 * state, not a Java copy. add, insert, remove and removeRange increment modCount so AbstractList
 * iterators notice structural change. swigCMemOwn decides whether delete, or finalize on
 * collection, frees the native vector.
 */
package com.ixrerex.jvision.jvmrzjava.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

public class MrzOcrCharVector extends AbstractList<MrzOcrChar> implements RandomAccess {
  /**
   * Native address of the vector; set to 0 by delete, after which every call passes 0 to the
   * native layer.
   */
  public transient long swigCPtr;
  /**
   * True only when this wrapper must free the native vector.
   */
  public transient boolean swigCMemOwn;

  public MrzOcrCharVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to 0, so callers can pass null straight into JNI calls.
   */
  public static long getCPtr(MrzOcrCharVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public final int sizeNative() {
    // The Java object is passed with its pointer, which keeps it reachable for the length of the
    // native call.
    return JVMrzJavaJNI.MrzOcrCharVector_doSize(swigCPtr, this);
  }

  /**
   * The removed element is wrapped as owning (true), so deleting it frees its native memory.
   */
  public final MrzOcrChar removeNative(int index) {
    return new MrzOcrChar(JVMrzJavaJNI.MrzOcrCharVector_doRemove(swigCPtr, this, index), true);
  }

  public long capacity() {
    return JVMrzJavaJNI.MrzOcrCharVector_capacity(swigCPtr, this);
  }

  public void clear() {
    JVMrzJavaJNI.MrzOcrCharVector_clear(swigCPtr, this);
  }

  /**
   * Clearing the flag before freeing means a second call, or the later finalizer, finds nothing to
   * free; a non-owning wrapper only forgets the pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        JVMrzJavaJNI.delete_MrzOcrCharVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void finalize() {
    delete();
  }

  public boolean isEmpty() {
    return JVMrzJavaJNI.MrzOcrCharVector_isEmpty(swigCPtr, this);
  }

  public void removeRange(int fromIndex, int toIndex) {
    modCount++;
    removeRangeNative(fromIndex, toIndex);
  }

  public void reserve(long n) {
    JVMrzJavaJNI.MrzOcrCharVector_reserve(swigCPtr, this, n);
  }

  public int size() {
    return sizeNative();
  }

  public final void addNative(MrzOcrChar x) {
    JVMrzJavaJNI.MrzOcrCharVector_doAdd__SWIG_0(swigCPtr, this, MrzOcrChar.getCPtr(x), x);
  }

  public final MrzOcrChar setNative(int index, MrzOcrChar val) {
    return new MrzOcrChar(JVMrzJavaJNI.MrzOcrCharVector_doSet(swigCPtr, this, index, MrzOcrChar.getCPtr(val), val), true);
  }

  public MrzOcrChar get(int index) {
    return getNative(index);
  }

  public MrzOcrChar remove(int index) {
    modCount++;
    return removeNative(index);
  }

  public MrzOcrChar set(int index, MrzOcrChar val) {
    return setNative(index, val);
  }

  public final void insertNative(int index, MrzOcrChar x) {
    JVMrzJavaJNI.MrzOcrCharVector_doAdd__SWIG_1(swigCPtr, this, index, MrzOcrChar.getCPtr(x), x);
  }

  public boolean add(MrzOcrChar x) {
    modCount++;
    addNative(x);
    return true;
  }

  /**
   * Reserves once, then appends in order; for three elements that is one reserve(3) and three add
   * calls, raising modCount by 3.
   */
  public MrzOcrCharVector(MrzOcrChar[] initialElements) {
    this();
    reserve(initialElements.length);

    for (MrzOcrChar element : initialElements) {
      add(element);
    }
  }

  /**
   * No reserve here, since an Iterable gives no size up front.
   */
  public MrzOcrCharVector(Iterable<MrzOcrChar> initialElements) {
    this();
    for (MrzOcrChar element : initialElements) {
      add(element);
    }
  }

  public final MrzOcrChar getNative(int index) {
    // Wrapped as non-owning (false): deleting the returned element never frees memory that belongs
    // to the vector.
    return new MrzOcrChar(JVMrzJavaJNI.MrzOcrCharVector_doGet(swigCPtr, this, index), false);
  }

  public final void removeRangeNative(int fromIndex, int toIndex) {
    JVMrzJavaJNI.MrzOcrCharVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  public void add(int index, MrzOcrChar x) {
    modCount++;
    insertNative(index, x);
  }

  public MrzOcrCharVector() {
    this(JVMrzJavaJNI.new_MrzOcrCharVector__SWIG_0(), true);
  }

  /**
   * Builds a new owning vector from other's native contents; a null other reaches the native layer
   * as 0.
   */
  public MrzOcrCharVector(MrzOcrCharVector other) {
    this(JVMrzJavaJNI.new_MrzOcrCharVector__SWIG_1(getCPtr(other), other), true);
  }

  public MrzOcrCharVector(int count, MrzOcrChar value) {
    this(JVMrzJavaJNI.new_MrzOcrCharVector__SWIG_2(count, MrzOcrChar.getCPtr(value), value), true);
  }

}
