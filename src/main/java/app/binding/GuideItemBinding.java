/*
 * Wraps an inflated guide item laid out in a ConstraintLayout, with heading, steps and details
 * text plus one image. inflate creates the tree and hands it to bind. bind resolves the four
 * children by id in the fixed order details, heading, image, steps. It builds the binding only if
 * all four are present; otherwise it throws, naming the first id whose lookup returned null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.taldetix.screenmirroring.movies.miracast.R;

import views.ViewFinder;

public final class GuideItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView stepsText;

  public GuideItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView detailsTv,
      @NonNull TextView headingTv, @NonNull ImageView imageIv, @NonNull TextView stepsTv) {
    this.rootView = rootView;
    this.detailsText = detailsTv;
    this.headingText = headingTv;
    this.imageView = imageIv;
    this.stepsText = stepsTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Adding to it happens below, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.itemview_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Unlike the RelativeLayout items, this root is not cast until the return. A missing child
      // is therefore reported before a wrong root type would show up as a ClassCastException.
      id = R.id.detailsTv;
      TextView detailsTv = ViewFinder.findView(rootView, R.id.detailsTv);
      if (detailsTv == null) {
        break missingId;
      }

      id = R.id.headingTv;
      TextView headingTv = ViewFinder.findView(rootView, R.id.headingTv);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.imageIv;
      ImageView imageIv = ViewFinder.findView(rootView, R.id.imageIv);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.stepsTv;
      TextView stepsTv = ViewFinder.findView(rootView, R.id.stepsTv);
      if (stepsTv == null) {
        break missingId;
      }

      return new GuideItemBinding((ConstraintLayout) rootView, detailsTv, headingTv, imageIv,
          stepsTv);
    }
    // With detailsTv present but headingTv absent, id is R.id.headingTv at the break, and
    // getResourceName yields its id/headingTv name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
