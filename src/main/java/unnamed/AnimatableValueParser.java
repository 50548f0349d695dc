/*
 * Turns the JSON of animatable properties into keyframe lists and wraps them in the property types
 * that build animations. Each entry method picks a value parser and a scale: dp to pixels for
 * lengths, positions and shapes, and 1 otherwise. keyframes unwraps the property object, values
 * reads the fixed value or the keyframe array, and keyframe reads one keyframe. point and shape
 * serve as value parsers. Each method consumes exactly the JSON value the reader sits on.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;
import android.util.JsonReader;
import android.util.JsonToken;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import androidx.core.view.animation.PathInterpolatorCompat;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.Keyframe;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads an animatable property: an object whose "k" is either a fixed value or a list of
 * keyframes ({"t": start frame, "s"/"e": start/end values, "o"/"i": easing, "h": 1 to hold,
 * "to"/"ti": path control points}).
 */
final class AnimatableValueParser {
    private AnimatableValueParser() {}

    static FloatKeyframeAnimation parseFloat(JsonReader reader, LottieComposition composition) throws IOException {
        return parseFloat(reader, composition, true);
    }

    /** isDp: the value is a length in dp, converted to pixels. */
    static FloatKeyframeAnimation parseFloat(JsonReader reader, LottieComposition composition, boolean isDp)
            throws IOException {
        return new FloatKeyframeAnimation(keyframes(reader, composition, isDp ? Utils.dpScale() : 1f, FloatParser.INSTANCE));
    }

    static AnimatableIntegerValue parseInteger(JsonReader reader, LottieComposition composition) throws IOException {
        // The scale is 1 here, so the value is only rounded to the nearest int: 99.6 becomes 100
        // and 99.4 becomes 99.
        return new AnimatableIntegerValue(keyframes(reader, composition, 1f,
                (r, scale) -> Math.round(JsonValues.nextFloat(r) * scale)));
    }

    static AnimatableIntegerValue parseOpacity(JsonReader reader, LottieComposition composition) throws IOException {
        return parseInteger(reader, composition);
    }

    static AnimatableColor parseColor(JsonReader reader, LottieComposition composition) throws IOException {
        return new AnimatableColor(keyframes(reader, composition, 1f, (r, scale) -> JsonValues.readColor(r)));
    }

    /** The value is [position, r, g, b] for each of colorPoints stops (opacity stops that follow are skipped). */
    static AnimatableGradientColor parseGradientColor(JsonReader reader, LottieComposition composition,
                                                      int colorPoints) throws IOException {
        return new AnimatableGradientColor(keyframes(reader, composition, 1f, (r, scale) -> {
            // Every number in the array is read, including any opacity stops after the color
            // stops, but only the first colorPoints × 4 are used.
            List<Float> values = new ArrayList<>();
            r.beginArray();
            while (r.hasNext()) {
                values.add((float) r.nextDouble());
            }
            r.endArray();
            float[] positions = new float[colorPoints];
            int[] colors = new int[colorPoints];
            for (int i = 0; i < colorPoints; i++) {
                // Stop i takes entries 4i to 4i + 3. With [0, 1, 0, 0, 1, 0, 0, 1] and colorPoints
                // 2, stop 0 sits at 0 with r = 255 and stop 1 sits at 1 with b = 255. An array
                // shorter than 4 × colorPoints makes get throw IndexOutOfBoundsException.
                positions[i] = values.get(i * 4);
                // Channels from 0 to 1 are scaled to 0 to 255 and truncated by the int cast, so
                // 0.5 gives 127. Alpha is 255 for every stop.
                colors[i] = Color.argb(255, (int) (values.get(i * 4 + 1) * 255), (int) (values.get(i * 4 + 2) * 255),
                        (int) (values.get(i * 4 + 3) * 255));
            }
            return new GradientColor(positions, colors);
        }));
    }

    static ShapeKeyframeAnimation parseShapeValue(JsonReader reader, LottieComposition composition) throws IOException {
        return new ShapeKeyframeAnimation(keyframes(reader, composition, Utils.dpScale(), AnimatableValueParser::shape));
    }

    static AnimatablePointValue<PointF, PointF> parsePointValue(JsonReader reader, LottieComposition composition)
            throws IOException {
        return new AnimatablePointValue<>(keyframes(reader, composition, Utils.dpScale(), AnimatableValueParser::point));
    }

