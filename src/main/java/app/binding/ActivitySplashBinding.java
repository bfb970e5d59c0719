/*
 * Holds typed references to the views of the splash layout: a start control, a privacy text, a
 * Lottie animation view and ad views. The inflate methods build the tree from
 * R.layout.activity_splash and hand its root to bind. bind looks up six required children in a
 * fixed order and returns a binding only when all exist. Otherwise it throws a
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.taldetix.screenmirroring.movies.miracast.R;
import com.google.android.ads.nativetemplates.TemplateView;

import util.ViewFinder;

public final class ActivitySplashBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final TextView adText;

    /**
     * A TextView, so the view with id btn_start must be a TextView or a subclass of it.
     */
    @NonNull
    public final TextView btnStart;

    /**
     * The field name differs from its id: bind finds this view through R.id.lottieAv.
     */
    @NonNull
    public final LottieAnimationView lottieAnimationView;

    @NonNull
    public final TemplateView myTemplate;

    @NonNull
    public final TextView tvPrivacy;

    /**
     * Assigns each argument unchanged; bind is the path that ensures none is null.
     */
    public ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContainer,
            @NonNull TextView adText, @NonNull TextView btnStart,
            @NonNull LottieAnimationView lottieAnimationView, @NonNull TemplateView myTemplate,
            @NonNull TextView tvPrivacy) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.adText = adText;
        this.btnStart = btnStart;
        this.lottieAnimationView = lottieAnimationView;
        this.myTemplate = myTemplate;
        this.tvPrivacy = tvPrivacy;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing attaches the root and it gets no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the call returns the layout root for bind; any parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            // Attaching needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the error can name the view that is missing.
        int id;
        // A missing child breaks out here with id naming it. Example: if tv_privacy alone is
        // absent, the first five lookups succeed and id holds R.id.tv_privacy when the break
        // fires.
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

            id = R.id.btn_start;
            TextView btnStart = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.lottieAv;
            // Cast to LottieAnimationView, so the view with id lottieAv must be of that class or a
            // subclass.
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            id = R.id.myTemplate;
            TemplateView myTemplate = (TemplateView) ViewFinder.findChildViewById(rootView, id);
            if (myTemplate == null) {
                break missingId;
            }

            id = R.id.tv_privacy;
            TextView tvPrivacy = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvPrivacy == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new ActivitySplashBinding((ConstraintLayout) rootView, adContainer, adText, btnStart,
                    lottieAnimationView, myTemplate, tvPrivacy);
        }
        // The numeric id is turned into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
