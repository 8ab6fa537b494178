/* Stand-in seen only by arouter-compiler during kapt (this folder is a kapt source folder and is
 * never compiled into the app). arouter-compiler 1.5.2 looks this support-library type up and calls
 * asType() on the result without a null check, so it fails when the class is absent; the app's
 * routes are activities and providers, so no route is ever typed by it. */
package android.support.v4.app;

public class Fragment {
}
