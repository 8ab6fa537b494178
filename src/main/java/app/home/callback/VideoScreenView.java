/*
 * Single callback through which a video screen receives the URL it should play.
 */
package app.home.callback;

import com.dornebex.frame.BaseViewListener;

public interface VideoScreenView extends BaseViewListener {
    void initVideo(String videoUrl);
}
