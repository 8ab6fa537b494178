/* Stand-in for the Blockies identicon view (io.sellarix.did_motif.blockies, not served by any
 * registry): draws a size x size block pattern, mirrored left to right, whose three colours and
 * blocks come from a xorshift generator seeded with the address, so one address always gives the
 * same picture; corners are rounded by the given radius (dp). */
package io.sellarix.did_motif.blockies;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class BlockiesIdenticon extends View {
    private final Paint paint = new Paint();
    private final int[] state = new int[4];
    private int[] cells = new int[0];
    private int size;
    private int scale = 1;
    private float radiusPx;
    private int background, color, spot;

    public BlockiesIdenticon(Context context) {
        this(context, null);
    }

    public BlockiesIdenticon(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlockiesIdenticon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Builds the identicon of address: a size x size grid, scale dp per block and grid cell when
     * the view wraps its content, corners rounded by radius dp. */
    public void setAddress(String address, int scale, int size, float radius) {
        this.size = Math.max(1, size);
        this.scale = Math.max(1, scale);
        radiusPx = radius * getResources().getDisplayMetrics().density;
        seed(address == null ? "" : address.toLowerCase());
        color = nextColor();
        background = nextColor();
        spot = nextColor();
        cells = new int[this.size * this.size];
        int half = (this.size + 1) / 2;
        for (int y = 0; y < this.size; y++) {
            for (int x = 0; x < half; x++) {
                int v = (int) Math.floor(next() * 2.3);
                cells[y * this.size + x] = v;
                cells[y * this.size + this.size - 1 - x] = v;
            }
        }
        requestLayout();
        invalidate();
    }

    /** Seeds the generator from the text: folded in four words, each then mixed. */
    private void seed(String s) {
        for (int i = 0; i < 4; i++) state[i] = i + 1;
        for (int i = 0; i < s.length(); i++) state[i % 4] = state[i % 4] * 31 + s.charAt(i);
        for (int i = 0; i < 4; i++) {
            int x = state[i];
            x ^= x >>> 16;
            x *= 0x45d9f3b;
            x ^= x >>> 16;
            x *= 0x45d9f3b;
            x ^= x >>> 16;
            state[i] = x;
        }
    }

    private double next() {
        int t = state[0] ^ (state[0] << 11);
        state[0] = state[1];
        state[1] = state[2];
        state[2] = state[3];
        state[3] = state[3] ^ (state[3] >>> 19) ^ t ^ (t >>> 8);
        return (state[3] & 0xFFFFFFFFL) / 4294967296.0;
    }

    private int nextColor() {
        float hue = (float) Math.floor(next() * 360);
        float sat = (float) (next() * 0.6 + 0.4);
        float light = (float) ((next() + next() + next() + next()) * 0.25 * 0.8 + 0.1);
        float v = light + sat * Math.min(light, 1 - light);
        float s = v == 0 ? 0 : 2 * (1 - light / v);
        return Color.HSVToColor(new float[]{hue, s, v});
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int preferred = (int) (Math.max(1, size) * scale * 4 * getResources().getDisplayMetrics().density);
        int side = Math.min(resolveSize(preferred, widthMeasureSpec), resolveSize(preferred, heightMeasureSpec));
        setMeasuredDimension(side, side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (size == 0) return;
        float side = Math.min(getWidth(), getHeight());
        float block = side / size;
        Path clip = new Path();
        clip.addRoundRect(new RectF(0, 0, side, side), radiusPx, radiusPx, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        canvas.drawColor(background);
        for (int i = 0; i < cells.length; i++) {
            if (cells[i] == 0) continue;
            paint.setColor(cells[i] == 1 ? color : spot);
            float x = (i % size) * block, y = (i / size) * block;
            canvas.drawRect(x, y, x + block, y + block, paint);
        }
        canvas.restore();
    }
}
