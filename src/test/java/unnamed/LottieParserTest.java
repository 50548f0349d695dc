/*
 * Feeds small composition JSON objects to the Lottie parsers and checks the models they return,
 * plus one check that PathKeyframe builds a path only for a segment that moves. Tests write JSON
 * with single quotes, which json turns into double quotes. They pass in a composition built by
 * composition, because the parsers build their values against one. Lengths and points are expected
 * multiplied by Utils.dpScale, while colors, opacity, rotation and miter limit keep their written
 * values.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.JsonReader;
import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.Keyframe;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Lottie 2.x parsers and keyframe animations, on small composition JSON. */
@RunWith(RobolectricTestRunner.class)
public class LottieParserTest {

    /**
     * This lets JSON be written in Java strings without escaping. As a result no value can hold an
     * apostrophe, since every single quote becomes a double quote.
     */
    private static JsonReader json(String text) {
        return new JsonReader(new StringReader(text.replace('\'', '"')));
    }

    /**
     * Builds a composition spanning frames 0 to frames at 30 fps, with empty bounds and no layers,
     * precomps, images, characters or fonts. Keyframe times in the parsed JSON are placed within
     * this frame range.
     */
    private static LottieComposition composition(float frames) {
        LottieComposition composition = new LottieComposition();
        composition.init(new Rect(), 0, frames, 30, new ArrayList<>(), new LongSparseArray<>(), new HashMap<>(),
                new HashMap<>(), new SparseArrayCompat<>(), new HashMap<>());
        return composition;
    }

    @Test
    public void strokeParserReadsStrokeIntoItsModel() throws IOException {
        JsonReader reader = json("{'nm':'Outline','c':{'a':0,'k':[1,0,0,1]},'o':{'a':0,'k':50},'w':{'a':0,'k':4},"
                + "'lc':2,'lj':3,'ml':4,'d':[{'n':'d','v':{'a':0,'k':6}},{'n':'o','v':{'a':0,'k':2}}],'x':1}");
        // The stroke parser is expected to start inside the object, so the test opens and closes
        // the object around the call.
        reader.beginObject();
        ShapeStroke stroke = ShapeStrokeParser.parse(reader, composition(10));
        reader.endObject();
        float dp = Utils.dpScale();
        assertEquals("Outline", stroke.name);
        // Each property is read through createAnimation().getValue(). The color array is expected
        // to come out as Color.RED, and opacity 50 as a plain integer.
        assertEquals(Color.RED, (int) stroke.color.createAnimation().getValue());
        assertEquals(50, (int) stroke.opacity.createAnimation().getValue());
        // Width is a length, so 4 becomes 4 × dpScale; the tolerance covers float rounding in the
        // product.
        assertEquals(4 * dp, stroke.width.createAnimation().getValue(), 1e-6);
        // The test expects lc 2 to map to Round and lj 3 to Bevel.
        assertEquals(ShapeStroke.LineCapType.Round, stroke.capType);
        assertEquals(ShapeStroke.LineJoinType.Bevel, stroke.joinType);
        assertEquals(4f, stroke.miterLimit, 0f);
        // one dash length stands for equal parts on and off
        assertEquals(2, stroke.lineDashPattern.size());
        // The single 'd' entry of 6 fills both slots, so index 1 is also 6 × dpScale. The 'o'
        // entry of 2 goes to dashOffset, not into the pattern.
        assertEquals(6 * dp, stroke.lineDashPattern.get(1).createAnimation().getValue(), 1e-6);
        assertEquals(2 * dp, stroke.dashOffset.createAnimation().getValue(), 1e-6);
    }

    @Test
    public void gradientStrokeParserReadsStartAndEndPoints() throws IOException {
        JsonReader reader = json("{'nm':'Glow','g':{'p':2,'k':{'a':0,'k':[0,1,0,0,1,0,0,1]}},'t':1,"
                + "'s':{'a':0,'k':[0,5]},'e':{'a':0,'k':[100,5]},'w':{'a':0,'k':2},'lc':1,'lj':1}");
        reader.beginObject();
        GradientStroke stroke = GradientStrokeParser.parse(reader, composition(10));
        reader.endObject();
        float dp = Utils.dpScale();
        // Both coordinates of each point are scaled, so [100,5] gives (100 × dpScale, 5 × dpScale)
        // and [0,5] gives (0, 5 × dpScale).
        assertEquals(new PointF(0, 5 * dp), stroke.startPoint.createAnimation().getValue());
        assertEquals(new PointF(100 * dp, 5 * dp), stroke.endPoint.createAnimation().getValue());
    }

