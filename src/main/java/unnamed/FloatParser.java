/*
 * Stateless singleton that reads the next JSON number as a float and multiplies it by the given
 * scale.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;

public class FloatParser implements Parser<Float> {
  public static final FloatParser INSTANCE = new FloatParser();
  private FloatParser() {}

  @Override
  public Float parse(JsonReader reader, float scale) throws IOException {
    return JsonValues.nextFloat(reader) * scale;
  }
}
