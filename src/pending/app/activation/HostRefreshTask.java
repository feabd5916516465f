package app.activation;

/**
 * <p>
 * <strong>HostRefreshTask</strong> refreshes the given host when run.
 * </p>
 * 
 */
public class HostRefreshTask implements Runnable {

    public final Observer2 host;

    public HostRefreshTask(Observer2 host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.refresh();
    }

}
