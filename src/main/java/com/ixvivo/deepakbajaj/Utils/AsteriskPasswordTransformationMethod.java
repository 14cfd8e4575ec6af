/*
 * Masks password input with asterisks. It does this by wrapping the source text in a CharSequence
 * whose charAt always returns '*', while length follows the source.
 */
package com.ixvivo.deepakbajaj.Utils;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class AsteriskPasswordTransformationMethod extends PasswordTransformationMethod {


    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // Wraps the source by reference, so later edits to it are reflected in length.
        return new PasswordCharSequence(source);
    }

    public class PasswordCharSequence implements CharSequence {
        public CharSequence mSource;

        public PasswordCharSequence(CharSequence source) {
            mSource = source; // Store char sequence
        }




        public char charAt(int index) {
            return '*'; // This is the important part
        }

        public int length() {
            // Length follows the source, so one asterisk is drawn for each typed character.
            return mSource.length(); // Return default
        }

        public CharSequence subSequence(int start, int end) {
            return mSource.subSequence(start, end); // Return default
        }

    }
}
