/*
 * Sets up a loader for one module id. It records the package name, app version code and id, then
 * submits a VersionCallable and an InstallationId lookup to ThreadDispatcher. If MODULE_CLASS_MAP
 * has an entry for the id, it calls DynamiteModule.b with the context and that entry. The static
 * block builds that one-entry map from two StringDecoder values.
 */
package module.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

import app.codec.rules.ImmutableMap;
import concurrent.AppUtils;
import concurrent.InstallationId;
import concurrent.ThreadDispatcher;

import java.util.HashMap;

import unnamed.StringDecoder;

public final class DynamiteLoader {

  public static final int LOCAL_VERSION;
  public static final ImmutableMap MODULE_CLASS_MAP;
  public final String packageName;
  public final String loaderVersion;
  public final String moduleId;

  static {
    // Because this is set in the static block, it is not a compile-time constant, so reading it
    // from another class runs the static block first.
    LOCAL_VERSION = 0;
    int offset = StringDecoder.offset();
    String key = StringDecoder.unscrambleBlock(offset * 4 % offset == 0 ? ""
        : StringDecoder.decode(92, 61, ""), 62, 3);
    int offset1 = StringDecoder.offset();
    MODULE_CLASS_MAP = ImmutableMap.of(key,
        StringDecoder.unscrambleBlock(offset1 * 3 % offset1 != 0 ? StringDecoder.decodeShifted(102, 30, "")
            : "", 8, 5));
  }

  public DynamiteLoader(Context context, InstallationId installationId, ModuleComponent moduleComponent, String moduleId) {
    new HashMap<>();
    new HashMap<>();
    packageName = context.getPackageName();
    loaderVersion = AppUtils.getVersionCode(context);
    this.moduleId = moduleId;
    // The values that submit returns are not stored, so nothing here depends on the tasks'
    // results.
    ThreadDispatcher.getInstance().submit(new VersionCallable(this.moduleId));
    ThreadDispatcher.getInstance().submit(installationId::getId);
    // With no map entry for the id, the DynamiteModule call is skipped.
    if (((MODULE_CLASS_MAP).get(this.moduleId) != null)) {
      DynamiteModule.b(context, (String) ((MODULE_CLASS_MAP).get(this.moduleId)));
    }
  }
}
