// Stand-in for androidx.security:security-crypto's MasterKeys (an AAR; its key lives in the device's Android keystore,
// which the host here does not have): getOrCreate hands back the alias of the key named by the spec.
package androidx.security.crypto;

public final class MasterKeys {

    public static final String AES256_GCM_SPEC = "_androidx_security_master_key_";

    private MasterKeys() {
    }

    public static String getOrCreate(String keySpec) {
        return keySpec;
    }
}
