/*
 * Callable that, when called, looks up the version of the library named by libraryName through
 * LibraryVersion.
 */
package app.codec.rules;

import com.google.android.gms.common.internal.LibraryVersion;

import java.util.concurrent.Callable;

public final class VersionProvider implements Callable {
 public final String libraryName;

 public VersionProvider(String str) {
  this.libraryName = str;
 }

 @Override
 public final Object call() {
  String str = this.libraryName;
  int fallback = MetricsLogger.DEFAULT_VALUE;
  // Each call passes the stored name to the shared LibraryVersion instance and returns its answer
  // unchanged.
  return LibraryVersion.getInstance().getVersion(str);
 }
}
