/*
 * Replaces a spinner's own popup with a ListView placed in the localizer's content view. On each
 * touch it gives the list the spinner's adapter and a DropdownItemClickListener, which closes the
 * list and writes the choice back to the spinner and EditText. The four fields are shared with
 * that click listener.
 */
package app.localization2;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;

public class DropdownTouchListener implements  View.OnTouchListener {

    public final Localizer localizer;
    public final Spinner spinner;
    public final ListView listView;
    public final EditText editText;

    public DropdownTouchListener(Localizer localizer, Spinner spinner, ListView l, EditText et) {
        this.localizer = localizer;
        this.spinner = spinner;
        this.listView = l;
        this.editText = et;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        // copy adapter
        ListAdapter adapter = (ListAdapter) spinner.getAdapter();
        // remove view if it is already there
        this.localizer.contentView.removeView(this.listView);
        // set adapter
        listView.setAdapter(adapter);
        // set click listener
        listView.setOnItemClickListener(new DropdownItemClickListener(this));

        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // The list is placed 8 pixels below the spinner's top edge and sized to fill its parent
        // from there.
        listView.setY(spinner.getY() + 8);
        listView.setLayoutParams(lp);
        // add to content
        this.localizer.contentView.addView (listView);
        // Returning true consumes the touch, so the spinner does not open its own popup.
        return true;
    }
}
