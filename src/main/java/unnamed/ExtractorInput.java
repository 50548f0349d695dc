package unnamed;

import com.google.android.exoplayer2.upstream.DataReader;

/** The input an extractor reads: a stream of bytes with a read position and a peek position. */
public interface ExtractorInput extends DataReader {
    /** The position of the next byte to read. */
    long getPosition();

    /** The position of the next byte to peek. */
    long getPeekPosition();

    /** The length of the input, or -1 when it is unknown. */
    long getLength();

    /** Asks the caller to retry the read from position, by throwing e. */
    <E extends Throwable> void setRetryPosition(long position, E e) throws E;
}
