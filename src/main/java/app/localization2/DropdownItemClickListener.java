/*
 * Handles a tap on an entry in the dropdown list that DropdownTouchListener shows. It removes that
 * list from the localizer's content view, moves the spinner to the tapped position and copies the
 * entry's text into the EditText, reaching all three through the touch listener's public fields.
 */
package app.localization2;

import android.view.View;
import android.widget.AdapterView;

public class DropdownItemClickListener implements  AdapterView.OnItemClickListener {

    public final DropdownTouchListener touchListener;

    public DropdownItemClickListener(DropdownTouchListener touchListener){

        this.touchListener = touchListener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // remove list view from content view
        this.touchListener.localizer.contentView.removeView(this.touchListener.listView);
        // copy spinner selection
        this.touchListener.spinner.setSelection(position);

        // The adapter item's toString becomes the EditText content, so the list's entries need a
        // readable toString.
        String text =parent.getItemAtPosition(position).toString();

        this.touchListener.editText.setText(text);
    }
}
