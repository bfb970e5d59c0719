/*
 * Binds the activity_wifi_scan_list layout: a ConstraintLayout root with an ad FrameLayout, an ad
 * TextView, a back ImageView, a native ads TemplateView, a RelativeLayout and a RecyclerView.
 * Unlike the other bindings here, bind uses the androidx ViewBindings.findChildViewById helper,
 * whose generic return type removes the explicit casts. inflate builds the tree and passes it to
 * bind, which either returns the filled binding or throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.taldetix.screenmirroring.movies.miracast.R;
import com.google.android.ads.nativetemplates.TemplateView;

public final class WifiScanListBinding {
  /**
   * Root of the screen; bind casts the incoming view to ConstraintLayout, so other root types fail
   * there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView adText;

  @NonNull
  public final ImageView backBtn;

  /**
   * The TemplateView from the Google native ad templates library; its id must name that class or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TemplateView myTemplate;

  /**
   * Bound from the id view, not from an id named viewContainer.
   */
  @NonNull
  public final RelativeLayout viewContainer;

  @NonNull
  public final RecyclerView wifiListView;

  /**
   * Stores the seven views as given; bind is the path that guarantees none is null.
   */
  public WifiScanListBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull TextView adText, @NonNull ImageView backBtn, @NonNull TemplateView myTemplate,
      @NonNull RelativeLayout viewContainer, @NonNull RecyclerView wifiListView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adText = adText;
    this.backBtn = backBtn;
    this.myTemplate = myTemplate;
    this.viewContainer = viewContainer;
    this.wifiListView = wifiListView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiScanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiScanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the ConstraintLayout itself; a requested attach then calls
    // addView on a parent that must be non-null.
    View root = inflater.inflate(R.layout.activity_wifi_scan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiScanListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each break leaves with id set to the failing lookup; only a pass with all six found reaches
    // the return.
    missingId: {
      id = R.id.adContainer;
      // findChildViewById searches the root's children only, so the root's own id is never
      // matched; the generic result is cast to the variable's type, and a wrong type throws
      // ClassCastException.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.adText;
      TextView adText = ViewBindings.findChildViewById(rootView, id);
      if (adText == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.myTemplate;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      // The layout id here is view; its result fills viewContainer.
      id = R.id.view;
      RelativeLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      id = R.id.wifiListView;
      RecyclerView wifiListView = ViewBindings.findChildViewById(rootView, id);
      if (wifiListView == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout; the arguments follow the field order.
      return new WifiScanListBinding((ConstraintLayout) rootView, adContainer, adText, backBtn,
          myTemplate, viewContainer, wifiListView);
    }
    // getResourceName turns the failing numeric id into a full name such as one ending in
    // id/wifiListView for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
