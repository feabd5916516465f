/*
 * Checks whether a package, named by a StringDecoder-produced string, is installed at version code
 * 80837300 or higher. It queries the package-manager wrapper for the host's context. A null
 * wrapper, or any exception from the lookup, including a package that isn't installed, gives false
 * after a message to the host's debug logger.
 */
package app.analytics.internal;

import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.common.wrappers.PackageManagerWrapper;
import com.google.android.gms.common.wrappers.Wrappers;

import unnamed.StringDecoder;

public final class PackageVersionChecker {
    public final MeasurementService2 host;

    public PackageVersionChecker(MeasurementService2 measurementService2) {


        host = measurementService2;
    }

    @VisibleForTesting
    public final boolean hasRequiredPackageVersion() {
        try {
            PackageManagerWrapper instance =
                    Wrappers.packageManager(host.context);
            if (instance != null) {
                int seed = StringDecoder.shiftSeed();
                // Flag 128 is PackageManager.GET_META_DATA. Only versionCode is read from the
                // returned PackageInfo.
                int versionCode = instance.getPackageInfo( StringDecoder.decodeShifted(
                        seed * 2 % seed == 0 ?
                                "" : StringDecoder.decodeRotated("", 49, 91),
                        2, 93), 128).versionCode;

                // The bound is inclusive. For example, version code 80837299 returns false and
                // 80837300 returns true.
                return versionCode >= 80837300;
            }
            ComponentLogger logger = host.getLogger().debugLogger;
            int seed = StringDecoder.shiftSeed();
            logger.logInfo(StringDecoder.decodeShifted(

                    seed * 2 % seed == 0 ?
                            "" : StringDecoder.decodeMixed("", 50, 89),
                    3, 98));
            return false;
        } catch (Exception e) {
            ComponentLogger logger = host.getLogger().debugLogger;
            int seed = StringDecoder.shiftSeed();
            logger.logWarning(StringDecoder.decodeShifted(
                    seed * 3 % seed != 0 ? StringDecoder.decodeMixed("", 111, 4) : "",  4,62),
                    e);
            return false;
        }
    }
}
