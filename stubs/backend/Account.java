// Backend stand-in: one user's state (wallet, tasks, sign-in, steps, activities) and the rules that move it.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class Account {
    // Timed-award track: time of day, coins, adMultipleFlag, receiveType (1 = red packet opened by a video).
    private static final Object[][] TRACK = {
            {"08:00", 100, 0, 0}, {"11:00", 150, 1, 0}, {"14:00", 200, 0, 0}, {"17:00", 250, 1, 0}, {"20:00", 300, 0, 1}};
    // Timer tasks: taskType, coinMax, rewardMode, videoReward, displayRewardRatio, cooldown seconds.
    private static final Object[][] TIMERS = {
            {1, 300, 0, 1, "2", 20 * 60}, {2, 200, 0, 0, "1", 30 * 60}, {3, 500, 1, 0, "1", 60 * 60},
            {4, 150, 0, 1, "3", 15 * 60}};
    // Walk milestones of a day: steps, coins.
    private static final int[][] WALK = {{1000, 100}, {2000, 150}, {3000, 200}, {4000, 250}, {5000, 300}, {6000, 500}};
    private static final int[] WEEKLY_SIGN_COINS = {100, 150, 200, 250, 300, 350, 500};
    // Continuous sign-in tasks: days, coins.
    private static final int[][] SIGN_TASKS = {{3, 500}, {7, 1000}, {15, 2000}, {30, 5000}};
    // Activities: activityId, name, activityType, maxTimes a day, receiveType (2 = doubling offer, 1 = red packet),
    // realMultiple, seconds to wait after an award, min coins, max coins.
    private static final Object[][] ACTIVITIES = {
            {"LuckyWheel", "Lucky wheel", 1, 10, 2, 2, 0, 50, 300},
            {"ScratchCard", "Scratch card", 2, 10, 2, 2, 0, 30, 200},
            {"ShakeShake", "Shake", 3, 8, 1, 2, 300, 100, 500}};
    private static final int NEW_USER_COINS = 2000;
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final String userId;
    private final String county;
    private final String deviceId;
    private final LocalDate registerDate;
    private final Random random;
    private long balance;
    private LocalDate lastSignIn;
    private int streak;
    private final Set<String> signTasksDone = new HashSet<>();
    private boolean newUserAwardTaken;
    private final Set<String> trackReceived = new HashSet<>(); // date|configId
    private final Map<Integer, Timer> timers = new HashMap<>();
    private final TreeMap<LocalDate, Long> steps = new TreeMap<>();
    private final Set<String> walkClaimed = new HashSet<>(); // date|taskId
    private final Map<String, String> signRequests = new HashMap<>(); // requestId -> iv
    private final Map<String, Integer> activityUsed = new HashMap<>(); // activityId|date -> count
    private final Map<String, Instant> activityReady = new HashMap<>();
    private final Map<String, Integer> activityOffer = new HashMap<>(); // activityId -> coins of the next award (awardPeriod)
    private final Map<String, Record> records = new HashMap<>();

    private static final class Timer {
        Instant readyAt = now();
        int realCoin;
        int lastCoin;
        boolean doubleOpen;
    }

    private static final class Record {
        final String activityId;
        final int coin;
        boolean doubled;

        Record(String activityId, int coin) {
            this.activityId = activityId;
            this.coin = coin;
        }
    }

    Account(String userId, String county, String deviceId) {
        this.userId = userId;
        this.county = county == null ? "" : county;
        this.deviceId = deviceId == null ? "" : deviceId;
        this.registerDate = today();
        this.random = new Random(userId.hashCode());
        for (Object[] t : TIMERS) {
            Timer timer = new Timer();
            timer.realCoin = roll((int) t[1] / 2, (int) t[1]);
            timers.put((int) t[0], timer);
        }
    }

    private static LocalDate today() {
        return LocalDate.now(Backend.clock);
    }

    private static Instant now() {
        return Backend.clock.instant();
    }

    private int roll(int min, int max) {
        return min + random.nextInt(max - min + 1);
    }

    private static Backend.Refusal refuse(String message) {
        return new Backend.Refusal(Backend.REFUSED, message);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static int scaled(int coin, String ratio) {
        return (int) Math.round(coin * Double.parseDouble(ratio));
    }

    // ---- user, wallet

    Object basicInfo() {
        rollSignIn();
        return map("county", county, "deviceId", deviceId, "headImg", "", "todaySignInFlag", signedToday() ? 1 : 0,
                "status", 1, "continuousSignInNum", streak, "userId", userId, "registerDate", registerDate.toString());
    }

    Object wallet() {
        return map("balanceCoin", balance, "withdrawFrozenCoin", 0);
    }

    // ---- timed-award track (status 0 expired, 1 received, 2 available, 3 upcoming)

    List<Map<String, Object>> track() {
        LocalTime time = LocalTime.now(Backend.clock);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < TRACK.length; i++) {
            Object[] t = TRACK[i];
            LocalTime from = LocalTime.parse((String) t[0]);
            LocalTime until = i + 1 < TRACK.length ? LocalTime.parse((String) TRACK[i + 1][0]) : LocalTime.MAX;
            String configId = "track-" + t[0];
            boolean received = trackReceived.contains(today() + "|" + configId);
            int status = received ? 1 : time.isBefore(from) ? 3 : time.isBefore(until) ? 2 : 0;
            list.add(map("adMultipleFlag", t[2], "adMultipleText", (int) t[2] == 1 ? "x2" : "", "awardStatus", status,
                    "coinNum", t[1], "coinUnit", 0, "configId", configId, "configTime", t[0],
                    "receiveFlag", received ? 1 : 0, "receiveType", t[3]));
        }
        return list;
    }

    Object receiveTrack(String configId) {
        for (Map<String, Object> point : track()) {
            if (!point.get("configId").equals(configId)) continue;
            int status = (int) point.get("awardStatus");
            if (status != 2) throw refuse(status == 1 ? "already received" : status == 3 ? "not yet available" : "expired");
            trackReceived.add(today() + "|" + configId);
            balance += (int) point.get("coinNum");
            return track();
        }
        throw refuse("no such award point: " + configId);
    }

    // ---- timer tasks (taskStatus 1 claimable, 0 cooling down; timerTime = seconds left, as HomeViewModel counts it)

    Object timerTasks() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] t : TIMERS) {
            Timer timer = timers.get((int) t[0]);
            long left = Math.max(0, (timer.readyAt.toEpochMilli() - now().toEpochMilli() + 999) / 1000);
            list.add(map("coinMax", t[1], "displayRewardRatio", t[4], "realCoin", timer.realCoin, "rewardMode", t[2],
                    "taskDate", today().toString(), "taskId", "timer-" + t[0], "taskStatus", left == 0 ? 1 : 0,
                    "taskType", t[0], "timerStopTime", LocalDateTime.ofInstant(timer.readyAt, ZoneId.systemDefault()).format(STAMP),
                    "timerTime", (int) left, "userId", userId, "videoReward", t[3]));
        }
        return map("timerAwardTaskList", list);
    }

    /** "0" claims realCoin; "1" claims realCoin × ratio, or right after a plain claim brings it to that (the reply's rewardCoin), crediting the rest. */
    Object receiveTimer(String taskId, String watchRewardVideo) {
        for (Object[] t : TIMERS) {
            if (!taskId.equals("timer-" + t[0])) continue;
            Timer timer = timers.get((int) t[0]);
            boolean video = "1".equals(watchRewardVideo);
            String ratio = (String) t[4];
            int reward;
            if (!now().isBefore(timer.readyAt)) {
                reward = video ? scaled(timer.realCoin, ratio) : timer.realCoin;
                balance += reward;
                timer.lastCoin = timer.realCoin;
                timer.doubleOpen = !video && (int) t[3] != 0;
                timer.readyAt = now().plusSeconds((int) t[5]);
                timer.realCoin = roll((int) t[1] / 2, (int) t[1]);
            } else if (video && timer.doubleOpen) {
                reward = scaled(timer.lastCoin, ratio);
                balance += reward - timer.lastCoin;
                timer.doubleOpen = false;
            } else {
                throw refuse("cooling down, try later");
            }
            return map("rewardCoin", reward, "taskId", taskId);
        }
        throw refuse("no such task: " + taskId);
    }

    // ---- steps and walk tasks (taskStatus 0 not reached, 1 claimable, 2 received)

    Object addWalkRecords(JsonElement body) {
        if (body == null || !body.isJsonArray()) throw new Backend.Refusal(Backend.BAD_REQUEST, "expected a JSON array");
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            steps.put(LocalDate.parse(o.get("walkDate").getAsString()), o.get("stepNum").getAsLong());
        }
        return body.getAsJsonArray().size();
    }

    Object walkRecords(String startDate, String endDate) {
        List<Map<String, Object>> list = new ArrayList<>();
        LocalDate from = LocalDate.parse(startDate);
        LocalDate to = LocalDate.parse(endDate);
        if (to.isBefore(from)) return list;
        steps.subMap(from, true, to, true).forEach((d, n) -> list.add(map("stepNum", n, "walkDate", d.toString())));
        return list;
    }

    private List<Map<String, Object>> walkTasks() {
        long today = steps.getOrDefault(today(), 0L);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int[] w : WALK) {
            String taskId = "walk-" + w[0];
            int status = walkClaimed.contains(today() + "|" + taskId) ? 2 : today >= w[0] ? 1 : 0;
            list.add(map("coinMax", w[1], "displayRewardRatio", "2", "realCoin", w[1], "rewardMode", 0, "taskId", taskId,
                    "taskStatus", status, "userId", userId, "videoReward", 1, "walkSteps", w[0]));
        }
        return list;
    }

    Object todayTask() {
        return map("walkAwardTaskList", walkTasks());
    }

    /** Base64 AES of {iv, requestId, timestamp} with key userId[0,16) and IV userId[16,32) (HomeViewModel.getHomeTask). */
    Object sign() {
        String iv = Backend.id32().substring(0, 16);
        String requestId = Backend.id32();
        signRequests.put(requestId, iv);
        String payload = Backend.GSON.toJson(map("iv", iv, "requestId", requestId, "timestamp", now().toEpochMilli()));
        byte[] cipher = aes(Cipher.ENCRYPT_MODE, payload.getBytes(StandardCharsets.UTF_8), userId.substring(0, 16), userId.substring(16, 32));
        return Base64.getEncoder().encodeToString(cipher);
    }

    /** data = Base64 AES of {iv, step} with key userId and the IV of the request; today's steps become step. */
    Object homeTask(String data, String requestId) {
        String iv = signRequests.remove(requestId);
        if (iv == null) throw new Backend.Refusal(Backend.BAD_REQUEST, "unknown or used requestId");
        byte[] plain = aes(Cipher.DECRYPT_MODE, Base64.getMimeDecoder().decode(data), userId, iv);
        JsonObject o = Backend.GSON.fromJson(new String(plain, StandardCharsets.UTF_8), JsonObject.class);
        if (!iv.equals(o.get("iv").getAsString())) throw new Backend.Refusal(Backend.BAD_REQUEST, "iv does not match");
        steps.put(today(), o.get("step").getAsLong());
        List<Map<String, Object>> tasks = walkTasks();
        for (int status : new int[]{1, 0}) {
            for (Map<String, Object> t : tasks) if ((int) t.get("taskStatus") == status) return t;
        }
        return tasks.get(tasks.size() - 1);
    }

    /** AES/CBC/PKCS5 with the given key and IV text, as AppUtilsKt.decryptAes/encryptAES. */
    static byte[] aes(int mode, byte[] input, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            return cipher.doFinal(input);
        } catch (GeneralSecurityException e) {
            throw new Backend.Refusal(Backend.BAD_REQUEST, "cannot read data: " + e.getMessage());
        }
    }

    Object receiveWalk(String taskId, String watchRewardVideo) {
        for (Map<String, Object> t : walkTasks()) {
            if (!t.get("taskId").equals(taskId)) continue;
            int status = (int) t.get("taskStatus");
            if (status != 1) throw refuse(status == 2 ? "already received" : "steps not reached");
            int coin = (int) t.get("realCoin");
            int reward = "1".equals(watchRewardVideo) ? scaled(coin, (String) t.get("displayRewardRatio")) : coin;
            walkClaimed.add(today() + "|" + taskId);
            balance += reward;
            return map("rewardCoin", reward, "taskId", taskId);
        }
        throw refuse("no such task: " + taskId);
    }

    // ---- sign-in

    /** A streak that missed a day is over: it and its finished tasks reset. */
    private void rollSignIn() {
        if (lastSignIn != null && lastSignIn.isBefore(today().minusDays(1))) {
            streak = 0;
            signTasksDone.clear();
        }
    }

    private boolean signedToday() {
        return today().equals(lastSignIn);
    }

    Object signInDetail() {
        rollSignIn();
        // Days of the current week of the streak that are signed; a full week shows until the next day starts a new one.
        int weekDone = streak == 0 ? 0 : streak % 7 != 0 ? streak % 7 : signedToday() ? 7 : 0;
        List<Map<String, Object>> weekly = new ArrayList<>();
        for (int d = 1; d <= 7; d++) {
            weekly.add(map("coinNum", WEEKLY_SIGN_COINS[d - 1], "coinUnit", 0, "configId", "week-" + d, "dayNum", d,
                    "finishFlag", d <= weekDone ? 1 : 0, "name", "Day " + d));
        }
        List<Map<String, Object>> tasks = new ArrayList<>();
        for (int[] t : SIGN_TASKS) {
            String configId = "streak-" + t[0];
            tasks.add(map("coinNum", t[1], "coinUnit", 0, "configId", configId, "dayNum", t[0],
                    "finishFlag", signTasksDone.contains(configId) ? 1 : 0, "name", t[0] + " days"));
        }
        return map("continuousSignInNum", streak, "signInAwardConfigTaskList", tasks,
                "todaySignInFlag", signedToday() ? 1 : 0, "weeklySignAwardConfigList", weekly);
    }

    Object signIn() {
        rollSignIn();
        if (signedToday()) throw refuse("already signed in today");
        streak = streak + 1;
        lastSignIn = today();
        balance += WEEKLY_SIGN_COINS[(streak - 1) % 7];
        return signInDetail();
    }

    Object finishSignInTask(String configId) {
        rollSignIn();
        for (int[] t : SIGN_TASKS) {
            if (!configId.equals("streak-" + t[0])) continue;
            if (signTasksDone.contains(configId)) throw refuse("already finished");
            if (streak < t[0]) throw refuse("needs " + t[0] + " continuous days");
            signTasksDone.add(configId);
            balance += t[1];
            return signInDetail();
        }
        throw refuse("no such task: " + configId);
    }

    // ---- new-user award

    Object newUserAwardInfo() {
        return map("maxRewardCoin", newUserAwardTaken ? "" : String.valueOf(NEW_USER_COINS));
    }

    Object receiveNewUserAward() {
        if (newUserAwardTaken) throw refuse("new-user award already received");
        newUserAwardTaken = true;
        balance += NEW_USER_COINS;
        return map("rewardCoin", NEW_USER_COINS, "taskId", "newUser");
    }

    // ---- banners: three in-app functions, an outside page, a store link

    static Object banners() {
        String store = "https://play.google.com/store/apps/details?id=com.happy.happywalk";
        Object[][] rows = {
                {1, "luckyWheel", "/app/luckyWheel", "Lucky wheel"}, {1, "scratch", "/app/scratch", "Scratch card"},
                {1, "shake", "/app/shake", "Shake"}, {2, "help", "https://www.example.com/", "Help"},
                {1, "store", "/app/store?value=" + java.net.URLEncoder.encode(store, StandardCharsets.UTF_8), "Rate us"}};
        if (Backend.webBanner) rows = new Object[][] {rows[0], rows[1], rows[3], rows[2], rows[4]};
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < rows.length; i++) {
            list.add(map("bannerType", rows[i][0], "bannerCode", rows[i][1], "routeId", rows[i][1], "link", rows[i][2],
                    "name", rows[i][3], "id", i + 1, "sort", i + 1, "state", 1, "picture", ""));
        }
        return list;
    }

    // ---- activities (unusedNum per day; awardPeriod = the coins the next award gives, the red packet on offer;
    // timerTime = ms until the next award where the activity has a wait)

    private static Object[] activity(String activityId) {
        for (Object[] a : ACTIVITIES) if (a[0].equals(activityId)) return a;
        throw new Backend.Refusal(Backend.BAD_REQUEST, "no such activity: " + activityId);
    }

    private long waitMillis(String activityId) {
        Instant ready = activityReady.getOrDefault(activityId, Instant.EPOCH);
        return Math.max(0, ready.toEpochMilli() - now().toEpochMilli());
    }

    /** The coins the activity's next award gives, drawn once and kept until that award. */
    private int offer(Object[] a) {
        return activityOffer.computeIfAbsent((String) a[0], k -> roll((int) a[7], (int) a[8]));
    }

    Object activityPage(String activityId) {
        Object[] a = activity(activityId);
        int used = activityUsed.getOrDefault(activityId + "|" + today(), 0);
        return map("activityId", a[0], "activityName", a[1], "activityType", a[2], "awardPeriod", offer(a),
                "displayMultiple", String.valueOf(a[5]), "maxTimes", a[3], "realMultiple", a[5], "receiveType", a[4],
                "unusedNum", (int) a[3] - used, "timerTime", (int) a[6] > 0 ? (Object) (int) waitMillis(activityId) : null);
    }

    /** Without recordId: one use, a new award. With recordId: that award multiplied (the reply's coinNum), crediting the rest. */
    Object activityAward(String activityId, String recordId) {
        Object[] a = activity(activityId);
        if (recordId != null && !recordId.isEmpty()) {
            Record r = records.get(recordId);
            if (r == null || !r.activityId.equals(activityId)) throw refuse("no such award record");
            if (r.doubled) throw refuse("award already doubled");
            r.doubled = true;
            int total = r.coin * (int) a[5];
            balance += total - r.coin;
            return map("recordId", null, "coinNum", total, "displayMultiple", null);
        }
        String key = activityId + "|" + today();
        int used = activityUsed.getOrDefault(key, 0);
        if (used >= (int) a[3]) throw refuse("no chances left today");
        if (waitMillis(activityId) > 0) throw refuse("please wait for the countdown");
        activityUsed.put(key, used + 1);
        activityReady.put(activityId, now().plusSeconds((int) a[6]));
        int coin = offer(a);
        activityOffer.remove(activityId); // the next award is drawn anew
        balance += coin;
        String newRecord = null;
        if ((int) a[4] == 2) {
            newRecord = Backend.id32();
            records.put(newRecord, new Record(activityId, coin));
        }
        return map("recordId", newRecord, "coinNum", coin, "displayMultiple", newRecord == null ? null : String.valueOf(a[5]));
    }

    /** Halves the time left before the next award. */
    Object reduceWaitTime(String activityId) {
        activity(activityId);
        long left = waitMillis(activityId);
        if (left == 0) throw refuse("nothing to wait for");
        activityReady.put(activityId, now().plusMillis(left / 2));
        return left / 2;
    }
}
