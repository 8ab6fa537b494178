/* Stand-in for AndroidSwipeLayout's RecyclerSwipeAdapter (not served by any registry): a
 * RecyclerView adapter whose rows hold SwipeLayouts. The app's adapters keep the open/closed state
 * of their rows themselves, so the base only asks which SwipeLayout id a row uses (0: none). */
package com.daimajia.swipe.adapters;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public int getSwipeLayoutResourceId(int position) {
        return 0;
    }
}
