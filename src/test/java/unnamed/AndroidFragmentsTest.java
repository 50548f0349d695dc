/*
 * Unit checks, under Robolectric, for code that needs Android classes: the ExoPlayer rechunker,
 * string and request helpers, and datatransport scheduling and SQLite helpers. They also cover the
 * install-referrer binder, a permission request, the VAST registry and screen monitor, and two ad
 * SDK helpers. Each test builds its inputs by hand, calls the code directly and checks the
 * returned values or the callbacks it records. Only the application context is shared.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.media.l1;
import com.ironsource.mediationsdk.adunit.smash.bases.c;
import com.ironsource.mediationsdk.adunit.waterfall.f;
import com.ironsource.mediationsdk.adunit.waterfall.g;
import com.ralrero.iab.vast.AdInstance;
import com.ralrero.iab.vast.ScreenStateMonitor;
import com.ralrero.iab.vast.VastAdRegistry;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.source.ContextSource;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Fragments that need Android: ExoPlayer chunking, utilities, datatransport, referrer, permission, VAST, ads. */
@RunWith(RobolectricTestRunner.class)
public class AndroidFragmentsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void rechunkerSplitsChunksIntoPiecesOfAtMost8KiB() {
        // Read with 4 bytes and 3 time units per sample: chunk one's 5000 samples are 20000 bytes,
        // and 8192 bytes is 2048 samples, so it splits into 2048, 2048 and 904 samples. That gives
        // 8192, 8192 and 3616 bytes at offsets 100, 8292 and 16484, starting at times 0, 6144 and
        // 12288. Chunk two's 10 samples, 40 bytes, start at 15000, and 5010 samples give 15030 in
        // all.
        Rechunker.ChunkIndex index = Rechunker.rechunk(4, new long[] {100, 50_000}, new int[] {5000, 10}, 3);
        assertArrayEquals(new long[] {100, 8292, 16_484, 50_000}, index.chunkOffsets);
        assertArrayEquals(new int[] {8192, 8192, 3616, 40}, index.chunkSizes);
        assertArrayEquals(new long[] {0, 6144, 12_288, 15_000}, index.timestamps);
        assertEquals(8192, index.maxChunkSize);
        assertEquals(15_030, index.totalDuration);
    }
    @Test
    public void stringUtilAndRequestParamsBuildWhatCallersUse() {
        assertEquals("a", StringUtil.getLeft("a|b|c"));
        assertEquals("b|c", StringUtil.getRight("a|b|c"));
        // With nothing after the bar, getLeft returns the whole string, bar included.
        assertEquals("a|", StringUtil.getLeft("a|"));
        Map<String, String> query = StringUtil.splitQueryParameters(Uri.parse("https://h/p?b=1&a=%20x&b=2&=z&c"));
        // For a repeated name the last value wins but keeps the place of the first, %20 is decoded
        // to a space, the pair with no name is dropped, and a bare name maps to an empty value;
        // the map is read-only.
        assertEquals("{b=2, a= x, c=}", query.toString());
        assertThrows(UnsupportedOperationException.class, () -> query.put("d", "4"));
        HashMap<String, String> form = new HashMap<>();
        RequestParams params = new RequestParams("https://h", "/p", "POST", new HashMap<>(), form, null);
        // The form map is filled after construction and still seen, so params keeps the caller's
        // map rather than a copy.
        form.put("k", "v");
        assertEquals("v", params.getReqMap().get("k"));
        assertNull(params.getJsonParams());
        assertEquals(60, params.getTimeout());
    }

    @Test
    public void datatransportSchedulesAndStores() {
        assertTrue(WorkSchedulerFactory.createScheduler(context, null,
                SchedulerConfigFactory.create(EventClockFactory::eventClock).get(), new ElapsedRealtimeClock())
                instanceof JobInfoScheduler);
        assertTrue(SchemaVersionSupplier.create().get() > 0);
        // ISO-8859-1 turns each byte into exactly one character, so the search below works on the
        // raw encoded bytes.
        String encoded = new String(MetricsEncoder.encode(ClientMetrics.newBuilder().setAppNamespace("happywalk").build()),
                StandardCharsets.ISO_8859_1);
        assertTrue(encoded.contains("happywalk"));

        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE event_metadata (event_id INTEGER, name TEXT, value TEXT)");
        // The producer must leave a transaction open; the test marks it successful and ends it
        // itself after the insert.
        new BeginTransactionProducer(db).produce();
        assertTrue(db.inTransaction());
        new DatabaseOperation(new DatabaseHelper(), "INSERT INTO event_metadata VALUES (7, 'step', ?)", "42").apply(db);
        db.setTransactionSuccessful();
        db.endTransaction();
        Map<Long, Map<String, String>> metadata = new HashMap<>();
        try (Cursor cursor = db.rawQuery("SELECT event_id, name, value FROM event_metadata", null)) {
            // The function fills the map as event id to name to value, read back as 7, "step",
            // "42".
            new CursorMetadataFunction(metadata).apply(cursor);
        }
        assertEquals("42", metadata.get(7L).get("step"));
        // A RuntimeException given to ThrowingFunction must come back thrown as
        // SynchronizationException.
        assertThrows(SynchronizationException.class, () -> ThrowingFunction.instance.apply(new RuntimeException()));
    }

    @Test
    public void installReferrerServiceTransactsWithItsToken() throws Exception {
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface throws unless the parcel begins with this interface token, so a
                // reply at all proves obtainRequestParcel wrote it.
                data.enforceInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                reply.writeNoException();
                // The reply echoes the transaction code and the string after the token, "code 1
                // app" here, showing transactAndRead uses code 1.
                reply.writeString("code " + code + " " + data.readString());
                return true;
            }
        };
        InstallReferrerService service = new InstallReferrerService(remote) {};
        Parcel request = service.obtainRequestParcel();
        request.writeString("app");
        Parcel reply = service.transactAndRead(request);
        assertEquals("code 1 app", reply.readString());
        reply.recycle();
        assertSame(remote, service.asBinder());
    }

    @Test
    public void permissionRequestGoesOnThroughTheDefaultRationale() {
        List<String> calls = new ArrayList<>();
        PermissionRequest request = new PermissionRequest(new ContextSource(context)) {
            @Override
            public void start() {
                // start goes straight to showRationale, and the executor given decides between
                // notifyGranted and notifyDenied.
                showRationale(new RequestExecutor() {
                    @Override public void execute() { notifyGranted(); }
                    @Override public void cancel() { notifyDenied(); }
                });
            }
        };
        request.onGranted(data -> calls.add("granted")).onDenied(data -> calls.add("denied")).start();
        // Only "granted" is recorded, so the default rationale ran execute() and never cancel().
        assertEquals(List.of("granted"), calls);
    }

    @Test
    public void vastRegistryFindsAdsAndScreenMonitorTellsViews() {
        AdInstance ad = new AdInstance();
        VastAdRegistry.register(ad);
        assertSame(ad, VastAdRegistry.findById(ad.getId()));
        assertNull(VastAdRegistry.findById(""));
        boolean[] screenOn = {true};
        View view = new View(context); // the monitor holds it weakly
        ScreenStateMonitor.registerView(view, on -> screenOn[0] = on);
        context.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // The broadcast is delivered on the main looper, so idling it runs the receiver before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screenOn[0]);
        assertFalse(ScreenStateMonitor.isScreenOn(context));
        // The fence keeps view strongly reachable until after the broadcast; otherwise it could be
        // collected and its weak reference cleared before the callback runs.
        java.lang.ref.Reference.reachabilityFence(view);
    }

    @Test
    public void inMobiForwarderHandsBannerEventsToTheListener() {
        List<String> events = new ArrayList<>();
        l1 forwarder = new l1(new BannerAdEventListener() {
            @Override public void onAdLoadSucceeded(InMobiBanner ad, AdMetaInfo info) { events.add("loaded"); }
            @Override public void onRewardsUnlocked(InMobiBanner ad, Map<Object, Object> rewards) { events.add("rewards " + rewards); }
        });
        Map<Object, Object> rewards = new HashMap<>();
        // HashMap.toString renders this as {coins=5}, the text the listener records.
        rewards.put("coins", 5);
        forwarder.onAdLoadSucceeded(new InMobiBanner(), new AdMetaInfo());
        forwarder.a(new InMobiBanner(), rewards);
        assertEquals(List.of("loaded", "rewards {coins=5}"), events);
    }

    @Test
    public void ironSourceWaterfallSortsAndPicks() {
        c<Object> first = new c<>(2);
        c<Object> failed = new c<>(1);
        c<Object> loaded = new c<>(3);
        c<Object> last = new c<>(4);
        failed.setState(c.State.FAILED);
        loaded.setState(c.State.LOADED);
        // List.of is immutable, so the orders compared below are lists the manager returns; any
        // reordering of waterfall in place would have thrown.
        List<c<Object>> waterfall = List.of(first, failed, loaded, last);
        f<c<Object>> manager = new f<>(new WaterfallManagerData(WaterfallManagerData.AdUnit.REWARDED_VIDEO, false, 2, 1));
        assertEquals(List.of(failed, first, loaded, last), manager.b(waterfall));
        assertTrue(manager.a(first, waterfall));
        assertSame(first, manager.c(waterfall));
        assertFalse(manager.a(waterfall));
        g<c<Object>> picked = manager.d(waterfall);
        assertEquals(List.of(first), picked.a());
        assertFalse(picked.b());
        assertTrue(picked.c());
    }
}
