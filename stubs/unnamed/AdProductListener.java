// A plain stand-in for the ironSource SDK, written for this project.
package unnamed;

/** Callbacks of one ad product. */
public interface AdProductListener {
}
