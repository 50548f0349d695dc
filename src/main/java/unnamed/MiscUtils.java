package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import com.airbnb.lottie.utils.Utils;

final class MiscUtils {
    private MiscUtils() {}

    /** The segment from start to end, a cubic curve when control points are given. */
    static Path createPath(PointF startPoint, PointF endPoint, PointF cp1, PointF cp2) {
        return Utils.createPath(startPoint, endPoint, cp1, cp2);
    }
}
