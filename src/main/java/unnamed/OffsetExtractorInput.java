/*
 * Wraps an ExtractorInput so its position, peek position and length are reported relative to a
 * fixed offset. The offset is subtracted on reads and added back when setting a retry position.
 */
package unnamed;

@Deprecated
final class OffsetExtractorInput extends ForwardingExtractorInput {
    private final long offset;
    public OffsetExtractorInput(ExtractorInput input, long offset) {
        super(input);
        // The wrapped input must already be at or past offset, so the relative position starts
        // non-negative. For example, offset 100 at position 120 reports 20.
        com.google.android.exoplayer2.util.Assertions.checkArgument(input.getPosition() >= offset);
        this.offset = offset;
    }

    @Override
    public long getLength() {
        return super.getLength() - offset;
    }

    @Override
    public long getPosition() {
        return super.getPosition() - offset;
    }

    @Override
    public long getPeekPosition() {
        return super.getPeekPosition() - offset;
    }

    @Override
    public <E extends Throwable> void setRetryPosition(long position, E e) throws E {
        super.setRetryPosition(position + offset, e);
    }
}
