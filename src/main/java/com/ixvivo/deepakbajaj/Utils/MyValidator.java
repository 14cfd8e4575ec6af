/*
 * Stateless static predicates that return only true or false, so the caller chooses the message
 * shown when a check fails.
 */
package com.ixvivo.deepakbajaj.Utils;

import android.text.TextUtils;
import android.util.Patterns;

/**
 * Input checks for the sign-up, sign-in, change-password and contact forms. Callers pass text
 * that is already trimmed.
 */
public class MyValidator {

    /**
     * Shortest password accepted.
     */
    private static final int MIN_PASSWORD_LENGTH = 6;

    /**
     * True for a non-empty address of the form name@domain.tld.
     */
    public static boolean isValidEmail(String email) {
        // isEmpty runs first and rules out both null and "", so the matcher is never handed null.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * True for a password of at least MIN_PASSWORD_LENGTH characters with no whitespace.
     */
    public static boolean isValidPassword(String password) {
        // For example, secret1 passes (7 characters, no whitespace). abc fails the length check.
        // "a b c d" is long enough but fails on its spaces.
        return password != null && password.length() >= MIN_PASSWORD_LENGTH
                && !password.matches(".*\\s.*");
    }
}
