/*
 * Plays a tutorial video with a play/pause button, a seek bar counted in whole seconds, and
 * elapsed and total time labels. initView finds the views and wires the listeners, and initData
 * asks VideoPresenter to load from the intent extras. The presenter calls back into initVideo with
 * a path, which needs videoView from initView. Once the player is prepared, playback starts and a
 * self-reposting runnable refreshes the seek bar and elapsed time every 500 ms until onDestroy
 * removes it.
 */
package com.dornebex.mark.main;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.applanga.android.Applanga;
import com.dornebex.mark.R;
import com.dornebex.mark.common_base.BaseActivity;

import app.home.callback.VideoScreenView;
import app.home.presenter.VideoPresenter;
import app.resource.TimeUtils;

@Route(path = "/app/TutorialVideo")
public class TutorialVideoActivity extends BaseActivity implements VideoScreenView {
    public VideoView videoView;
    public ImageView playButton;
    public TextView currentTimeView;
    public TextView durationView;
    public SeekBar progressSeekBar;
    public Handler handler = new Handler();
    public VideoPresenter presenter;


    /**
     * Reposts itself on every run, even while paused, so polling only stops through
     * removeCallbacks; while paused it skips updates. A position of 65,400 ms sets progress 65.
     */
    public Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (videoView.isPlaying()) {
                int currentPosition = videoView.getCurrentPosition();
                progressSeekBar.setProgress(currentPosition / 1000); // 转换为秒
                Applanga.r(currentTimeView,TimeUtils.formatMinutesSeconds(currentPosition));
            }
            handler.postDelayed(progressRunnable, 500);
        }
    };

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.black);
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Chooses by the current play state, and the icon switches to the action the next tap will
     * perform.
     */
    private void onPlayPauseClicked(View view) {
        if (videoView.isPlaying()) {
            videoView.pause();
            playButton.setImageResource(R.drawable.play);
        } else {
            videoView.start();
            playButton.setImageResource(R.drawable.pause);

        }

    }

    /**
     * Duration is in milliseconds, so 125,000 ms gives a seek bar maximum of 125. Posting with no
     * delay starts the polling loop straight away.
     */
    private void onVideoPrepared(MediaPlayer mp) {
        dismissLoading();
        int duration = videoView.getDuration();
        Applanga.r(durationView, TimeUtils.formatMinutesSeconds(duration));
        Applanga.r(currentTimeView, TimeUtils.formatMinutesSeconds(0L));
        progressSeekBar.setMax(duration / 1000);
        videoView.start();
        handler.postDelayed(progressRunnable, 0);
    }

    /**
     * Rewinds and shows the play icon without restarting. The seek bar keeps its last position
     * because the runnable skips updates while nothing plays.
     */
    private void onVideoCompleted(MediaPlayer mp) {
        playButton.setImageResource(R.drawable.play);
        videoView.seekTo(0);
    }

    private boolean onVideoError(MediaPlayer mp, int what, int extra) {
        // 处理视频播放错误的逻辑
        showError(Applanga.d(getResources(), R.string.videoError));
        dismissLoading();
        // Returning false leaves the error unhandled, so VideoView's own default error handling
        // still runs.
        return false;
    }

    @Override
    public void initView() {
        videoView = findViewById(R.id.videoView);
        progressSeekBar = findViewById(R.id.progressSeekBar);
        LinearLayout play_or_pause = findViewById(R.id.play_or_pause);
        playButton = findViewById(R.id.playButton);
        currentTimeView = findViewById(R.id.currentTimeView);
        durationView = findViewById(R.id.durationView);
        progressSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Progress is in seconds, so 30 becomes seekTo(30000); playback then resumes even if
            // it was paused.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                try {
                    int progress = seekBar.getProgress();
                    videoView.seekTo(progress * 1000);
                    videoView.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The prepared listener is not set here; initVideo attaches it once a path is known.
        videoView.setOnErrorListener((mediaPlayer, what, extra) -> onVideoError(mediaPlayer, what, extra));
        videoView.setOnCompletionListener(mediaPlayer -> onVideoCompleted(mediaPlayer));
        play_or_pause.setOnClickListener(view -> onPlayPauseClicked(view));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_tutorial_video;
    }

    @Override
    public void initData() {
        presenter = new VideoPresenter(this);
        // The whole extras bundle goes to the presenter, including the videoUrl put there by
        // startActivity.
        presenter.loadVideo(this.getIntent().getExtras());
    }

    @Override
    public void initVideo(String path) {
        // A null or empty path returns before the loading indicator appears, so the player is
        // never prepared and progress polling never starts.
        if (TextUtils.isEmpty(path)) return;
        videoView.setVideoURI(Uri.parse(path));
        videoView.requestFocus();
        showLoading();
        videoView.setOnPreparedListener(mp -> onVideoPrepared(mp));
    }


    @Override
    public void onDestroy() {
        // Removing the callbacks ends the self-reposting loop; otherwise the handler would keep
        // running it against a destroyed activity.
        super.onDestroy();
        // 当在 Activity 销毁时停止回调任务
        handler.removeCallbacks(progressRunnable);
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setHeaderBackListener(view -> onBackClicked(view));
    }

    /**
     * Builds the intent used to open this screen, storing the URL under the key videoUrl.
     */
    public static void startActivity(Context context, String videoUrl) {
        Intent intent = new Intent(context, TutorialVideoActivity.class);
        intent.putExtra("videoUrl", videoUrl);
        context.startActivity(intent);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(Applanga.u(newBase));

    }
}
