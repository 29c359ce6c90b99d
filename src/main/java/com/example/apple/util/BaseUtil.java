/*
 * Static helpers that hash a string to MD5 hex and check a mobile number's shape.
 */
package com.example.apple.util;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class BaseUtil {
    // 32 lowercase hex digits
    public static String getMD5(String str) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes());
        // Signum 1 keeps the digest positive and %032x pads leading zeros, so a digest beginning
        // with byte 0x0a still gives 32 digits.
        return String.format("%032x", new BigInteger(1, digest));
    }

    // A mainland mobile number: 11 digits, 1 then 3 to 9
    public static boolean isMobileNO(String mobiles) {
        return mobiles.matches("1[3-9]\\d{9}");
    }
}
