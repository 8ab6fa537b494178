package app.animation;

/**
 * How the tab indicator's two edges follow the pager's scroll offset (0 at the selected tab, 1 at
 * the next one).
 */
public abstract class EasingCurve {

    /** Both edges move evenly with the offset. */
    public static final EasingCurve LINEAR = new EasingCurve() {
        @Override
        public float getLeftEdge(float offset) {
            return offset;
        }

        @Override
        public float getRightEdge(float offset) {
            return offset;
        }
    };

    public abstract float getLeftEdge(float offset);

    public abstract float getRightEdge(float offset);
}
