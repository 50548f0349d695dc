/*
 * Reads one JSON object that describes a text document into a Lottie DocumentData, consuming the
 * object from its opening brace to its closing brace. Known short keys fill local values and
 * anything else is skipped. The collected values are then passed to the DocumentData constructor.
 */
package unnamed;

import android.util.JsonReader;
import com.airbnb.lottie.model.DocumentData;

import java.io.IOException;

public class DocumentDataParser implements Parser<DocumentData> {
    /**
     * Shared single instance; the private constructor stops other instances from being created.
     */
    public static final DocumentDataParser INSTANCE = new DocumentDataParser();

    private DocumentDataParser() {
    }

    @Override public DocumentData parse(JsonReader reader, float scale) throws IOException {
        // Keys that are absent from the JSON keep these defaults: null text and font name, zero
        // sizes, colors, tracking and justification, and the stroke drawn over the fill.
        String text = null;
        String fontName = null;
        double fontSize = 0;
        double lineHeight = 0;
        double baselineShift = 0;
        int justification = 0;
        int tracking = 0;
        int fillColor = 0;
        int strokeColor = 0;
        double strokeWidth = 0;
        boolean strokeOverFill = true;

        // The reader must sit at the object's opening brace, or beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "t":
                    text = reader.nextString();
                    break;
                case "f":
                    fontName = reader.nextString();
                    break;
                case "s":
                    fontSize = reader.nextDouble();
                    break;
                case "j":
                    justification = reader.nextInt();
                    break;
                case "tr":
                    tracking = reader.nextInt();
                    break;
                case "lh":
                    lineHeight = reader.nextDouble();
                    break;
                case "ls":
                    baselineShift = reader.nextDouble();
                    break;
                case "fc":
                    fillColor = JsonValues.readColor(reader);
                    break;
                case "sc":
                    strokeColor = JsonValues.readColor(reader);
                    break;
                case "sw":
                    strokeWidth = reader.nextDouble();
                    break;
                case "of":
                    strokeOverFill = reader.nextBoolean();
                    break;
                default:
                    // Skipping unknown keys, nested values included, keeps the reader aligned on
                    // the next name.
                    reader.skipValue();
            }
        }
        reader.endObject();
        // Arguments are positional and come in a different order from the keys above, so line
        // height, baseline shift and the colors must stay in these slots.
        return new DocumentData(text, fontName, fontSize, justification, tracking, lineHeight, baselineShift, fillColor, strokeColor,
                strokeWidth, strokeOverFill);
    }
}
