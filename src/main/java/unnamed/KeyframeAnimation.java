/*
 * Narrows AnimationBase to animations whose keyframe type is also the output type.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;
import java.util.List;

/** An animation whose value has the keyframes' own type. */
public abstract class KeyframeAnimation<T> extends AnimationBase<T, T> {
    KeyframeAnimation(List<? extends Keyframe<T>> keyframes) {
        super(keyframes);
    }
}
