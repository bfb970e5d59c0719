/*
 * Binds the dialog_close_app layout, whose root is a CardView holding an icon, a label and two
 * TextViews that act as buttons. inflate builds the tree and calls bind. bind finds each child by
 * id, failing on the first absent one with its resource name, and wraps the result in an object
 * whose fields never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.taldetix.screenmirroring.movies.miracast.R;

import views.ViewFinder;

public final class DialogCloseAppBinding {
  /**
   * The CardView cast in bind means this binding fits only a layout whose top element is an
   * androidx CardView.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView appIconIv;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final TextView noBtn;

  @NonNull
  public final TextView yesBtn;

  /**
   * Stores the five views unchecked; bind is the path that guarantees each one is non-null.
   */
  public DialogCloseAppBinding(@NonNull CardView rootView, @NonNull ImageView appIconIv,
      @NonNull TextView closeTv, @NonNull TextView noBtn, @NonNull TextView yesBtn) {
    this.rootView = rootView;
    this.appIconIv = appIconIv;
    this.closeTv = closeTv;
    this.noBtn = noBtn;
    this.yesBtn = yesBtn;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloseAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloseAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the CardView itself; a requested attach is done
    // afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_close_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // These ids are camelCase, so the R.id names match the field names exactly.
      id = R.id.appIconIv;
      ImageView appIconIv = (ImageView) ViewFinder.find(rootView, id);
      if (appIconIv == null) {
        break missingId;
      }

      id = R.id.closeTv;
      TextView closeTv = (TextView) ViewFinder.find(rootView, id);
      if (closeTv == null) {
        break missingId;
      }

      // noBtn and yesBtn are bound as TextView, so their layout views must be TextViews or
      // subclasses, or the cast throws.
      id = R.id.noBtn;
      TextView noBtn = (TextView) ViewFinder.find(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.yesBtn;
      TextView yesBtn = (TextView) ViewFinder.find(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root cast throws if the root is not a
      // CardView.
      return new DialogCloseAppBinding((CardView) rootView, appIconIv, closeTv, noBtn, yesBtn);
    }
    // id still holds the lookup that failed, and getResourceName expands it into the full name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
