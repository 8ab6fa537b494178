/* Stand-in for MPAndroidChart's IBarLineScatterCandleBubbleDataSet (not served by any registry):
 * a data set of an x/y chart, with the colour its highlight is drawn in. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IBarLineScatterCandleBubbleDataSet<T extends Entry> extends IDataSet<T> {
    int getHighLightColor();
}
