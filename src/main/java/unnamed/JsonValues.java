/*
 * Reads single JSON values with JsonReader and always consumes the whole value, extra array items
 * included, so the reader is left at the next value.
 */
package unnamed;

import android.graphics.Color;
import android.util.JsonReader;
import android.util.JsonToken;
import java.io.IOException;

/** Readers of plain JSON values in a composition. */
final class JsonValues {
    private JsonValues() {}

    /** A number, or the first number of an array. */
    static float nextFloat(JsonReader reader) throws IOException {
        if (reader.peek() != JsonToken.BEGIN_ARRAY) {
            // A plain number is returned as it is, cast to float.
            return (float) reader.nextDouble();
        }
        reader.beginArray();
        // For example, [3, 4, 5] gives 3; the rest are skipped so endArray can close the array.
        float value = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return value;
    }

    /** An opaque colour from [r, g, b(, a)] with channels from 0 to 1. */
    static int readColor(JsonReader reader) throws IOException {
        reader.beginArray();
        // Each channel is scaled and truncated, so 0.5 becomes 127.
        int r = (int) (reader.nextDouble() * 255);
        int g = (int) (reader.nextDouble() * 255);
        int b = (int) (reader.nextDouble() * 255);
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        // Alpha is fixed at 255, and a fourth entry in the array is skipped above.
        return Color.argb(255, r, g, b);
    }
}
