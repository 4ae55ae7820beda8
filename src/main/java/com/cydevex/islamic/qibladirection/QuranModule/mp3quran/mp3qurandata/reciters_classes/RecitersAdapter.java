/*
 * Binds a list of Reciter objects to RecyclerView rows and narrows it by a case-insensitive name
 * search. The constructor stores one list as both the full source (arrayDetails) and the visible
 * list (mFilteredList). The filter builds a new visible list from the source, and every bind,
 * count and click reads positions from the visible list. Clicks pass only the adapter position to
 * the listener set through setRecitersListener, so the receiver must resolve it against
 * mFilteredList. The listener has to be set before any row is clicked, because the click handler
 * calls it directly.
 */
package com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.reciters_classes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.quran_model.Reciter;
import com.cydevex.islamic.qibladirection.R;

import java.util.ArrayList;
import java.util.List;

public class RecitersAdapter extends RecyclerView.Adapter<RecitersAdapter.CustomViewHolder> implements Filterable {

    /**
     * arrayDetails is the unfiltered source and mFilteredList is what the rows show; right after
     * construction, or after an empty query, both refer to the same list object.
     */
    public List<Reciter> arrayDetails, mFilteredList;
    public RecitersListener recitersListener;
    private int lastPosition = -1;
    private Context mContext;

    public RecitersAdapter(Context applicationContext, List<Reciter> arrayDetails) {
        this.mContext = applicationContext;
        this.arrayDetails = arrayDetails;
        this.mFilteredList = arrayDetails;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_quran_mp3_reciters, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // The row title is the reciters_pre string, a space, then the reciter name.
        holder.name.setText(mContext.getResources().getString(R.string.reciters_pre) + " " + mFilteredList.get(position).getName());
        // The font is loaded from the assets folder again on every bind.
        Typeface font = Typeface.createFromAsset(mContext.getAssets(), "LobsterTwoBoldItalic.otf");
        holder.name.setTypeface(font);

        try {
            // The flag drawable is found by name at run time, so country id 5 gives "country5". If
            // no such drawable exists, getIdentifier returns 0 and getDrawable throws, and the
            // catch leaves whatever flag the reused holder already showed.
            String myImage = "country" + mFilteredList.get(position).getCountryId();

            holder.flag.setImageDrawable(mContext.getResources().getDrawable(mContext.getResources().getIdentifier(myImage, "drawable", mContext.getPackageName())));
        } catch (Exception ex) {
        }

        try {
            String myImage = mFilteredList.get(position).getImage();
            // The image field holds a file name, and splitting on ".jpg" keeps the part before it,
            // so "abc.jpg" becomes the drawable name "abc".
            myImage = myImage.split(".jpg")[0];
            holder.image.setImageDrawable(mContext.getResources().getDrawable(mContext.getResources().getIdentifier(myImage, "drawable", mContext.getPackageName())));
        } catch (Exception ex) {
        }

        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the click happens rather than captured at bind time,
                // so it matches the row's current place in mFilteredList.
                recitersListener.onRecitersClicked(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null visible list counts as zero rows.
        return mFilteredList != null ? mFilteredList.size() : 0;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<Reciter> result;
                if (charString.isEmpty()) {
                    // An empty query restores the source list itself, not a copy.
                    result = arrayDetails;
                } else {
                    ArrayList<Reciter> filteredList = new ArrayList<>();
                    // Matches keep their order from arrayDetails.
                    for (Reciter reciter : arrayDetails) {
                        // Both the reciter name and the query are lowercased, so the match
                        // ignores case.
                        if (reciter.getName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(reciter);
                        }
                    }
                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // Replaces the visible list and redraws every row, since positions may all have
                // shifted.
                mFilteredList = (ArrayList<Reciter>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public void onViewDetachedFromWindow(CustomViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops any animation still running on a row that leaves the screen, so it does not carry
        // over when the holder is reused.
        holder.clearAnimation();
    }

    public void setRecitersListener(RecitersListener listener) {
        recitersListener = listener;
    }

    public interface RecitersListener {
        public void onRecitersClicked(int position);
    }

    /**
     * Looks up the row's child views once per inflated layout so that binds do not search the view
     * tree again.
     */
    class CustomViewHolder extends RecyclerView.ViewHolder {

        ImageView image, flag;
        TextView name, numberOfVerses;
        LinearLayout item;

        CustomViewHolder(View view) {
            super(view);
            this.image = view.findViewById(R.id.image);
            this.flag = view.findViewById(R.id.flag);
            this.item = view.findViewById(R.id.item);
            this.name = view.findViewById(R.id.name);
            this.numberOfVerses = view.findViewById(R.id.number_of_verses);

        }

        public void clearAnimation() {
            itemView.clearAnimation();
        }
    }
}
