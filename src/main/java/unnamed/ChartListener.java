/*
 * Callback contract that extends ProxyListener, redeclaring its start, stop and notify callbacks
 * and adding session bookkeeping and a per-tag level setter; most callbacks receive an adApiType
 * value and an instance id.
 */
package unnamed;

import org.json.JSONObject;

public interface ChartListener extends ProxyListener {

	@Override
	void onStarted(com.ironsource.sdk.data.d.e adApiType, String instanceId);

	@Override
	void onStopped(com.ironsource.sdk.data.d.e adApiType, String instanceId);

	void setSessionId(String sessionId, String functionSessionId);

	void removeSession(String functionSessionId);

	void setLevel(String tag, int messageLevel);

	@Override
	void notifyResult(com.ironsource.sdk.data.d.e adApiType, String instanceId,
					  com.ironsource.sdk.data.a_2 instanceInfo);

	@Override
	void notifyState(com.ironsource.sdk.data.d.e adApiType, String instanceId);

	@Override
	void notifyMessage(com.ironsource.sdk.data.d.e adApiType, String instanceId,
					   String param);

	/**
	 * Unlike the other notify callbacks, this one carries a JSONObject payload along with a
	 * function name and a session id.
	 */
	@Override
	void notifyPayload(com.ironsource.sdk.data.d.e levelPlay, String functionName, String sessionId, JSONObject param);
}
