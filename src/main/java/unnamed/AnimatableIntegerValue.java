/*
 * Holds an integer property either as a fixed value or as keyframes, and hands keyframed values to
 * IntegerKeyframeAnimation for interpolation.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;
import java.util.List;

/** An integer property such as opacity (0 to 100), animated by {@link IntegerKeyframeAnimation}. */
public class AnimatableIntegerValue extends BaseKeyframeAnimation<Integer, Integer> {
    /** Full opacity. */
    public AnimatableIntegerValue() {
        super(100);
    }

    public AnimatableIntegerValue(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public AnimationBase<Integer, Integer> createAnimation() {
        // Each call returns a new animation, so callers get independent animation objects.
        return new IntegerKeyframeAnimation(keyframes);
    }
}
