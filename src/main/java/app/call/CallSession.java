package app.call;

/**
 * The media session of one call, as CallManager holds it. WebRtcSession is the one kind.
 */
public interface CallSession {
}
