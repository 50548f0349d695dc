/*
 * Holds a shape layer's trim path: its name, how it applies across paths, and its animated start,
 * end and offset values. All are final and stored unchanged by the constructor.
 */
package unnamed;

/** A trim path ("tm") of a shape layer, as read by {@link ShapeTrimPathParser}. */
public class ShapeTrimPath {
    /** Values of "m". */
    public enum Type {
        Simultaneously, Individually;

        /**
         * Maps the numeric mode to its constant: 1 gives Simultaneously and 2 Individually. Any
         * other id, such as 0 or 3, throws IllegalArgumentException rather than returning null.
         */
        public static Type forId(int id) {
            switch (id) {
                case 1:
                    return Simultaneously;
                case 2:
                    return Individually;
                default:
                    throw new IllegalArgumentException("Unknown trim path type " + id);
            }
        }
    }

    public final String name;
    public final Type type;
    public final FloatKeyframeAnimation start;
    public final FloatKeyframeAnimation end;
    public final FloatKeyframeAnimation offset;

    public ShapeTrimPath(String name, Type type, FloatKeyframeAnimation start, FloatKeyframeAnimation end,
                         FloatKeyframeAnimation offset) {
        this.name = name;
        this.type = type;
        this.start = start;
        this.end = end;
        this.offset = offset;
    }
}
