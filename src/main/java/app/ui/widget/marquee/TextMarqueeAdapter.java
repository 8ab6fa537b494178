/*
 * Marquee adapter whose views are RegularTextViews, each created for one CharSequence item and
 * passed to Applanga.r together with that item.
 */
package app.ui.widget.marquee;

import android.content.Context;

import com.applanga.android.Applanga;
import com.dornebex.mark.widget.RegularTextView;

public class TextMarqueeAdapter<E extends CharSequence> extends MarqueeAdapter<RegularTextView,E> {

    public TextMarqueeAdapter(Context context) {
        super(context);
    }

    @Override
    public RegularTextView createView(E info) {
        RegularTextView infoText = new RegularTextView(context);
        Applanga.r(infoText,info);
        return infoText;
    }

}
