/*
 * Holds anchor point keyframes, either the single fixed default or a parsed list. Each
 * createAnimation call builds a new PointAnimation over that same list.
 */
package unnamed;

import android.graphics.PointF;
import com.airbnb.lottie.value.Keyframe;
import java.util.List;

/** A layer's anchor point: point keyframes, (0, 0) when the layer gives none. */
public class AnimatableTransform extends BaseKeyframeAnimation<PointF, PointF> {
    public AnimatableTransform() {
        super(new PointF(0, 0));
    }

    public AnimatableTransform(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public AnimationBase<PointF, PointF> createAnimation() {
        return new PointAnimation(keyframes);
    }
}
