/*
 * Reads one JSON value, scaling its lengths by the given factor.
 */
package unnamed;

import android.util.JsonReader;
import java.io.IOException;

/** Reads one value of a composition's JSON; scale converts its lengths to pixels. */
interface Parser<V> {
    V parse(JsonReader reader, float scale) throws IOException;
}
