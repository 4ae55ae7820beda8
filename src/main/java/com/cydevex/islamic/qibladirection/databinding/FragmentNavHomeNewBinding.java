/*
 * Wraps an inflated home-screen layout in an object with one typed, non-null field for each view
 * it needs, so callers can use the views without repeated ID lookups. The `inflate` overloads
 * create the view tree from `R.layout.fragment_nav_home_new` and pass its root to `bind`. `bind`
 * looks up every required view under that root in a fixed order and passes them all to the private
 * constructor. If any lookup returns null, it throws instead of returning an object with holes in
 * it. After construction the fields never change, so one instance stays tied to the single view
 * tree it was built from.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;
import com.whinc.widget.ratingbar.RatingBar;

/**
 * Each instance holds references into exactly one inflated tree; building a second tree needs a
 * second call to `inflate` or `bind`, not reuse of this object.
 */
public final class FragmentNavHomeNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through `getRoot`; its type is fixed to `NestedScrollView` because
   * `bind` casts the root view to that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Like every public field below, this is set once by the constructor and is non-null, because
   * `bind` refuses to construct the object when a lookup fails.
   */
  @NonNull
  public final LinearLayout allPrayerTime;

  @NonNull
  public final TextView appname;

  @NonNull
  public final LinearLayout ayatbox;

  @NonNull
  public final LinearLayout azkarbox;

  /**
   * The six copy and share fields are plain `ImageView`s; any click behaviour has to be attached
   * by the caller after binding.
   */
  @NonNull
  public final ImageView btnCopyAyat;

  @NonNull
  public final ImageView btnCopyHadith;

  @NonNull
  public final ImageView btnCopyZiker;

  @NonNull
  public final ImageView btnShareAyat;

  @NonNull
  public final ImageView btnShareHadith;

  @NonNull
  public final ImageView btnShareZiker;

  @NonNull
  public final LinearLayout calenderbtn;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final LinearLayout hadithbox;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final ImageView logo1;

  @NonNull
  public final LinearLayout mp3btn;

  @NonNull
  public final TextView nextPrayerTime;

  @NonNull
  public final TextView prayerTimeTv;

  @NonNull
  public final RelativeLayout promotionaladlay;

  @NonNull
  public final TextView qiblaCity;

  @NonNull
  public final TextView qiblaDegree;

  @NonNull
  public final ImageView qiblaDialer;

  @NonNull
  public final ImageView qiblaImageview;

  @NonNull
  public final FrameLayout qiblalay;

  @NonNull
  public final LinearLayout rabanabtn;

  @NonNull
  public final LinearLayout ratelay;

  /**
   * This is the `RatingBar` from the `com.whinc.widget.ratingbar` library, not
   * `android.widget.RatingBar`, so the widget declared in the layout must be that class or the
   * typed lookup in `bind` fails with a cast error.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView subtittle;

  @NonNull
  public final LinearLayout tasbeehbtn;

  @NonNull
  public final TextView tvDailyZikar;

  @NonNull
  public final TextView tvHadithArabic;

  @NonNull
  public final TextView tvHadithTranslation;

  @NonNull
  public final TextView tvQuranArabic;

  @NonNull
  public final TextView tvQuranTranslation;

  @NonNull
  public final TextView tvZikerArabic;

  @NonNull
  public final TextView tvZikerTranslation;

  @NonNull
  public final TextView txtHadith;

  @NonNull
  public final TextView txtQuran;

  @NonNull
  public final TextView viewTimebtn;

  /**
   * Private so that instances come only from `bind`, which guarantees that every argument has
   * already been checked for null.
   */
  private FragmentNavHomeNewBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout allPrayerTime, @NonNull TextView appname, @NonNull LinearLayout ayatbox,
      @NonNull LinearLayout azkarbox, @NonNull ImageView btnCopyAyat,
      @NonNull ImageView btnCopyHadith, @NonNull ImageView btnCopyZiker,
      @NonNull ImageView btnShareAyat, @NonNull ImageView btnShareHadith,
      @NonNull ImageView btnShareZiker, @NonNull LinearLayout calenderbtn,
      @NonNull ConstraintLayout constraintLayout2, @NonNull TextView dateTv,
      @NonNull LinearLayout hadithbox, @NonNull ImageView ivPremium,
      @NonNull ImageView ivSettings, @NonNull LinearLayout linearLayout6,
      @NonNull LinearLayout linearLayout7, @NonNull ImageView logo1, @NonNull LinearLayout mp3btn,
      @NonNull TextView nextPrayerTime, @NonNull TextView prayerTimeTv,
      @NonNull RelativeLayout promotionaladlay, @NonNull TextView qiblaCity,
      @NonNull TextView qiblaDegree, @NonNull ImageView qiblaDialer,
      @NonNull ImageView qiblaImageview, @NonNull FrameLayout qiblalay,
      @NonNull LinearLayout rabanabtn, @NonNull LinearLayout ratelay,
      @NonNull RatingBar ratingBar, @NonNull TextView subtittle, @NonNull LinearLayout tasbeehbtn,
      @NonNull TextView tvDailyZikar, @NonNull TextView tvHadithArabic,
      @NonNull TextView tvHadithTranslation, @NonNull TextView tvQuranArabic,
      @NonNull TextView tvQuranTranslation, @NonNull TextView tvZikerArabic,
      @NonNull TextView tvZikerTranslation, @NonNull TextView txtHadith, @NonNull TextView txtQuran,
      @NonNull TextView viewTimebtn) {
    // Plain field copies with no checks here; the non-null guarantee rests entirely on the checks
    // in `bind`.
    this.rootView = rootView;
    this.allPrayerTime = allPrayerTime;
    this.appname = appname;
    this.ayatbox = ayatbox;
    this.azkarbox = azkarbox;
    this.btnCopyAyat = btnCopyAyat;
    this.btnCopyHadith = btnCopyHadith;
    this.btnCopyZiker = btnCopyZiker;
    this.btnShareAyat = btnShareAyat;
    this.btnShareHadith = btnShareHadith;
    this.btnShareZiker = btnShareZiker;
    this.calenderbtn = calenderbtn;
    this.constraintLayout2 = constraintLayout2;
    this.dateTv = dateTv;
    this.hadithbox = hadithbox;
    this.ivPremium = ivPremium;
    this.ivSettings = ivSettings;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.logo1 = logo1;
    this.mp3btn = mp3btn;
    this.nextPrayerTime = nextPrayerTime;
    this.prayerTimeTv = prayerTimeTv;
    this.promotionaladlay = promotionaladlay;
    this.qiblaCity = qiblaCity;
    this.qiblaDegree = qiblaDegree;
    this.qiblaDialer = qiblaDialer;
    this.qiblaImageview = qiblaImageview;
    this.qiblalay = qiblalay;
    this.rabanabtn = rabanabtn;
    this.ratelay = ratelay;
    this.ratingBar = ratingBar;
    this.subtittle = subtittle;
    this.tasbeehbtn = tasbeehbtn;
    this.tvDailyZikar = tvDailyZikar;
    this.tvHadithArabic = tvHadithArabic;
    this.tvHadithTranslation = tvHadithTranslation;
    this.tvQuranArabic = tvQuranArabic;
    this.tvQuranTranslation = tvQuranTranslation;
    this.tvZikerArabic = tvZikerArabic;
    this.tvZikerTranslation = tvZikerTranslation;
    this.txtHadith = txtHadith;
    this.txtQuran = txtQuran;
    this.viewTimebtn = viewTimebtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same root on every call; a fragment or activity would typically hand this view
    // to the framework as its content.
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching, so the returned root has
   * no layout params from a container.
   */
  @NonNull
  public static FragmentNavHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: `parent` must be non-null when `attachToParent` is true, because the attach step
   * calls `parent.addView` directly.
   */
  @NonNull
  public static FragmentNavHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `false` here means the inflater only uses `parent`, when given, to build layout
    // params for the root and does not add it. That keeps the returned view the layout's own root
    // rather than the parent, which `bind` needs for its cast.
    View root = inflater.inflate(R.layout.fragment_nav_home_new, parent, false);
    // Attaching is done separately from inflation so that `root` always refers to the inflated
    // layout root, whatever the flag is.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookup path is used whether the caller inflated through here or passes an already
    // inflated view to `bind` directly.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, but it must be a `NestedScrollView` whose descendants
   * include every required ID, or an exception is thrown.
   */
  @NonNull
  public static FragmentNavHomeNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its ID in `id` for the error below.
    int id;
    // Lookups run strictly in the order written, so only the first absent view is ever reported
    // even if several are absent. The normal path returns from inside the block; the statements
    // after it run only after a `break`.
    missingId: {
      // `id` is assigned before each lookup so that, at any break, it holds exactly the ID that
      // just failed.
      id = R.id.allPrayerTime;
      // `ViewBindings.findChildViewById` searches the views under `rootView` and returns a generic
      // type. Assigning the result to a typed local inserts a cast, so a view with the right ID
      // but the wrong class raises `ClassCastException` here instead of returning null.
      LinearLayout allPrayerTime = ViewBindings.findChildViewById(rootView, id);
      if (allPrayerTime == null) {
        break missingId;
      }

      id = R.id.appname;
      TextView appname = ViewBindings.findChildViewById(rootView, id);
      if (appname == null) {
        break missingId;
      }

      id = R.id.ayatbox;
      LinearLayout ayatbox = ViewBindings.findChildViewById(rootView, id);
      if (ayatbox == null) {
        break missingId;
      }

      id = R.id.azkarbox;
      LinearLayout azkarbox = ViewBindings.findChildViewById(rootView, id);
      if (azkarbox == null) {
        break missingId;
      }

      // Layout IDs in snake_case such as `btn_copy_ayat` map to camelCase fields such as
      // `btnCopyAyat`. Renaming an ID in the layout means changing both the lookup here and the
      // matching field.
      id = R.id.btn_copy_ayat;
      ImageView btnCopyAyat = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyAyat == null) {
        break missingId;
      }

      id = R.id.btn_copy_hadith;
      ImageView btnCopyHadith = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyHadith == null) {
        break missingId;
      }

      id = R.id.btn_copy_ziker;
      ImageView btnCopyZiker = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyZiker == null) {
        break missingId;
      }

      id = R.id.btn_share_ayat;
      ImageView btnShareAyat = ViewBindings.findChildViewById(rootView, id);
      if (btnShareAyat == null) {
        break missingId;
      }

      id = R.id.btn_share_hadith;
      ImageView btnShareHadith = ViewBindings.findChildViewById(rootView, id);
      if (btnShareHadith == null) {
        break missingId;
      }

      id = R.id.btn_share_ziker;
      ImageView btnShareZiker = ViewBindings.findChildViewById(rootView, id);
      if (btnShareZiker == null) {
        break missingId;
      }

      id = R.id.calenderbtn;
      LinearLayout calenderbtn = ViewBindings.findChildViewById(rootView, id);
      if (calenderbtn == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.hadithbox;
      LinearLayout hadithbox = ViewBindings.findChildViewById(rootView, id);
      if (hadithbox == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.logo1;
      ImageView logo1 = ViewBindings.findChildViewById(rootView, id);
      if (logo1 == null) {
        break missingId;
      }

      id = R.id.mp3btn;
      LinearLayout mp3btn = ViewBindings.findChildViewById(rootView, id);
      if (mp3btn == null) {
        break missingId;
      }

      id = R.id.nextPrayerTime;
      TextView nextPrayerTime = ViewBindings.findChildViewById(rootView, id);
      if (nextPrayerTime == null) {
        break missingId;
      }

      id = R.id.prayerTimeTv;
      TextView prayerTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (prayerTimeTv == null) {
        break missingId;
      }

      id = R.id.promotionaladlay;
      RelativeLayout promotionaladlay = ViewBindings.findChildViewById(rootView, id);
      if (promotionaladlay == null) {
        break missingId;
      }

      id = R.id.qibla_city;
      TextView qiblaCity = ViewBindings.findChildViewById(rootView, id);
      if (qiblaCity == null) {
        break missingId;
      }

      id = R.id.qibla_degree;
      TextView qiblaDegree = ViewBindings.findChildViewById(rootView, id);
      if (qiblaDegree == null) {
        break missingId;
      }

      id = R.id.qibla_dialer;
      ImageView qiblaDialer = ViewBindings.findChildViewById(rootView, id);
      if (qiblaDialer == null) {
        break missingId;
      }

      id = R.id.qibla_imageview;
      ImageView qiblaImageview = ViewBindings.findChildViewById(rootView, id);
      if (qiblaImageview == null) {
        break missingId;
      }

      id = R.id.qiblalay;
      FrameLayout qiblalay = ViewBindings.findChildViewById(rootView, id);
      if (qiblalay == null) {
        break missingId;
      }

      id = R.id.rabanabtn;
      LinearLayout rabanabtn = ViewBindings.findChildViewById(rootView, id);
      if (rabanabtn == null) {
        break missingId;
      }

      id = R.id.ratelay;
      LinearLayout ratelay = ViewBindings.findChildViewById(rootView, id);
      if (ratelay == null) {
        break missingId;
      }

      // The local is typed to the library `RatingBar`, so a platform rating bar with this ID fails
      // the cast rather than the null check.
      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.subtittle;
      TextView subtittle = ViewBindings.findChildViewById(rootView, id);
      if (subtittle == null) {
        break missingId;
      }

      id = R.id.tasbeehbtn;
      LinearLayout tasbeehbtn = ViewBindings.findChildViewById(rootView, id);
      if (tasbeehbtn == null) {
        break missingId;
      }

      id = R.id.tv_daily_zikar;
      TextView tvDailyZikar = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyZikar == null) {
        break missingId;
      }

      id = R.id.tv_hadith_arabic;
      TextView tvHadithArabic = ViewBindings.findChildViewById(rootView, id);
      if (tvHadithArabic == null) {
        break missingId;
      }

      id = R.id.tv_hadith_translation;
      TextView tvHadithTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvHadithTranslation == null) {
        break missingId;
      }

      id = R.id.tv_quran_arabic;
      TextView tvQuranArabic = ViewBindings.findChildViewById(rootView, id);
      if (tvQuranArabic == null) {
        break missingId;
      }

      id = R.id.tv_quran_translation;
      TextView tvQuranTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvQuranTranslation == null) {
        break missingId;
      }

      id = R.id.tv_ziker_arabic;
      TextView tvZikerArabic = ViewBindings.findChildViewById(rootView, id);
      if (tvZikerArabic == null) {
        break missingId;
      }

      id = R.id.tv_ziker_translation;
      TextView tvZikerTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvZikerTranslation == null) {
        break missingId;
      }

      id = R.id.txt_hadith;
      TextView txtHadith = ViewBindings.findChildViewById(rootView, id);
      if (txtHadith == null) {
        break missingId;
      }

      id = R.id.txt_quran;
      TextView txtQuran = ViewBindings.findChildViewById(rootView, id);
      if (txtQuran == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the `return` below means every field argument is
      // non-null.
      id = R.id.viewTimebtn;
      TextView viewTimebtn = ViewBindings.findChildViewById(rootView, id);
      if (viewTimebtn == null) {
        break missingId;
      }

      // The cast of `rootView` happens only after every child has been found, so a root of the
      // wrong type is reported as a `ClassCastException` only when all the IDs exist.
      return new FragmentNavHomeNewBinding((NestedScrollView) rootView, allPrayerTime, appname,
          ayatbox, azkarbox, btnCopyAyat, btnCopyHadith, btnCopyZiker, btnShareAyat, btnShareHadith,
          btnShareZiker, calenderbtn, constraintLayout2, dateTv, hadithbox, ivPremium, ivSettings,
          linearLayout6, linearLayout7, logo1, mp3btn, nextPrayerTime, prayerTimeTv,
          promotionaladlay, qiblaCity, qiblaDegree, qiblaDialer, qiblaImageview, qiblalay,
          rabanabtn, ratelay, ratingBar, subtittle, tasbeehbtn, tvDailyZikar, tvHadithArabic,
          tvHadithTranslation, tvQuranArabic, tvQuranTranslation, tvZikerArabic,
          tvZikerTranslation, txtHadith, txtQuran, viewTimebtn);
    }
    // Reached only through a `break`. `getResourceName` turns the integer ID into its full
    // resource name, so the message names the layout ID rather than a raw number. For example, if
    // the view with `R.id.dateTv` is absent, the thirteenth lookup fails and `id` still holds
    // `R.id.dateTv`; the message ends with that ID's full name, in the form `<package>:id/dateTv`.
    String missingId = rootView.getResources().getResourceName(id);
    // A `NullPointerException` is thrown rather than returning null, so callers never receive a
    // binding with an absent view, and the message tells which layout entry to add or restore.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
