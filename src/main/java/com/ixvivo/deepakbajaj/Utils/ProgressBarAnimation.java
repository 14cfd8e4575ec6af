/*
 * Animates a ProgressBar's progress by linear interpolation. Each frame the framework calls
 * applyTransformation, which sets progress directly instead of transforming the view.
 */
package com.ixvivo.deepakbajaj.Utils;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

/**
 * Moves a ProgressBar's progress from one value to another over the animation's duration. Start
 * it with progressBar.startAnimation(animation); a duration of 0 jumps straight to the end value.
 */
public class ProgressBarAnimation extends Animation {
    public ProgressBar progressBar;
    public float from;
    public float to;

    public ProgressBarAnimation(ProgressBar progressBar, float from, float to) {
        super();
        this.progressBar = progressBar;
        this.from = from;
        this.to = to;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // interpolatedTime goes from 0 to 1 after the interpolator is applied. For example, going
        // from 20 to 80, a time of 0.5 gives 20 + 60 × 0.5 = 50.
        float value = from + (to - from) * interpolatedTime;
        // The cast truncates toward zero, so 49.9 becomes 49. ProgressBar clamps any value outside
        // its own range.
        progressBar.setProgress((int) value);
    }
}
