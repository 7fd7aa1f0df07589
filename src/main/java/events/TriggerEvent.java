package events;

/**
 * The event that sets off the release of a resource set.
 */
public final class TriggerEvent {
}
