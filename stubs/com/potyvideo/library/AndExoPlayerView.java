/*
 * Stand-in for AndExoPlayerView (an ExoPlayer-based video view, not available here). It renders
 * no video: a plain FrameLayout, inflatable from XML, that keeps the source it is given.
 */
package com.potyvideo.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AndExoPlayerView extends FrameLayout {

    private String source;

    public AndExoPlayerView(Context context) {
        super(context);
    }

    public AndExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AndExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only stores the string, where the library's view loads the source into its player; nothing
     * plays.
     */
    public void setSource(String source) {
        this.source = source;
    }

    /** The source last given to setSource, or null. */
    public String getSource() {
        return source;
    }
}
