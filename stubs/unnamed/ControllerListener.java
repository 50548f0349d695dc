// A plain stand-in for the ironSource SDK, written for this project.
package unnamed;

/** Callbacks of the SDK's web controller. */
public interface ControllerListener {
}
