/*
 * Animates gradient keyframes by building a fresh GradientColor for each frame and filling it
 * through lerp between the keyframe's start and end gradients. A keyframe with no end value yields
 * a copy of its start.
 */
package unnamed;

import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.value.Keyframe;
import java.util.List;

/** A gradient property (stop positions and colours), animated stop by stop. */
public class AnimatableGradientColor extends BaseKeyframeAnimation<GradientColor, GradientColor> {
    public AnimatableGradientColor(List<Keyframe<GradientColor>> keyframes) {
        super(keyframes);
    }

    @Override
    public AnimationBase<GradientColor, GradientColor> createAnimation() {
        return new KeyframeAnimation<GradientColor>(keyframes) {
            @Override
            GradientColor getValue(Keyframe<GradientColor> keyframe, float p) {
                GradientColor start = keyframe.startValue;
                GradientColor end = keyframe.endValue == null ? start : keyframe.endValue;
                // The new gradient is sized from the start gradient, so start and end are expected
                // to have the same number of stops. Creating a new object on each call keeps
                // earlier returned values unchanged.
                GradientColor value = new GradientColor(new float[start.getSize()], new int[start.getSize()]);
                value.lerp(start, end, p);
                return value;
            }
        };
    }
}