    static AnimatableScaleValue parseScale(JsonReader reader, LottieComposition composition) throws IOException {
        return new AnimatableScaleValue(keyframes(reader, composition, 1f, ScalablePointParser.INSTANCE));
    }

    /** A layer's anchor point, from the "k" value at the reader. */
    static AnimatableTransform parse(JsonReader reader, LottieComposition composition) throws IOException {
        // Unlike the other entry methods, this one reads the "k" value directly through values, so
        // there is no property object to unwrap and no expression check.
        return new AnimatableTransform(values(reader, composition, Utils.dpScale(), AnimatableValueParser::point));
    }

    /** Keyframes of the property object at the reader ({"k": value or keyframes}). */
    private static <T> List<Keyframe<T>> keyframes(JsonReader reader, LottieComposition composition, float scale,
                                                   Parser<T> parser) throws IOException {
        List<Keyframe<T>> keyframes = new ArrayList<>();
        // A string where a property object belongs is taken as an expression: a warning is
        // recorded, the value is skipped and the keyframe list stays empty.
        if (reader.peek() == JsonToken.STRING) {
            composition.addWarning("Lottie doesn't support expressions.");
            reader.skipValue();
            return keyframes;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            // Only "k" is read and other keys are skipped. An object without "k" gives an empty
            // list.
            if (reader.nextName().equals("k")) {
                keyframes = values(reader, composition, scale, parser);
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return keyframes;
    }

    /** Keyframes of the "k" value at the reader: a fixed value, or a list of keyframe objects. */
    private static <T> List<Keyframe<T>> values(JsonReader reader, LottieComposition composition, float scale,
                                                Parser<T> parser) throws IOException {
        List<Keyframe<T>> keyframes = new ArrayList<>();
        // A number, object or other non-array value is one fixed value, returned as a single
        // static keyframe.
        if (reader.peek() != JsonToken.BEGIN_ARRAY) {
            keyframes.add(new Keyframe<>(parser.parse(reader, scale)));
            return keyframes;
        }
        reader.beginArray();
        // An array that starts with a number is a fixed value such as [x, y]. An array of objects
        // is a keyframe list.
        if (reader.peek() == JsonToken.NUMBER) {
            // A fixed value given as an array of numbers: handed to the parser whole.
            StringBuilder array = new StringBuilder("[");
            while (reader.hasNext()) {
                // The numbers are written back as text, so [100, 50] becomes "[100.0,50.0]" before
                // the parser reads it from a fresh JsonReader.
                array.append(array.length() > 1 ? "," : "").append(reader.nextDouble());
            }
            keyframes.add(new Keyframe<>(parser.parse(new JsonReader(new StringReader(array + "]")), scale)));
        } else {
            while (reader.hasNext()) {
                keyframes.add(keyframe(reader, composition, scale, parser));
            }
        }
        reader.endArray();
        // Each keyframe ends where the next one starts. Start frames 0, 30 and 60 give end frames
        // 30 and 60, and the last keyframe keeps the null end frame that keyframe gave it.
        for (int i = 0; i < keyframes.size() - 1; i++) {
            keyframes.get(i).endFrame = keyframes.get(i + 1).startFrame;
        }
        // The last keyframe often only marks where the one before it ends.
        if (keyframes.size() > 1 && keyframes.get(keyframes.size() - 1).startValue == null) {
            keyframes.remove(keyframes.size() - 1);
        }
        return keyframes;
    }

    private static <T> Keyframe<T> keyframe(JsonReader reader, LottieComposition composition, float scale,
                                            Parser<T> parser) throws IOException {
        // Keys may come in any order, so every field is collected before the Keyframe is built.
        // Absent keys keep these defaults: start frame 0 and null values.
        float startFrame = 0;
        T startValue = null;
        T endValue = null;
        PointF out = null;
        PointF in = null;
        PointF cp1 = null;
        PointF cp2 = null;
        boolean hold = false;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "t":
                    startFrame = (float) reader.nextDouble();
                    break;
                case "s":
                    startValue = parser.parse(reader, scale);
                    break;
                case "e":
                    endValue = parser.parse(reader, scale);
                    break;
                case "o":
                    // Easing handles are read with scale 1 because they are not lengths. The "to"
                    // and "ti" path points are lengths and take the caller's scale.
                    out = point(reader, 1f);
                    break;
                case "i":
                    in = point(reader, 1f);
                    break;
                case "h":
                    // Only exactly 1 means hold. Any other number leaves easing in effect.
                    hold = reader.nextInt() == 1;
                    break;
                case "to":
                    cp1 = point(reader, scale);
                    break;
                case "ti":
                    cp2 = point(reader, scale);
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        Interpolator interpolator = new LinearInterpolator();
        // A hold keeps the start value for the whole keyframe and leaves the linear interpolator,
        // so any "o" or "i" easing is ignored.
        if (hold) {
            endValue = startValue;
        } else if (out != null && in != null) {
            // Easing needs both handles: out is the first control point and in is the second of a
            // cubic curve from (0, 0) to (1, 1). With only one handle the keyframe stays linear.
            interpolator = PathInterpolatorCompat.create(out.x, out.y, in.x, in.y);
        }
        // The end frame is left null here; values fills it in from the next keyframe's start
        // frame.
        Keyframe<T> keyframe = new Keyframe<>(composition, startValue, endValue, interpolator, startFrame, null);
        keyframe.pathCp1 = cp1;
        keyframe.pathCp2 = cp2;
        return keyframe;
    }

    /** A point from [x, y] or {"x": .., "y": ..}, each coordinate a number or an array. */
    private static PointF point(JsonReader reader, float scale) throws IOException {
        float x = 0;
        float y = 0;
        // The array form reads the first two numbers and skips the rest, so [10, 20, 0] gives x 10
        // and y 20.
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            reader.beginArray();
            x = (float) reader.nextDouble();
            y = (float) reader.nextDouble();
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
        } else {
            // A missing "x" or "y" key leaves that coordinate at 0.
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.nextName()) {
                    case "x":
                        x = JsonValues.nextFloat(reader);
                        break;
                    case "y":
                        y = JsonValues.nextFloat(reader);
                        break;
                    default:
                        reader.skipValue();
                }
            }
            reader.endObject();
        }
        // Both coordinates are multiplied by scale: [10, 20] with scale 2 gives (20, 40).
        return new PointF(x * scale, y * scale);
    }

    /** A shape {"c": closed, "v": vertices, "i"/"o": in and out tangents relative to each vertex}. */
    private static ShapeData shape(JsonReader reader, float scale) throws IOException {
        // A shape may come wrapped in an array. Only its first element is read and the rest are
        // skipped.
        boolean wrapped = reader.peek() == JsonToken.BEGIN_ARRAY;
        if (wrapped) {
            reader.beginArray();
        }
        boolean closed = false;
        List<PointF> vertices = new ArrayList<>();
        List<PointF> inTangents = new ArrayList<>();
        List<PointF> outTangents = new ArrayList<>();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            List<PointF> points = name.equals("v") ? vertices : name.equals("i") ? inTangents
                    : name.equals("o") ? outTangents : null;
            if (name.equals("c")) {
                closed = reader.nextBoolean();
            } else if (points == null) {
                reader.skipValue();
            } else {
                reader.beginArray();
                while (reader.hasNext()) {
                    // Tangents go through point with the same scale as vertices, so their offsets
                    // stay in the same units.
                    points.add(point(reader, scale));
                }
                reader.endArray();
            }
        }
        reader.endObject();
        if (wrapped) {
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
        }
        List<CubicCurveData> curves = new ArrayList<>();
        int n = vertices.size();
        // Curve i runs from vertex i − 1 to vertex i mod n. With 3 vertices, an open shape gives
        // curves 0→1 and 1→2, and a closed shape adds 2→0 at i = 3.
        for (int i = 1; i <= n; i++) {
            if (i == n && !closed) {
                break;
            }
            PointF from = vertices.get(i - 1);
            PointF to = vertices.get(i % n);
            // Tangents are relative, so each control point is its vertex plus its tangent: vertex
            // (10, 0) with out tangent (5, 5) gives (15, 5). The "i" and "o" lists need at least n
            // points each, or get throws.
            PointF out = outTangents.get(i - 1);
            PointF in = inTangents.get(i % n);
            curves.add(new CubicCurveData(new PointF(from.x + out.x, from.y + out.y),
                    new PointF(to.x + in.x, to.y + in.y), to));
        }
        // With no vertices, the shape starts at (0, 0) and has no curves.
        return new ShapeData(n == 0 ? new PointF() : vertices.get(0), closed, curves);
    }
}
