/*
 * Binds the activity_how_to_use layout, exposing its root ConstraintLayout and seven child views
 * as final fields, among them a ViewPager2 and a DotsIndicator. Both inflate overloads inflate the
 * layout and delegate to bind. bind resolves the children by id in declaration order and
 * constructs the binding only if none is missing; otherwise it throws with the name of the first
 * absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.taldetix.screenmirroring.movies.miracast.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityHowToUseBinding {
    /**
     * Holds the root given to bind, which getRoot hands back to the caller.
     */
    public final ConstraintLayout rootView;

    public final FrameLayout adContainer;

    public final TextView adText;

    public final ImageView btnBack;

    public final DotsIndicator dotsIndicator;

    public final ViewPager2 guideRv;

    public final TemplateView myTemplate;

    public final TextView tvGuide;

    /**
     * Plain field assignment with no checks; bind guarantees non-null arguments on its own path.
     */
    public ActivityHowToUseBinding(ConstraintLayout rootView, FrameLayout adContainer, TextView adText,
                                    ImageView btnBack, DotsIndicator dotsIndicator, ViewPager2 guideRv,
                                    TemplateView myTemplate, TextView tvGuide) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.adText = adText;
        this.btnBack = btnBack;
        this.dotsIndicator = dotsIndicator;
        this.guideRv = guideRv;
        this.myTemplate = myTemplate;
        this.tvGuide = tvGuide;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is neither attached nor given layout parameters
     * from a container.
     */
    public static ActivityHowToUseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityHowToUseBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        // The inflater uses parent only for layout parameters. Attachment is done by addView below
        // when attachToParent is true, and that case fails if parent is null.
        View root = inflater.inflate(R.layout.activity_how_to_use, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityHowToUseBinding bind(View rootView) {
        int id;
        // A null lookup breaks to the code after this block, where id still names the failed view.
        missingId:
        {
            id = R.id.adContainer;
            FrameLayout adContainer = (FrameLayout) x1.a_2.a(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.adText;
            TextView adText = (TextView) x1.a_2.a(rootView, id);
            if (adText == null) {
                break missingId;
            }

            id = R.id.btn_back;
            ImageView btnBack = (ImageView) x1.a_2.a(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.dots_indicator;
            DotsIndicator dotsIndicator = (DotsIndicator) x1.a_2.a(rootView, id);
            if (dotsIndicator == null) {
                break missingId;
            }

            // The cast throws ClassCastException, not the missing-view error, when the id resolves
            // to a view that is not a ViewPager2.
            id = R.id.guideRv;
            ViewPager2 guideRv = (ViewPager2) x1.a_2.a(rootView, id);
            if (guideRv == null) {
                break missingId;
            }

            id = R.id.myTemplate;
            TemplateView myTemplate = (TemplateView) x1.a_2.a(rootView, id);
            if (myTemplate == null) {
                break missingId;
            }

            id = R.id.tv_guide;
            TextView tvGuide = (TextView) x1.a_2.a(rootView, id);
            if (tvGuide == null) {
                break missingId;
            }

            // Only reached after all seven children were found. The root must be a
            // ConstraintLayout or the cast throws.
            return new ActivityHowToUseBinding((ConstraintLayout) rootView, adContainer, adText, btnBack,
                    dotsIndicator, guideRv, myTemplate, tvGuide);
        }
        // Converts the last attempted id to its full resource name. A missing tv_guide, for
        // example, yields a message ending in ":id/tv_guide".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
