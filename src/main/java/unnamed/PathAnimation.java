/*
 * Turns shape keyframes into a Path by blending each keyframe's start and end shapes. One
 * ShapeData and one Path are reused across calls.
 */
package unnamed;

import android.graphics.Path;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.Keyframe;
import java.util.List;

/** Shape animation: the shape between a keyframe's start and end shapes, as a Path. */
public class PathAnimation extends AnimationBase<ShapeData, Path> {
    /**
     * Shared across calls, so each returned Path is the same object and is overwritten by the next
     * getValue.
     */
    private final ShapeData shape = new ShapeData();
    private final Path path = new Path();

    public PathAnimation(List<Keyframe<ShapeData>> keyframes) {
        super(keyframes);
    }

    @Override
    Path getValue(Keyframe<ShapeData> keyframe, float keyframeProgress) {
        // A keyframe with no end shape holds its start shape.
        shape.interpolateBetween(keyframe.startValue, keyframe.endValue == null ? keyframe.startValue : keyframe.endValue,
                keyframeProgress);
        MiscUtils.getPathFromData(shape, path);
        return path;
    }
}
