/*
 * Binds the activity_main layout, exposing its root ConstraintLayout and seventeen child views,
 * including two Guideline objects, as final fields. The inflate overloads inflate the layout and
 * hand the root to bind; bind can also be called directly on an existing root. bind looks up the
 * children one by one in a fixed order and constructs the binding only after every lookup has
 * returned a view. The first null result jumps to an exception that carries that view's resource
 * name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.taldetix.screenmirroring.movies.miracast.R;
import com.google.android.ads.nativetemplates.TemplateView;

public final class ActivityMainBinding {
    /**
     * The root passed to bind, returned unchanged by getRoot.
     */
    public final ConstraintLayout rootView;

    public final FrameLayout adContainer;

    public final TextView adText;

    public final TextView btnAudios;

    public final RelativeLayout btnGuide;

    public final TextView btnPdf;

    public final TextView btnPhotos;

    public final TextView btnPpt;

    public final TextView btnScreenMirroring;

    public final ImageView btnSettings;

    public final ImageView btnShare;

    public final TextView btnVideos;

    public final Guideline guideline;

    public final Guideline guideline1;

    public final TextView howToText;

    public final TemplateView myTemplate;

    public final TextView tvYourWifi;

    public final CardView viewCard;

    /**
     * Assigns all eighteen references without validation; bind performs the null checks before
     * calling this.
     */
    public ActivityMainBinding(ConstraintLayout rootView, FrameLayout adContainer, TextView adText,
                                TextView btnAudios, RelativeLayout btnGuide, TextView btnPdf, TextView btnPhotos,
                                TextView btnPpt, TextView btnScreenMirroring, ImageView btnSettings,
                                ImageView btnShare, TextView btnVideos, Guideline guideline,
                                Guideline guideline1, TextView howToText, TemplateView myTemplate,
                                TextView tvYourWifi, CardView viewCard) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.adText = adText;
        this.btnAudios = btnAudios;
        this.btnGuide = btnGuide;
        this.btnPdf = btnPdf;
        this.btnPhotos = btnPhotos;
        this.btnPpt = btnPpt;
        this.btnScreenMirroring = btnScreenMirroring;
        this.btnSettings = btnSettings;
        this.btnShare = btnShare;
        this.btnVideos = btnVideos;
        this.guideline = guideline;
        this.guideline1 = guideline1;
        this.howToText = howToText;
        this.myTemplate = myTemplate;
        this.tvYourWifi = tvYourWifi;
        this.viewCard = viewCard;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attachment.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // The parent only informs the root's layout parameters. Attaching is done separately by
        // addView, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        int id;
        // Breaking out of this block skips the return and lands on the exception path, with id
        // holding the view that was not found.
        missingId:
        {
            // Setting id before each lookup is what lets the error path name the missing view. If
            // btn_pdf were absent, for example, the block would exit with id equal to
            // R.id.btn_pdf.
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

            id = R.id.btn_audios;
            TextView btnAudios = (TextView) x1.a_2.a(rootView, id);
            if (btnAudios == null) {
                break missingId;
            }

            // btn_guide is bound as a RelativeLayout, unlike the other btn_ entries, which are
            // TextView or ImageView.
            id = R.id.btn_guide;
            RelativeLayout btnGuide = (RelativeLayout) x1.a_2.a(rootView, id);
            if (btnGuide == null) {
                break missingId;
            }

            id = R.id.btn_pdf;
            TextView btnPdf = (TextView) x1.a_2.a(rootView, id);
            if (btnPdf == null) {
                break missingId;
            }

            id = R.id.btn_photos;
            TextView btnPhotos = (TextView) x1.a_2.a(rootView, id);
            if (btnPhotos == null) {
                break missingId;
            }

            id = R.id.btn_ppt;
            TextView btnPpt = (TextView) x1.a_2.a(rootView, id);
            if (btnPpt == null) {
                break missingId;
            }

            id = R.id.btn_screen_mirroring;
            TextView btnScreenMirroring = (TextView) x1.a_2.a(rootView, id);
            if (btnScreenMirroring == null) {
                break missingId;
            }

            // Resource ids are case-sensitive, so btn_Settings and btn_Share must match the layout
            // exactly as capitalised here.
            id = R.id.btn_Settings;
            ImageView btnSettings = (ImageView) x1.a_2.a(rootView, id);
            if (btnSettings == null) {
                break missingId;
            }

            id = R.id.btn_Share;
            ImageView btnShare = (ImageView) x1.a_2.a(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.btn_videos;
            TextView btnVideos = (TextView) x1.a_2.a(rootView, id);
            if (btnVideos == null) {
                break missingId;
            }

            // Both guidelines are required like any other view. A layout lacking either one makes
            // bind throw.
            id = R.id.guideline;
            Guideline guideline = (Guideline) x1.a_2.a(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.guideline1;
            Guideline guideline1 = (Guideline) x1.a_2.a(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            // The layout id ht is stored in the howToText field.
            id = R.id.ht;
            TextView howToText = (TextView) x1.a_2.a(rootView, id);
            if (howToText == null) {
                break missingId;
            }

            id = R.id.myTemplate;
            TemplateView myTemplate = (TemplateView) x1.a_2.a(rootView, id);
            if (myTemplate == null) {
                break missingId;
            }

            id = R.id.tv_your_wifi;
            TextView tvYourWifi = (TextView) x1.a_2.a(rootView, id);
            if (tvYourWifi == null) {
                break missingId;
            }

            // Here the layout id view is bound as a CardView. Each binding casts to the type its
            // own layout declares for that id.
            id = R.id.view;
            CardView viewCard = (CardView) x1.a_2.a(rootView, id);
            if (viewCard == null) {
                break missingId;
            }

            // Runs only if all seventeen lookups succeeded. A root that is not a ConstraintLayout
            // makes the cast throw.
            return new ActivityMainBinding((ConstraintLayout) rootView, adContainer, adText, btnAudios,
                    btnGuide, btnPdf, btnPhotos, btnPpt, btnScreenMirroring, btnSettings, btnShare,
                    btnVideos, guideline, guideline1, howToText, myTemplate, tvYourWifi, viewCard);
        }
        // getResourceName gives the "package:type/entry" form of the last attempted id; a missing
        // guideline1, for example, yields a message ending in ":id/guideline1".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
