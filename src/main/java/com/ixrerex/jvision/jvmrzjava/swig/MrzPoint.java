/*
 * Wraps a native point with float x and y. Getters and setters read and write the native fields
 * directly, and owned instances are freed once by delete or finalize.
 */
package com.ixrerex.jvision.jvmrzjava.swig;

public class MrzPoint {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MrzPoint(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MrzPoint obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees only when owning, and zeroes the pointer so a repeated call does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        JVMrzJavaJNI.delete_MrzPoint(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void finalize() {
    delete();
  }

  public float getX() {
    return JVMrzJavaJNI.MrzPoint_getX(swigCPtr, this);
  }

  public float getY() {
    return JVMrzJavaJNI.MrzPoint_getY(swigCPtr, this);
  }

  public void setX(float value) {
    // Writes straight to native memory, so every wrapper sharing this address sees the new value.
    JVMrzJavaJNI.MrzPoint_setX(swigCPtr, this, value);
  }

  public void setY(float value) {
    JVMrzJavaJNI.MrzPoint_setY(swigCPtr, this, value);
  }

  public MrzPoint(float x, float y) {
    this(JVMrzJavaJNI.new_MrzPoint__SWIG_0(x, y), true);
  }

  /**
   * The native constructor decides the value of the omitted y.
   */
  public MrzPoint(float x) {
    this(JVMrzJavaJNI.new_MrzPoint__SWIG_1(x), true);
  }

  public MrzPoint() {
    this(JVMrzJavaJNI.new_MrzPoint__SWIG_2(), true);
  }

}
