package clearcut;

/**
 * Target that log events are written through.
 */
public interface ClearcutEventSink {
}
