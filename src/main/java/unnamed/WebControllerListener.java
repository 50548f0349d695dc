/*
 * Deprecated callback interface extending ControllerListener that reports initialization, error
 * codes, SDK data, status changes, commands with JSON parameters, URL loads and lifecycle events.
 */
package unnamed;

import org.json.JSONObject;

@Deprecated
public interface WebControllerListener extends ControllerListener {

    void onInitSuccess();

    void onErrorCode(int code);

    void onSdkDataReady(com.ironsource.sdk.data.a_2 data);

    void onStatusChanged(String status);

    void onCommandReceived(String command, JSONObject params);

    void onReady();

    void onUrlLoaded(String url);

    void onResume();

    void onDestroyed();


}