    @Test
    public void layerParserReadsTransformWithDefaultsAndKeyframes() throws IOException {
        LottieComposition composition = composition(10);
        // Unlike the stroke test, the reader is handed over without beginObject, so LayerParser is
        // expected to open and close the object itself.
        Layer layer = LayerParser.parse(json("{'a':{'k':[10,20,0]},'rz':{'a':0,'k':45},"
                + "'o':{'a':1,'k':[{'t':0,'s':[0],'e':[100]},{'t':10}]}}"), composition);
        PointF anchor = layer.anchorPoint.createAnimation().getValue();
        // The anchor has no 'a' flag and is still read; its x of 10 is scaled like any length.
        assertEquals(10 * Utils.dpScale(), anchor.x, 1e-6);
        assertEquals(45f, layer.rotation.createAnimation().getValue(), 0f);
        // The parse is expected to leave exactly one warning in the composition's warning list;
        // the test does not check its text.
        assertEquals(1, composition.getWarnings().size());
        ScaleXY scale = layer.scale.createAnimation().getValue();
        // The JSON has no scale entry, and the scale is expected to default to 1 on both axes.
        // With no position entry the layer has no position animation at all.
        assertEquals("1.0x1.0", scale.toString());
        assertNull(layer.position);
        // linear opacity keyframe from 0 to 100 over frames 0 to 10
        AnimationBase<Integer, Integer> opacity = layer.opacity.createAnimation();
        // The keyframes span frames 0 to 10 of a 10-frame composition, so progress 0.25 is frame
        // 2.5, and a linear 0 to 100 gives 25.
        opacity.setProgress(0.25f);
        assertEquals(25, (int) opacity.getValue());
        assertEquals(100, (int) new AnimatableIntegerValue().createAnimation().getValue());
    }

    @Test
    public void scaleParsersReadPercentages() throws IOException {
        // Scale values are read as percentages, so [50,200,100] gives x 0.5 and y 2; the third
        // entry is not checked.
        ScaleXY scale = AnimatableValueParser.parseScale(json("{'k':[50,200,100]}"), composition(10))
                .createAnimation().getValue();
        assertEquals(0.5f, scale.getScaleX(), 0f);
        assertEquals(2f, scale.getScaleY(), 0f);
        // The single number of a one-element array is expected to be multiplied by the scale
        // passed in: 2.5 × 2 = 5.
        assertEquals(5f, FloatParser.INSTANCE.parse(json("[2.5]"), 2f), 0f);
    }

    @Test
    public void documentDataParserReadsText() throws IOException {
        // The trailing 'zz' key must not make the parse fail. Justification 'j' is read but not
        // asserted.
        DocumentData text = DocumentDataParser.INSTANCE.parse(
                json("{'t':'Hi','f':'Roboto','s':14,'j':1,'tr':2,'fc':[1,1,1],'of':false,'zz':0}"), 1f);
        assertEquals("Hi", text.text);
        assertEquals("Roboto", text.fontName);
        assertEquals(14.0, text.size, 0);
        assertEquals(2, text.tracking);
        // The fc array [1,1,1] is expected to become opaque white.
        assertEquals(Color.WHITE, text.color);
        assertEquals(false, text.strokeOverFill);
    }

    @Test
    public void pathKeyframeBuildsPathOnlyBetweenDistinctPoints() {
        LottieComposition composition = new LottieComposition();
        // The Keyframe takes the composition, start and end values, no interpolator, start frame 0
        // and end frame 10.
        PathKeyframe moving = new PathKeyframe(composition,
                new Keyframe<>(composition, new PointF(0, 0), new PointF(10, 0), null, 0, 10f));
        assertNotNull(moving.getPath());
        PathKeyframe still = new PathKeyframe(composition,
                new Keyframe<>(composition, new PointF(3, 3), new PointF(3, 3), null, 0, 10f));
        // Identical start and end points are expected to give a null path, so callers of getPath
        // must allow for null.
        assertNull(still.getPath());
    }
}
