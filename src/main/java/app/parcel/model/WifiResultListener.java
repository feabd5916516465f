/*
 * Callback that receives each finished ProtoEncoder2 event, which WifiMetricsReporter.fillAndSend
 * hands over.
 */
package app.parcel.model;

public interface WifiResultListener {

  void deliver(ProtoEncoder2 proto);
}
