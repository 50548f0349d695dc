/*
 * Immutable pair of horizontal and vertical scale factors.
 */
package unnamed;

public class ScaleXY {

    private final float scaleX;
    private final float scaleY;

    /**
     * 1 on both axes leaves size unchanged.
     */
    public ScaleXY() {
        this(1f, 1f);
    }

    public ScaleXY(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    @Override
    public String toString() {
        // Prints values like 2.0x0.5.
        return getScaleX() + "x" + getScaleY();
    }
}
