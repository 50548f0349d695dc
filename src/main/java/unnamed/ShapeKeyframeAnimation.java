/*
 * A keyframe animation whose keyframes hold shape data and whose output values are Path objects.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.value.Keyframe;
import java.util.List;

/**
 * 路径关键帧动画
 */
public class ShapeKeyframeAnimation extends BaseKeyframeAnimation<com.airbnb.lottie.model.content.ShapeData, Path> {
    public ShapeKeyframeAnimation(List<Keyframe<com.airbnb.lottie.model.content.ShapeData>> keyframes) {
        super(keyframes);
    }
    @Override
    public AnimationBase<com.airbnb.lottie.model.content.ShapeData, Path> createAnimation() {
        // Builds a new PathAnimation over the same keyframe list on each call.
        return new PathAnimation(keyframes);
    }
}
