/*
 * Receives a ListIterator over Lottie ContentModel items to absorb content from.
 */
package unnamed;

import com.airbnb.lottie.model.content.ContentModel;
import java.util.ListIterator;

interface ContentAbsorber {
    void absorbContent(ListIterator<ContentModel> iterator);
}
