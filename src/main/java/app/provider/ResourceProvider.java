/*
 * Supplies a Codec through its single create method.
 */
package app.provider;

public interface ResourceProvider {

    public Codec create();

}
