package client.remote;

import android.os.IInterface;

/**
 * Interface that an instance of a service running in a separate process implements.
 */
public interface ServiceInterface extends IInterface { }
