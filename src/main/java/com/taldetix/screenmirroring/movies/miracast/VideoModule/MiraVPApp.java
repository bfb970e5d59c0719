package com.taldetix.screenmirroring.movies.miracast.VideoModule;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;

import com.castmirror.app.common.core.VideoStore;
import com.castmirror.app.common.core.model.VideoItem;
import com.taldetix.screenmirroring.movies.miracast.R;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerLibraryInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import java.util.ArrayList;

/**
 * Plays VideoStore.instance.videos as one playlist, starting at the "videoItemPosition" extra,
 * which defaults to 0.
 */
public class MiraVPApp extends Activity {
    public PlayerView playerView;
    public SimpleExoPlayer player;
    public ArrayList<VideoItem> videos;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videoplayerct);
        final int index=getIntent().getIntExtra("videoItemPosition",0);
        videos=new ArrayList<>();
        // Creates the store if it is missing, so the next line always has an instance to read.
        // Its videos list is used as it is.
        if (VideoStore.instance == null) {
            VideoStore.instance = new VideoStore();
        }
        videos= VideoStore.instance.videos;
        playerView = findViewById(R.id.player);

        final DefaultTrackSelector trackSelector = new DefaultTrackSelector(this);



        final DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);
        DefaultLoadControl loadControl = new DefaultLoadControl();
        Looper looper=Looper.myLooper();
        // A thread without a looper falls back to the main looper.
        if(looper==null) looper=Looper.getMainLooper();
        // The shared instance is created once under the class lock and reused by every later
        // player.
        DefaultBandwidthMeter bandwidthMeter= DefaultBandwidthMeter.getSingletonInstance(this);
        player = new SimpleExoPlayer.Builder(this, renderersFactory).setTrackSelector(trackSelector).setLoadControl(loadControl)
                .setBandwidthMeter(bandwidthMeter).setLooper(looper).build();

        playerView.setPlayer(player);
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        

        player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);

        String packageName=getPackageName();
        String appVersion="?";
        try {
            appVersion = getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        // The version falls back to "?" when package info is missing. This gives, for example,
        // "pkg/1.0 (Linux;Android 10) ExoPlayerLib/2.14.2".
        String userAgent =packageName+"/"+appVersion+" (Linux;Android "+ Build.VERSION.RELEASE
                +") "+ExoPlayerLibraryInfo.VERSION_SLASHY;
        DefaultDataSourceFactory dataSourceFactory= new DefaultDataSourceFactory(this,userAgent);


        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        int size=videos.size();
        MediaSource[] sources = new MediaSource[size];

        for(int i=0;i<size;i++) {
            Uri videoUri = Uri.parse(videos.get(i).path);
            sources[i] = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(MediaItem.fromUri(videoUri));
        }
        // A single video is used directly, and several are wrapped together in a
        // ConcatenatingMediaSource. The playlist index follows the order of videos.
        MediaSource mediaSource = sources.length == 1 ? sources[0] : new ConcatenatingMediaSource(sources);


        // prepare the player with the new media source, resetting position and state
        player.setMediaSource(mediaSource);
        player.prepare();

        // Seeks to the requested playlist index and then starts playback.
        player.seekTo(index, C.TIME_UNSET);
        player.setPlayWhenReady(true);


        Player.Listener eventsListener = new Player.Listener()
        {
            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }
        };
        player.addListener(eventsListener);

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Assumes onCreate built the player.
        player.release();
    }

}
