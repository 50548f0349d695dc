/*
 * Holds ScaleXY keyframes, either one fixed value or a parsed list. Its animation interpolates
 * each axis linearly by the current keyframe's eased progress.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;
import java.util.List;

/** A scale property; its animation interpolates both axes. */
public class AnimatableScaleValue extends BaseKeyframeAnimation<ScaleXY, ScaleXY> {
    public AnimatableScaleValue(ScaleXY value) {
        super(value);
    }

    public AnimatableScaleValue(List<Keyframe<ScaleXY>> keyframes) {
        super(keyframes);
    }

    @Override
    public AnimationBase<ScaleXY, ScaleXY> createAnimation() {
        return new KeyframeAnimation<ScaleXY>(keyframes) {
            @Override
            ScaleXY getValue(Keyframe<ScaleXY> keyframe, float p) {
                ScaleXY start = keyframe.startValue;
                // A keyframe with no end value, such as a fixed one, yields its start value at any
                // p.
                ScaleXY end = keyframe.endValue == null ? start : keyframe.endValue;
                // Example: start (1, 1), end (2, 0.5) and p 0.5 give (1.5, 0.75). Each call builds
                // a new ScaleXY.
                return new ScaleXY(start.getScaleX() + p * (end.getScaleX() - start.getScaleX()),
                        start.getScaleY() + p * (end.getScaleY() - start.getScaleY()));
            }
        };
    }
}
