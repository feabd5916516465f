package app.config;

import crypto.digest.impl.JcaDigest;

// The SHA-1 digest (64-byte block) that crypto.otp.OtpGenerator builds its HMAC on.
public class DigestWrapper extends JcaDigest {

    public DigestWrapper() {
        super("SHA-1");
    }
}
