/*
 * Reads the fields of one Lottie stroke shape from JSON into a ShapeStroke. Scalar keys fill the
 * name, cap, join and miter limit, and animated keys are handed to AnimatableValueParser. The "d"
 * array is split into a dash offset and an ordered dash pattern. The caller owns the surrounding
 * object, because parse neither opens it nor closes it.
 */
package unnamed;

import android.util.JsonReader;

import com.airbnb.lottie.LottieComposition;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class ShapeStrokeParser {
    private ShapeStrokeParser() {
    }

    /**
     * The reader must already be inside the stroke object; the loop stops at the object's end
     * without consuming the closing brace.
     */
    static ShapeStroke parse(JsonReader reader, LottieComposition composition) throws IOException {
        String name = null;
        FloatKeyframeAnimation offset = null;
        AnimatableColor color = null;
        AnimatableIntegerValue opacity = null;
        FloatKeyframeAnimation width = null;
        // Starts empty rather than null, so a stroke with no "d" key gets an empty dash pattern.
        List<FloatKeyframeAnimation> lineDashPattern = new ArrayList<>();
        ShapeStroke.LineCapType capType = null;
        ShapeStroke.LineJoinType joinType = null;
        float miterLimit = 0f;

        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "nm":
                    name = reader.nextString();
                    break;
                case "o":
                    opacity = AnimatableValueParser.parseOpacity(reader, composition);
                    break;
                case "c":
                    color = AnimatableValueParser.parseColor(reader, composition);
                    break;
                case "w":
                    width = AnimatableValueParser.parseFloat(reader, composition);
                    break;
                case "lc":
                    // Cap values are one-based: 1 picks the first LineCapType constant and 2 the
                    // second, while 0 or a value past the constant count throws
                    // ArrayIndexOutOfBoundsException.
                    capType = ShapeStroke.LineCapType.values()[reader.nextInt() - 1];
                    break;
                case "lj":
                    // Join values use the same one-based mapping as caps.
                    joinType = ShapeStroke.LineJoinType.values()[reader.nextInt() - 1];
                    break;
                case "ml":
                    miterLimit = (float) reader.nextDouble();
                    break;
                case "d":
                    // Each array element is an object whose "n" names its role and whose "v" holds
                    // the animated length.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        String n = null;
                        FloatKeyframeAnimation val = null;
                        reader.beginObject();
                        while (reader.hasNext()) {
                            switch (reader.nextName()) {
                                case "n":
                                    n = reader.nextString();
                                    break;
                                case "v":
                                    val = AnimatableValueParser.parseFloat(reader, composition);
                                    break;
                                default:
                                    reader.skipValue();
                            }
                        }
                        reader.endObject();
                        // An "o" entry sets the dash offset, with a later one replacing an earlier
                        // one. "d" and "g" entries are appended in array order, and entries with
                        // other names are dropped.
                        switch (n) {
                            case "o":
                                offset = val;
                                break;
                            case "d":
                            case "g":
                                lineDashPattern.add(val);
                                break;
                        }
                    }
                    reader.endArray();
                    // A single entry is doubled, so [4] becomes [4, 4], with the same animation
                    // object used for both the dash and the gap.
                    if (lineDashPattern.size() == 1) {
                        // If there is only 1 value then it is assumed to be equal parts on and off.
                        lineDashPattern.add(lineDashPattern.get(0));
                    }
                    break;
                default:
                    reader.skipValue();
            }
        }

        // Fields whose keys never appeared stay null, and miterLimit stays 0.
        return new ShapeStroke(name, offset, lineDashPattern, color, opacity, width, capType, joinType, miterLimit);
    }

}
