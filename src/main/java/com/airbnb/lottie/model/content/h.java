package com.airbnb.lottie.model.content;

import android.graphics.PointF;
import com.airbnb.lottie.model.CubicCurveData;
import java.util.List;

/** Lottie's shape data under the short name the shape animation uses. */
public class h extends ShapeData {
    public h(PointF initialPoint, boolean closed, List<CubicCurveData> curves) {
        super(initialPoint, closed, curves);
    }
}
