package backend;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import unnamed.ByteEncoder;

public class BackendTest {
    private static final HttpClient http = HttpClient.newHttpClient();
    private static String base;

    @BeforeClass
    public static void up() throws Exception {
        base = "http://127.0.0.1:" + Backend.start(0);
    }

    @AfterClass
    public static void down() {
        Backend.stop();
    }

    private static JsonObject call(String verb, String path, String token, String json) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(base + path))
                .method(verb, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
        if (token != null) b.header("token", token);
        return JsonParser.parseString(http.send(b.build(), HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    private static JsonObject login() throws Exception {
        return call("POST", "/api/login/login", null, "{\"county\":\"US\"}").getAsJsonObject("result");
    }

    private static int code(JsonObject reply) {
        return reply.get("code").getAsInt();
    }

    @Test
    public void timerAwardMovesBalanceAndVideoDoubles() throws Exception {
        assertEquals(Backend.NO_TOKEN, code(call("GET", "/api/wallet/info", null, null)));
        String token = login().get("token").getAsString();
        String body = "{\"watchRewardVideo\":\"%s\",\"taskId\":\"timer-1\"}";
        int coin = call("POST", "/api/timerTask/receiveReward", token, String.format(body, "0"))
                .getAsJsonObject("result").get("rewardCoin").getAsInt();
        assertEquals(2 * coin, call("POST", "/api/timerTask/receiveReward", token, String.format(body, "1"))
                .getAsJsonObject("result").get("rewardCoin").getAsInt());
        assertEquals(2 * coin, call("GET", "/api/wallet/info", token, null).getAsJsonObject("result").get("balanceCoin").getAsInt());
        assertEquals(Backend.REFUSED, code(call("POST", "/api/timerTask/receiveReward", token, String.format(body, "0"))));
    }

    @Test
    public void signInOncePerDayAndStreakGoesOnNextDay() throws Exception {
        String token = login().get("token").getAsString();
        assertEquals(1, code(call("POST", "/api/userSignIn/signIn", token, null)));
        assertEquals(Backend.REFUSED, code(call("POST", "/api/userSignIn/signIn", token, null)));
        Clock saved = Backend.clock;
        try {
            Backend.addDays(1);
            JsonObject detail = call("POST", "/api/userSignIn/signIn", token, null).getAsJsonObject("result");
            assertEquals(2, detail.get("continuousSignInNum").getAsInt());
            assertEquals(Backend.REFUSED, code(call("POST", "/api/userSignIn/finishTask?configId=streak-3", token, null)));
        } finally {
            Backend.clock = saved;
        }
    }

    @Test
    public void wheelSpinsRunOutAndARecordDoublesOnce() throws Exception {
        String token = login().get("token").getAsString();
        JsonObject first = call("POST", "/api/activity/award?activityId=LuckyWheel", token, null).getAsJsonObject("result");
        String again = "/api/activity/award?activityId=LuckyWheel&recordId=" + first.get("recordId").getAsString();
        assertEquals(2 * first.get("coinNum").getAsInt(), call("POST", again, token, null).getAsJsonObject("result").get("coinNum").getAsInt());
        assertEquals(Backend.REFUSED, code(call("POST", again, token, null)));
        for (int i = 1; i < 10; i++) assertEquals(1, code(call("POST", "/api/activity/award?activityId=LuckyWheel", token, null)));
        assertEquals(Backend.REFUSED, code(call("POST", "/api/activity/award?activityId=LuckyWheel", token, null)));
        assertEquals(0, call("GET", "/api/activity/getActivityPageInfo?activityId=LuckyWheel", token, null)
                .getAsJsonObject("result").get("unusedNum").getAsInt());
    }

    // The app's side of the exchange, as HomeViewModel.getHomeTask does it with AppUtilsKt.decryptAes/encryptAES.
    private static byte[] aes(int mode, byte[] in, String key, String iv) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key.getBytes(), "AES"), new IvParameterSpec(iv.getBytes()));
        return c.doFinal(in);
    }

    @Test
    public void stepsComeThroughTheAesExchangeAndSetTheWalkTask() throws Exception {
        JsonObject user = login();
        String token = user.get("token").getAsString();
        String userId = user.get("userId").getAsString();
        String sign = call("GET", "/api/walkTask/getSign", token, null).get("result").getAsString();
        JsonObject dec = JsonParser.parseString(new String(aes(Cipher.DECRYPT_MODE, Base64.getDecoder().decode(sign),
                userId.substring(0, 16), userId.substring(16, 32)), StandardCharsets.UTF_8)).getAsJsonObject();
        String iv = dec.get("iv").getAsString();
        String data = ByteEncoder.INSTANCE.encode(aes(Cipher.ENCRYPT_MODE,
                ("{\"iv\":\"" + iv + "\",\"step\":3500}").getBytes(StandardCharsets.UTF_8), userId, iv));
        String body = "{\"data\":\"" + data + "\",\"requestId\":\"" + dec.get("requestId").getAsString() + "\"}";
        JsonObject task = call("POST", "/api/walkTask/getHomeTask", token, body).getAsJsonObject("result");
        assertEquals("walk-1000", task.get("taskId").getAsString());
        assertEquals(1, task.get("taskStatus").getAsInt());
        assertEquals(Backend.BAD_REQUEST, code(call("POST", "/api/walkTask/getHomeTask", token, body)));
        assertEquals(1, code(call("POST", "/api/walkTask/receiveReward", token, "{\"watchRewardVideo\":\"0\",\"taskId\":\"walk-1000\"}")));
        assertEquals(Backend.REFUSED, code(call("POST", "/api/walkTask/receiveReward", token, "{\"watchRewardVideo\":\"0\",\"taskId\":\"walk-4000\"}")));
    }
}
