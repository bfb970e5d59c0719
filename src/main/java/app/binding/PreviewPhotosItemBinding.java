/*
 * Wraps an inflated photo preview page: a ConstraintLayout holding a ZoomableImageView and three
 * CardView buttons for casting, options and share. inflate builds the tree and passes it to bind.
 * bind looks up the four children in the order casting, options, preview image, share. It returns
 * the binding only when every lookup is non-null; otherwise it throws with the name of the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.taldetix.screenmirroring.movies.miracast.R;
import com.taldetix.screenmirroring.movies.miracast.helpers.ZoomableImageView;

import views.ViewFinder;

public final class PreviewPhotosItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView castingButton;

  @NonNull
  public final CardView optionsButton;

  @NonNull
  public final ZoomableImageView previewImage;

  @NonNull
  public final CardView shareButton;

  public PreviewPhotosItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView castingBtn, @NonNull CardView optionsBtn,
      @NonNull ZoomableImageView previewIv, @NonNull CardView shareBtn) {
    this.rootView = rootView;
    this.castingButton = castingBtn;
    this.optionsButton = optionsBtn;
    this.previewImage = previewIv;
    this.shareButton = shareBtn;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewPhotosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemview_preview_photos, parent, false);
    // The view is added only on request and after inflation. A true attachToParent with a null
    // parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewPhotosItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first null. If castingBtn is missing, the later ids are never checked,
      // and only castingBtn appears in the error.
      id = R.id.castingBtn;
      CardView castingBtn = ViewFinder.findView(rootView, R.id.castingBtn);
      if (castingBtn == null) {
        break missingId;
      }

      id = R.id.optionsBtn;
      CardView optionsBtn = ViewFinder.findView(rootView, R.id.optionsBtn);
      if (optionsBtn == null) {
        break missingId;
      }

      id = R.id.preview_iv;
      ZoomableImageView previewIv = ViewFinder.findView(rootView, R.id.preview_iv);
      if (previewIv == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      CardView shareBtn = ViewFinder.findView(rootView, R.id.shareBtn);
      if (shareBtn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed, so a wrong root
      // type is seen only when no child is missing.
      return new PreviewPhotosItemBinding((ConstraintLayout) rootView, castingBtn, optionsBtn,
          previewIv, shareBtn);
    }
    // With castingBtn, optionsBtn and preview_iv found but shareBtn missing, id is R.id.shareBtn
    // and the message ends with id/shareBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
