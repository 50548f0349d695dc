/*
 * Drives the app under Robolectric as a device and its user would. Activities sit on a stack of
 * ActivityControllers: launch pauses the top and builds the next, follow takes the intents the app
 * started off Robolectric's queue and launches them, and closeFinished destroys finished
 * activities and resumes the one below. settle advances time in 50 ms rounds and calls follow
 * after each, so an action needs a settle before its effects can be checked. find, touch, back and
 * the screen dump act on a showing dialog before the top activity.
 */
package com.elritec.app.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.io.FileOutputStream;
import androidx.health.connect.client.HealthConnectClient;
import androidx.health.connect.client.PermissionController;
import androidx.health.connect.client.permission.HealthPermission;
import androidx.health.connect.client.records.StepsRecord;
import androidx.health.connect.client.records.metadata.Metadata;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import android.content.pm.PackageManager;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

/**
 * The host's part of a device under Robolectric: starts the launcher activity, follows each activity the app
 * starts (closing those that finish), lets time pass, and stands in for the screen and touch.
 */
public class Host {
    /**
     * Activities in start order, with the top last; only activities started through launch are on
     * it.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();
    private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    /**
     * The Health Connect permission intent the app started, held until answerPermission replies to
     * it.
     */
    private Intent permissionRequest;
    /**
     * The runtime request seen on the top activity and not yet answered. answered keeps the last
     * request replied to, so follow announces each request once.
     */
    private ShadowActivity.PermissionsRequest runtimeRequest;
    private ShadowActivity.PermissionsRequest answered;
    /**
     * The toast and clipboard text last printed, so follow prints only new ones.
     */
    private android.widget.Toast toast;
    private CharSequence clip;

    /**
     * ARouter keeps its start, and AndroidX its view model factory (with the Application that view models get),
     * in static fields, which outlive one test's Application in Robolectric's sandbox: each host starts them
     * again for the current Application, as a new process would.
     */
    public Host() {
        try {
            for (String type : new String[] {"com.alibaba.android.arouter.launcher.ARouter", "com.alibaba.android.arouter.launcher._ARouter"}) {
                java.lang.reflect.Field f = Class.forName(type).getDeclaredField("hasInit");
                f.setAccessible(true);
                f.set(null, false);
            }
            java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
            factory.setAccessible(true);
            factory.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        com.alibaba.android.arouter.launcher.ARouter.init(app);
        // Registers the accelerometer so the app can find it through SensorManager and shake can
        // send events for it.
        shadowOf(app.getSystemService(SensorManager.class)).addSensor(accelerometer);
    }

    /** A finger drawn from the view's top-left corner to its centre (as on a scratch card). */
    public void swipe(View v) {
        // The down at (5, 5) lands inside the view, and the move and up go to its centre, for
        // example (100, 50) on a 200 by 100 view. All three events share one timestamp.
        long now = android.os.SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Shakes the phone: two accelerometer samples 100 ms apart, far enough apart to count as a shake. */
    public void shake() throws Exception {
        for (float x : new float[] {0f, 60f}) {
            shadowOf(app.getSystemService(SensorManager.class)).sendSensorEventToListeners(
                    SensorEventBuilder.newBuilder(accelerometer, new float[] {x, 0f, 0f}).build());
            settle(0.1);
        }
    }

    /** Starts the app the way the launcher does: its MAIN/LAUNCHER activity. */
    public void launchApp() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Resolves the launcher activity from the manifest and takes the first match; with no
        // match, get(0) throws.
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        // launch reads the class from the intent's component, so the resolved name is set on the
        // intent.
        launch(main.setClassName(app, found.get(0).activityInfo.name));
        settle(1);
    }

    /** Runs one command line; false on quit. */
    public boolean command(String[] w) throws Exception {
        settle(0.1); // what the app did while the device waited for this command (timers, other threads)
        // Commands that only print return at once. The rest fall through to a one-second settle
        // and a screen dump; for example, tap Allow finds the view, clicks it, settles and prints
        // the screen.
        switch (w[0]) {
            case "quit": return false;
            case "screen": screen(); return true;
            // rest joins the words after tap, so tap Sign in looks for a view with the text Sign
            // in.
            case "tap": click(find(rest(w, 1))); break;
            // type followed by a name and no text sets an empty string, which clears the field.
            case "type": ((EditText) find(w[1])).setText(w.length > 2 ? w[2] : ""); break;
            case "back": back(); break;
            case "wait": settle(Double.parseDouble(w[1])); screen(); return true;
            case "start": launch(new Intent().setClassName(app, w[1])); break;
            case "png": png(w[1]); return true;
            case "touch": touch(w); break;
            case "log":
                for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(w[1])) System.out.println("[log] " + item.tag + ": " + item.msg);
                return true;
            case "steps": steps(Integer.parseInt(w[1]), Long.parseLong(w[2])); return true;
            case "grant": answerPermission(true); break;
            case "shake": shake(); break;
            case "swipe": swipe(find(w[1])); break;
            case "day": backend.Backend.addDays(Integer.parseInt(w[1])); System.out.println("[backend] day " + w[1]); return true;
            case "deny": answerPermission(false); break;
            // server with nothing after it passes an empty string, which reaches the walk check
            // and throws its usage message.
            case "server": server(w.length > 1 ? rest(w, 1) : ""); return true;
            default:
                System.out.println("commands: screen | tap <id or text> | type <id> <text> | back | wait <seconds> | "
                        + "start <activity class> | png <file> | steps <days ago> <count> | grant | deny | swipe <id> | shake | day <+n> | "
                        + "touch <x> <y> [<x2> <y2>] | log <tag> | server stop|start|abnormal on|abnormal off|walk <date> <steps> | quit");
                return true;
        }
        settle(1);
        screen();
        return true;
    }

