/*
 * Wraps a native integer rectangle given by x, y, width and height. Each getter and setter is a
 * single JNI call on the native fields, and owned instances are freed by delete or finalize. The
 * constructors take one to four leading values and leave the rest to the native side.
 */
package com.ixrerex.jvision.jvmrzjava.swig;

public class MrzRect {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MrzRect(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MrzRect obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Only an owning wrapper frees native memory; either way the pointer is zeroed so later calls do
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        JVMrzJavaJNI.delete_MrzRect(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void finalize() {
    delete();
  }

  public int getHeight() {
    // Reads the native field on each call; nothing is cached in Java.
    return JVMrzJavaJNI.MrzRect_getHeight(swigCPtr, this);
  }

  public int getWidth() {
    return JVMrzJavaJNI.MrzRect_getWidth(swigCPtr, this);
  }

  public int getX() {
    return JVMrzJavaJNI.MrzRect_getX(swigCPtr, this);
  }

  public int getY() {
    return JVMrzJavaJNI.MrzRect_getY(swigCPtr, this);
  }

  public void setHeight(int value) {
    // Updates the native field in place, visible through any wrapper that holds the same address.
    JVMrzJavaJNI.MrzRect_setHeight(swigCPtr, this, value);
  }

  public void setWidth(int value) {
    JVMrzJavaJNI.MrzRect_setWidth(swigCPtr, this, value);
  }

  public void setX(int value) {
    JVMrzJavaJNI.MrzRect_setX(swigCPtr, this, value);
  }

  public void setY(int value) {
    JVMrzJavaJNI.MrzRect_setY(swigCPtr, this, value);
  }

  public MrzRect(int x, int y, int width, int height) {
    // Creates a native rectangle owned by this wrapper (true).
    this(JVMrzJavaJNI.new_MrzRect__SWIG_0(x, y, width, height), true);
  }

  public MrzRect(int x, int y, int width) {
    // Omitted trailing arguments, from height in this overload down to all four in the no-argument
    // one, take whatever values the native constructor supplies.
    this(JVMrzJavaJNI.new_MrzRect__SWIG_1(x, y, width), true);
  }

  public MrzRect(int x, int y) {
    this(JVMrzJavaJNI.new_MrzRect__SWIG_2(x, y), true);
  }

  public MrzRect(int x) {
    this(JVMrzJavaJNI.new_MrzRect__SWIG_3(x), true);
  }

  public MrzRect() {
    this(JVMrzJavaJNI.new_MrzRect__SWIG_4(), true);
  }

}
