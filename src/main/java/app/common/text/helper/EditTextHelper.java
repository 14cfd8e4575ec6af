/*
 * Static helper with no state; it compares an EditText's trimmed text with a given string.
 */
package app.common.text.helper;

import android.widget.EditText;

/**
 * Text check shared by the landing and contact forms.
 */
public class EditTextHelper {

    /**
     * True when the field's text, trimmed, equals value; textEquals(field, "") tells a blank
     * field, spaces only included.
     */
    public static boolean textEquals(EditText editText, String value) {
        return editText.getText().toString().trim().equals(value);
    }
}
