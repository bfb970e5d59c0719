/*
 * Wraps one inflated audio list item and holds typed references to its RelativeLayout root, an
 * image and two text views. inflate builds the view tree from the item layout and hands it to
 * bind. bind looks up each child by id and either returns a filled binding or throws an exception
 * that names the first id it could not find. rootView and containerLayout refer to the same
 * RelativeLayout object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldetix.screenmirroring.movies.miracast.R;

import views.ViewFinder;

public final class AudioDataItemBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final ImageView dataImage;

  @NonNull
  public final TextView folderText;

  @NonNull
  public final TextView nameText;

  public AudioDataItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerLayout, @NonNull ImageView dataImageIv,
      @NonNull TextView folderTv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.dataImage = dataImageIv;
    this.folderText = folderTv;
    this.nameText = nameTv;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation runs with attachToRoot set to false, so the parent only supplies layout parameters
    // and attaching happens separately below. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.itemview_audio_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioDataItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a RelativeLayout therefore fails with
      // a ClassCastException rather than a missing-view error.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.data_iv;
      ImageView dataImageIv = ViewFinder.findView(rootView, R.id.data_iv);
      if (dataImageIv == null) {
        break missingId;
      }

      id = R.id.folder_tv;
      TextView folderTv = ViewFinder.findView(rootView, R.id.folder_tv);
      if (folderTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewFinder.findView(rootView, R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      return new AudioDataItemBinding((RelativeLayout) rootView, containerLayout, dataImageIv,
          folderTv, nameTv);
    }
    // getResourceName turns the numeric id into its full package:id/entry name. For example, if
    // data_iv was found but folder_tv was not, the message ends with id/folder_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
