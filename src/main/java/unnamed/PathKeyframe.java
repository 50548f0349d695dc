/*
 * Wraps a Lottie point keyframe and, once in the constructor, builds the curved Path from its
 * start point to its end point using the keyframe's two control points. getPath then hands out
 * that path.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.Keyframe;

/**
 * path的Keyframe、封装
 */
public class PathKeyframe extends Keyframe<PointF> {

    @Nullable
    private Path path;

    public PathKeyframe(com.airbnb.lottie.LottieComposition composition, Keyframe<PointF> keyframe) {
        super(composition, keyframe.startValue,  keyframe.endValue, keyframe.interpolator, keyframe.startFrame, keyframe.endFrame);

        // Example: start (10,20) and end (10,20) make pointEqual true, so path stays null.
        boolean pointEqual = endValue != null && startValue != null
                && startValue.equals(endValue.x, endValue.y);
        // no path without an end value or when start and end points coincide
        if (endValue != null && !pointEqual) {
            path = Utils.createPath(startValue, endValue,
                    keyframe.pathCp1, keyframe.pathCp2);
        }
    }

    /**
     * Null when no path was built.
     */
    @Nullable
    Path getPath() {
        return path;
    }
}
