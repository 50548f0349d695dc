/*
 * Reads one gradient stroke object from a Lottie JSON stream into a GradientStroke. The single
 * parse method walks the object's keys. It hands animated values such as color, opacity, points
 * and width to AnimatableValueParser, reads plain numbers directly and skips unknown keys. Fields
 * absent from the JSON stay null, except miterLimit, which stays 0, and the dash list, which stays
 * empty.
 */
package unnamed;

import android.graphics.PointF;
import android.util.JsonReader;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.GradientType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class GradientStrokeParser {

  private GradientStrokeParser() {}

  /**
   * The reader must already be positioned inside the stroke object. This method neither begins nor
   * ends it, and it returns once hasNext is false.
   */
  static GradientStroke parse(JsonReader reader, LottieComposition composition)
      throws IOException {
    String gradientName = null;
    GradientType gradientType = null;
    AnimatableGradientColor color = null;
    AnimatableIntegerValue opacity = null;
    AnimatablePointValue<PointF, PointF> startPoint = null;
    AnimatablePointValue<PointF, PointF> endPoint = null;
    FloatKeyframeAnimation width = null;
    ShapeStroke.LineCapType capType = null;
    ShapeStroke.LineJoinType joinType = null;
    float miterLimit = 0;
    FloatKeyframeAnimation offset = null;
    List<FloatKeyframeAnimation> lineDashPattern = new ArrayList<>();
    while (reader.hasNext()) {
      switch (reader.nextName()) {
        case "nm":
          gradientName = reader.nextString();
          break;
        case "g":
          reader.beginObject();
          // This stays -1 if "k" arrives before "p", so the order of keys in the JSON decides
          // whether the color parser receives the point count.
          int colorPoints = -1;
          while (reader.hasNext()) {
            switch (reader.nextName()) {
              case "p":
                colorPoints = reader.nextInt();
                break;
              case "k":
                color = AnimatableValueParser.parseGradientColor(
                    reader, composition, colorPoints);
                break;
              default:
                reader.skipValue();
            }
          }
          reader.endObject();
          break;
        case "o":
          opacity = AnimatableValueParser.parseOpacity(reader, composition);
          break;
        case "t":
          // 1 selects Linear, and every other value, 2 for example, gives Radial.
          gradientType = reader.nextInt() == 1
              ? GradientType.Linear
              : GradientType.Radial;
          break;
        case "s":
          startPoint =
              AnimatableValueParser.parsePointValue(reader, composition);
          break;
        case "e":
          endPoint =
              AnimatableValueParser.parsePointValue(reader, composition);
          break;
        case "w":
          width = AnimatableValueParser.parseFloat(reader, composition);
          break;
        case "lc":
          // JSON values start at 1, so 1 maps to the first enum constant. A 0, or a value above
          // the number of constants, throws ArrayIndexOutOfBoundsException.
          capType = ShapeStroke.LineCapType.values()[reader.nextInt() - 1];
          break;
        case "lj":
          joinType = ShapeStroke.LineJoinType.values()[reader.nextInt() - 1];
          break;
        case "ml":
          miterLimit = (float) reader.nextDouble();
          break;
        case "d":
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
            // An entry named "o" sets the dash offset, and a later "o" replaces an earlier one.
            // Entries named "d" or "g" append to the dash pattern, and any other name is dropped.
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
          // For example, a single entry of 5 becomes [5, 5], with the same animation object added
          // twice.
          if (lineDashPattern.size() == 1) {
            // If there is only 1 value then it is assumed to be equal parts on and off.
            lineDashPattern.add(lineDashPattern.get(0));
          }
          break;
        default:
          reader.skipValue();
      }
    }

    // lineDashPattern is never null here, even when no "d" key appeared.
    return new GradientStroke(gradientName, gradientType, color, opacity,
        startPoint, endPoint, width, capType, joinType, miterLimit, lineDashPattern, offset);
  }
}
