/*
 * Guide screen that shows three images in an auto-cycling slider. The next text opens the cast
 * settings launcher and finishes this guide. The back button and system back both leave through
 * the back dispatcher.
 */
package com.taldetix.screenmirroring.movies.miracast;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.castmirror.app.common.core.GuideSliderAdapter;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.IndicatorView.draw.controller.DrawController;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.List;

public class MiraSliderActivity extends AppCompatActivity {

    public SliderView sliderView;
    public GuideSliderAdapter sliderAdapter;
    /**
     * Drawable ids in display order. The adapter is built from this list.
     */
    public List<Integer> imageIds = new ArrayList<>();
    public TextView nextText;
    public ImageView backButton;

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_castslider);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        imageIds.add(R.drawable.g1);
        imageIds.add(R.drawable.g2);
        imageIds.add(R.drawable.g3);

        sliderView = findViewById(R.id.imageSlider);
        nextText = findViewById(R.id.txtDoneNext);
        backButton=findViewById(R.id.backpb);
        sliderAdapter = new GuideSliderAdapter(this, imageIds);
        sliderView.setSliderAdapter(sliderAdapter);

        sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM);
        sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        // Back-and-forth cycling runs 1, 2, 3, 2, 1 and so on, rather than wrapping from the last
        // image to the first.
        sliderView.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
        sliderView.setIndicatorSelectedColor(Color.WHITE);
        sliderView.setIndicatorUnselectedColor(Color.GRAY);
        // Each slide stays for three seconds before the auto cycle moves on.
        sliderView.setScrollTimeInSec(3);
        sliderView.setAutoCycle(true);
        // Restart the auto cycle right away
        sliderView.startAutoCycle();
        // These listeners override nothing, so indicator taps and page changes trigger no extra
        // behavior.
        sliderView.setOnIndicatorClickListener(new DrawController.ClickListener() {});
        sliderView.setCurrentPageListener(new SliderView.OnSliderPageListener() {});

        nextText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing after the start keeps the guide out of the back stack. Miracast
                // finishes itself too, so back from settings skips both.
                Intent intent =  new Intent(MiraSliderActivity.this, Miracast.class);
                startActivity(intent);
                finish();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Takes the same path as system back.
                onBackPressed();
            }
        });
    }

}
