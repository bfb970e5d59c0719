/*
 * Wraps an audio folder list item whose whole layout is a single TextView. Because of that, bind
 * needs no child lookup and stores the same view as both rootView and textView. inflate creates
 * the view without attaching it, adds it to the parent only on request, then calls bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldetix.screenmirroring.movies.miracast.R;

public final class AudioFoldersItemBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  public AudioFoldersItemBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioFoldersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemview_audio_folders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioFoldersItemBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView before any cast is tried. A root that is
    // not a TextView fails at the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    return new AudioFoldersItemBinding((TextView) rootView, textView);
  }
}
