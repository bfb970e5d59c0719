/*
 * Binds the activity_pdf_pppt_viewer layout, exposing its root ConstraintLayout and eight child
 * views, one of them a PDFView. Inflating goes through either inflate overload into bind, or an
 * existing root is passed to bind directly. bind fetches the children by id in order and creates
 * the binding only if every one is found. At the first missing child it throws, naming that
 * resource.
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

import com.taldetix.screenmirroring.movies.miracast.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.ads.nativetemplates.TemplateView;

public final class ActivityPdfPpptViewerBinding {
    /**
     * Holds the root passed to bind, returned by getRoot.
     */
    public final ConstraintLayout rootView;

    public final FrameLayout adContainer;

    public final TextView adText;

    public final ImageView backBtn;

    public final CardView castingBtn;

    public final TextView headingTv;

    public final TemplateView myTemplate;

    public final PDFView pdfViewer;

    public final RelativeLayout viewContainer;

    /**
     * Assigns the given references without null checks; bind does the checking.
     */
    public ActivityPdfPpptViewerBinding(ConstraintLayout rootView, FrameLayout adContainer,
                                         TextView adText, ImageView backBtn, CardView castingBtn, TextView headingTv,
                                         TemplateView myTemplate, PDFView pdfViewer, RelativeLayout viewContainer) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.adText = adText;
        this.backBtn = backBtn;
        this.castingBtn = castingBtn;
        this.headingTv = headingTv;
        this.myTemplate = myTemplate;
        this.pdfViewer = pdfViewer;
        this.viewContainer = viewContainer;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is used, so the root is inflated detached and without container layout parameters.
     */
    public static ActivityPdfPpptViewerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPdfPpptViewerBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        // The parent supplies layout parameters only. Attachment happens through addView when
        // requested, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_pdf_pppt_viewer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPdfPpptViewerBinding bind(View rootView) {
        int id;
        // Any null lookup breaks past the return to the exception below, with id still naming that
        // view.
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

            id = R.id.backBtn;
            ImageView backBtn = (ImageView) x1.a_2.a(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.castingBtn;
            CardView castingBtn = (CardView) x1.a_2.a(rootView, id);
            if (castingBtn == null) {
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

            // The cast to PDFView throws ClassCastException if this id belongs to a different view
            // type. That path differs from the missing-view exception.
            id = R.id.pdf_viewer;
            PDFView pdfViewer = (PDFView) x1.a_2.a(rootView, id);
            if (pdfViewer == null) {
                break missingId;
            }

            id = R.id.view;
            RelativeLayout viewContainer = (RelativeLayout) x1.a_2.a(rootView, id);
            if (viewContainer == null) {
                break missingId;
            }

            // Executes only when all eight children were found. The root must be a
            // ConstraintLayout for the cast to succeed.
            return new ActivityPdfPpptViewerBinding((ConstraintLayout) rootView, adContainer, adText,
                    backBtn, castingBtn, headingTv, myTemplate, pdfViewer, viewContainer);
        }
        // Resolves the last attempted id to its full "package:type/entry" name. A missing
        // pdf_viewer, for example, gives a message ending in ":id/pdf_viewer".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
