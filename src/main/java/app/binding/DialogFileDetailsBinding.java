/*
 * Gives typed access to the views of the dialog_file_details layout: a LinearLayout root, a back
 * ImageView, an inner LinearLayout and six TextViews. inflate builds the tree and passes it to
 * bind. bind looks up each id in order and builds the binding only if every lookup returns a view;
 * the first one that does not is named in a NullPointerException. The fields are final, so a
 * binding always refers to the tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldetix.screenmirroring.movies.miracast.R;

import views.ViewFinder;

public final class DialogFileDetailsBinding {
  /**
   * Root of the dialog, cast from the view given to bind, so the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Here btn_english is bound as a LinearLayout, unlike the RelativeLayout bound from the same id
   * in DialogChooseLanguagesBinding; each layout must match its own binding's type.
   */
  @NonNull
  public final LinearLayout btnEnglish;

  @NonNull
  public final TextView fileTv;

  @NonNull
  public final TextView folderTv;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView sizeTv;

  @NonNull
  public final TextView tvHeading;

  /**
   * Assigns the nine views without checks; callers outside bind must make sure none is null.
   */
  public DialogFileDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout btnEnglish, @NonNull TextView fileTv, @NonNull TextView folderTv,
      @NonNull TextView locationTv, @NonNull TextView nameTv, @NonNull TextView sizeTv,
      @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnEnglish = btnEnglish;
    this.fileTv = fileTv;
    this.folderTv = folderTv;
    this.locationTv = locationTv;
    this.nameTv = nameTv;
    this.sizeTv = sizeTv;
    this.tvHeading = tvHeading;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never attached directly, so the returned view is the dialog root; a requested
    // attach follows with addView on a parent that must be non-null.
    View root = inflater.inflate(R.layout.dialog_file_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a failure leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static DialogFileDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each break exits with id naming the lookup that failed; only a full pass reaches the return.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) ViewFinder.find(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_english;
      // The LinearLayout cast throws ClassCastException if btn_english is some other view type in
      // this layout.
      LinearLayout btnEnglish = (LinearLayout) ViewFinder.find(rootView, id);
      if (btnEnglish == null) {
        break missingId;
      }

      id = R.id.file_tv;
      TextView fileTv = (TextView) ViewFinder.find(rootView, id);
      if (fileTv == null) {
        break missingId;
      }

      id = R.id.folder_tv;
      TextView folderTv = (TextView) ViewFinder.find(rootView, id);
      if (folderTv == null) {
        break missingId;
      }

      id = R.id.location_tv;
      TextView locationTv = (TextView) ViewFinder.find(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = (TextView) ViewFinder.find(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.size_tv;
      TextView sizeTv = (TextView) ViewFinder.find(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }

      // tv_heading is the last lookup, so a missing heading is reported only if all earlier views
      // were found.
      id = R.id.tv_heading;
      TextView tvHeading = (TextView) ViewFinder.find(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout; the arguments follow the field order.
      return new DialogFileDetailsBinding((LinearLayout) rootView, btnBack, btnEnglish, fileTv,
          folderTv, locationTv, nameTv, sizeTv, tvHeading);
    }
    // Turns the numeric id into its full resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
