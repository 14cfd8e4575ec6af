/*
 * Rounds the view's outline and clips drawing to it, so every image set later is drawn with round
 * corners and no bitmap is ever reshaped. The radius is worked out once, in the constructor that
 * the other two chain to.
 */
package com.ixvivo.deepakbajaj.Utils;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

/**
 * An ImageView whose corners are clipped round. Layouts inflate it like any ImageView, and Glide
 * or setImage* calls load into it.
 */
public class RoundedImageView extends ImageView {

    /**
     * Corner radius in dp.
     */
    private static final float CORNER_RADIUS_DP = 8f;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converts dp to pixels once: at density 2.0 the radius is 8 × 2 = 16 px. The value is
        // captured by the provider below.
        final float radius = CORNER_RADIUS_DP * getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Uses the view's width and height at the moment the outline is built, so the
                // rounded rectangle covers the bounds with the fixed radius.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without this the outline would only shape the shadow; clipping is what rounds the drawn
        // image.
        setClipToOutline(true);
    }
}
