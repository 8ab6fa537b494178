/*
 * Groups a Context with an int array of sizes into one object.
 */
package app.event;

import android.content.Context;

public class ContextState {

    public Context context;
    public int[] sizes;
}
