/*
 * ConfigSource that also reports two lists of integer ids, enabled and disabled.
 */
package app.sdk.config;

import java.util.List;

public interface ExtendedConfigSource extends ConfigSource {

    List<Integer> getEnabledIds();

    List<Integer> getDisabledIds();
}
