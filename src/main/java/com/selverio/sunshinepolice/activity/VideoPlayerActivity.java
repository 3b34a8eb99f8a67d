/*
 * Plays a case video from the address in the videoInfo extra, with standard play, pause and seek
 * controls, and starts as soon as the screen is created.
 */
package com.selverio.sunshinepolice.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.base.BaseSecondActivity;

/**
 * 案件视频播放：extra videoInfo 为视频地址
 */
public class VideoPlayerActivity extends BaseSecondActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        initTitleBar(true, true, "案件视频");
        VideoView videoView = (VideoView) findViewById(R.id.videoView);
        videoView.setMediaController(new MediaController(this));
        // The extra is parsed into a Uri as given; the server override from OKHttpUtils.serverUrl
        // is not applied to it.
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("videoInfo")));
        videoView.start();
    }
}
