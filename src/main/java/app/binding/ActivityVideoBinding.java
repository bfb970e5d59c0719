/*
 * Holds typed references to the views of the video list layout: a folder list, a video list, a
 * back control, two plain views and ad views. Both inflate methods build the tree from
 * R.layout.activity_video and pass its root to bind. bind can also be used on a tree inflated
 * elsewhere. It resolves eight required children in a fixed order and returns an instance only
 * when every one is found. The first missing id in that order ends binding with a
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

public final class ActivityVideoBinding {
    /**
     * The view given to bind, cast to ConstraintLayout and returned by getRoot.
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
    public final TemplateView myTemplate;

    /**
     * Found by id videos_rv; it sits after myTemplate in field and parameter order because the
     * fields follow alphabetical order.
     */
    @NonNull
    public final RecyclerView videosRv;

    @NonNull
    public final RelativeLayout view;

    /**
     * Typed only as View, so bind casts nothing for it and any view class with this id is
     * accepted.
     */
    @NonNull
    public final View view1;

    /**
     * Parameter order is alphabetical by field name, so myTemplate comes before videosRv. Two
     * RecyclerView slots share a type, and swapping them in a call would still compile.
     */
    public ActivityVideoBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContainer,
            @NonNull TextView adText, @NonNull ImageView backBtn, @NonNull RecyclerView foldersRv,
            @NonNull TemplateView myTemplate, @NonNull RecyclerView videosRv, @NonNull RelativeLayout view,
            @NonNull View view1) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.adText = adText;
        this.backBtn = backBtn;
        this.foldersRv = foldersRv;
        this.myTemplate = myTemplate;
        this.videosRv = videosRv;
        this.view = view;
        this.view1 = view1;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is left detached and takes no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Keeps attachToRoot false so inflate returns the layout root rather than the parent, and
        // adds the root explicitly below.
        View root = inflater.inflate(R.layout.activity_video, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the error can name the view that is missing.
        int id;
        // The first null lookup breaks out of this block with id still set to it. If folders_rv is
        // absent, id holds R.id.folders_rv, and myTemplate onward are never looked up.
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

            id = R.id.myTemplate;
            TemplateView myTemplate = (TemplateView) ViewFinder.findChildViewById(rootView, id);
            if (myTemplate == null) {
                break missingId;
            }

            id = R.id.videos_rv;
            RecyclerView videosRv = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (videosRv == null) {
                break missingId;
            }

            id = R.id.view;
            RelativeLayout view = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view1;
            // No cast is applied, so this lookup fails only when the id is absent.
            View view1 = ViewFinder.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // Throws ClassCastException if the passed root is not a ConstraintLayout, before any
            // binding is returned.
            return new ActivityVideoBinding((ConstraintLayout) rootView, adContainer, adText, backBtn, foldersRv,
                    myTemplate, videosRv, view, view1);
        }
        // Reached only through a break; the failed id's full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
