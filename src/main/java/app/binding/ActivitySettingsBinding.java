/*
 * Holds typed references to every view of the settings layout: a back control, a column of row
 * containers, one ImageView per row, a theme switch, section labels and ad views. The inflate
 * methods create the tree from R.layout.activity_settings and pass its root to bind. bind resolves
 * twenty-eight children one by one and builds the binding only when all are present. A single
 * missing view stops binding with a NullPointerException naming that view's id, so a returned
 * instance has no null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.taldetix.screenmirroring.movies.miracast.R;
import com.google.android.ads.nativetemplates.TemplateView;

import util.ViewFinder;

public final class ActivitySettingsBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; it is what getRoot hands back.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final TextView adText;

    /**
     * An ImageView, while the other btn fields except btnFeedback are RelativeLayout rows; bind
     * casts each to its declared class.
     */
    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final RelativeLayout btnChangeLanguage;

    @NonNull
    public final RelativeLayout btnContactUs;

    /**
     * Declared as a TextView, so the view with id btn_feedback must be a TextView or one of its
     * subclasses.
     */
    @NonNull
    public final TextView btnFeedback;

    @NonNull
    public final RelativeLayout btnHowToUse;

    @NonNull
    public final RelativeLayout btnMoreApps;

    @NonNull
    public final RelativeLayout btnPrivacyPolicy;

    @NonNull
    public final RelativeLayout btnRateUs;

    @NonNull
    public final RelativeLayout btnRemoveAds;

    @NonNull
    public final RelativeLayout btnShareApp;

    @NonNull
    public final RelativeLayout btnTheme;

    /**
     * The eleven iv fields are plain ImageViews, each bound by its own id; nothing in this class
     * links one to a row.
     */
    @NonNull
    public final ImageView ivCl;

    @NonNull
    public final ImageView ivCu;

    @NonNull
    public final ImageView ivF;

    @NonNull
    public final ImageView ivFb;

    @NonNull
    public final ImageView ivHtu;

    @NonNull
    public final ImageView ivMa;

    @NonNull
    public final ImageView ivPp;

    @NonNull
    public final ImageView ivRa;

    @NonNull
    public final ImageView ivRu;

    @NonNull
    public final ImageView ivSa;

    @NonNull
    public final TemplateView myTemplate;

    /**
     * Declared as android.widget.Switch, so the cast in bind accepts only that class or a subclass
     * of it.
     */
    @NonNull
    public final Switch switchTheme;

    /**
     * The three tv fields are TextViews bound by ids tv_about, tv_general and tv_settings.
     */
    @NonNull
    public final TextView tvAbout;

    @NonNull
    public final TextView tvGeneral;

    @NonNull
    public final TextView tvSettings;

    /**
     * Takes twenty-nine arguments in the same order as the fields. Many share a type, such as
     * eleven RelativeLayout or ImageView slots, so swapping two of them in a call still compiles
     * and silently binds the wrong view. Only bind guarantees the order.
     */
    public ActivitySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContainer,
            @NonNull TextView adText, @NonNull ImageView btnBack, @NonNull RelativeLayout btnChangeLanguage,
            @NonNull RelativeLayout btnContactUs, @NonNull TextView btnFeedback, @NonNull RelativeLayout btnHowToUse,
            @NonNull RelativeLayout btnMoreApps, @NonNull RelativeLayout btnPrivacyPolicy,
            @NonNull RelativeLayout btnRateUs, @NonNull RelativeLayout btnRemoveAds,
            @NonNull RelativeLayout btnShareApp, @NonNull RelativeLayout btnTheme, @NonNull ImageView ivCl,
            @NonNull ImageView ivCu, @NonNull ImageView ivF, @NonNull ImageView ivFb, @NonNull ImageView ivHtu,
            @NonNull ImageView ivMa, @NonNull ImageView ivPp, @NonNull ImageView ivRa, @NonNull ImageView ivRu,
            @NonNull ImageView ivSa, @NonNull TemplateView myTemplate, @NonNull Switch switchTheme,
            @NonNull TextView tvAbout, @NonNull TextView tvGeneral, @NonNull TextView tvSettings) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.adText = adText;
        this.btnBack = btnBack;
        this.btnChangeLanguage = btnChangeLanguage;
        this.btnContactUs = btnContactUs;
        this.btnFeedback = btnFeedback;
        this.btnHowToUse = btnHowToUse;
        this.btnMoreApps = btnMoreApps;
        this.btnPrivacyPolicy = btnPrivacyPolicy;
        this.btnRateUs = btnRateUs;
        this.btnRemoveAds = btnRemoveAds;
        this.btnShareApp = btnShareApp;
        this.btnTheme = btnTheme;
        this.ivCl = ivCl;
        this.ivCu = ivCu;
        this.ivF = ivF;
        this.ivFb = ivFb;
        this.ivHtu = ivHtu;
        this.ivMa = ivMa;
        this.ivPp = ivPp;
        this.ivRa = ivRa;
        this.ivRu = ivRu;
        this.ivSa = ivSa;
        this.myTemplate = myTemplate;
        this.switchTheme = switchTheme;
        this.tvAbout = tvAbout;
        this.tvGeneral = tvGeneral;
        this.tvSettings = tvSettings;
    }

    /**
     * Returns the stored root typed as ConstraintLayout.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the inflated root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so inflate returns the layout root; when a parent is given
        // it only supplies layout params, and attaching happens explicitly below.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the error can name the view that is missing.
        int id;
        // Every failed lookup breaks out of this labeled block with id left at the failed view,
        // skipping all later lookups and the constructor call.
        missingId: {
            // Ids are tried in alphabetical order of their names. So when several are missing, the
            // exception names the one that sorts first. If btn_theme and tv_about are both absent,
            // the error names btn_theme.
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

            // The ids here use underscores while the fields use camel case, so btnBack is found by
            // R.id.btn_back.
            id = R.id.btn_back;
            ImageView btnBack = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_change_language;
            RelativeLayout btnChangeLanguage = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (btnChangeLanguage == null) {
                break missingId;
            }

            id = R.id.btn_contact_us;
            RelativeLayout btnContactUs = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (btnContactUs == null) {
                break missingId;
            }

            id = R.id.btn_feedback;
            TextView btnFeedback = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (btnFeedback == null) {
                break missingId;
            }

            id = R.id.btn_how_to_use;
            RelativeLayout btnHowToUse = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (btnHowToUse == null) {
                break missingId;
            }

            id = R.id.btn_more_apps;
            RelativeLayout btnMoreApps = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (btnMoreApps == null) {
                break missingId;
            }

            id = R.id.btn_privacy_policy;
            RelativeLayout btnPrivacyPolicy = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (btnPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.btn_rate_us;
            RelativeLayout btnRateUs = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (btnRateUs == null) {
                break missingId;
            }

            id = R.id.btn_remove_ads;
            RelativeLayout btnRemoveAds = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (btnRemoveAds == null) {
                break missingId;
            }

            id = R.id.btn_share_app;
            RelativeLayout btnShareApp = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (btnShareApp == null) {
                break missingId;
            }

            id = R.id.btn_theme;
            RelativeLayout btnTheme = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (btnTheme == null) {
                break missingId;
            }

            // From here to iv_sa, each ImageView is resolved in turn; a non-ImageView with one of
            // these ids throws ClassCastException rather than the missing-view error.
            id = R.id.iv_cl;
            ImageView ivCl = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivCl == null) {
                break missingId;
            }

            id = R.id.iv_cu;
            ImageView ivCu = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivCu == null) {
                break missingId;
            }

            id = R.id.iv_f;
            ImageView ivF = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivF == null) {
                break missingId;
            }

            id = R.id.iv_fb;
            ImageView ivFb = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivFb == null) {
                break missingId;
            }

            id = R.id.iv_htu;
            ImageView ivHtu = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivHtu == null) {
                break missingId;
            }

            id = R.id.iv_ma;
            ImageView ivMa = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivMa == null) {
                break missingId;
            }

            id = R.id.iv_pp;
            ImageView ivPp = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivPp == null) {
                break missingId;
            }

            id = R.id.iv_ra;
            ImageView ivRa = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivRa == null) {
                break missingId;
            }

            id = R.id.iv_ru;
            ImageView ivRu = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivRu == null) {
                break missingId;
            }

            id = R.id.iv_sa;
            ImageView ivSa = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivSa == null) {
                break missingId;
            }

            id = R.id.myTemplate;
            TemplateView myTemplate = (TemplateView) ViewFinder.findChildViewById(rootView, id);
            if (myTemplate == null) {
                break missingId;
            }

            // Unlike the underscored ids around it, this id is written switchTheme.
            id = R.id.switchTheme;
            Switch switchTheme = (Switch) ViewFinder.findChildViewById(rootView, id);
            if (switchTheme == null) {
                break missingId;
            }

            id = R.id.tv_about;
            TextView tvAbout = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvAbout == null) {
                break missingId;
            }

            id = R.id.tv_general;
            TextView tvGeneral = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvGeneral == null) {
                break missingId;
            }

            id = R.id.tv_settings;
            TextView tvSettings = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvSettings == null) {
                break missingId;
            }

            // Passes the locals in the constructor's parameter order. The root cast requires a
            // ConstraintLayout.
            return new ActivitySettingsBinding((ConstraintLayout) rootView, adContainer, adText, btnBack,
                    btnChangeLanguage, btnContactUs, btnFeedback, btnHowToUse, btnMoreApps, btnPrivacyPolicy,
                    btnRateUs, btnRemoveAds, btnShareApp, btnTheme, ivCl, ivCu, ivF, ivFb, ivHtu, ivMa, ivPp, ivRa,
                    ivRu, ivSa, myTemplate, switchTheme, tvAbout, tvGeneral, tvSettings);
        }
        // Only reached through a break; the resource name of the failed id becomes part of the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
