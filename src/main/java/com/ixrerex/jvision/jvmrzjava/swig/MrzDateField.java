/*
 * Java handle for a native MRZ date field that extends MrzField. Each constructor calls a native
 * factory and passes the pointer up through MrzDateField_SWIGUpcast, so the base class holds the
 * upcast pointer and this class keeps the derived one. delete frees the derived object, zeroes its
 * pointer and then runs the base delete. getAsMrzDate reads the date out as a non-owning MrzDate.
 */
package com.ixrerex.jvision.jvmrzjava.swig;

public class MrzDateField extends MrzField {
    public transient long swigCPtr;

    public MrzDateField(long cPtr, boolean cMemoryOwn) {
        super(JVMrzJavaJNI.MrzDateField_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    public static long getCPtr(MrzDateField mrzDateField) {
        return (mrzDateField == null) ? 0 : mrzDateField.swigCPtr;
    }

    @Override
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                // The ownership flag is inherited from MrzField, so clearing it here is what
                // super.delete sees when it runs next.
                swigCMemOwn = false;
                JVMrzJavaJNI.delete_MrzDateField(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }

    @Override
    public void finalize() {
        delete();
    }

    public MrzDate getAsMrzDate() {
        // The result is wrapped with ownership false, so deleting or collecting the returned
        // MrzDate never frees the native date.
        return new MrzDate(JVMrzJavaJNI.MrzDateField_getAsMrzDate(swigCPtr, this), false);
    }

    public MrzDateField() {
        this(JVMrzJavaJNI.new_MrzDateField__SWIG_0(), true);
    }

    public MrzDateField(MrzDate upper, boolean lowerLax, double lowerProb) {
        // Each Java argument is passed both as its native pointer and as the object itself, and
        // the new field owns only its own native object.
        this(JVMrzJavaJNI.new_MrzDateField__SWIG_1(MrzDate.getCPtr(upper), upper, lowerLax, lowerProb), true);
    }

    public MrzDateField(MrzDate date, boolean force) {
        this(JVMrzJavaJNI.new_MrzDateField__SWIG_2(MrzDate.getCPtr(date), date, force), true);
    }

    public MrzDateField(MrzDate date) {
        this(JVMrzJavaJNI.new_MrzDateField__SWIG_3(MrzDate.getCPtr(date), date), true);
    }

    public MrzDateField(MrzDate upper, boolean lowerLax, double lowerProb, MrzOcrString ocrConfidence, MrzOcrChar medianProb) {
        this(JVMrzJavaJNI.new_MrzDateField__SWIG_4(MrzDate.getCPtr(upper), upper, lowerLax, lowerProb, MrzOcrString.getCPtr(ocrConfidence), ocrConfidence, MrzOcrChar.getCPtr(medianProb), medianProb), true);
    }

}
