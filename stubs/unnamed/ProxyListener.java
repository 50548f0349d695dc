// A plain stand-in for the ironSource SDK, written for this project.
package unnamed;

import com.ironsource.sdk.data.a_2;
import com.ironsource.sdk.data.d;
import org.json.JSONObject;

/** Callbacks of the SDK's ad controller, each for one ad product. */
public interface ProxyListener {
    void onStateChanged(d.e product, String message);

    void onStateChangedWithData(d.e product, String message, a_2 data);

    void onStateChangedWithMessage(d.e product, String message, String message2);

    void onStateChangedWithParams(d.e product, String message, String message2, JSONObject data);

    void onFailed(d.e product, String message);

    void onAdReady(d.e product, String message);

    void onStarted(d.e product, String instanceId);

    void onStopped(d.e product, String instanceId);

    void notifyResult(d.e product, String instanceId, a_2 instanceInfo);

    void notifyState(d.e product, String instanceId);

    void notifyMessage(d.e product, String instanceId, String param);

    void notifyPayload(d.e product, String functionName, String sessionId, JSONObject param);
}
