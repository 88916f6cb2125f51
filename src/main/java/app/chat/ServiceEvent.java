package app.chat;

/**
 * What the P2P engine tells the service through ServiceCallback: IncomingEvent, FileArrivedEvent or
 * WakeEvent.
 */
public interface ServiceEvent {
}
