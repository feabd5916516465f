/*
 * Plain holder of five public String fields, with no checks or behavior.
 */
package crypto;

public class CipherParams {

    public String sync2;
    public String nonce;
    public String key;
    public String mac;
    public String data;
}
