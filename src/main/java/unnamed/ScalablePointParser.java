/*
 * Parses a two-number point, bare or inside an array, into a ScaleXY. Each value is treated as a
 * percentage and multiplied by the given scale.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

public class ScalablePointParser implements Parser<ScaleXY> {
    public static final ScalablePointParser INSTANCE = new ScalablePointParser();

    private ScalablePointParser() {}

    @Override
    public ScaleXY parse(JsonReader reader, float scale) throws IOException {
        boolean closeArray = reader.peek() == JsonToken.BEGIN_ARRAY;
        if (closeArray) {
            reader.beginArray();
        }
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        // Extra array elements, such as a third coordinate, are skipped so the reader ends at the
        // array close.
        while (reader.hasNext()) {
            reader.skipValue();
        }
        if (closeArray) {
            reader.endArray();
        }
        // For example, [50, 200] with scale 1 yields 0.5 and 2.0.
        return new ScaleXY(x / 100f * scale, y / 100f * scale);
    }
}
