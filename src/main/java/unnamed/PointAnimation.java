/*
 * Interpolates points linearly inside each keyframe and returns a new PointF on every call.
 */
package unnamed;

import android.graphics.PointF;
import com.airbnb.lottie.value.Keyframe;
import java.util.List;

/** Point animation: straight-line interpolation between a keyframe's start and end points. */
public class PointAnimation extends KeyframeAnimation<PointF> {
    public PointAnimation(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    PointF getValue(Keyframe<PointF> keyframe, float p) {
        PointF start = keyframe.startValue;
        PointF end = keyframe.endValue == null ? start : keyframe.endValue;
        // For example, from (0, 0) to (10, 20) at progress 0.25 gives (2.5, 5); a missing end
        // point holds the start.
        return new PointF(start.x + p * (end.x - start.x), start.y + p * (end.y - start.y));
    }
}
