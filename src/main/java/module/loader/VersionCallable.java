/*
 * Callable that returns LibraryVersion's version string for the module name it stores;
 * DynamiteLoader submits one to ThreadDispatcher.
 */
package module.loader;

import com.google.android.gms.common.internal.LibraryVersion;

import java.util.concurrent.Callable;

public final class VersionCallable implements Callable {
  public final String moduleName;

  public VersionCallable(String moduleName) {
    this.moduleName = moduleName;
  }

  @Override
  public final Object call() {
    // Reading the field makes sure DynamiteLoader is initialized.
    int localVersion = DynamiteLoader.LOCAL_VERSION;
    // Runs on whatever thread executes the callable, not in DynamiteLoader's constructor.
    return LibraryVersion.getInstance().getVersion(moduleName);
  }
}
