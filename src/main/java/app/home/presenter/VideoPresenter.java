/*
 * Hands the "videoUrl" string from a screen's Bundle to the VideoScreenView; a null bundle leaves
 * the view uncalled and videoUrl unset.
 */
package app.home.presenter;

import android.os.Bundle;

import app.home.callback.VideoScreenView;

public class VideoPresenter {

    public VideoScreenView view;

    public VideoPresenter(VideoScreenView view) {
        this.view = view;
    }

    public String videoUrl;

    public void loadVideo(Bundle bundle) {
        if (null == bundle) {
            return;
        }
        videoUrl = bundle.getString("videoUrl");
        view.initVideo(videoUrl);
    }


}
