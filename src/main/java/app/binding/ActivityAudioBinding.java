/*
 * Gives typed access to the activity_audio layout: its root ConstraintLayout and eleven child
 * views. Callers either inflate the layout through one of the two inflate overloads, which both
 * end in bind, or pass an already inflated root straight to bind. bind looks up each child by
 * resource id in a fixed order and builds the instance only once every lookup has returned a view.
 * The first lookup that yields null ends the search and raises an exception naming that id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.taldetix.screenmirroring.movies.miracast.R;
import com.google.android.ads.nativetemplates.TemplateView;

public final class ActivityAudioBinding {
    /**
     * The same view that was handed to bind, so getRoot returns the top of the hierarchy rather
     * than one of its children.
     */
    public final ConstraintLayout rootView;

    public final FrameLayout adContainer;

    public final TextView adText;

    public final RecyclerView audioRv;

    public final ImageView backBtn;

    public final RelativeLayout bottomRl;

    public final CardView castingBtn;

    public final CardView displayDialog;

    public final ImageView displayDialogIv;

    public final RecyclerView foldersRv;

    public final TemplateView myTemplate;

    public final RelativeLayout viewContainer;

    /**
     * Stores the references as given without null checks; bind is where each view's presence is
     * verified before this runs.
     */
    public ActivityAudioBinding(ConstraintLayout rootView, FrameLayout adContainer, TextView adText,
                                 RecyclerView audioRv, ImageView backBtn, RelativeLayout bottomRl, CardView castingBtn,
                                 CardView displayDialog, ImageView displayDialogIv, RecyclerView foldersRv,
                                 TemplateView myTemplate, RelativeLayout viewContainer) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.adText = adText;
        this.audioRv = audioRv;
        this.backBtn = backBtn;
        this.bottomRl = bottomRl;
        this.castingBtn = castingBtn;
        this.displayDialog = displayDialog;
        this.displayDialogIv = displayDialogIv;
        this.foldersRv = foldersRv;
        this.myTemplate = myTemplate;
        this.viewContainer = viewContainer;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no container is used to build the root's layout parameters and
     * nothing is attached.
     */
    public static ActivityAudioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAudioBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        // The parent is passed here only so the inflater can build layout parameters for the root.
        // Attaching is left to addView below, so passing attachToParent as true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAudioBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block past the return below, leaving id
        // set to the view that could not be found.
        missingId:
        {
            // id is assigned before every lookup so the error path reports exactly the view that
            // failed. For example, a layout without adText exits at the second lookup with id
            // equal to R.id.adText.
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

            id = R.id.audio_rv;
            RecyclerView audioRv = (RecyclerView) x1.a_2.a(rootView, id);
            if (audioRv == null) {
                break missingId;
            }

            id = R.id.backBtn;
            ImageView backBtn = (ImageView) x1.a_2.a(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.bottom_rl;
            RelativeLayout bottomRl = (RelativeLayout) x1.a_2.a(rootView, id);
            if (bottomRl == null) {
                break missingId;
            }

            id = R.id.castingBtn;
            CardView castingBtn = (CardView) x1.a_2.a(rootView, id);
            if (castingBtn == null) {
                break missingId;
            }

            id = R.id.displayDialog;
            CardView displayDialog = (CardView) x1.a_2.a(rootView, id);
            if (displayDialog == null) {
                break missingId;
            }

            id = R.id.displayDialogIv;
            ImageView displayDialogIv = (ImageView) x1.a_2.a(rootView, id);
            if (displayDialogIv == null) {
                break missingId;
            }

            id = R.id.folders_rv;
            RecyclerView foldersRv = (RecyclerView) x1.a_2.a(rootView, id);
            if (foldersRv == null) {
                break missingId;
            }

            id = R.id.myTemplate;
            TemplateView myTemplate = (TemplateView) x1.a_2.a(rootView, id);
            if (myTemplate == null) {
                break missingId;
            }

            // The layout id is view, but the result is held in the viewContainer field.
            id = R.id.view;
            RelativeLayout viewContainer = (RelativeLayout) x1.a_2.a(rootView, id);
            if (viewContainer == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded. The cast throws ClassCastException
            // if the given root is not a ConstraintLayout.
            return new ActivityAudioBinding((ConstraintLayout) rootView, adContainer, adText, audioRv,
                    backBtn, bottomRl, castingBtn, displayDialog, displayDialogIv, foldersRv, myTemplate,
                    viewContainer);
        }
        // getResourceName gives the id in "package:type/entry" form, so a missing adText reports a
        // name ending in ":id/adText".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
