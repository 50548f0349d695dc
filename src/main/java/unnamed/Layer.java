/*
 * Holds the animatable parts of a layer's transform after parsing. Every field is final and set
 * once in the constructor. Anchor point, scale and opacity are not marked nullable; position,
 * rotation and the start and end opacity may be null.
 */
package unnamed;

import android.graphics.PointF;
import androidx.annotation.Nullable;

/** A layer's transform as read by {@link LayerParser}. */
public class Layer {
    public final AnimatableTransform anchorPoint;
    /**
     * The nullable fields must be checked before use.
     */
    @Nullable public final AnimatablePointValue<PointF, PointF> position;
    public final AnimatableScaleValue scale;
    @Nullable public final FloatKeyframeAnimation rotation;
    public final AnimatableIntegerValue opacity;
    @Nullable public final FloatKeyframeAnimation startOpacity;
    @Nullable public final FloatKeyframeAnimation endOpacity;

    public Layer(AnimatableTransform anchorPoint, @Nullable AnimatablePointValue<PointF, PointF> position,
                 AnimatableScaleValue scale, @Nullable FloatKeyframeAnimation rotation, AnimatableIntegerValue opacity,
                 @Nullable FloatKeyframeAnimation startOpacity, @Nullable FloatKeyframeAnimation endOpacity) {
        this.anchorPoint = anchorPoint;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
    }
}
