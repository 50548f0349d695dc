/*
 * Reads a Lottie transform JSON object into a Layer. Each recognised key is parsed through
 * AnimatableValueParser, and unknown keys are skipped. Missing anchor, scale and opacity values
 * get defaults before the Layer is built. Position, rotation and the start and end opacities may
 * stay null.
 */
package unnamed;

import android.graphics.PointF;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.Log;

import java.io.IOException;

public class LayerParser {
    private LayerParser() {}

    public static Layer parse(JsonReader reader, com.airbnb.lottie.LottieComposition composition) throws IOException {
        AnimatableTransform anchorPoint = null;
        FloatKeyframeAnimation startOpacity = null;
        AnimatablePointValue<PointF, PointF> position = null;
        FloatKeyframeAnimation rotation = null;
        AnimatableScaleValue scale = null;
        FloatKeyframeAnimation endOpacity = null;
        AnimatableIntegerValue opacity = null;
        // When the next token is not an object start, the caller is assumed to have entered the
        // object already and also closes it.
        boolean isObject = reader.peek() == JsonToken.BEGIN_OBJECT;
        if (isObject) {
            reader.beginObject();
        }
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "a":
                    // The a entry is itself an object. Only its k member is parsed into the
                    // transform; every other member is skipped.
                    reader.beginObject();
                    while (reader.hasNext()) {
                        if (reader.nextName().equals("k")) {
                            anchorPoint = AnimatableValueParser.parse(reader, composition);
                        } else {
                            reader.skipValue();
                        }
                    }
                    reader.endObject();
                    continue;
                case "o":
                    opacity = AnimatableValueParser.parseInteger(reader, composition);
                    continue;
                case "p":
                    position = AnimatableValueParser.parsePointValue(reader, composition);
                    continue;
                case "so":
                    startOpacity = AnimatableValueParser.parseFloat(reader, composition, false);
                    continue;
                case "eo":
                    endOpacity = AnimatableValueParser.parseFloat(reader, composition, false);
                    continue;
                // An rz key adds a warning to the composition and falls into the r case, so its
                // value is stored as rotation. If both keys appear, the later one wins.
                case "rz":
                    composition.addWarning("Lottie doesn't support 3D layers.");
                    // fall through: "rz" is read like "r"
                case "r":
                    rotation = AnimatableValueParser.parseFloat(reader, composition, false);
                    continue;
                case "s":
                    scale = AnimatableValueParser.parseScale(reader, composition);
                    continue;
                default:
                    // Skipping the whole value keeps the reader aligned on the next name, whatever
                    // shape the unknown value has.
                    reader.skipValue();
            }
        }
        if (isObject) {
            reader.endObject();
        }

        // Without an a key, the layer still gets an empty transform and a log warning rather than
        // failing.
        if (anchorPoint == null) {
            Log.w("LOTTIE", "Layer has no transform property. You may be using an unsupported " +
                    "layer type such as a camera.");
            anchorPoint = new AnimatableTransform();
        }
        if (scale == null) {
            // The default scale is 1 by 1, meaning unscaled.
            scale = new AnimatableScaleValue(new ScaleXY(1f, 1f));
        }
        if (opacity == null) {
            opacity = new AnimatableIntegerValue();
        }
        return new Layer(anchorPoint, position, scale, rotation, opacity, startOpacity, endOpacity);
    }
}
