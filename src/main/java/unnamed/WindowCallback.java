/*
 * Window callbacks for close requests, orientation changes and back-button presses.
 */
package unnamed;

public interface WindowCallback {

    void onCloseRequested();

    void onOrientationChanged(String orientation, int rotation);

    boolean onBackButtonPressed();
}
