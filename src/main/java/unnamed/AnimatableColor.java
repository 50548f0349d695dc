/*
 * Turns colour keyframes into an animation that splits the start and end colours into alpha, red,
 * green and blue and interpolates each channel separately with IntegerEvaluator. A keyframe with
 * no end value holds its start colour.
 */
package unnamed;

import android.graphics.Color;
import com.airbnb.lottie.value.Keyframe;
import java.util.List;

/** A colour property; its animation blends each channel between the keyframe colours. */
public class AnimatableColor extends BaseKeyframeAnimation<Integer, Integer> {
    public AnimatableColor(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public AnimationBase<Integer, Integer> createAnimation() {
        return new KeyframeAnimation<Integer>(keyframes) {
            @Override
            Integer getValue(Keyframe<Integer> keyframe, float p) {
                int start = keyframe.startValue;
                int end = keyframe.endValue == null ? start : keyframe.endValue;
                // The colour is blended per channel because interpolating the packed int directly
                // would carry bits from one channel into another. For example, going from alpha 0
                // to 255 and red 255 to 0, p = 0.5 gives roughly half of each channel.
                return Color.argb(IntegerEvaluator.evaluate(p, Color.alpha(start), Color.alpha(end)),
                        IntegerEvaluator.evaluate(p, Color.red(start), Color.red(end)),
                        IntegerEvaluator.evaluate(p, Color.green(start), Color.green(end)),
                        IntegerEvaluator.evaluate(p, Color.blue(start), Color.blue(end)));
            }
        };
    }
}
