/*
 * Declares a single operation that sends an EventContext together with a transport schedule
 * callback.
 */
package unnamed;

interface EventSender {
  void send(EventContext eventContext, com.google.android.datatransport.TransportScheduleCallback callback);
}
