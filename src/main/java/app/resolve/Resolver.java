/*
 * Maps a policy string to a ConsentRegistry.
 */
package app.resolve;

import app.consent.ConsentRegistry;

public interface Resolver {


    public ConsentRegistry resolve(String policy);

}
