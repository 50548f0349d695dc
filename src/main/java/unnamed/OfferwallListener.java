package unnamed;

import org.json.JSONObject;

/**
 * Callbacks for offerwall initialization, display, credits and event notifications.
 */
public interface OfferwallListener {
    /**
     * Called when the offerwall fails to initialize.
     *
     * @param errorDescription - A String containing the reason for the initialization failure.
     */
    void onOfferwallInitFail(String errorDescription);

    /**
     * Called when the offerwall has initialized.
     */
    void onOfferwallInitSuccess();

    /**
     * Called when the offerwall is shown.
     *
     * @param placementName - Name of the placement being shown.
     */
    void onOWShowSuccess(String placementName);

    /**
     * Called when the offerwall could not be shown.
     *
     * @param errorDescription - Description of the error encountered.
     */
    void onOWShowFail(String errorDescription);

    /**
     * Called when offerwall credits are granted.
     *
     * @param credits     - Amount of credits for the event
     * @param totalCredits - Total credits collected in Offerwall
     * @param totalCreditsFlag - Flag describing the total credits
     */
    boolean onOWAdCredited(int credits, int totalCredits, boolean totalCreditsFlag);

    /**
     * Called when fetching the offerwall credits failed.
     */
    void onGetOWCreditsFailed(String errorDescription);

    /**
     * Called when the offerwall has been closed.
     */
    void onOWAdClosed();

    /**
     * Called when an offerwall event notification arrives, with the event name and its data as a
     * JSON object.
     */
    void onOfferwallEventNotificationReceived(String eventName, JSONObject eventData);
}
