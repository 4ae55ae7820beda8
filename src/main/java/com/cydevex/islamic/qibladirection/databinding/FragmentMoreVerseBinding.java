/*
 * Holds the views of the fragment_more_verse layout in typed final fields, with a NestedScrollView
 * as root, for the three content blocks the fields point to: Quran text, hadith text and zikr
 * text, each with copy and share image buttons. inflate turns the layout resource into a tree and
 * passes its root to bind. bind resolves eighteen ids one after another and builds the object only
 * when all of them exist; otherwise it throws with the first missing id's resource name.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

/**
 * Immutable after construction: every public field is final and set only by the private
 * constructor.
 */
public final class FragmentMoreVerseBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * ayatbox, azkarbox and hadithbox are the LinearLayout containers; the matching TextViews and
   * buttons are bound as separate fields, not reached through these containers.
   */
  @NonNull
  public final LinearLayout ayatbox;

  @NonNull
  public final LinearLayout azkarbox;

  /**
   * The three copy buttons and three share buttons are plain ImageViews; no click handling is set
   * up in this class.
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
  public final LinearLayout hadithbox;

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

  /**
   * Reachable only from bind, which passes a non-null view for every parameter.
   */
  private FragmentMoreVerseBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout ayatbox, @NonNull LinearLayout azkarbox, @NonNull ImageView btnCopyAyat,
      @NonNull ImageView btnCopyHadith, @NonNull ImageView btnCopyZiker,
      @NonNull ImageView btnShareAyat, @NonNull ImageView btnShareHadith,
      @NonNull ImageView btnShareZiker, @NonNull LinearLayout hadithbox,
      @NonNull TextView tvDailyZikar, @NonNull TextView tvHadithArabic,
      @NonNull TextView tvHadithTranslation, @NonNull TextView tvQuranArabic,
      @NonNull TextView tvQuranTranslation, @NonNull TextView tvZikerArabic,
      @NonNull TextView tvZikerTranslation, @NonNull TextView txtHadith,
      @NonNull TextView txtQuran) {
    this.rootView = rootView;
    this.ayatbox = ayatbox;
    this.azkarbox = azkarbox;
    this.btnCopyAyat = btnCopyAyat;
    this.btnCopyHadith = btnCopyHadith;
    this.btnCopyZiker = btnCopyZiker;
    this.btnShareAyat = btnShareAyat;
    this.btnShareHadith = btnShareHadith;
    this.btnShareZiker = btnShareZiker;
    this.hadithbox = hadithbox;
    this.tvDailyZikar = tvDailyZikar;
    this.tvHadithArabic = tvHadithArabic;
    this.tvHadithTranslation = tvHadithTranslation;
    this.tvQuranArabic = tvQuranArabic;
    this.tvQuranTranslation = tvQuranTranslation;
    this.tvZikerArabic = tvZikerArabic;
    this.tvZikerTranslation = tvZikerTranslation;
    this.txtHadith = txtHadith;
    this.txtQuran = txtQuran;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same reference on every call.
    return rootView;
  }

  @NonNull
  public static FragmentMoreVerseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is deliberate: with true, LayoutInflater returns the parent instead of the
    // inflated root, so the method inflates detached and calls addView itself when asked.
    View root = inflater.inflate(R.layout.fragment_more_verse, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookup happens after any attaching, so a failed bind leaves the root added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMoreVerseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The checks run in declaration order, so when several views are missing only the first in
    // this order is reported.
    missingId: {
      // Each id assignment comes before its lookup so the value left in id at a break identifies
      // the view that was not found.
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

      id = R.id.hadithbox;
      LinearLayout hadithbox = ViewBindings.findChildViewById(rootView, id);
      if (hadithbox == null) {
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

      // Reached only when all eighteen lookups returned non-null; the cast requires bind's
      // argument to be a NestedScrollView.
      return new FragmentMoreVerseBinding((NestedScrollView) rootView, ayatbox, azkarbox,
          btnCopyAyat, btnCopyHadith, btnCopyZiker, btnShareAyat, btnShareHadith, btnShareZiker,
          hadithbox, tvDailyZikar, tvHadithArabic, tvHadithTranslation, tvQuranArabic,
          tvQuranTranslation, tvZikerArabic, tvZikerTranslation, txtHadith, txtQuran);
    }
    // Example: if ayatbox and azkarbox exist but btn_copy_ayat does not, id is R.id.btn_copy_ayat
    // and the exception text ends with its package:id/btn_copy_ayat resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