    /** The backend stand-in's switches: stop or start it again on its port, login answering account-abnormal. */
    private static void server(String what) throws Exception {
        // The port is everything after the last colon of api.baseUrl; for example, a URL ending in
        // :41234 gives 41234, so start reopens the backend where the app already points. The
        // property must be set first, as Device.run does.
        int port = Integer.parseInt(System.getProperty("api.baseUrl").replaceAll(".*:", ""));
        switch (what) {
            case "stop": backend.Backend.stop(); break;
            case "start": backend.Backend.start(port); break;
            case "abnormal on": backend.Backend.loginAbnormal = true; break;
            case "abnormal off": backend.Backend.loginAbnormal = false; break;
            default:
                String[] walk = what.split(" ");
                if (walk.length != 3 || !walk[0].equals("walk")) {
                    throw new IllegalArgumentException("server stop|start|abnormal on|abnormal off|walk <yyyy-MM-dd> <steps>");
                }
                // A day walked with the app on another phone: the server gets it as the app uploads it.
                String body = "[{\"walkDate\":\"" + walk[1] + "\",\"stepNum\":" + Long.parseLong(walk[2]) + "}]";
                // Posts as the app's signed-in user, with its session token, and appends the
                // answer envelope to the printed line.
                what += " -> " + call("POST", "/api/userWalkRecord/add", unnamed.UserSession.getInstance().getUserToken(), body);
        }
        System.out.println("[backend] " + what);
    }

