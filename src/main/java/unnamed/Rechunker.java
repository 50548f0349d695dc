/*
 * Splits runs of fixed-size samples into chunks of at most 8192 bytes. For each chunk it records
 * an offset, a byte size, a start timestamp and a key-frame flag. It first counts the chunks
 * needed so the arrays are sized exactly. It then walks each run, emitting chunks until that run's
 * samples are used up.
 */
package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.Util;

@Deprecated
final class Rechunker {
    private Rechunker() {

    }

    /**
     * size is bytes per sample, sizes holds sample counts per run, offsets holds each run's start,
     * and duration is time per sample. size must be from 1 to 8192 so at least one sample fits per
     * chunk.
     */
    public static ChunkIndex rechunk(int size, long[] offsets, int[] sizes, long duration) {
        // Example: size 4 gives 2048 samples per chunk. A run of 5000 samples then needs
        // ceil(5000/2048) = 3 chunks, holding 2048, 2048 and 904 samples.
        int maxSamplesPerChunk = 8192 / size;
        int targetChunkCount = 0;
        for (int sampleCount : sizes) {
            targetChunkCount += Util.ceilDivide(sampleCount, maxSamplesPerChunk);
        }

        long[] chunkOffsets = new long[targetChunkCount];
        int[] chunkSizes = new int[targetChunkCount];
        long[] timestamps = new long[targetChunkCount];
        int[] flags = new int[targetChunkCount];
        int maxChunkSize = 0;
        int remainingSamplesInChunk;
        long offset;
        int currentSampleIndex = 0;
        int currentChunkIndex = 0;
        int i;
        for (i = 0; i < sizes.length; ++i) {
            remainingSamplesInChunk = sizes[i];
            // Offsets advance only within a run; each new run restarts from its own offsets entry.
            offset = offsets[i];

            while (remainingSamplesInChunk > 0) {
                int chunkSampleCount = Math.min(maxSamplesPerChunk, remainingSamplesInChunk);
                chunkOffsets[currentChunkIndex] = offset;
                chunkSizes[currentChunkIndex] = size * chunkSampleCount;
                maxChunkSize = Math.max(maxChunkSize, chunkSizes[currentChunkIndex]);
                // Timestamps count samples across all runs. With duration 10, the three chunks
                // above start at 0, 20480 and 40960.
                timestamps[currentChunkIndex] = currentSampleIndex * duration;
                // Every chunk is flagged as a key frame.
                flags[currentChunkIndex] = C.BUFFER_FLAG_KEY_FRAME;
                offset += chunkSizes[currentChunkIndex];
                currentSampleIndex += chunkSampleCount;
                remainingSamplesInChunk -= chunkSampleCount;
                ++currentChunkIndex;
            }
        }
        long totalDuration = currentSampleIndex * duration;
        return new ChunkIndex(chunkOffsets, chunkSizes, maxChunkSize, timestamps, flags, totalDuration);
    }


    public static final class ChunkIndex {
        public final long[] chunkOffsets;
        public final int[] chunkSizes;
        public final int maxChunkSize;
        public final long[] timestamps;
        public final int[] keyFlags;
        public final long totalDuration;

        private ChunkIndex(long[] chunkOffsets, int[] chunkSizes, int maxChunkSize,
                           long[] timestamps, int[] keyFlags, long totalDuration) {
            this.chunkOffsets = chunkOffsets;
            this.chunkSizes = chunkSizes;
            this.maxChunkSize = maxChunkSize;
            this.timestamps = timestamps;
            this.keyFlags = keyFlags;
            this.totalDuration = totalDuration;
        }
    }
}
