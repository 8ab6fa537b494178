/*
 * Wraps a native OCR string whose characters are held in a native MrzOcrChar vector. Ownership and
 * release follow the same swigCMemOwn and delete pattern as the vector wrappers.
 */
package com.ixrerex.jvision.jvmrzjava.swig;

public class MrzOcrString {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MrzOcrString(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MrzOcrString obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        JVMrzJavaJNI.delete_MrzOcrString(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void finalize() {
    delete();
  }

  public MrzOcrCharVector getOcrChars() {
    // The returned vector is non-owning, so deleting it leaves the characters with this string.
    return new MrzOcrCharVector(JVMrzJavaJNI.MrzOcrString_getOcrChars(swigCPtr, this), false);
  }

  public MrzOcrString() {
    this(JVMrzJavaJNI.new_MrzOcrString__SWIG_0(), true);
  }

  public MrzOcrString(MrzOcrCharVector chars) {
    // Passes chars by native address; a null vector becomes 0.
    this(JVMrzJavaJNI.new_MrzOcrString__SWIG_1(MrzOcrCharVector.getCPtr(chars), chars), true);
  }

}
