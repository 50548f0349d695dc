package unnamed;

/** A request to send one event through a transport, handed to an {@link EventSender}. */
public abstract class EventContext {
}
