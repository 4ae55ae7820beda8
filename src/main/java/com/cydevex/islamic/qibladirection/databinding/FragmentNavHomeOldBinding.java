/*
 * Gives callers typed, non-null references to the views of the fragment_nav_home_old layout,
 * rooted at a NestedScrollView. Either inflate overload creates the view tree and hands it to
 * bind, and bind can also be called on a tree that already exists. bind looks up each required
 * child by id in a fixed sequence. It stops at the first one it cannot find and throws with that
 * id's resource name, so a binding object exists only when every field has been filled. One child
 * is not stored as a view but wrapped in its own ShimmerNativeAdmobeBinding. Every field is final
 * and set once in the private constructor.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;
import com.whinc.widget.ratingbar.RatingBar;

public final class FragmentNavHomeOldBinding implements ViewBinding {
    /**
     * Top of the inflated tree, kept private and returned by getRoot. bind casts the passed view
     * to NestedScrollView, so the root of the bound tree must be that type.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView appname;

    @NonNull
    public final LinearLayout ayatbox;

    @NonNull
    public final LinearLayout azkarbox;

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
    public final LinearLayout cardPp;

    @NonNull
    public final CardView cardPrayer;

    @NonNull
    public final TextView findcity;

    @NonNull
    public final FrameLayout flAdsNative;

    @NonNull
    public final LinearLayout hadithbox;

    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final ImageView kaba;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ListView listPrayerHome;

    @NonNull
    public final ImageView logo1;

    @NonNull
    public final ProgressBar pbWaitingProgress;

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
    public final TextView qiblatitle;

    @NonNull
    public final LinearLayout ratelay;

    /**
     * Typed as com.whinc.widget.ratingbar.RatingBar, not android.widget.RatingBar. The view
     * carrying R.id.ratingBar must be that class, or the assignment in bind fails with
     * ClassCastException.
     */
    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final RecyclerView rvMainOptions;

    /**
     * Not a view: bind wraps the child found under R.id.shimmerNativeAds in
     * ShimmerNativeAdmobeBinding, so callers go through that binding object rather than a raw
     * view.
     */
    @NonNull
    public final ShimmerNativeAdmobeBinding shimmerNativeAds;

    @NonNull
    public final TextView subtittle;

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
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The constructor just stores them and does no checks of its own.
     */
    private FragmentNavHomeOldBinding(@NonNull NestedScrollView rootView, @NonNull TextView appname,
            @NonNull LinearLayout ayatbox, @NonNull LinearLayout azkarbox, @NonNull ImageView btnCopyAyat,
            @NonNull ImageView btnCopyHadith, @NonNull ImageView btnCopyZiker, @NonNull ImageView btnShareAyat,
            @NonNull ImageView btnShareHadith, @NonNull ImageView btnShareZiker, @NonNull LinearLayout cardPp,
            @NonNull CardView cardPrayer, @NonNull TextView findcity, @NonNull FrameLayout flAdsNative,
            @NonNull LinearLayout hadithbox, @NonNull ConstraintLayout header, @NonNull ImageView kaba,
            @NonNull LinearLayout linearLayout, @NonNull ListView listPrayerHome, @NonNull ImageView logo1,
            @NonNull ProgressBar pbWaitingProgress, @NonNull RelativeLayout promotionaladlay,
            @NonNull TextView qiblaCity, @NonNull TextView qiblaDegree, @NonNull ImageView qiblaDialer,
            @NonNull ImageView qiblaImageview, @NonNull FrameLayout qiblalay, @NonNull TextView qiblatitle,
            @NonNull LinearLayout ratelay, @NonNull RatingBar ratingBar, @NonNull RecyclerView rvMainOptions,
            @NonNull ShimmerNativeAdmobeBinding shimmerNativeAds, @NonNull TextView subtittle,
            @NonNull TextView tvDailyZikar, @NonNull TextView tvHadithArabic, @NonNull TextView tvHadithTranslation,
            @NonNull TextView tvQuranArabic, @NonNull TextView tvQuranTranslation, @NonNull TextView tvZikerArabic,
            @NonNull TextView tvZikerTranslation, @NonNull TextView txtHadith, @NonNull TextView txtQuran) {
        this.rootView = rootView;
        this.appname = appname;
        this.ayatbox = ayatbox;
        this.azkarbox = azkarbox;
        this.btnCopyAyat = btnCopyAyat;
        this.btnCopyHadith = btnCopyHadith;
        this.btnCopyZiker = btnCopyZiker;
        this.btnShareAyat = btnShareAyat;
        this.btnShareHadith = btnShareHadith;
        this.btnShareZiker = btnShareZiker;
        this.cardPp = cardPp;
        this.cardPrayer = cardPrayer;
        this.findcity = findcity;
        this.flAdsNative = flAdsNative;
        this.hadithbox = hadithbox;
        this.header = header;
        this.kaba = kaba;
        this.linearLayout = linearLayout;
        this.listPrayerHome = listPrayerHome;
        this.logo1 = logo1;
        this.pbWaitingProgress = pbWaitingProgress;
        this.promotionaladlay = promotionaladlay;
        this.qiblaCity = qiblaCity;
        this.qiblaDegree = qiblaDegree;
        this.qiblaDialer = qiblaDialer;
        this.qiblaImageview = qiblaImageview;
        this.qiblalay = qiblalay;
        this.qiblatitle = qiblatitle;
        this.ratelay = ratelay;
        this.ratingBar = ratingBar;
        this.rvMainOptions = rvMainOptions;
        this.shimmerNativeAds = shimmerNativeAds;
        this.subtittle = subtittle;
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
        // Satisfies ViewBinding, and the narrower NestedScrollView return type is a legal
        // covariant override, so callers need no cast.
        return rootView;
    }

    @NonNull
    public static FragmentNavHomeOldBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the inflater has no container to build
        // LayoutParams from and the root's layout_ attributes are not applied. The caller must add
        // getRoot() to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNavHomeOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only so the inflater can build LayoutParams matching it. Attachment is
        // always left false here and done by the explicit addView below, because inflating with
        // attach true would return parent rather than the layout's own root, and bind needs that
        // root.
        View root = inflater.inflate(R.layout.fragment_nav_home_old, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly. Adding happens before bind, so a missing id still throws after the view is
        // already inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNavHomeOldBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed and the code after the block can name it.
        int id;
        // Each lookup sets id, searches below rootView and breaks out of this block on null.
        // Falling through every check reaches the return, so the lines after the block run only
        // for a missing view. Example: if R.id.kaba is absent, the lookups from appname through
        // header succeed, id is set to R.id.kaba, the null check breaks, and the thrown message
        // ends with that id's resource name, id/kaba. Later ids such as linearLayout are never
        // checked, so only the first absent view is reported.
        missingId: {
            id = R.id.appname;
            // ViewBindings.findChildViewById searches the views below rootView and returns null
            // when none has the id. The result's type is taken from the assignment, so a view of
            // another class under this id throws ClassCastException here rather than returning
            // null.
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

            id = R.id.card_pp;
            LinearLayout cardPp = ViewBindings.findChildViewById(rootView, id);
            if (cardPp == null) {
                break missingId;
            }

            id = R.id.card_prayer;
            CardView cardPrayer = ViewBindings.findChildViewById(rootView, id);
            if (cardPrayer == null) {
                break missingId;
            }

            id = R.id.findcity;
            TextView findcity = ViewBindings.findChildViewById(rootView, id);
            if (findcity == null) {
                break missingId;
            }

            id = R.id.flAdsNative;
            FrameLayout flAdsNative = ViewBindings.findChildViewById(rootView, id);
            if (flAdsNative == null) {
                break missingId;
            }

            id = R.id.hadithbox;
            LinearLayout hadithbox = ViewBindings.findChildViewById(rootView, id);
            if (hadithbox == null) {
                break missingId;
            }

            id = R.id.header;
            ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.kaba;
            ImageView kaba = ViewBindings.findChildViewById(rootView, id);
            if (kaba == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.list_prayer_home;
            ListView listPrayerHome = ViewBindings.findChildViewById(rootView, id);
            if (listPrayerHome == null) {
                break missingId;
            }

            id = R.id.logo1;
            ImageView logo1 = ViewBindings.findChildViewById(rootView, id);
            if (logo1 == null) {
                break missingId;
            }

            id = R.id.pb_waiting_progress;
            ProgressBar pbWaitingProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbWaitingProgress == null) {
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

            id = R.id.qiblatitle;
            TextView qiblatitle = ViewBindings.findChildViewById(rootView, id);
            if (qiblatitle == null) {
                break missingId;
            }

            id = R.id.ratelay;
            LinearLayout ratelay = ViewBindings.findChildViewById(rootView, id);
            if (ratelay == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.rv_main_options;
            RecyclerView rvMainOptions = ViewBindings.findChildViewById(rootView, id);
            if (rvMainOptions == null) {
                break missingId;
            }

            id = R.id.shimmerNativeAds;
            // Fetched as a plain View because it is only handed to ShimmerNativeAdmobeBinding.bind
            // and not stored directly. The null check still runs first, so a missing view reports
            // R.id.shimmerNativeAds by name.
            View shimmerNativeAds = ViewBindings.findChildViewById(rootView, id);
            if (shimmerNativeAds == null) {
                break missingId;
            }
            // The nested bind runs in the middle of the sequence, before the lookups from
            // subtittle onward. There is no try around it, so any exception it throws leaves this
            // method unchanged.
            ShimmerNativeAdmobeBinding binding_shimmerNativeAds = ShimmerNativeAdmobeBinding.bind(shimmerNativeAds);

            id = R.id.subtittle;
            TextView subtittle = ViewBindings.findChildViewById(rootView, id);
            if (subtittle == null) {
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

            // Reached only when every lookup succeeded. The cast requires the passed rootView to
            // be a NestedScrollView. Arguments must stay in constructor order: many share a type
            // such as TextView or ImageView, so a swap still compiles and puts the wrong view in a
            // field.
            return new FragmentNavHomeOldBinding((NestedScrollView) rootView, appname, ayatbox, azkarbox, btnCopyAyat,
                    btnCopyHadith, btnCopyZiker, btnShareAyat, btnShareHadith, btnShareZiker, cardPp, cardPrayer,
                    findcity, flAdsNative, hadithbox, header, kaba, linearLayout, listPrayerHome, logo1,
                    pbWaitingProgress, promotionaladlay, qiblaCity, qiblaDegree, qiblaDialer, qiblaImageview, qiblalay,
                    qiblatitle, ratelay, ratingBar, rvMainOptions, binding_shimmerNativeAds, subtittle, tvDailyZikar,
                    tvHadithArabic, tvHadithTranslation, tvQuranArabic, tvQuranTranslation, tvZikerArabic,
                    tvZikerTranslation, txtHadith, txtQuran);
        }
        // Turns the failing id back into its full resource name for the message. The local String
        // reuses the name missingId, which Java allows because statement labels live in a separate
        // namespace from variables.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the resource name appended, e.g. a message ending in
        // id/kaba. Callers get this instead of a binding whose fields could be null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
