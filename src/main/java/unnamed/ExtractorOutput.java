package unnamed;

/**
 * A receiver of parsed media data.
 */
@Deprecated
public interface ExtractorOutput {

  /**
   * An {@link ExtractorOutput} implementation that throws {@link UnsupportedOperationException}
   * from every method.
   */
  ExtractorOutput NO_OP = new ExtractorOutput() {

    // Every method throws, so use this only where no tracks, end signal or seek map will ever be
    // delivered.
    @Override
    public TrackOutput track(int id, int type) {
      throw new UnsupportedOperationException();
    }

    @Override
    public void endTracks() {
      throw new UnsupportedOperationException();
    }

    @Override
    public void seekMap(SeekMap seekMap) {
      throw new UnsupportedOperationException();
    }
  };

  /**
   * Returns the track output for the specified track.
   *
   * @param id      A track identifier.
   * @param type    The type of the track.
   * @return The {@link TrackOutput} for the given track identifier.
   */
  TrackOutput track(int id, int type);

  /**
   * Signals that all tracks have been identified.
   */
  void endTracks();

  /**
   * Passes the {@link SeekMap} of the media stream.
   *
   * @param seekMap A {@link SeekMap} for the media stream.
   */
  void seekMap(SeekMap seekMap);

}
