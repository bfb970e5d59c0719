package com.taldetix.screenmirroring.movies.miracast;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Looper;

import com.castmirror.app.common.core.support.BaseActivity;

/**
 * Splash screen that opens the home screen after five seconds.
 */
public class ScreenMirroring extends BaseActivity {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void initViews() {
        // "mainActivity" is passed, so prepareScreen is skipped for this splash.
        startNextScreen("mainActivity");
    }

    @Override
    public String loadLayout() {
        setContentView(R.layout.activity_screensplash);
        return "splash";
    }

    public void startNextScreen(String name){

        if(!name.equals("mainActivity")) {
            prepareScreen();
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

// A delay of five seconds is created; the work in the run() method below is performed once it has passed.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Opens the main screen after the delay
                Intent intent = new Intent(ScreenMirroring.this, Chromecast.class);
                startActivity(intent);
                // Finished so back from the home screen does not return to the splash.
                ScreenMirroring.this.finish();
            }
        }, 5000);
    }

    @Override
    protected void onDestroy() {
        // A splash left before the delay opens nothing.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }



}