    /**
     * A request to the backend stand-in as another client would send it: the token header when one is given, a POST
     * with the JSON body given or an empty form. Answers the whole envelope ({code, message, result}).
     */
    public static com.google.gson.JsonObject call(String verb, String path, String token, String json) throws java.io.IOException {
        okhttp3.Request.Builder request = new okhttp3.Request.Builder().url(backend.Backend.baseUrl() + path);
        if (token != null) request.header("token", token);
        // Any verb other than POST is sent as GET, OkHttp's default. A POST without JSON sends an
        // empty form, because OkHttp needs a body for POST.
        if (verb.equals("POST")) {
            request.post(json != null ? okhttp3.RequestBody.create(json, okhttp3.MediaType.get("application/json"))
                    : new okhttp3.FormBody.Builder().build());
        }
        // Each call uses its own client, and the response is closed after its body is read. A body
        // that is not a JSON object makes getAsJsonObject throw.
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(request.build()).execute()) {
            return com.google.gson.JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    private static String rest(String[] w, int from) {
        // rest(w, 1) of [tap, Sign, in] gives Sign in; a from equal to w.length gives an empty
        // string.
        return String.join(" ", java.util.Arrays.copyOfRange(w, from, w.length));
    }

    /** Lets a second pass on the device: the main looper's clock and real time (for the app's threads). */
    public void settle(double seconds) throws Exception {
        // Runs seconds times 20 rounds: settle(1) runs 20 rounds, settle(0.1) runs 2, and
        // settle(0.12) runs 3, since i counts while below 2.4.
        for (int i = 0; i < seconds * 20; i++) {
            // The looper's clock runs the messages due in the next 50 ms, and the real sleep gives
            // background threads, such as network calls, time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            // Following after every round means an activity started mid-wait is created at once
            // and runs for the remaining rounds.
            follow();
        }
    }

    /** Starts the activities the app asked for, and closes those that finished. */
    private void follow() {
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                // CLEAR_TASK finishes and removes every activity on the stack before the new one
                // starts, as after the crash restart.
                if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                    for (ActivityController<? extends Activity> c : stack) c.get().finish();
                    closeFinished();
                }
                launch(next);
            } else if (PermissionController.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                permissionRequest = next;
                System.out.println("[system] Health Connect asks for " + String.join(", ",
                        next.getStringArrayExtra(PermissionController.EXTRA_PERMISSIONS)) + " (grant | deny)");
            } else {
                System.out.println("[system] would open " + next);
            }
        }
        // Runs even when there are no new intents, so an activity that finished on its own is
        // removed and the one below it resumed.
        closeFinished();
        if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast() != toast) {
            toast = ShadowToast.getLatestToast();
            System.out.println("[toast] " + ShadowToast.getTextOfLatestToast());
        }
        android.content.ClipData c = app.getSystemService(android.content.ClipboardManager.class).getPrimaryClip();
        if (c != null && !c.getItemAt(0).getText().equals(clip)) System.out.println("[clipboard] " + (clip = c.getItemAt(0).getText()));
        ShadowActivity.PermissionsRequest asked = top() == null ? null : shadowOf(top()).getLastRequestedPermission();
        // Skipping the pending request and the last answered one makes each runtime request print
        // only once.
        if (asked != null && asked != answered && asked != runtimeRequest) {
            runtimeRequest = asked;
            System.out.println("[system] asks for " + String.join(", ", asked.requestedPermissions) + " (grant | deny)");
        }
    }

    private void closeFinished() {
        boolean topGone = false;
        // Walks down from the top, so removing an entry doesn't shift the indexes still to visit.
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing() || c.get().isDestroyed()) {
                // True when the removed entry was the top; for example, with three entries and the
                // top finishing, i is 2 and size is 3.
                topGone |= i == stack.size() - 1;
                stack.remove(i);
                // A finishing activity that is not yet destroyed is taken through pause, stop and
                // destroy; one already destroyed is only dropped.
                if (!c.get().isDestroyed()) c.pause().stop().destroy();
            }
        }
        // The new top is restarted and resumed only if the old top left, which undoes the pause
        // and stop that launch gave it.
        if (topGone && !stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
    }

    public void launch(Intent intent) {
        // The covered top is paused and stopped first, as the system does when one activity starts
        // over another.
        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup takes the activity through create, start and resume to visible, and the
            // controller is kept for a later pause or destroy.
            stack.add(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A tap on the screen at x y (pixels of the window), for views drawn without ids or texts. */
    private void touch(String[] line) {
        // Splits the whole line again on every space, because the command split kept the third
        // word onward together; touch 100 200 300 400 gives five words.
        String[] w = rest(line, 0).split("\\s+");
        float x = Float.parseFloat(w[1]), y = Float.parseFloat(w[2]);
        View root = window();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888))); // a device has drawn the screen
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        if (w.length > 4) { // a drag to the second point, over 100 ms
            float x2 = Float.parseFloat(w[3]), y2 = Float.parseFloat(w[4]);
            for (int i = 1; i <= 10; i++) {
                // Ten moves 10 ms apart, each a tenth further along; from (100, 200) to (300,
                // 400), the first move is at (120, 220) and the tenth at the end point.
                root.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x + (x2 - x) * i / 10, y + (y2 - y) * i / 10, 0));
            }
            x = x2;
            y = y2;
            t += 100;
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Puts a day's steps into Health Connect, as the phone's step counter would: one record, 08:00 to 09:00 (today before 08:00: from a minute ago). */
    public void steps(int daysAgo, long count) {
        ZonedDateTime start = LocalDate.now().minusDays(daysAgo).atTime(8, 0).atZone(ZoneId.systemDefault());
        // A start later than now would make a future record; for example, at 07:30 today the start
        // becomes 07:29 and the record ends at 08:29.
        if (start.isAfter(ZonedDateTime.now())) start = ZonedDateTime.now().minusMinutes(1);
        HealthConnectClient.getOrCreate(app).insertRecords(Collections.singletonList(new StepsRecord(
                count, start.toInstant(), null, start.plusHours(1).toInstant(), null, Metadata.EMPTY)));
        System.out.println("[health] " + count + " steps on " + start.toLocalDate());
    }

    /** Answers the permission screen the app opened (or, with none open, grants as the user would in settings). */
    public void answerPermission(boolean grant) {
        String[] asked = permissionRequest != null
                ? permissionRequest.getStringArrayExtra(PermissionController.EXTRA_PERMISSIONS) : new String[0];
        // A runtime request with no Health Connect request pending is answered like the system
        // dialog: one result for every permission, the grant recorded with the application, and
        // then the activity's callback.
        if (permissionRequest == null && runtimeRequest != null) {
            String[] perms = runtimeRequest.requestedPermissions;
            int[] results = new int[perms.length];
            java.util.Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            if (grant) shadowOf(app).grantPermissions(perms);
            answered = runtimeRequest;
            runtimeRequest = null;
            top().onRequestPermissionsResult(answered.requestCode, perms, results);
            return;
        }
        // With nothing pending, a grant adds the Health Connect step read permission and activity
        // recognition; a denial changes nothing.
        if (permissionRequest == null) {
            if (grant) PermissionController.grant(Collections.singleton(new HealthPermission("android.permission.health.READ_STEPS")));
            if (grant) shadowOf(app).grantPermissions(android.Manifest.permission.ACTIVITY_RECOGNITION);
            return;
        }
        // The result gives back all the asked permissions on a grant and none on a denial, and
        // goes to the top activity for the kept request.
        Intent answer = new Intent().putExtra(PermissionController.EXTRA_PERMISSIONS, grant ? asked : new String[0]);
        shadowOf(top()).receiveResult(permissionRequest, grant ? Activity.RESULT_OK : Activity.RESULT_CANCELED, answer);
        permissionRequest = null;
    }

    public Activity top() {
        // Null once the stack is empty, which the tests read as the app being closed.
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    public Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only the latest dialog counts, and only while it shows; a dismissed dialog gives null,
        // so input goes back to the activity.
        return d != null && d.isShowing() ? d : null;
    }

    private View window() {
        Dialog d = dialog();
        if (d != null) return d.getWindow().getDecorView();
        return top() == null ? null : top().getWindow().getDecorView();
    }

    public void back() {
        Dialog d = dialog();
        if (d != null) d.onBackPressed();
        else if (top() != null) top().onBackPressed();
    }

    public void click(View v) {
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** The view with that id name or text; one that takes taps first (a button before a title of the same text). */
    public View find(String key) {
        View v = find(window(), key, true);
        // The second pass accepts views that take no taps, and in each pass the first match in
        // depth-first order wins.
        if (v == null) v = find(window(), key, false);
        if (v == null) throw new IllegalArgumentException("no view " + key);
        return v;
    }

    private View find(View v, String key, boolean tappable) {
        // Invisible and gone views are skipped together with all their children.
        if (v.getVisibility() != View.VISIBLE) return null;
        // Text is matched trimmed and ignoring case, so " Allow " matches allow; an id must equal
        // its entry name exactly.
        if ((key.equals(idName(v)) || (v instanceof TextView && ((TextView) v).getText().toString().trim().equalsIgnoreCase(key)))
                && (!tappable || v.isClickable())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), key, tappable);
                if (found != null) return found;
            }
        }
        return null;
    }

    private String idName(View v) {
        try {
            // Ids made at runtime have no resource entry, so the lookup throws and the view counts
            // as having no id.
            return v.getId() == View.NO_ID ? null : v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    public void screen() {
        Activity a = top();
        System.out.println("[screen] " + (a == null ? "(no activity: the app is closed)" : a.getClass().getName())
                + (dialog() != null ? " + dialog " + dialog().getClass().getSimpleName() : ""));
        if (window() != null) print(window(), 1);
    }

    private void print(View v, int depth) {
        // A view is printed only if it has an id or text, indented two spaces per level and marked
        // [tap] when clickable; hidden subtrees are left out.
        if (v.getVisibility() != View.VISIBLE) return;
        String id = idName(v);
        String text = v instanceof TextView ? ((TextView) v).getText().toString().replace('\n', ' ') : null;
        // A WebView shows the last URL loaded into it, since its page has no views to list.
        if (v instanceof android.webkit.WebView) text = "page " + shadowOf((android.webkit.WebView) v).getLastLoadedUrl();
        if (v instanceof android.widget.CompoundButton && ((android.widget.CompoundButton) v).isChecked()) text = (text + " (checked)").trim();
        if (id != null || (text != null && !text.isEmpty())) {
            System.out.println("  ".repeat(depth) + v.getClass().getSimpleName() + (id != null ? " #" + id : "")
                    + (text != null && !text.isEmpty() ? " \"" + text + "\"" : "") + (v.isClickable() ? " [tap]" : ""));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), depth + 1);
        }
    }

    private void png(String file) throws Exception {
        View root = window();
        // Draws the window at its laid-out size; PNG is lossless, so the quality of 100 has no
        // effect.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[png] " + file);
    }
}
