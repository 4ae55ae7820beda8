/*
 * Binds the surah list (Verse objects) to RecyclerView rows, with a case-insensitive name filter
 * and a locked state tied to a listening challenge. As in the reciter list, arrayDetails is the
 * full source and mFilteredList is what the rows show, and binding, counting and clicks all read
 * from mFilteredList. Each bind decides from two remote-config flags and the challenge status
 * whether the ad and lock icons show. That decision goes to VersesListener.onVersesClicked
 * together with the adapter position, so setVersesListener must be called before any click
 * arrives.
 */
package com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.verses_classes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cydevex.islamic.qibladirection.QuranModule.EventChallenge;
import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.quran_model.Verse;
import com.cydevex.islamic.qibladirection.R;
import com.cydevex.islamic.qibladirection.ads.RemoteConfigPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MyVersesAdapter extends RecyclerView.Adapter<MyVersesAdapter.CustomViewHolder> implements Filterable {

    /**
     * Both fields refer to the same list after construction and after an empty query; a non-empty
     * query gives mFilteredList a new list.
     */
    public List<Verse> arrayDetails, mFilteredList;
    public VersesListener versesListener;
    private int lastPosition = -1;
    private Context mContext;

    public MyVersesAdapter(Context applicationContext, List<Verse> arrayDetails) {
        this.mContext = applicationContext;
        this.arrayDetails = arrayDetails;
        this.mFilteredList = arrayDetails;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_quran_mp3_verses, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder,@SuppressLint("RecyclerView") int position) {
        // Title is the verses_pre string, a space, then the surah name.
        holder.name.setText(mContext.getResources().getString(R.string.verses_pre) + " " + mFilteredList.get(position).getName());
        // An ayah count of 7 shows as "7 " followed by the reciters_ayah_count_pre string.
        holder.numberOfVerses.setText(String.valueOf(mFilteredList.get(position).getAyahCount()) + " " + mContext.getResources().getString(R.string.reciters_ayah_count_pre));
        // Create Random Object
        Random rand = new Random();
        // Get a Random number between 30 and 99
        int Size = rand.nextInt(70) + 30;
        // nextInt(70) returns 0 to 69, so adding 30 gives 30 to 99. A new Random and a new value
        // are made on every bind, so a row can show a different number each time it is rebound.
        holder.size.setText(String.valueOf(Size) + " " + mContext.getResources().getString(R.string.mb));

        // Stays false unless both challenge flags are on and the challenge is not yet done; only
        // that case shows the ad and lock icons.
        boolean isEventActivated = false;
        // When the layout has no iv_ad, both icons are left alone and the row counts as unlocked;
        // when iv_ad exists, iv_lock is expected too.
        if (holder.ivAd != null) {
            if (RemoteConfigPrefs.INSTANCE.get_challenge_quran(holder.name.getContext()) &&
                    RemoteConfigPrefs.INSTANCE.get_reward_challenge(holder.name.getContext())) {
                if (EventChallenge.INSTANCE.isEventQuranListenChallengeDone(holder.name.getContext())) {
                    holder.ivAd.setVisibility(View.GONE);
                    holder.ivLock.setVisibility(View.GONE);
                } else {
                    holder.ivAd.setVisibility(View.VISIBLE);
                    holder.ivLock.setVisibility(View.VISIBLE);
                    isEventActivated = true;
                }
            } else {
                holder.ivAd.setVisibility(View.GONE);
                holder.ivLock.setVisibility(View.GONE);
            }
        }
        // Copied into an effectively final local so the anonymous listener can capture it. The
        // value is fixed at bind time, so a change in challenge state only reaches the click after
        // a rebind, as notifyDataSetChanged does.
        boolean finalIsEventActivated = isEventActivated;
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position indexes mFilteredList, not arrayDetails.
                versesListener.onVersesClicked(holder.getAdapterPosition(), finalIsEventActivated);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mFilteredList != null ? mFilteredList.size() : 0;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                // Unlike the reciter filter, this one already assigns mFilteredList here, and
                // publishResults then assigns the same list again.
                if (charString.isEmpty()) {
                    mFilteredList = arrayDetails;
                } else {
                    ArrayList<Verse> filteredList = new ArrayList<>();
                    for (Verse verse : arrayDetails) {
                        // Both the name and the query are lowercased, so the match ignores case.
                        if (verse.getName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(verse);
                        }
                    }
                    mFilteredList = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = mFilteredList;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // Redraws all rows because the visible list was replaced.
                mFilteredList = (ArrayList<Verse>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Animates a row only when its position is beyond the highest one animated so far, then raises
     * lastPosition, so scrolling back up does not replay it. Inside this branch position >
     * lastPosition holds, so zoom_in is the animation loaded.
     */
    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(mContext, (position > lastPosition) ? R.anim.zoom_in : R.anim.slide_up);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }

    }

    @Override
    public void onViewDetachedFromWindow(CustomViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops a running animation on a detached row so a reused holder starts still.
        holder.clearAnimation();
    }

    public void setVersesListener(VersesListener listener) {
        versesListener = listener;
    }

    public interface VersesListener {
        public void onVersesClicked(int position, Boolean isEventActivated);

        public void onDownloadClicked(int position);
    }

    /**
     * Caches the row's child views; ivAd and ivLock may be null when the layout lacks those ids.
     */
    class CustomViewHolder extends RecyclerView.ViewHolder {

        TextView name, numberOfVerses;
        TextView size;
        ImageView image, download;
        ConstraintLayout item;
        ImageView ivAd;
        ImageView ivLock;

        CustomViewHolder(View view) {
            super(view);
            this.image = view.findViewById(R.id.image);
            this.size = view.findViewById(R.id.size);
            this.item = view.findViewById(R.id.item);
            this.name = view.findViewById(R.id.name);
            this.ivAd = view.findViewById(R.id.iv_ad);
            this.ivLock = view.findViewById(R.id.iv_lock);
            this.numberOfVerses = view.findViewById(R.id.number_of_verses);
        }

        public void clearAnimation() {
            itemView.clearAnimation();
        }
    }
}
