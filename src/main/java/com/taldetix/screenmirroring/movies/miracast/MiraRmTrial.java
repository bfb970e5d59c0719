/*
 * Offer screen with two buttons: one starts the ad-free purchase, and the other opens the home
 * screen and finishes this one. The purchase object lives in adManager so onDestroy can release
 * it.
 */
package com.taldetix.screenmirroring.movies.miracast;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.castmirror.app.common.core.support.AdFreePurchase;
import com.castmirror.app.common.core.support.AppUtils;

public class MiraRmTrial extends AppCompatActivity {

    public ImageView adButton,cancelButton;
    public AdFreePurchase adManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashmaintrial);

        adButton=findViewById(R.id.admain_btnspace);
        cancelButton=findViewById(R.id.cancelbtn_space);

        adButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same two AppUtils checks that turn off ads in the video grid. The purchase starts
                // only when they let ads show.
                if(!AppUtils.isAdFree(MiraRmTrial.this) && AppUtils.isNetworkConnected(MiraRmTrial.this)) {
                    Toast.makeText(getApplicationContext(), "removeAd is Clicked", Toast.LENGTH_LONG).show();
                    // A new purchase object on every qualifying tap. The field keeps only the
                    // latest, which onDestroy releases.
                    adManager = new AdFreePurchase(MiraRmTrial.this);
                    adManager.purchase();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    Intent i=new Intent(MiraRmTrial.this,Chromecast.class);
                    startActivity(i);
                    // Finishing right after the start keeps this screen out of the back stack.
                    finish();
            }
        });

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stays null when no purchase was started, for example when ads are already off or the
        // device is offline.
        if (adManager != null) {
            adManager.release();
        }
    }
}
