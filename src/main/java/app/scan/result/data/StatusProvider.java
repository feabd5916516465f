/*
 * Lets an object report its ProcessingStatus: not performed, failed or succeeded.
 */
package app.scan.result.data;

public interface StatusProvider {
    ProcessingStatus getStatus();
}
