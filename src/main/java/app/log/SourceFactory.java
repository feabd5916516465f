/*
 * Opens ConsentRegistry instances, either a default one or one chosen by key.
 */
package app.log;

import app.consent.ConsentRegistry;

public interface SourceFactory {

    public ConsentRegistry openDefault();

    public ConsentRegistry open(String key);

}
