/*
 * Checks concurrency and utility helpers on the plain JVM, without Robolectric. Each test builds
 * its own object, drives it with a fixed script of calls and asserts the outcome. The only state
 * outside a test is the process-wide RxJava error hook, which the subscriber test installs and
 * always resets in finally so later tests see the default.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** Plain-JVM fragments: RxJava queue and subscribers, retry, ExoPlayer input offset, mean. */
public class QueueAndUtilTest {

    @Test
    public void mpscQueueKeepsEachProducersOrder() throws Exception {
        MpscLinkedQueue<Integer> queue = new MpscLinkedQueue<>();
        Thread[] producers = new Thread[2];
        for (int p = 0; p < 2; p++) {
            // Bases 0 and 10000 keep the producers' values apart, since each writes only 1000, so
            // value / 10000 names the producer.
            final int base = p * 10_000;
            producers[p] = new Thread(() -> {
                for (int i = 0; i < 1000; i++) {
                    queue.offer(base + i);
                }
            });
            producers[p].start();
        }
        // Polling starts only after both producers have finished, so the single consumer never
        // races them; only the concurrent offers are exercised.
        for (Thread producer : producers) {
            producer.join();
        }
        assertEquals(2000, queue.size());
        int[] next = {0, 10_000};
        Integer value;
        while ((value = queue.poll()) != null) {
            // Each producer's values must arrive in the order offered; how the two producers
            // interleave is not checked.
            int p = value / 10_000;
            assertEquals(next[p]++, (int) value);
        }
        // With 2000 items and per-producer order already checked, ending at 1000 and 11000 shows
        // every value came out exactly once.
        assertArrayEquals(new int[] {1000, 11_000}, next);
        assertTrue(queue.isEmpty());
    }

    @Test
    public void safeSubscriberLetsOneTerminalEventThrough() {
        List<String> events = new ArrayList<>();
        SafeSubscriber subscriber = new SafeSubscriber(new rx.CompletableSubscriber() {
            @Override public void onCompleted() { events.add("completed"); }
            @Override public void onError(Throwable e) { events.add("error"); }
            @Override public void onSubscribe(rx.Subscription d) { events.add("subscribed"); }
        });
        // The hook is process-wide, hence the reset in finally even when an assertion inside the
        // try fails.
        rx.plugins.RxJavaHooks.setOnError(e -> events.add("hook"));
        try {
            subscriber.onSubscribe(rx.subscriptions.Subscriptions.empty());
            subscriber.onCompleted();
            // After the first completion, a repeated onCompleted is expected to vanish, and a late
            // onError to reach the RxJavaHooks handler instead of the wrapped subscriber.
            subscriber.onCompleted();
            subscriber.onError(new RuntimeException());
        } finally {
            rx.plugins.RxJavaHooks.reset();
        }
        assertEquals(List.of("subscribed", "completed", "hook"), events);
        assertTrue(subscriber.isUnsubscribed());
    }

    @Test
    public void emptyFuseableSubscriptionOffersOnlyAsyncFusion() throws Throwable {
        EmptyFuseableSubscription<String> empty = new EmptyFuseableSubscription<String>() {};
        assertEquals(2, empty.requestFusion(3));
        assertEquals(0, empty.requestFusion(1));
        assertNull(empty.poll());
    }

    @Test
    public void retryUtilRetriesAsItsStrategySays() {
        List<Integer> inputs = new ArrayList<>();
        // the strategy asks for the next input until the result reaches 30
        int result = RetryUtil.retry(5, 1, input -> {
            inputs.add(input);
            return input * 10;
        }, (input, out) -> out < 30 ? input + 1 : null);
        assertEquals(30, result);
        assertEquals(List.of(1, 2, 3), inputs);
        // maxAttempts bounds the calls even when the strategy keeps asking
        inputs.clear();
        // With a limit of 2 the calls are 1 and 2, and retry returns the last result, 20, even
        // though the strategy still asks for 3.
        assertEquals(20, (int) RetryUtil.retry(2, 1, input -> {
            inputs.add(input);
            return input * 10;
        }, (input, out) -> input + 1));
        assertEquals(List.of(1, 2), inputs);
    }

    @Test
    public void offsetExtractorInputShiftsPositionsAndPassesBytesInOrder() throws IOException {
        byte[] data = {0, 1, 2, 3, 4, 5, 6, 7};
        long[] retry = new long[1];
        // The fake source starts at byte 3 of 8 and copies at most what is left; its read and peek
        // positions are always the same.
        ExtractorInput source = new ExtractorInput() {
            int position = 3;

            @Override public int read(byte[] buffer, int offset, int length) {
                int n = Math.min(length, data.length - position);
                System.arraycopy(data, position, buffer, offset, n);
                position += n;
                return n;
            }
            @Override public long getPosition() { return position; }
            @Override public long getPeekPosition() { return position; }
            @Override public long getLength() { return data.length; }
            @Override public <E extends Throwable> void setRetryPosition(long position, E e) { retry[0] = position; }
        };
        // An offset of 3 matches the source's start, so the wrapper reports position 3 − 3 = 0 and
        // length 8 − 3 = 5.
        OffsetExtractorInput input = new OffsetExtractorInput(source, 3);
        assertEquals(0, input.getPosition());
        assertEquals(5, input.getLength());
        byte[] buffer = new byte[4];
        assertEquals(4, input.read(buffer, 0, 4));
        assertArrayEquals(new byte[] {3, 4, 5, 6}, buffer);
        // After the read the source is at 7, which the wrapper reports as 7 − 3 = 4.
        assertEquals(4, input.getPeekPosition());
        input.setRetryPosition(1, new IOException());
        // The retry position is passed down with the offset added back: 1 + 3 = 4.
        assertEquals(4, retry[0]);
    }

    @Test
    public void runningMeanAverages() {
        RunningMean mean = new RunningMean();
        // A mean of nothing is expected to read 0, not NaN.
        assertEquals(0f, mean.getMean(), 0f);
        for (float v : new float[] {2, 4, 9}) {
            mean.add(v);
        }
        // (2 + 4 + 9) / 3 = 5 is exact in float, hence the zero tolerance.
        assertEquals(5f, mean.getMean(), 0f);
    }
}
