/*
 * Looks up, when call() runs, the version that LibraryVersion reports for the package name fixed
 * at construction, so the lookup can be deferred or submitted to an executor.
 */
package app.parcel.model;

import com.google.android.gms.common.internal.LibraryVersion;

import java.util.concurrent.Callable;

public final class LibraryVersionCallable implements Callable {
    public final String packageName;

    public LibraryVersionCallable(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public final Object call() {
        String packageName = this.packageName;
        // Reading the field makes sure WifiMetricsReporter is initialised first.
        int zero = WifiMetricsReporter.NO_FLAGS;
        return LibraryVersion.getInstance().getVersion(packageName);
    }
}
