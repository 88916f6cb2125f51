package app.chat2;

/** Load state of a message's image; ReadyState is the loaded case. */
public interface MessageIdFlow {
}
