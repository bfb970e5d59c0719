/*
 * Wraps an inflated screenshot grid item: a RelativeLayout root holding one image view. inflate
 * builds the tree from the screenshot item layout and passes it to bind. bind looks up imageView1,
 * returns the binding when it is found, and otherwise throws an exception naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldetix.screenmirroring.movies.miracast.R;

import views.ViewFinder;

public final class ScreenshotImagesItemBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  public ScreenshotImagesItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView1) {
    this.rootView = rootView;
    this.imageView = imageView1;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenshotImagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemview_screenshot_images, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenshotImagesItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // There is a single lookup, so the only id that can be reported is imageView1. id is already
      // set to it when the null check breaks out.
      id = R.id.imageView1;
      ImageView imageView = ViewFinder.findView(rootView, R.id.imageView1);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after the image is found. A wrong root type then
      // fails here with a ClassCastException.
      return new ScreenshotImagesItemBinding((RelativeLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
