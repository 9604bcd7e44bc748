package org.lordelio.server.api.util;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Checks passwords against their stored hashes. A stored hash reads
 * "$hashed$&lt;iterations&gt;$&lt;salt&gt;$&lt;hash&gt;": PBKDF2 with HMAC-SHA256, salt and hash in Base64.
 */
public final class HashUtil {

    private static final String PREFIX = "$hashed$";

    private HashUtil() {
    }

    /**
     * True when the password hashes to the stored hash; false also where the stored value is not of
     * that form.
     */
    public static boolean authenticate(char[] password, String storedHash) {
        if (password == null || storedHash == null || !storedHash.startsWith(PREFIX)) {
            return false;
        }
        // "$hashed$1000$<salt>$<hash>" gives three parts; a missing or extra part fails, and a
        // trailing "$" is dropped by split, leaving two.
        String[] parts = storedHash.substring(PREFIX.length()).split("\\$");
        if (parts.length != 3) {
            return false;
        }
        try {
            int iterations = Integer.parseInt(parts[0]);
            byte[] salt = Base64.getDecoder().decode(parts[1]);
            byte[] expected = Base64.getDecoder().decode(parts[2]);
            // Key length in bits follows the stored hash, so a 32-byte hash asks for 256 bits.
            PBEKeySpec spec = new PBEKeySpec(password, salt, iterations, expected.length * 8);
            byte[] actual = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
            // Clears the spec's own copy of the password; the caller's array is not touched.
            spec.clearPassword();
            // Constant-time comparison, so the time taken does not show how many leading bytes
            // match.
            return MessageDigest.isEqual(expected, actual);
        } catch (IllegalArgumentException e) {
            return false;
        } catch (GeneralSecurityException e) {
            // A missing algorithm is a platform fault, not a wrong password, so it is thrown
            // rather than returned as false.
            throw new IllegalStateException("PBKDF2WithHmacSHA256 is not available", e);
        }
    }
}
