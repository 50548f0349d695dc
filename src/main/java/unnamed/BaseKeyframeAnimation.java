/*
 * Stores a property's keyframes, either one fixed value or a parsed list, for subclasses to turn
 * into an AnimationBase in createAnimation.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;
import java.util.Collections;
import java.util.List;

/**
 * An animatable property read from a composition: its keyframes, from which
 * {@link #createAnimation()} builds an animation of the property.
 */
public abstract class BaseKeyframeAnimation<V, O> {
    final List<Keyframe<V>> keyframes;

    /** A property with one fixed value. */
    BaseKeyframeAnimation(V value) {
        // singletonList is immutable, so a fixed property's list cannot have keyframes added or
        // removed.
        this(Collections.singletonList(new Keyframe<>(value)));
    }

    BaseKeyframeAnimation(List<Keyframe<V>> keyframes) {
        this.keyframes = keyframes;
    }

    public abstract AnimationBase<V, O> createAnimation();
}
