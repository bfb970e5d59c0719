/*
 * Binds the activity_pdf layout, exposing its root ConstraintLayout and nine child views,
 * including a RecyclerView and two TextView buttons. The inflate overloads inflate the layout and
 * pass the root to bind, or callers use bind on an existing root. bind resolves each child by id
 * in order and returns a binding only when all are present. Otherwise it throws, naming the first
 * id that was not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.taldetix.screenmirroring.movies.miracast.R;
import com.google.android.ads.nativetemplates.TemplateView;

public final class ActivityPdfBinding {
    /**
     * The root given to bind, which getRoot returns as is.
     */
    public final ConstraintLayout rootView;

    public final FrameLayout adContainer;

    public final TextView adText;

    public final ImageView backBtn;

    public final TextView btnPdf;

    public final TextView btnPpt;

    public final TextView headingTv;

    public final TemplateView myTemplate;

    public final RecyclerView pdfPptRv;

    public final RelativeLayout viewContainer;

    /**
     * Stores the references without checks; callers going through bind get non-null views.
     */
    public ActivityPdfBinding(ConstraintLayout rootView, FrameLayout adContainer, TextView adText,
                               ImageView backBtn, TextView btnPdf, TextView btnPpt, TextView headingTv,
                               TemplateView myTemplate, RecyclerView pdfPptRv, RelativeLayout viewContainer) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.adText = adText;
        this.backBtn = backBtn;
        this.btnPdf = btnPdf;
        this.btnPpt = btnPpt;
        this.headingTv = headingTv;
        this.myTemplate = myTemplate;
        this.pdfPptRv = pdfPptRv;
        this.viewContainer = viewContainer;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching.
     */
    public static ActivityPdfBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPdfBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        // The inflater sees parent only for layout parameters, and attaching is done by addView
        // below. attachToParent true with a null parent therefore fails.
        View root = inflater.inflate(R.layout.activity_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPdfBinding bind(View rootView) {
        int id;
        // Each null lookup breaks out here, skipping the constructor call, with id left at the
        // missing view.
        missingId:
        {
            // id is updated before every lookup so the error names the right view. With btn_ppt
            // absent, for example, the block exits after the fifth lookup with id equal to
            // R.id.btn_ppt.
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

            id = R.id.backBtn;
            ImageView backBtn = (ImageView) x1.a_2.a(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.btn_pdf;
            TextView btnPdf = (TextView) x1.a_2.a(rootView, id);
            if (btnPdf == null) {
                break missingId;
            }

            id = R.id.btn_ppt;
            TextView btnPpt = (TextView) x1.a_2.a(rootView, id);
            if (btnPpt == null) {
                break missingId;
            }

            id = R.id.headingTv;
            TextView headingTv = (TextView) x1.a_2.a(rootView, id);
            if (headingTv == null) {
                break missingId;
            }

            id = R.id.myTemplate;
            TemplateView myTemplate = (TemplateView) x1.a_2.a(rootView, id);
            if (myTemplate == null) {
                break missingId;
            }

            // A view with this id that is not a RecyclerView fails the cast with
            // ClassCastException instead of the missing-view error.
            id = R.id.pdf_ppt_rv;
            RecyclerView pdfPptRv = (RecyclerView) x1.a_2.a(rootView, id);
            if (pdfPptRv == null) {
                break missingId;
            }

            // The layout id view is held in viewContainer as a RelativeLayout.
            id = R.id.view;
            RelativeLayout viewContainer = (RelativeLayout) x1.a_2.a(rootView, id);
            if (viewContainer == null) {
                break missingId;
            }

            // Reached only after all nine lookups found a view. The root cast throws if it is not
            // a ConstraintLayout.
            return new ActivityPdfBinding((ConstraintLayout) rootView, adContainer, adText, backBtn,
                    btnPdf, btnPpt, headingTv, myTemplate, pdfPptRv, viewContainer);
        }
        // The resource name is in "package:type/entry" form, so a missing headingTv produces a
        // message ending in ":id/headingTv".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
