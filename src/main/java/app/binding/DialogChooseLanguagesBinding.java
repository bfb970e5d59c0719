/*
 * Holds typed references to every view in the dialog_choose_languages layout: a LinearLayout root
 * and twenty-two children. The children fall into a clickable RelativeLayout row for each language
 * plus a back ImageView, two sets of language ImageViews, and a TextView for each language plus a
 * settings label. inflate builds the tree and hands it to bind. bind finds the children one by one
 * in field order and returns a binding only when all are present; otherwise it throws with the
 * first missing id. All fields are final and are set once by the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldetix.screenmirroring.movies.miracast.R;

import views.ViewFinder;

public final class DialogChooseLanguagesBinding {
  /**
   * Root of the dialog; bind casts the incoming view to LinearLayout, so a root of any other type
   * fails before this field can be set.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Language rows are bound as RelativeLayout, so the btn_ ids for the five languages must name
   * RelativeLayouts in the layout, while btn_back must name an ImageView.
   */
  @NonNull
  public final RelativeLayout btnArabic;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout btnEnglish;

  @NonNull
  public final RelativeLayout btnFrench;

  @NonNull
  public final RelativeLayout btnGerman;

  @NonNull
  public final RelativeLayout btnUrdu;

  /**
   * First ImageView set, bound from the iv_ ids; it has five members, with iv_pak in the place
   * where the other sets use an urdu id.
   */
  @NonNull
  public final ImageView ivArabic;

  @NonNull
  public final ImageView ivEng;

  @NonNull
  public final ImageView ivFrench;

  @NonNull
  public final ImageView ivGerman;

  @NonNull
  public final ImageView ivPak;

  /**
   * Second ImageView set, bound from the ivs_ ids; it is distinct from the iv_ set, and each
   * language has one view in each set.
   */
  @NonNull
  public final ImageView ivsArabic;

  @NonNull
  public final ImageView ivsEng;

  @NonNull
  public final ImageView ivsFrench;

  @NonNull
  public final ImageView ivsGerman;

  @NonNull
  public final ImageView ivsUrdu;

  /**
   * TextViews for the five languages plus tv_settings, which has no matching row or image.
   */
  @NonNull
  public final TextView tvArabic;

  @NonNull
  public final TextView tvEng;

  @NonNull
  public final TextView tvFrench;

  @NonNull
  public final TextView tvGerman;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvUrdu;

  /**
   * Takes all twenty-three views positionally; since many share a type, passing two of the same
   * type out of order compiles but binds the wrong views, so bind is the intended caller.
   */
  public DialogChooseLanguagesBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnArabic, @NonNull ImageView btnBack,
      @NonNull RelativeLayout btnEnglish, @NonNull RelativeLayout btnFrench,
      @NonNull RelativeLayout btnGerman, @NonNull RelativeLayout btnUrdu,
      @NonNull ImageView ivArabic, @NonNull ImageView ivEng, @NonNull ImageView ivFrench,
      @NonNull ImageView ivGerman, @NonNull ImageView ivPak, @NonNull ImageView ivsArabic,
      @NonNull ImageView ivsEng, @NonNull ImageView ivsFrench, @NonNull ImageView ivsGerman,
      @NonNull ImageView ivsUrdu, @NonNull TextView tvArabic, @NonNull TextView tvEng,
      @NonNull TextView tvFrench, @NonNull TextView tvGerman, @NonNull TextView tvSettings,
      @NonNull TextView tvUrdu) {
    this.rootView = rootView;
    this.btnArabic = btnArabic;
    this.btnBack = btnBack;
    this.btnEnglish = btnEnglish;
    this.btnFrench = btnFrench;
    this.btnGerman = btnGerman;
    this.btnUrdu = btnUrdu;
    this.ivArabic = ivArabic;
    this.ivEng = ivEng;
    this.ivFrench = ivFrench;
    this.ivGerman = ivGerman;
    this.ivPak = ivPak;
    this.ivsArabic = ivsArabic;
    this.ivsEng = ivsEng;
    this.ivsFrench = ivsFrench;
    this.ivsGerman = ivsGerman;
    this.ivsUrdu = ivsUrdu;
    this.tvArabic = tvArabic;
    this.tvEng = tvEng;
    this.tvFrench = tvFrench;
    this.tvGerman = tvGerman;
    this.tvSettings = tvSettings;
    this.tvUrdu = tvUrdu;
  }

  /**
   * Returns the same root every time; it is the view to attach or show, and every child field sits
   * under it.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent from which to make
   * LayoutParams until it is added somewhere.
   */
  @NonNull
  public static DialogChooseLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that root is the inflated LinearLayout; attaching
    // during inflation would return the parent and break the cast in bind.
    View root = inflater.inflate(R.layout.dialog_choose_languages, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child throws with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogChooseLanguagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break below leaves the block with id set to the lookup that failed; falling through to
    // the return means all twenty-two lookups succeeded.
    missingId: {
      id = R.id.btn_arabic;
      // Casting to RelativeLayout fails with ClassCastException, not the missing-view error, if
      // the layout gives btn_arabic another view type.
      RelativeLayout btnArabic = (RelativeLayout) ViewFinder.find(rootView, id);
      if (btnArabic == null) {
        break missingId;
      }

      // btn_back is the single btn_ id bound as an ImageView; the other btn_ lookups cast to
      // RelativeLayout.
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) ViewFinder.find(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_english;
      RelativeLayout btnEnglish = (RelativeLayout) ViewFinder.find(rootView, id);
      if (btnEnglish == null) {
        break missingId;
      }

      id = R.id.btn_french;
      RelativeLayout btnFrench = (RelativeLayout) ViewFinder.find(rootView, id);
      if (btnFrench == null) {
        break missingId;
      }

      id = R.id.btn_german;
      RelativeLayout btnGerman = (RelativeLayout) ViewFinder.find(rootView, id);
      if (btnGerman == null) {
        break missingId;
      }

      id = R.id.btn_urdu;
      RelativeLayout btnUrdu = (RelativeLayout) ViewFinder.find(rootView, id);
      if (btnUrdu == null) {
        break missingId;
      }

      id = R.id.iv_arabic;
      ImageView ivArabic = (ImageView) ViewFinder.find(rootView, id);
      if (ivArabic == null) {
        break missingId;
      }

      id = R.id.iv_eng;
      ImageView ivEng = (ImageView) ViewFinder.find(rootView, id);
      if (ivEng == null) {
        break missingId;
      }

      id = R.id.iv_french;
      ImageView ivFrench = (ImageView) ViewFinder.find(rootView, id);
      if (ivFrench == null) {
        break missingId;
      }

      id = R.id.iv_german;
      ImageView ivGerman = (ImageView) ViewFinder.find(rootView, id);
      if (ivGerman == null) {
        break missingId;
      }

      // iv_pak fills ivPak, the fifth member of the first image set.
      id = R.id.iv_pak;
      ImageView ivPak = (ImageView) ViewFinder.find(rootView, id);
      if (ivPak == null) {
        break missingId;
      }

      id = R.id.ivs_arabic;
      ImageView ivsArabic = (ImageView) ViewFinder.find(rootView, id);
      if (ivsArabic == null) {
        break missingId;
      }

      id = R.id.ivs_eng;
      ImageView ivsEng = (ImageView) ViewFinder.find(rootView, id);
      if (ivsEng == null) {
        break missingId;
      }

      id = R.id.ivs_french;
      ImageView ivsFrench = (ImageView) ViewFinder.find(rootView, id);
      if (ivsFrench == null) {
        break missingId;
      }

      id = R.id.ivs_german;
      ImageView ivsGerman = (ImageView) ViewFinder.find(rootView, id);
      if (ivsGerman == null) {
        break missingId;
      }

      id = R.id.ivs_urdu;
      ImageView ivsUrdu = (ImageView) ViewFinder.find(rootView, id);
      if (ivsUrdu == null) {
        break missingId;
      }

      id = R.id.tv_arabic;
      TextView tvArabic = (TextView) ViewFinder.find(rootView, id);
      if (tvArabic == null) {
        break missingId;
      }

      id = R.id.tv_eng;
      TextView tvEng = (TextView) ViewFinder.find(rootView, id);
      if (tvEng == null) {
        break missingId;
      }

      id = R.id.tv_french;
      TextView tvFrench = (TextView) ViewFinder.find(rootView, id);
      if (tvFrench == null) {
        break missingId;
      }

      id = R.id.tv_german;
      TextView tvGerman = (TextView) ViewFinder.find(rootView, id);
      if (tvGerman == null) {
        break missingId;
      }

      // tv_settings is required like every other child; a layout without it cannot be bound.
      id = R.id.tv_settings;
      TextView tvSettings = (TextView) ViewFinder.find(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tv_urdu;
      TextView tvUrdu = (TextView) ViewFinder.find(rootView, id);
      if (tvUrdu == null) {
        break missingId;
      }

      // The cast assumes the passed root is a LinearLayout; constructor arguments follow the
      // declared field order.
      return new DialogChooseLanguagesBinding((LinearLayout) rootView, btnArabic, btnBack,
          btnEnglish, btnFrench, btnGerman, btnUrdu, ivArabic, ivEng, ivFrench, ivGerman, ivPak,
          ivsArabic, ivsEng, ivsFrench, ivsGerman, ivsUrdu, tvArabic, tvEng, tvFrench, tvGerman,
          tvSettings, tvUrdu);
    }
    // Converts the failing numeric id into its full resource name for a readable message; for a
    // missing tv_urdu, that name ends in id/tv_urdu.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first failure, so the message names one view even when several are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
