/*
 * Binds the activity_video_preview layout: a ConstraintLayout root containing an ExoPlayer
 * PlayerView, CardView controls, ImageViews, TextViews and a ProgressBar, thirteen children in
 * all. inflate creates the tree from that layout and calls bind. bind looks up each child id in
 * field order, casting each result to its declared type. It returns an immutable binding when all
 * are found and otherwise throws a NullPointerException carrying the first missing id's resource
 * name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.taldetix.screenmirroring.movies.miracast.R;
import com.google.android.exoplayer2.ui.PlayerView;

import views.ViewFinder;

public final class VideoPreviewBinding {
  /**
   * The root is cast to ConstraintLayout in bind, so this binding fits only a tree whose top
   * element is a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Several controls here are CardViews rather than buttons, so their ids must name CardViews or
   * the casts in bind fail.
   */
  @NonNull
  public final CardView aspectBtn;

  @NonNull
  public final TextView aspectRatioTv;

  @NonNull
  public final CardView backBtn;

  @NonNull
  public final TextView brightnessTv;

  @NonNull
  public final CardView castingBtn;

  @NonNull
  public final ImageView endIv;

  @NonNull
  public final CardView optionsBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView screenOrientationBtn;

  @NonNull
  public final CardView shareBtn;

  @NonNull
  public final ImageView startIv;

  /**
   * The ExoPlayer PlayerView found under id videoView; bind casts to this exact type, so a plain
   * view with that id throws ClassCastException.
   */
  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final TextView volumeTv;

  /**
   * Assigns all fourteen views unchecked; five share the CardView type and four the TextView type,
   * so argument order decides which field gets which view.
   */
  public VideoPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull CardView aspectBtn,
      @NonNull TextView aspectRatioTv, @NonNull CardView backBtn, @NonNull TextView brightnessTv,
      @NonNull CardView castingBtn, @NonNull ImageView endIv, @NonNull CardView optionsBtn,
      @NonNull ProgressBar progressBar, @NonNull ImageView screenOrientationBtn,
      @NonNull CardView shareBtn, @NonNull ImageView startIv, @NonNull PlayerView videoView,
      @NonNull TextView volumeTv) {
    this.rootView = rootView;
    this.aspectBtn = aspectBtn;
    this.aspectRatioTv = aspectRatioTv;
    this.backBtn = backBtn;
    this.brightnessTv = brightnessTv;
    this.castingBtn = castingBtn;
    this.endIv = endIv;
    this.optionsBtn = optionsBtn;
    this.progressBar = progressBar;
    this.screenOrientationBtn = screenOrientationBtn;
    this.shareBtn = shareBtn;
    this.startIv = startIv;
    this.videoView = videoView;
    this.volumeTv = volumeTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
   * until it is placed in a container.
   */
  @NonNull
  public static VideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated is activity_video_preview; attachToRoot stays false so the return value
    // is the ConstraintLayout itself and not the parent.
    View root = inflater.inflate(R.layout.activity_video_preview, parent, false);
    // A true attachToParent calls addView on parent directly, so it requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id holding the id that failed; falling through the block
    // means all thirteen children were found.
    missingId: {
      // The ids are camelCase and match the field names, so each R.id entry maps to the field of
      // the same name.
      id = R.id.aspectBtn;
      CardView aspectBtn = (CardView) ViewFinder.find(rootView, id);
      if (aspectBtn == null) {
        break missingId;
      }

      id = R.id.aspectRatioTv;
      TextView aspectRatioTv = (TextView) ViewFinder.find(rootView, id);
      if (aspectRatioTv == null) {
        break missingId;
      }

      id = R.id.backBtn;
      CardView backBtn = (CardView) ViewFinder.find(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.brightnessTv;
      TextView brightnessTv = (TextView) ViewFinder.find(rootView, id);
      if (brightnessTv == null) {
        break missingId;
      }

      id = R.id.castingBtn;
      CardView castingBtn = (CardView) ViewFinder.find(rootView, id);
      if (castingBtn == null) {
        break missingId;
      }

      id = R.id.endIv;
      ImageView endIv = (ImageView) ViewFinder.find(rootView, id);
      if (endIv == null) {
        break missingId;
      }

      id = R.id.optionsBtn;
      CardView optionsBtn = (CardView) ViewFinder.find(rootView, id);
      if (optionsBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The ProgressBar cast throws ClassCastException, not the missing-view error, if progressBar
      // names some other view type.
      ProgressBar progressBar = (ProgressBar) ViewFinder.find(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.screenOrientationBtn;
      ImageView screenOrientationBtn = (ImageView) ViewFinder.find(rootView, id);
      if (screenOrientationBtn == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      CardView shareBtn = (CardView) ViewFinder.find(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.startIv;
      ImageView startIv = (ImageView) ViewFinder.find(rootView, id);
      if (startIv == null) {
        break missingId;
      }

      id = R.id.videoView;
      // Cast to the ExoPlayer PlayerView; the view under videoView must be that class or a
      // subclass.
      PlayerView videoView = (PlayerView) ViewFinder.find(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.volumeTv;
      TextView volumeTv = (TextView) ViewFinder.find(rootView, id);
      if (volumeTv == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; arguments follow the field order used by the
      // constructor.
      return new VideoPreviewBinding((ConstraintLayout) rootView, aspectBtn, aspectRatioTv,
          backBtn, brightnessTv, castingBtn, endIv, optionsBtn, progressBar,
          screenOrientationBtn, shareBtn, startIv, videoView, volumeTv);
    }
    // getResourceName expands the failing id into its full name; lookups after it never ran, so
    // only that one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
