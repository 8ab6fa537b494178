/*
 * Java handle for a native point object. The no-argument constructor creates the native point and
 * owns it, while the (long, boolean) constructor adopts an existing pointer.
 */
package com.ixrerex.jvision.jvcardfindjava.swig;

/*
==========================================================
Java Point Class
===========================================================
*/

public class MinPoint2d {

    /**
     * With memoryOwn false, delete only zeroes the pointer and leaves freeing the native point to
     * its owner.
     */
    public MinPoint2d(long cPtr, boolean memoryOwn) {
        // Set the memory ownership

        swigCMemOwn = memoryOwn;
        swigCPtr = cPtr;
    }

    /*
    ==========================================================
    Data Members
    ===========================================================
    */

    public transient boolean swigCMemOwn;
    public transient long swigCPtr;


    /*
    ==========================================================
    Methods
    ===========================================================
    */

    public static long getCPtr(MinPoint2d point2d) {
        // Return the native pointer

        return (point2d == null) ? 0 : point2d.swigCPtr;
    }

    /**
     * Finalization runs delete, so an owned point that was never deleted explicitly is freed when
     * it is collected.
     */
    @SuppressWarnings("Deprecation")
    @Override
    public void finalize() {
        // Calls the destructor

        delete();
    }

    public synchronized void delete() {
        // Frees the memory

        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                // release memory
                swigCMemOwn = false;
                JVCardFindJavaJNI.delete_MinPoint2d(swigCPtr);
            }
            // Zeroed whether or not memory was owned, so getCPtr returns 0 afterwards and a second
            // delete skips the native call.
            swigCPtr = 0;
        }
    }

    public MinPoint2d() {
        this(JVCardFindJavaJNI.new_MinPoint2d(), true);
    }

}
