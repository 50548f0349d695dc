/*
 * Gives a float animation its value for a keyframe by straight-line interpolation from the start
 * value to the end value.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;
import java.util.List;

/** Float animation: straight-line interpolation between a keyframe's start and end values. */
public class FloatAnimation extends KeyframeAnimation<Float> {
    public FloatAnimation(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    @Override
    Float getValue(Keyframe<Float> keyframe, float keyframeProgress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        // For example, start 10, end 20 and progress 0.25 give 12.5. Progress outside 0 to 1
        // extrapolates past the ends.
        return keyframe.startValue + keyframeProgress * (keyframe.endValue - keyframe.startValue);
    }
}
