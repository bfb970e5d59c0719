/*
 * Wraps the restart dialog's content view: a CardView root with an app icon, a message text and
 * two text views used as yes and no buttons. Two inflate overloads lead to bind, which looks up
 * the four children in the order icon, no, message, yes. bind throws on the first one that returns
 * null. The root is cast to CardView only after every lookup succeeds.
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

public final class RestartDialogBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView noButton;

  @NonNull
  public final TextView restartText;

  @NonNull
  public final TextView yesButton;

  public RestartDialogBinding(@NonNull CardView rootView, @NonNull ImageView appIconIv,
      @NonNull TextView noButton, @NonNull TextView restartTv, @NonNull TextView yesButton) {
    this.rootView = rootView;
    this.appIcon = appIconIv;
    this.noButton = noButton;
    this.restartText = restartTv;
    this.yesButton = yesButton;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RestartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflater has no container to derive layout parameters
    // for the root CardView. The caller is left to place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_restart_app, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestartDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. A layout missing both appIconIv and
      // yesBtn reports only appIconIv.
      id = R.id.appIconIv;
      ImageView appIconIv = ViewFinder.findView(rootView, R.id.appIconIv);
      if (appIconIv == null) {
        break missingId;
      }

      id = R.id.noBtn;
      TextView noButton = ViewFinder.findView(rootView, R.id.noBtn);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.restartTv;
      TextView restartTv = ViewFinder.findView(rootView, R.id.restartTv);
      if (restartTv == null) {
        break missingId;
      }

      id = R.id.yesBtn;
      TextView yesButton = ViewFinder.findView(rootView, R.id.yesBtn);
      if (yesButton == null) {
        break missingId;
      }

      return new RestartDialogBinding((CardView) rootView, appIconIv, noButton, restartTv,
          yesButton);
    }
    // If every lookup but restartTv succeeded, id is R.id.restartTv here, and getResourceName
    // gives its id/restartTv name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
