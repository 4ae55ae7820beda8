/*
 * Binds the views of the fragment_more_tasbih layout, whose root is a NestedScrollView, to typed
 * final fields so callers reach each child without their own lookups. Both inflate overloads build
 * the view tree from the layout resource and hand its root to bind. bind looks up twenty ids in a
 * fixed order and either constructs the binding with all of them present or throws, naming the
 * first id it could not find. An instance only holds references, and none of them changes after
 * construction.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;
import com.cydevex.islamic.qibladirection.extended.tasbeeh.TasbeehCustomView;

/**
 * Every field is final and set once in the private constructor, so a binding always reflects the
 * one tree it was bound to; inflating again yields a new, independent instance.
 */
public final class FragmentMoreTasbihBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView color1;

  @NonNull
  public final CardView color2;

  @NonNull
  public final CardView color3;

  /**
   * color1 to color5 are five separate CardViews with no shared array; bind does not check that
   * they sit inside colorContainer, which is looked up on its own.
   */
  @NonNull
  public final CardView color4;

  @NonNull
  public final CardView color5;

  @NonNull
  public final LinearLayout colorContainer;

  @NonNull
  public final ImageView editeCounter;

  @NonNull
  public final ImageView ivTasbihReset;

  @NonNull
  public final ImageView ivTasbihSound;

  @NonNull
  public final ImageView ivTasbihVibrate;

  @NonNull
  public final ConstraintLayout kalmaa;

  @NonNull
  public final ImageView plusicon;

  @NonNull
  public final TextView selectDikher;

  @NonNull
  public final TextView tasbeeArabicAyat;

  @NonNull
  public final TextView tasbeeEnglishTranslation;

  @NonNull
  public final TextView tasbeeEnglishTransliteration;

  @NonNull
  public final TextView tasbeehCounter;

  /**
   * Typed as the app's own TasbeehCustomView, so the lookup in bind only works if the layout
   * declares that class at this id.
   */
  @NonNull
  public final TasbeehCustomView tasbeehView;

  @NonNull
  public final TextView totalTasbeehCounter;

  /**
   * Private, so bind is the only way to get an instance, and every instance has passed all twenty
   * null checks.
   */
  private FragmentMoreTasbihBinding(@NonNull NestedScrollView rootView, @NonNull CardView cardView,
      @NonNull CardView color1, @NonNull CardView color2, @NonNull CardView color3,
      @NonNull CardView color4, @NonNull CardView color5, @NonNull LinearLayout colorContainer,
      @NonNull ImageView editeCounter, @NonNull ImageView ivTasbihReset,
      @NonNull ImageView ivTasbihSound, @NonNull ImageView ivTasbihVibrate,
      @NonNull ConstraintLayout kalmaa, @NonNull ImageView plusicon, @NonNull TextView selectDikher,
      @NonNull TextView tasbeeArabicAyat, @NonNull TextView tasbeeEnglishTranslation,
      @NonNull TextView tasbeeEnglishTransliteration, @NonNull TextView tasbeehCounter,
      @NonNull TasbeehCustomView tasbeehView, @NonNull TextView totalTasbeehCounter) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.color1 = color1;
    this.color2 = color2;
    this.color3 = color3;
    this.color4 = color4;
    this.color5 = color5;
    this.colorContainer = colorContainer;
    this.editeCounter = editeCounter;
    this.ivTasbihReset = ivTasbihReset;
    this.ivTasbihSound = ivTasbihSound;
    this.ivTasbihVibrate = ivTasbihVibrate;
    this.kalmaa = kalmaa;
    this.plusicon = plusicon;
    this.selectDikher = selectDikher;
    this.tasbeeArabicAyat = tasbeeArabicAyat;
    this.tasbeeEnglishTranslation = tasbeeEnglishTranslation;
    this.tasbeeEnglishTransliteration = tasbeeEnglishTransliteration;
    this.tasbeehCounter = tasbeehCounter;
    this.tasbeehView = tasbeehView;
    this.totalTasbeehCounter = totalTasbeehCounter;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreTasbihBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into LayoutParams until
    // the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreTasbihBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attaching is requested, so parent only
    // supplies LayoutParams; attaching by hand below keeps the inflated root, not the parent, as
    // the value handed to bind.
    View root = inflater.inflate(R.layout.fragment_more_tasbih, parent, false);
    // Precondition: attachToParent true needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so if a required child is missing the exception is
    // thrown with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMoreTasbihBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, at any break, it holds the id that just
      // failed.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.color1;
      CardView color1 = ViewBindings.findChildViewById(rootView, id);
      if (color1 == null) {
        break missingId;
      }

      id = R.id.color2;
      CardView color2 = ViewBindings.findChildViewById(rootView, id);
      if (color2 == null) {
        break missingId;
      }

      id = R.id.color3;
      CardView color3 = ViewBindings.findChildViewById(rootView, id);
      if (color3 == null) {
        break missingId;
      }

      id = R.id.color4;
      CardView color4 = ViewBindings.findChildViewById(rootView, id);
      if (color4 == null) {
        break missingId;
      }

      id = R.id.color5;
      CardView color5 = ViewBindings.findChildViewById(rootView, id);
      if (color5 == null) {
        break missingId;
      }

      id = R.id.colorContainer;
      LinearLayout colorContainer = ViewBindings.findChildViewById(rootView, id);
      if (colorContainer == null) {
        break missingId;
      }

      id = R.id.editeCounter;
      ImageView editeCounter = ViewBindings.findChildViewById(rootView, id);
      if (editeCounter == null) {
        break missingId;
      }

      id = R.id.iv_tasbih_reset;
      ImageView ivTasbihReset = ViewBindings.findChildViewById(rootView, id);
      if (ivTasbihReset == null) {
        break missingId;
      }

      id = R.id.iv_tasbih_sound;
      ImageView ivTasbihSound = ViewBindings.findChildViewById(rootView, id);
      if (ivTasbihSound == null) {
        break missingId;
      }

      id = R.id.iv_tasbih_vibrate;
      ImageView ivTasbihVibrate = ViewBindings.findChildViewById(rootView, id);
      if (ivTasbihVibrate == null) {
        break missingId;
      }

      id = R.id.kalmaa;
      ConstraintLayout kalmaa = ViewBindings.findChildViewById(rootView, id);
      if (kalmaa == null) {
        break missingId;
      }

      id = R.id.plusicon;
      ImageView plusicon = ViewBindings.findChildViewById(rootView, id);
      if (plusicon == null) {
        break missingId;
      }

      id = R.id.select_dikher;
      TextView selectDikher = ViewBindings.findChildViewById(rootView, id);
      if (selectDikher == null) {
        break missingId;
      }

      id = R.id.tasbee_arabic_ayat;
      TextView tasbeeArabicAyat = ViewBindings.findChildViewById(rootView, id);
      if (tasbeeArabicAyat == null) {
        break missingId;
      }

      id = R.id.tasbee_english_translation;
      TextView tasbeeEnglishTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tasbeeEnglishTranslation == null) {
        break missingId;
      }

      id = R.id.tasbee_english_transliteration;
      TextView tasbeeEnglishTransliteration = ViewBindings.findChildViewById(rootView, id);
      if (tasbeeEnglishTransliteration == null) {
        break missingId;
      }

      id = R.id.tasbeehCounter;
      TextView tasbeehCounter = ViewBindings.findChildViewById(rootView, id);
      if (tasbeehCounter == null) {
        break missingId;
      }

      id = R.id.tasbeehView;
      // findChildViewById returns an unchecked generic type, so a view of another class at this id
      // fails here with a ClassCastException rather than returning null.
      TasbeehCustomView tasbeehView = ViewBindings.findChildViewById(rootView, id);
      if (tasbeehView == null) {
        break missingId;
      }

      id = R.id.total_tasbeeh_counter;
      TextView totalTasbeehCounter = ViewBindings.findChildViewById(rootView, id);
      if (totalTasbeehCounter == null) {
        break missingId;
      }

      // Only reached when all twenty lookups succeeded; the cast throws ClassCastException if bind
      // is given a root that is not a NestedScrollView.
      return new FragmentMoreTasbihBinding((NestedScrollView) rootView, cardView, color1, color2,
          color3, color4, color5, colorContainer, editeCounter, ivTasbihReset, ivTasbihSound,
          ivTasbihVibrate, kalmaa, plusicon, selectDikher, tasbeeArabicAyat,
          tasbeeEnglishTranslation, tasbeeEnglishTransliteration, tasbeehCounter, tasbeehView,
          totalTasbeehCounter);
    }
    // Example: if cardView, color1 and color2 are found but color3 is not, id is R.id.color3 and
    // the message ends with the full resource name in package:id/color3 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
