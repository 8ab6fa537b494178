/* Stand-in for MPAndroidChart's Renderer (not served by any registry): the base of all chart
 * renderers, holding the chart's ViewPortHandler. */
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Renderer {
    protected ViewPortHandler mViewPortHandler;

    public Renderer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }
}
