/*
 * Holds typed references to the views of the photos layout, so callers reach them through fields
 * instead of repeated id lookups. Both inflate methods build the tree from
 * R.layout.activity_photos and hand its root to bind. bind can also be called directly on a tree
 * inflated elsewhere. An instance is returned only when every listed child is found, so no field
 * of a returned binding is null. The first id found missing in lookup order ends binding with a
 * NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.taldetix.screenmirroring.movies.miracast.R;
import com.google.android.ads.nativetemplates.TemplateView;

import util.ViewFinder;

public final class ActivityPhotosBinding {
    /**
     * The same view that was passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final TextView adText;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final RecyclerView foldersRv;

    @NonNull
    public final RecyclerView imagesRv;

    @NonNull
    public final TemplateView myTemplate;

    @NonNull
    public final RelativeLayout view;

    /**
     * Typed only as View, so bind applies no cast to it and a view of any class with this id
     * satisfies the lookup.
     */
    @NonNull
    public final View view1;

    /**
     * Stores the views as given and checks nothing; bind is the path that guarantees each one came
     * from the tree and was non-null.
     */
    public ActivityPhotosBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContainer,
            @NonNull TextView adText, @NonNull ImageView backBtn, @NonNull RecyclerView foldersRv,
            @NonNull RecyclerView imagesRv, @NonNull TemplateView myTemplate, @NonNull RelativeLayout view,
            @NonNull View view1) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.adText = adText;
        this.backBtn = backBtn;
        this.foldersRv = foldersRv;
        this.imagesRv = imagesRv;
        this.myTemplate = myTemplate;
        this.view = view;
        this.view1 = view1;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhotosBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and is left detached for
        // the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is requested, so the parent only
        // supplies layout params; with true, inflate would return the parent instead of the layout
        // root that bind needs.
        View root = inflater.inflate(R.layout.activity_photos, parent, false);
        if (attachToParent) {
            // Added only after inflation is complete; attachToParent true requires a non-null
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhotosBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the error can name the view that is missing.
        int id;
        // Any failed lookup breaks out of this labeled block past the return, leaving id set to
        // the view that failed; if adText is absent, id holds R.id.adText when the break fires.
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
            ImageView backBtn = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.folders_rv;
            RecyclerView foldersRv = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (foldersRv == null) {
                break missingId;
            }

            id = R.id.images_rv;
            RecyclerView imagesRv = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (imagesRv == null) {
                break missingId;
            }

            id = R.id.myTemplate;
            TemplateView myTemplate = (TemplateView) ViewFinder.findChildViewById(rootView, id);
            if (myTemplate == null) {
                break missingId;
            }

            id = R.id.view;
            RelativeLayout view = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewFinder.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root is not a ConstraintLayout, just as each
            // child cast above throws if the found view has another class.
            return new ActivityPhotosBinding((ConstraintLayout) rootView, adContainer, adText, backBtn, foldersRv,
                    imagesRv, myTemplate, view, view1);
        }
        // Reached only through a break; getResourceName gives the full package:type/entry form of
        // the failed id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
