package com.castmirror.app.common.core.support;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens. onCreate sets the layout through loadLayout, which returns the
 * screen's name, and then calls initViews, so initViews always finds the views of that layout.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public abstract String loadLayout();

    public abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadLayout();
        initViews();
    }

    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    /**
     * Shows the screen without the status bar.
     */
    public void prepareScreen() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
