package app.camera;

import android.util.Size;

import java.util.Comparator;

/** Orders camera output sizes from the largest area down. */
public final class OutputSizeComparator implements Comparator<Size> {
    @Override
    public int compare(Size first, Size second) {
        return Long.signum((long) second.getWidth() * second.getHeight() - (long) first.getWidth() * first.getHeight());
    }
}
