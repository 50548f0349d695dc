package unnamed;

/** Maps seek positions in a stream to byte positions. */
public interface SeekMap {
}
