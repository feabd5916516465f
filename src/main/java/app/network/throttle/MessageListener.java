package app.network.throttle;

public interface MessageListener {
    void onMessage(String topic, String message);
}
