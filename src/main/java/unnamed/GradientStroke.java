/*
 * Holds the parsed settings of one gradient stroke: gradient type and animated colors, opacity,
 * start and end points, width, cap and join styles, miter limit, dash pattern and dash offset. The
 * constructor only stores each argument in a public final field, with no checks. Null values or an
 * empty dash list therefore pass through unchanged, so any validation must happen where the object
 * is built or read.
 */
package unnamed;

import android.graphics.PointF;
import com.airbnb.lottie.model.content.GradientType;
import java.util.List;

/** A gradient stroke ("gs") of a shape layer, as read by {@link GradientStrokeParser}. */
public class GradientStroke {
    public final String name;
    public final GradientType gradientType;
    public final AnimatableGradientColor gradientColor;
    public final AnimatableIntegerValue opacity;
    public final AnimatablePointValue<PointF, PointF> startPoint;
    public final AnimatablePointValue<PointF, PointF> endPoint;
    public final FloatKeyframeAnimation width;
    public final ShapeStroke.LineCapType capType;
    public final ShapeStroke.LineJoinType joinType;
    public final float miterLimit;
    /**
     * The list reference is stored as given, so later changes made by its owner show through here.
     */
    public final List<FloatKeyframeAnimation> lineDashPattern;
    public final FloatKeyframeAnimation dashOffset;

    public GradientStroke(String name, GradientType gradientType, AnimatableGradientColor gradientColor,
                          AnimatableIntegerValue opacity, AnimatablePointValue<PointF, PointF> startPoint, AnimatablePointValue<PointF, PointF> endPoint,
                          FloatKeyframeAnimation width, ShapeStroke.LineCapType capType, ShapeStroke.LineJoinType joinType,
                          float miterLimit, List<FloatKeyframeAnimation> lineDashPattern, FloatKeyframeAnimation dashOffset) {
        this.name = name;
        this.gradientType = gradientType;
        this.gradientColor = gradientColor;
        this.opacity = opacity;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.width = width;
        this.capType = capType;
        this.joinType = joinType;
        this.miterLimit = miterLimit;
        this.lineDashPattern = lineDashPattern;
        this.dashOffset = dashOffset;
    }
}
