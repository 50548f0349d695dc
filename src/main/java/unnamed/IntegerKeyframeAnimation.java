/*
 * Integer keyframe animation that produces the value between a keyframe's start and end. A
 * registered value callback may supply the value, and otherwise it is interpolated from the
 * keyframe progress.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;
import java.util.List;

public class IntegerKeyframeAnimation extends KeyframeAnimation<Integer> {

  public IntegerKeyframeAnimation(
      List<Keyframe<Integer>> keyframes) {
    super(keyframes);
  }

  /** See {@link KeyframeAnimation#getValue(Keyframe, float)}. */
  @Override
  public Integer getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
    // Both ends are required, and a keyframe missing either one throws instead of being
    // interpolated.
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }

    int startValue = keyframe.startValue;
    int endValue = keyframe.endValue;
    if (valueCallback != null) {
      Integer value = valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame,
          startValue, endValue, keyframeProgress,
          getLinearCurrentKeyframeProgress(), getProgress());
      // A null result from the callback falls back to interpolation.
      if (value != null) return value;
    }

    return IntegerEvaluator.evaluate(keyframeProgress, startValue, endValue);
  }
}
