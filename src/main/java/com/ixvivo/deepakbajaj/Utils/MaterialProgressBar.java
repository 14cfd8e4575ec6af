/*
 * A ProgressBar that always spins indeterminately and can be tinted from colour resources. All
 * three constructors chain down to the last one, which switches on indeterminate mode, so every
 * creation path, including XML inflation, gets it. setColorSchemeResources resolves the colours,
 * stores them in colors and tints with the first.
 */
package com.ixvivo.deepakbajaj.Utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The circular, indeterminate spinner of the loading dialog (view_material_progress). It is the
 * platform's circular ProgressBar; setColorSchemeResources colours it.
 */
public class MaterialProgressBar extends ProgressBar {

    /**
     * The colours last given to setColorSchemeResources, as resolved colour values.
     */
    public int[] colors = new int[0];

    public MaterialProgressBar(Context context) {
        this(context, null);
    }

    public MaterialProgressBar(Context context, AttributeSet attrs) {
        // Falls back to the platform's progressBarStyle, so an XML use without a style still draws
        // the standard spinner.
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public MaterialProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Called after super, so any determinate setting coming from the style is overridden.
        setIndeterminate(true);
    }

    /**
     * Takes colour resource ids; the spinner is drawn in the first of them.
     */
    public void setColorSchemeResources(int... colorResIds) {
        // Resolves into a new array first; if getColor throws on a bad id, colors and the current
        // tint stay as they were.
        int[] resolved = new int[colorResIds.length];
        for (int i = 0; i < colorResIds.length; i++) {
            resolved[i] = getContext().getColor(colorResIds[i]);
        }
        colors = resolved;
        // An empty call empties colors but leaves the current tint untouched.
        if (resolved.length > 0) {
            // Only the first colour is drawn; the rest are kept in colors. For example, (a, b)
            // tints the spinner with a.
            setIndeterminateTintList(ColorStateList.valueOf(resolved[0]));
        }
    }
}
