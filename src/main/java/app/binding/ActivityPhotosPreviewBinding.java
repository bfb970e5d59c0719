/*
 * Holds typed references to the views of the photo preview layout, which pairs a ViewPager2 with a
 * back control and ad views. The inflate methods build the tree from
 * R.layout.activity_photos_preview and pass its root to bind. bind resolves five required children
 * in a fixed order and returns a binding only if all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.taldetix.screenmirroring.movies.miracast.R;
import com.google.android.ads.nativetemplates.TemplateView;

import util.ViewFinder;

public final class ActivityPhotosPreviewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final TextView adText;

    /**
     * A CardView here, unlike the ImageView back button of the photos layout, so the view with
     * this id must be a CardView or the cast in bind fails.
     */
    @NonNull
    public final CardView backBtn;

    @NonNull
    public final ViewPager2 imagesPager;

    @NonNull
    public final TemplateView myTemplate;

    /**
     * Assigns the arguments directly; only bind checks that they exist.
     */
    public ActivityPhotosPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContainer,
            @NonNull TextView adText, @NonNull CardView backBtn, @NonNull ViewPager2 imagesPager,
            @NonNull TemplateView myTemplate) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.adText = adText;
        this.backBtn = backBtn;
        this.imagesPager = imagesPager;
        this.myTemplate = myTemplate;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhotosPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhotosPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root itself; the parent, if
        // any, only shapes its layout params.
        View root = inflater.inflate(R.layout.activity_photos_preview, parent, false);
        if (attachToParent) {
            // A true flag with a null parent cannot be attached, so callers pass a parent whenever
            // they request attaching.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhotosPreviewBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the error can name the view that is missing.
        int id;
        // The first null lookup jumps here with id still holding the failed id. Example: if
        // imagesPager is absent, adContainer, adText and backBtn resolve first, then id holds
        // R.id.imagesPager and myTemplate is never looked up.
        missingId: {
            id = R.id.adContainer;
            FrameLayout adContainer = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.adText;
            TextView adText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (adText == null) {
                break missingId;
            }

            id = R.id.backBtn;
            CardView backBtn = (CardView) ViewFinder.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.imagesPager;
            ViewPager2 imagesPager = (ViewPager2) ViewFinder.findChildViewById(rootView, id);
            if (imagesPager == null) {
                break missingId;
            }

            id = R.id.myTemplate;
            TemplateView myTemplate = (TemplateView) ViewFinder.findChildViewById(rootView, id);
            if (myTemplate == null) {
                break missingId;
            }

            // The root cast requires the passed view to be a ConstraintLayout, otherwise a
            // ClassCastException escapes instead of the missing-view error.
            return new ActivityPhotosPreviewBinding((ConstraintLayout) rootView, adContainer, adText, backBtn,
                    imagesPager, myTemplate);
        }
        // Turns the numeric id into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
