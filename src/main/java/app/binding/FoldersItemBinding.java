/*
 * Wraps an inflated folder list item: a RelativeLayout root with one image and one text view.
 * inflate builds the tree from the folder item layout and passes it to bind. bind resolves
 * folder_iv and then folder_tv, and returns the binding only when both lookups give non-null
 * views. Otherwise it throws an exception naming the first missing id. containerLayout is the same
 * object as rootView.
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

public final class FoldersItemBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final ImageView folderImage;

  @NonNull
  public final TextView folderText;

  public FoldersItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerLayout, @NonNull ImageView folderIv,
      @NonNull TextView folderTv) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.folderImage = folderIv;
    this.folderText = folderTv;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoldersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemview_folders, parent, false);
    // With attachToParent true, parent must be non-null, since inflation did not attach it and
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoldersItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before the lookups. A non-RelativeLayout root fails with a
      // ClassCastException, not the missing-view exception.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.folder_iv;
      ImageView folderIv = ViewFinder.findView(rootView, R.id.folder_iv);
      if (folderIv == null) {
        break missingId;
      }

      id = R.id.folder_tv;
      TextView folderTv = ViewFinder.findView(rootView, R.id.folder_tv);
      if (folderTv == null) {
        break missingId;
      }

      return new FoldersItemBinding((RelativeLayout) rootView, containerLayout, folderIv,
          folderTv);
    }
    // If folder_iv is present but folder_tv is absent, id was last set to R.id.folder_tv, so
    // getResourceName gives its id/folder_tv name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
