package app.config;

import java.security.MessageDigest;

import crypto.digest.impl.JcaDigest;

/** The SHA-256 digest that app.settings2.IntegrityChecker hashes the APK's entries with. */
public class DigestEngine extends JcaDigest {

    public final MessageDigest messageDigest = md;
}
