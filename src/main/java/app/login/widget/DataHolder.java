/*
 * Generic holder pairing one value with a title and subtitle for display.
 */
package app.login.widget;

import android.text.TextUtils;

public class DataHolder<T> {
    public T t;
    public String title;
    public String subtitle;

    public String getTitle() {
        // The title reads as "" when null or empty, while getSubtitle can return null.
        return TextUtils.isEmpty(this.title) ? "" : this.title;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public T getValue() {
        return this.t;
    }

    public void setTitle(String title) {
        // Setting the title overwrites the subtitle as well, so a distinct subtitle must be set
        // after the title.
        this.title = title;
        this.subtitle = title;
    }

    public void setSubtitle(String str) {
        this.subtitle = str;
    }

    public void setValue(T t) {
        this.t = t;
    }
}
