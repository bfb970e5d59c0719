/*
 * Wraps an inflated Wi-Fi list item: a FrameLayout root holding one TextView under the id
 * audio_folders. inflate builds the tree and passes it to bind. bind resolves that child through
 * androidx ViewBindings instead of ViewFinder, and either returns the binding or throws an
 * exception naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.taldetix.screenmirroring.movies.miracast.R;

public final class WifisItemBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView audioFoldersText;

  public WifisItemBinding(@NonNull FrameLayout rootView, @NonNull TextView audioFolders) {
    this.rootView = rootView;
    this.audioFoldersText = audioFolders;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemview_wifis, parent, false);
    // Attaching is done here rather than by the inflater, so parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifisItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.audio_folders;
      // findChildViewById searches the children of rootView for the id, not rootView itself. A
      // null result sends control to the exception naming audio_folders.
      TextView audioFolders = ViewBindings.findChildViewById(rootView, R.id.audio_folders);
      if (audioFolders == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after the child is found, so a missing child is reported
      // before any wrong root type.
      return new WifisItemBinding((FrameLayout) rootView, audioFolders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
