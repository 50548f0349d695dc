/*
 * Builds a ShapeTrimPath from one JSON object by reading its keys in any order, parsing the three
 * float fields through AnimatableValueParser.
 */
package unnamed;

import android.util.JsonReader;


import java.io.IOException;

class ShapeTrimPathParser {
  private ShapeTrimPathParser() {
  }

  static ShapeTrimPath parseTrimPath(
          JsonReader reader, com.airbnb.lottie.LottieComposition composition) throws IOException {
    String name = null;
    ShapeTrimPath.Type type = null;
    FloatKeyframeAnimation start = null;
    FloatKeyframeAnimation end = null;
    FloatKeyframeAnimation offset = null;
    // Reads keys until the current object ends, so the caller must already have entered it and
    // must close it afterwards; any key that never appears leaves its value null in the result.
    while (reader.hasNext()) {
      switch (reader.nextName()) {
        case "nm":
          name = reader.nextString();
          break;
        case "s":
          start = AnimatableValueParser.parseFloat(reader, composition, false);
          break;
        case "e":
          end = AnimatableValueParser.parseFloat(reader, composition, false);
          break;
        case "o":
          offset = AnimatableValueParser.parseFloat(reader, composition, false);
          break;
        case "m":
          // "m" holds an integer id that forId maps to a Type.
          type = ShapeTrimPath.Type.forId(reader.nextInt());
          break;
        default:
          // Unknown keys have their whole value skipped so the reader stays lined up on the next
          // key.
          reader.skipValue();
      }
    }
    return new ShapeTrimPath(name, type, start, end, offset);
  }
}
