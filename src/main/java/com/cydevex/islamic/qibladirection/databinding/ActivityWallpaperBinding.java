/*
 * Builds a typed holder for the views of the activity_wallpaper layout, so callers reach them as
 * fields instead of looking each one up by ID. Either inflate overload creates the view tree and
 * hands its root to bind. bind finds every required child and calls the private constructor only
 * when all of them are present. The root is a ConstraintLayout that is exposed both through
 * getRoot and through the field main. Each lookup happens once, when the binding is built, so
 * reading a field later needs no search and cannot fail.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

/**
 * The constructor is private, so instances come only from bind, and bind returns only after every
 * lookup gave a non-null view; every public field of a built binding is therefore non-null.
 */
public final class ActivityWallpaperBinding  implements ViewBinding{
    public final ImageView allahname;
    public final TextView applywallpaper;
    public final LinearLayout bbgchanger;
    public final TextView bgchanger;
    public final LinearLayout dddd;
    public final RelativeLayout header;
    public final TextView imageShow;
    public final ImageView imageView11;
    public final ImageView imageView21;
    public final ImageView imageView31;
    public final ImageView imageView41;
    public final ImageView imageView51;
    /**
     * Not a child of the layout but the root itself, so it is the same object that getRoot
     * returns.
     */
    public final ConstraintLayout main;
    public final RelativeLayout relativelayout;
    public final TextView textMeaning;
    public final TextView textName;
    public final TextView textchanger;

    /**
     * The inflated layout's root, kept private and handed out through getRoot as the ViewBinding
     * interface requires.
     */
    private final ConstraintLayout rootView;


    /**
     * Takes the root first, then one view per public field in declaration order; bind passes the
     * same ConstraintLayout both as rootView and as main.
     */
    private ActivityWallpaperBinding(ConstraintLayout rootView, ImageView allahname, TextView applywallpaper, LinearLayout bbgchanger, TextView bgchanger, LinearLayout dddd, RelativeLayout header, TextView imageShow, ImageView imageView11, ImageView imageView21, ImageView imageView31, ImageView imageView41, ImageView imageView51, ConstraintLayout main, RelativeLayout relativelayout, TextView textMeaning, TextView textName, TextView textchanger) {
        this.rootView = rootView;
        this.allahname = allahname;
        this.applywallpaper = applywallpaper;
        this.bbgchanger = bbgchanger;
        this.bgchanger = bgchanger;
        this.dddd = dddd;
        this.header = header;
        this.imageShow = imageShow;
        this.imageView11 = imageView11;
        this.imageView21 = imageView21;
        this.imageView31 = imageView31;
        this.imageView41 = imageView41;
        this.imageView51 = imageView51;
        this.main = main;
        this.relativelayout = relativelayout;
        this.textMeaning = textMeaning;
        this.textName = textName;
        this.textchanger = textchanger;
    }

