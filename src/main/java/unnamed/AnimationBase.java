/*
 * Holds a property's keyframes and its current overall progress. getValue finds the keyframe that
 * holds that progress, measures the linear progress within it, applies the keyframe's interpolator
 * and passes the result to the subclass's getValue. Progress changes only through setProgress, so
 * callers set it before reading a value.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;
import java.util.List;

/**
 * Animation of one property over its keyframes: the overall progress (0 to 1) picks the keyframe,
 * and the subclass computes the value within it.
 */
public abstract class AnimationBase<K, A> {
    private final List<? extends Keyframe<K>> keyframes;
    protected LottieValueCallback<A> valueCallback;
    private float progress;

    AnimationBase(List<? extends Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public float getProgress() {
        return progress;
    }

    public void setValueCallback(LottieValueCallback<A> valueCallback) {
        this.valueCallback = valueCallback;
    }

    /** The keyframe that holds the progress, or the first or last one outside their range. */
    private Keyframe<K> currentKeyframe() {
        // The first keyframe in list order whose range contains the progress wins. An empty list
        // makes get(0) throw.
        for (Keyframe<K> keyframe : keyframes) {
            if (keyframe.containsProgress(progress)) {
                return keyframe;
            }
        }
        Keyframe<K> first = keyframes.get(0);
        return progress < first.getStartProgress() ? first : keyframes.get(keyframes.size() - 1);
    }

    /** Progress through the current keyframe, 0 to 1, before its interpolator is applied. */
    float getLinearCurrentKeyframeProgress() {
        Keyframe<K> keyframe = currentKeyframe();
        if (keyframe.isStatic()) {
            return 0f;
        }
        float start = keyframe.getStartProgress();
        float end = keyframe.getEndProgress();
        // Example: start 0.2, end 0.6 and progress 0.3 give 0.25. Progress outside the range
        // clamps to 0 or 1.
        return Math.max(0f, Math.min(1f, (progress - start) / (end - start)));
    }

    public A getValue() {
        Keyframe<K> keyframe = currentKeyframe();
        float linear = getLinearCurrentKeyframeProgress();
        // Without an interpolator, the linear progress is used as it is.
        return getValue(keyframe, keyframe.interpolator == null ? linear : keyframe.interpolator.getInterpolation(linear));
    }

    abstract A getValue(Keyframe<K> keyframe, float keyframeProgress);
}
