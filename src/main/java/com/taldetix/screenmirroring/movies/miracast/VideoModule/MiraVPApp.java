package com.taldetix.screenmirroring.movies.miracast.VideoModule;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import com.taldetix.screenmirroring.movies.miracast.MediaHolder;
import com.taldetix.screenmirroring.movies.miracast.R;
import com.taldetix.screenmirroring.movies.miracast.images.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;

import c.e.b.a.a.b_2;
import c.e.b.c.b0;
import c.e.b.c.d0;
import c.e.b.c.g0;
import c.e.b.c.g_2;
import c.e.b.c.h0;
import c.e.b.c.i;
import c.e.b.c.i0.a_2;
import c.e.b.c.m;
import c.e.b.c.n;
import c.e.b.c.p0.f0;
import c.e.b.c.p0.p;
import c.e.b.c.p0.t;
import c.e.b.c.p0.w;
import c.e.b.c.r0.c_2;
import c.e.b.c.t0.f_2;
import c.e.b.c.t0.o;
import c.e.b.c.t0.q;
import c.e.b.c.u0.a0;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Plays MediaHolder.instance.files as one playlist, starting at the "videoItemPosition" extra,
 * which defaults to 0.
 */
public class MiraVPApp extends Activity {
    public PlayerView playerView;
    public g0 player;
    public ArrayList<MediaItem> videos;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videoplayerct);
        final int index=getIntent().getIntExtra("videoItemPosition",0);
        videos=new ArrayList<>();
        // Creates the holder if it is missing, so the next line always has an instance to read.
        // Its files list is used as it is.
        if (MediaHolder.instance == null) {
            MediaHolder.instance = new MediaHolder();
        }
        videos= MediaHolder.instance.files;
        playerView = (PlayerView) findViewById(R.id.player);

        final c_2 trackSelector = new c_2();



        final i per_RE_fac = new i(this);
        g_2 loadController = new g_2();
        Looper getLooper=Looper.myLooper();
        // A thread without a looper falls back to the main looper.
        if(getLooper==null) getLooper=Looper.getMainLooper();
        a_2.a_3 looper_H=new a_2.a_3();
        f_2 exobaffFactory;
        // The shared instance in c.e.b.a.a.b_2.a is created once under the class lock and reused
        // by every later player.
        synchronized (c.e.b.a.a.b_2.class) {
            if (c.e.b.a.a.b_2.a == null) {
                c.e.b.a.a.b_2.a = new o.b_2().a();
            }
            exobaffFactory= c.e.b.a.a.b_2.a;
        }
        player = new g0(this, per_RE_fac, trackSelector, loadController, null, exobaffFactory,looper_H,getLooper);

        playerView.setPlayer(player);
        playerView.setResizeMode(0);
        

        player.L();
        for (d0 renderer : player.b) {
            if (renderer.v() == 2) {
                b0 b_res =player.c_4.a(renderer);
                b_res.d(4);
                b_res.c(1);
                b_res.b();
            }
        }

        String userPKG=getPackageName();
        String appVersion="?";
        try {
            appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        // The version falls back to "?" when package info is missing. This gives, for example,
        // "pkg/1.0 (Linux;Android 10) ExoPlayerLib/2.9.1".
        String user_agent =userPKG+"/"+appVersion+" (Linux;Android "+ Build.VERSION.RELEASE
                +") ExoPlayerLib/2.9.1";
        q dataSourceFactory= new q(this,user_agent);


        c.e.b.c.m0.e_2 extractorsFactory = new c.e.b.c.m0.e_2();
        int size=videos.size();
        w Sources[] = new w[size];

        for(int i=0;i<size;i++) {
            Uri videoUri = Uri.parse(videos.get(i).path);
            Sources[i] = new t(videoUri, dataSourceFactory, extractorsFactory, null, null);
        }
        // A single video is used directly, and several are wrapped together in p. The playlist
        // index follows the order of videos.
        w mediaSource = Sources.length == 1 ? Sources[0] : new p(Sources);


        // prepare the player with the new media source, resetting position and state
        player.L();
        // The previous source and its analytics periods are detached before the new source is
        // attached.
        w previousSource = player.w;
        if (previousSource != null) {
            previousSource.t(player.m);
            a_2 analytics = player.m;
            for (a_2.b_2 period : new ArrayList<>(analytics.o.a)) {
                analytics.s(period.c, period.a);
            }
        }
        player.w = mediaSource;
        mediaSource.s(player.d, player.m);
        c.e.b.c.j0.j audioFocus = player.n;
        boolean playWhenReady = player.l();
        int playerCommand;
        if (audioFocus.a != null) {
            if (!playWhenReady) {
                playerCommand = -1;
            } else {
                if (audioFocus.d != 0) {
                    audioFocus.a(true);
                }
                playerCommand = 1;
            }
        } else {
            playerCommand = 1;
        }
        player.K(player.l(), playerCommand);
        m impl = player.c_4;
        impl.t = null;
        impl.k = mediaSource;
        impl.v = 0;
        impl.w_2 = 0;
        impl.x_2 = 0L;
        w.a_2 periodId = impl.u.d(impl.o, impl.a);
        c.e.b.c.w playbackInfo = new c.e.b.c.w(h0.a, null, periodId, 0L, -9223372036854775807L, 2, false, f0.o,
                impl.b, periodId, 0L, 0L, 0L);
        impl.q = true;
        impl.p++;
        impl.f.r.a.obtainMessage(0, 1, 1, mediaSource).sendToTarget();
        impl.H(playbackInfo, false, 4, 1, false, false);

        // Seeks to the requested playlist index and then starts playback.
        player.j(index, -9223372036854775807L);
        player.e(true);


        c.e.b.c.a0.a_2 eventsListeners = new c.e.b.c.a0.a_2()
        {
            @Override
            public void z(f0 countOfGroups, c.e.b.c.r0.g_2 trackSelectionT) {

            }
        };
        player.L();
        player.c_4.h.add(eventsListeners);

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Assumes onCreate built the player. The release steps below run in order on the same
        // player.
        c.e.b.c.j0.j audioFocus = player.n;
        if (audioFocus.a != null) {
            audioFocus.a(true);
        }
        m impl = player.c_4;
        StringBuilder builder = new StringBuilder().append("Release ")
                .append(Integer.toHexString(System.identityHashCode(impl))).append(" [").append("ExoPlayerLib/2.9.1")
                .append("] [").append(a0.e).append("] [");
        String registeredModules;
        synchronized (c.e.b.c.o.class) {
            registeredModules = c.e.b.c.o.b;
        }
        Log.i("ExoPlayerImpl", builder.append(registeredModules).append("]").toString());
        n internalPlayer = impl.f;
        // ask the internal player to release and wait until it has done so
        synchronized (internalPlayer) {
            if (!internalPlayer.I) {
                internalPlayer.r.c(7);
                boolean interrupted = false;
                while (!internalPlayer.I) {
                    try {
                        internalPlayer.wait();
                    } catch (InterruptedException e) {
                        interrupted = true;
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        // Pending callbacks are dropped so none run against the released player.
        impl.e.removeCallbacksAndMessages(null);
        player.c();
        Surface surface = player.o;
        if (surface != null) {
            // The surface is released only when player.p is set. The reference is cleared either
            // way.
            if (player.p) {
                surface.release();
            }
            player.o = null;
        }
        w source = player.w;
        if (source != null) {
            source.t(player.m);
            player.w = null;
        }
        player.l_2.b(player.m);
        player.x = Collections.emptyList();
    }

}
