/*
 * Carries an Activity result code and its data Intent together as one object.
 */
package app.event;

import android.content.Intent;

public class ActivityResult {

    public int resultCode;

    public Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
