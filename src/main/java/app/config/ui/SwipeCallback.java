package app.config.ui;

/** Takes the back button while it is registered in AppController.listeners2 (WebWidget.widgetBackButtonHandler). */
public interface SwipeCallback {
    void onFinished();
}