    /**
     * Declared as ConstraintLayout rather than plain View, which narrows the interface's return
     * type, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates activity_wallpaper and binds it; when attachToParent is true, viewGroup must be
     * non-null, because addView is then called on it.
     */
    public static ActivityWallpaperBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps LayoutInflater returning the inflated root instead of the parent,
        // and bind needs that root; a non-null viewGroup still supplies the root's layout
        // parameters.
        View rootview = layoutInflater.inflate(R.layout.activity_wallpaper, viewGroup, false);
        if (attachToParent) {
            // Attaches the root as the last child of viewGroup, using the layout parameters it got
            // from inflation.
            viewGroup.addView(rootview);
        }
        return bind(rootview);
    }

    /**
     * With no parent, the root gets no parent-derived layout parameters and is returned
     * unattached.
     */
    public static ActivityWallpaperBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Looks up each required view in turn and stops at the first one that is absent. id is
     * reassigned before each lookup, so on failure it still holds the missing ID. The message then
     * reads, for example, "Missing required view with ID:
     * com.cydevex.islamic.qibladirection:id/dddd".
     */
    public static ActivityWallpaperBinding bind(View rootview) {
        // Lookups run in alphabetical order of field name, so when several views are absent only
        // the first in that order is reported: if both header and textName are missing, the
        // message names header.
        int id = R.id.allahname;
        // ViewBindings.findChildViewById searches the descendants of rootview and returns null
        // when none has this ID; the cast throws ClassCastException if the view with this ID is of
        // another class.
        ImageView allahname = (ImageView) ViewBindings.findChildViewById(rootview, id);
        if (allahname != null) {
            id = R.id.applywallpaper;
            TextView applywallpaper = (TextView) ViewBindings.findChildViewById(rootview, id);
            if (applywallpaper != null) {
                id = R.id.bbgchanger;
                LinearLayout bbgchanger = (LinearLayout) ViewBindings.findChildViewById(rootview, id);
                if (bbgchanger != null) {
                    id = R.id.bgchanger;
                    TextView bgchanger = (TextView) ViewBindings.findChildViewById(rootview, id);
                    if (bgchanger != null) {
                        id = R.id.dddd;
                        LinearLayout dddd = (LinearLayout) ViewBindings.findChildViewById(rootview, id);
                        if (dddd != null) {
                            id = R.id.header;
                            RelativeLayout header = (RelativeLayout) ViewBindings.findChildViewById(rootview, id);
                            if (header != null) {
                                id = R.id.imageShow;
                                TextView imageShow = (TextView) ViewBindings.findChildViewById(rootview, id);
                                if (imageShow != null) {
                                    id = R.id.imageView11;
                                    ImageView imageView11 = (ImageView) ViewBindings.findChildViewById(rootview, id);
                                    if (imageView11 != null) {
                                        id = R.id.imageView21;
                                        ImageView imageView21 = (ImageView) ViewBindings.findChildViewById(rootview, id);
                                        if (imageView21 != null) {
                                            id = R.id.imageView31;
                                            ImageView imageView31 = (ImageView) ViewBindings.findChildViewById(rootview, id);
                                            if (imageView31 != null) {
                                                id = R.id.imageView41;
                                                ImageView imageView41 = (ImageView) ViewBindings.findChildViewById(rootview, id);
                                                if (imageView41 != null) {
                                                    id = R.id.imageView51;
                                                    ImageView imageView51 = (ImageView) ViewBindings.findChildViewById(rootview, id);
                                                    if (imageView51 != null) {
                                                        // main needs no lookup: it is rootview cast to
                                                        // ConstraintLayout, which throws ClassCastException
                                                        // for any other root type. This cast runs only after
                                                        // the first twelve lookups have succeeded.
                                                        ConstraintLayout main = (ConstraintLayout) rootview;
                                                        id = R.id.relativelayout;
                                                        RelativeLayout relativelayout = (RelativeLayout) ViewBindings.findChildViewById(rootview, id);
                                                        if (relativelayout != null) {
                                                            id = R.id.textMeaning;
                                                            TextView textMeaning = (TextView) ViewBindings.findChildViewById(rootview, id);
                                                            if (textMeaning != null) {
                                                                id = R.id.textName;
                                                                TextView textName = (TextView) ViewBindings.findChildViewById(rootview, id);
                                                                if (textName != null) {
                                                                    id = R.id.textchanger;
                                                                    TextView textchanger = (TextView) ViewBindings.findChildViewById(rootview, id);
                                                                    if (textchanger != null) {
                                                                        // main appears twice because the one root view fills
                                                                        // both the private root and the public main field.
                                                                        return new ActivityWallpaperBinding(main, allahname, applywallpaper, bbgchanger, bgchanger, dddd, header, imageShow, imageView11, imageView21, imageView31, imageView41, imageView51, main, relativelayout, textMeaning, textName, textchanger);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int ID held in id into its "package:type/entry" name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootview.getResources().getResourceName(id)));
    }
}
