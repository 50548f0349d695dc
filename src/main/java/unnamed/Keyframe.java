package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import androidx.annotation.Nullable;
import com.airbnb.lottie.LottieComposition;

/**
 * Lottie's keyframe, plus the two path control points ("to" and "ti") that a position keyframe
 * carries for {@link PathKeyframe}.
 */
public class Keyframe<T> extends com.airbnb.lottie.value.Keyframe<T> {
    @Nullable public PointF controlPoint1;
    @Nullable public PointF controlPoint2;

    public Keyframe(@Nullable LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
                    @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
        super(composition, startValue, endValue, interpolator, startFrame, endFrame);
    }

    /** A static keyframe: the value holds over the whole animation. */
    public Keyframe(T value) {
        super(value);
    }
}
