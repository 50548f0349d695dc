/*
 * Shows a picture from a local address in an ImageView. The placeholder is drawn first and stays
 * when the address is null, empty or begins with "http".
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Shows an image by its address. There is no image loader here: a web address (http, https) is
 * not fetched and the placeholder stays; a local one (file, content, android.resource) is shown.
 * The four int options of the loader (UserCenterBinding passes 1 first) have no effect.
 */
public class ImageBindingAdapter {
    public static void setImageUri(ImageView view, String url, Drawable placeholder, int option1, int option2,
            int option3, int option4) {
        view.setImageDrawable(placeholder);
        if (url != null && !url.isEmpty() && !url.startsWith("http")) {
            view.setImageURI(Uri.parse(url));
            // If setImageURI leaves the view with no drawable, the placeholder is put back so the
            // view is never left blank.
            if (view.getDrawable() == null) {
                view.setImageDrawable(placeholder);
            }
        }
    }
}
