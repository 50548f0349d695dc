/*
 * Holds a shape layer's stroke as read from its animation data: animated values for dashing,
 * color, opacity and width, plus fixed cap, join and miter settings. Every field is final, and the
 * constructor stores its arguments unchanged, with no null checks.
 */
package unnamed;

import java.util.List;

/** A stroke ("st") of a shape layer, as read by {@link ShapeStrokeParser}. */
public class ShapeStroke {
    /** Values of "lc", in order from 1. */
    public enum LineCapType { Butt, Round, Unknown }

    /** Values of "lj", in order from 1. */
    public enum LineJoinType { Miter, Round, Bevel }

    public final String name;
    public final FloatKeyframeAnimation dashOffset;
    /**
     * Stored by reference, not copied: the caller's list and this stroke's pattern are the same
     * object, so later changes to that list show here.
     */
    public final List<FloatKeyframeAnimation> lineDashPattern;
    public final AnimatableColor color;
    public final AnimatableIntegerValue opacity;
    public final FloatKeyframeAnimation width;
    public final LineCapType capType;
    public final LineJoinType joinType;
    public final float miterLimit;

    public ShapeStroke(String name, FloatKeyframeAnimation dashOffset, List<FloatKeyframeAnimation> lineDashPattern,
                       AnimatableColor color, AnimatableIntegerValue opacity, FloatKeyframeAnimation width,
                       LineCapType capType, LineJoinType joinType, float miterLimit) {
        this.name = name;
        this.dashOffset = dashOffset;
        this.lineDashPattern = lineDashPattern;
        this.color = color;
        this.opacity = opacity;
        this.width = width;
        this.capType = capType;
        this.joinType = joinType;
        this.miterLimit = miterLimit;
    }
}
