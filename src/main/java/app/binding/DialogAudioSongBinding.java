/*
 * Wraps the dialog_audio_song layout in an object whose final fields hold its root LinearLayout
 * and twelve child views, so callers reach them without their own lookups. Both inflate methods
 * build the view tree from the layout resource and pass it to bind. bind looks up each child id in
 * a fixed order and either returns a filled binding or throws, naming the first id it could not
 * find. An instance never changes after construction; its fields keep the views found at bind
 * time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldetix.screenmirroring.movies.miracast.R;

import views.ViewFinder;

public final class DialogAudioSongBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to LinearLayout, so only a root of
   * that type ever reaches this field.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView folderTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final ImageView playPauseBtn;

  @NonNull
  public final ImageView previousBtn;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final TextView tvHeading;

  /**
   * Stores each view as given, with no checks; bind is the path that ensures none is null, so a
   * direct caller must pass views it has already found.
   */
  public DialogAudioSongBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnShare, @NonNull RelativeLayout container, @NonNull TextView endTimeTv,
      @NonNull TextView folderTv, @NonNull TextView nameTv, @NonNull ImageView nextBtn,
      @NonNull ImageView playPauseBtn, @NonNull ImageView previousBtn, @NonNull SeekBar seekbar,
      @NonNull TextView startTimeTv, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnShare = btnShare;
    this.container = container;
    this.endTimeTv = endTimeTv;
    this.folderTv = folderTv;
    this.nameTv = nameTv;
    this.nextBtn = nextBtn;
    this.playPauseBtn = playPauseBtn;
    this.previousBtn = previousBtn;
    this.seekbar = seekbar;
    this.startTimeTv = startTimeTv;
    this.tvHeading = tvHeading;
  }

  /**
   * Returns the stored root, which is the view a caller attaches or shows; every child field lives
   * inside it.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent type from which to build LayoutParams, so the
   * root's layout_ attributes take effect only once it is added to some container.
   */
  @NonNull
  public static DialogAudioSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams; attachment stays
    // false here and is done by hand below, so root is always the inflated view and never the
    // parent that attach-on-inflate would return.
    View root = inflater.inflate(R.layout.dialog_audio_song, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogAudioSongBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that failed, which
    // skips the return; reaching the end means every view was found.
    missingId: {
      id = R.id.btn_back;
      // The cast requires the view with this id to be an ImageView; a view of another type throws
      // ClassCastException here instead of the missing-view error.
      ImageView btnBack = (ImageView) ViewFinder.find(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = (ImageView) ViewFinder.find(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = (RelativeLayout) ViewFinder.find(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      TextView endTimeTv = (TextView) ViewFinder.find(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.folder_tv;
      TextView folderTv = (TextView) ViewFinder.find(rootView, id);
      if (folderTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = (TextView) ViewFinder.find(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.next_btn;
      ImageView nextBtn = (ImageView) ViewFinder.find(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.play_pause_btn;
      ImageView playPauseBtn = (ImageView) ViewFinder.find(rootView, id);
      if (playPauseBtn == null) {
        break missingId;
      }

      id = R.id.previous_btn;
      ImageView previousBtn = (ImageView) ViewFinder.find(rootView, id);
      if (previousBtn == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = (SeekBar) ViewFinder.find(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = (TextView) ViewFinder.find(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.tv_heding;
      TextView tvHeading = (TextView) ViewFinder.find(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; binding a tree with a
      // different root throws ClassCastException.
      return new DialogAudioSongBinding((LinearLayout) rootView, btnBack, btnShare, container,
          endTimeTv, folderTv, nameTv, nextBtn, playPauseBtn, previousBtn, seekbar, startTimeTv,
          tvHeading);
    }
    // getResourceName turns the numeric id into its full resource name for the message; a missing
    // btn_back, for example, reads as a name ending in id/btn_back.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups after the failing one never run, so only the first missing view in this order is
    // reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
