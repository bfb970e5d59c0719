/*
 * Wraps an inflated data list item: a RelativeLayout root holding a ShapeableImageView and a
 * TextView. inflate produces the view tree and passes it to bind, which resolves the two children
 * by id in a fixed order. It builds the binding only when both are found and otherwise throws with
 * the missing id's name. containerLayout and rootView hold the same RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldetix.screenmirroring.movies.miracast.R;
import com.google.android.material.imageview.ShapeableImageView;

import views.ViewFinder;

public final class DataItemBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final ShapeableImageView dataImage;

  @NonNull
  public final TextView dataText;

  public DataItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout containerLayout,
      @NonNull ShapeableImageView dataImageIv, @NonNull TextView dataTv) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.dataImage = dataImageIv;
    this.dataText = dataTv;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemview_data, parent, false);
    // Attaching is a separate step after inflation. With attachToParent true and a null parent,
    // addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before either lookup, so a root of the wrong type surfaces as a
      // ClassCastException first.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.data_iv;
      ShapeableImageView dataImageIv = ViewFinder.findView(rootView, R.id.data_iv);
      if (dataImageIv == null) {
        break missingId;
      }

      // This is reached only when data_iv was found. If data_tv is then missing, id now holds
      // R.id.data_tv and the error message names it.
      id = R.id.data_tv;
      TextView dataTv = ViewFinder.findView(rootView, R.id.data_tv);
      if (dataTv == null) {
        break missingId;
      }

      return new DataItemBinding((RelativeLayout) rootView, containerLayout, dataImageIv, dataTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
