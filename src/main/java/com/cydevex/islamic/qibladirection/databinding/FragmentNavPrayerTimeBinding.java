/*
 * Binds the fragment_nav_prayer_time layout under a ConstraintLayout root and exposes its thirteen
 * required children as final fields. inflate creates the tree and defers to bind, which checks
 * each id in turn inside a labeled block and stops at the first one not found. On success, the
 * private constructor receives every view. On failure, bind throws NullPointerException carrying
 * the missing id's resource name, so no partly filled binding is returned.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

public final class FragmentNavPrayerTimeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout card;

    @NonNull
    public final CardView cardPrayer;

    @NonNull
    public final CardView cardTime;

    @NonNull
    public final TextView commingPrayer;

    @NonNull
    public final TextView commingPrayer1;

    @NonNull
    public final TextView crrenttime;

    /**
     * header is a ConstraintLayout while header1 below is a CardView. Each declared class must
     * match the view in the layout, or bind fails with ClassCastException at that lookup.
     */
    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final CardView header1;

    @NonNull
    public final ListView listPrayer;

    @NonNull
    public final LinearLayout loclay;

    @NonNull
    public final TextView myDate;

    @NonNull
    public final TextView myHijri;

    @NonNull
    public final TextView txtCurrentLocation;

    /**
     * Private and free of checks, because bind validates every argument before calling it.
     */
    private FragmentNavPrayerTimeBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout card,
            @NonNull CardView cardPrayer, @NonNull CardView cardTime, @NonNull TextView commingPrayer,
            @NonNull TextView commingPrayer1, @NonNull TextView crrenttime, @NonNull ConstraintLayout header,
            @NonNull CardView header1, @NonNull ListView listPrayer, @NonNull LinearLayout loclay,
            @NonNull TextView myDate, @NonNull TextView myHijri, @NonNull TextView txtCurrentLocation) {
        this.rootView = rootView;
        this.card = card;
        this.cardPrayer = cardPrayer;
        this.cardTime = cardTime;
        this.commingPrayer = commingPrayer;
        this.commingPrayer1 = commingPrayer1;
        this.crrenttime = crrenttime;
        this.header = header;
        this.header1 = header1;
        this.listPrayer = listPrayer;
        this.loclay = loclay;
        this.myDate = myDate;
        this.myHijri = myHijri;
        this.txtCurrentLocation = txtCurrentLocation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNavPrayerTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNavPrayerTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false lets the inflater build LayoutParams for it while still
        // returning the layout root that bind needs. Attaching is done below only on request, so
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_nav_prayer_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNavPrayerTimeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run from card to txtCurrentLocation. If, for example, both my_date and my_hijri
        // are missing, the break happens at my_date and only that name is reported, since id is
        // not reassigned after a break.
        missingId: {
            id = R.id.card;
            RelativeLayout card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.card_prayer;
            CardView cardPrayer = ViewBindings.findChildViewById(rootView, id);
            if (cardPrayer == null) {
                break missingId;
            }

            id = R.id.card_time;
            CardView cardTime = ViewBindings.findChildViewById(rootView, id);
            if (cardTime == null) {
                break missingId;
            }

            id = R.id.comming_prayer;
            TextView commingPrayer = ViewBindings.findChildViewById(rootView, id);
            if (commingPrayer == null) {
                break missingId;
            }

            id = R.id.comming_prayer1;
            TextView commingPrayer1 = ViewBindings.findChildViewById(rootView, id);
            if (commingPrayer1 == null) {
                break missingId;
            }

            id = R.id.crrenttime;
            TextView crrenttime = ViewBindings.findChildViewById(rootView, id);
            if (crrenttime == null) {
                break missingId;
            }

            id = R.id.header;
            ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.header1;
            CardView header1 = ViewBindings.findChildViewById(rootView, id);
            if (header1 == null) {
                break missingId;
            }

            id = R.id.list_prayer;
            ListView listPrayer = ViewBindings.findChildViewById(rootView, id);
            if (listPrayer == null) {
                break missingId;
            }

            id = R.id.loclay;
            LinearLayout loclay = ViewBindings.findChildViewById(rootView, id);
            if (loclay == null) {
                break missingId;
            }

            id = R.id.my_date;
            TextView myDate = ViewBindings.findChildViewById(rootView, id);
            if (myDate == null) {
                break missingId;
            }

            id = R.id.my_hijri;
            TextView myHijri = ViewBindings.findChildViewById(rootView, id);
            if (myHijri == null) {
                break missingId;
            }

            id = R.id.txt_current_location;
            TextView txtCurrentLocation = ViewBindings.findChildViewById(rootView, id);
            if (txtCurrentLocation == null) {
                break missingId;
            }

            // Only reached after all thirteen checks pass, and the root cast makes bind reject a
            // root that is not a ConstraintLayout. Several arguments share the TextView or
            // CardView type, so their order must follow the constructor's parameters.
            return new FragmentNavPrayerTimeBinding((ConstraintLayout) rootView, card, cardPrayer, cardTime,
                    commingPrayer, commingPrayer1, crrenttime, header, header1, listPrayer, loclay, myDate,
                    myHijri, txtCurrentLocation);
        }
        // getResourceName resolves the id left by the failing step into its full name, e.g. one
        // ending in id/my_date, and that text is appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
