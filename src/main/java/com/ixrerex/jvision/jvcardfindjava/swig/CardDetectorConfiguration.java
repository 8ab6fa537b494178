/*
 * Java handle around a native card detector configuration. The public constructor creates the
 * native object and owns it, while the (long, boolean) constructor adopts an existing pointer with
 * the given ownership. delete frees the native object at most once, whether it is called directly
 * or from finalize.
 */
package com.ixrerex.jvision.jvcardfindjava.swig;

// Card Detector Configuration Class
public class CardDetectorConfiguration {
    public transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CardDetectorConfiguration(long cPtr, boolean memoryOwn) {
        swigCMemOwn = memoryOwn;
        swigCPtr = cPtr;
    }

    /**
     * Return the current cInstance
     */
    public static long getCPtr(CardDetectorConfiguration config) {
        return config == null ? 0 : config.swigCPtr;
    }

    /**
     * Free memory
     */
    @SuppressWarnings("Deprecation")
    @Override
    public void finalize() {
        delete();
    }

    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                // Ownership is cleared and the pointer zeroed afterwards, so any repeated delete
                // call does nothing.
                swigCMemOwn = false;
                JVCardFindJavaJNI.delete_CardDetectorConfiguration(swigCPtr);
            }
            swigCPtr = 0;
        }
    }
    public CardDetectorConfiguration() {
        this(JVCardFindJavaJNI.new_CardDetectorConfiguration(), true);
    }

}
