/*
 * Wraps another ExtractorInput and passes every read, position query and retry request straight to
 * it. A subclass that overrides one method changes only that call.
 */
package unnamed;

import java.io.IOException;

/** An ExtractorInput that hands every call to the input it wraps. */
public class ForwardingExtractorInput implements ExtractorInput {
    private final ExtractorInput input;

    public ForwardingExtractorInput(ExtractorInput input) {
        this.input = input;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return input.read(buffer, offset, length);
    }

    @Override
    public long getPosition() {
        return input.getPosition();
    }

    @Override
    public long getPeekPosition() {
        return input.getPeekPosition();
    }

    @Override
    public long getLength() {
        return input.getLength();
    }

    @Override
    public <E extends Throwable> void setRetryPosition(long position, E e) throws E {
        // Whatever the wrapped input throws, including e, reaches the caller unchanged.
        input.setRetryPosition(position, e);
    }
}
