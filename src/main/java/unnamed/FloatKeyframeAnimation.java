/*
 * Float-valued keyframe animation. One constructor passes 0f to the base instead of keyframes, and
 * createAnimation wraps the stored keyframes in a FloatAnimation.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;
import java.util.List;

public class FloatKeyframeAnimation extends BaseKeyframeAnimation<Float, Float> {

  FloatKeyframeAnimation() {
    super(0f);
  }

  public FloatKeyframeAnimation(List<Keyframe<Float>> keyframes) {
    super(keyframes);
  }

  @Override public AnimationBase<Float, Float> createAnimation() {
    return new FloatAnimation(keyframes);
  }
}
