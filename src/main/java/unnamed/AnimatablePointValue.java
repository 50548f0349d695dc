/*
 * Wraps point keyframes and builds a PointAnimation over them. The raw casts compile for any K and
 * A, so the keyframes must really hold PointF values.
 */
package unnamed;

import android.graphics.PointF;
import com.airbnb.lottie.value.Keyframe;
import java.util.List;

/** A position property: point keyframes (K and A are both PointF), animated along straight lines. */
public class AnimatablePointValue<K, A> extends BaseKeyframeAnimation<K, A> {
    public AnimatablePointValue(List<Keyframe<K>> keyframes) {
        super(keyframes);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public AnimationBase<K, A> createAnimation() {
        return (AnimationBase) new PointAnimation((List<Keyframe<PointF>>) (List) keyframes);
    }
}
