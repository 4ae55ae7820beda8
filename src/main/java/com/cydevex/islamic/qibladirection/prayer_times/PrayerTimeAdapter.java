/*
 * ArrayAdapter that draws one row per prayer in one of two layouts, chosen by the from string. The
 * values array only sets the row count through ArrayAdapter. Prayer names come from string
 * resources named "text_prayer_" plus the row position, and times come from the static
 * PrayerTimeFragment.prayerTImes_str array. The row whose position equals
 * PrayerTimeFragment.indexOfPrayer_str is highlighted, so those static fields must be filled
 * before the list is drawn.
 */
package com.cydevex.islamic.qibladirection.prayer_times;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydevex.islamic.qibladirection.R;
import com.cydevex.islamic.qibladirection.fragments.PrayerTimeFragment;

public class PrayerTimeAdapter extends ArrayAdapter<String> {
    /**
     * "home" selects the compact layout, and any other value selects the list layout with a prayer
     * image. A null value throws in getView.
     */
    private String from;


    /**
     * Indexed by row position in list mode, so more than six rows throw
     * ArrayIndexOutOfBoundsException there. All six entries are the same drawable.
     */
    private final int[] prayerArray = {R.drawable.alarmhide,
            R.drawable.alarmhide,
            R.drawable.alarmhide,
            R.drawable.alarmhide,
            R.drawable.alarmhide,
            R.drawable.alarmhide};
    private final Context context;

    public PrayerTimeAdapter(String mfrom, Context context, String[] values) {
        super(context, R.layout.itemview_prayer_times_home, values);
        from = mfrom;
        this.context = context;
    }

    /**
     * Holds the row's views after the first lookup, so recycled rows skip findViewById. In home
     * mode prayerImage_iv stays null and is never used.
     */
    static class ViewHolder {
        TextView prayerText_tv;
        TextView timeText_tv;
        ImageView soundIcon_iv;
        ImageView prayerImage_iv;
    }

    /**
     * Reassigned from the row's tag on every getView, so it always points at the row being drawn.
     */
    private ViewHolder viewHolder;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A recycled convertView is assumed to come from this adapter with the same from value,
        // because its tag is reused as is.
        if (convertView == null) {

            LayoutInflater viewInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            if (from.equals("home")) {

                convertView = viewInflater.inflate(R.layout.itemview_prayer_times_home, parent, false);
                viewHolder = new ViewHolder();

                viewHolder.prayerText_tv = (TextView) convertView.findViewById(R.id.prayer_name_home);
                viewHolder.timeText_tv = (TextView) convertView.findViewById(R.id.prayer_time_home);
                viewHolder.soundIcon_iv = (ImageView) convertView.findViewById(R.id.prayerIcon_home);
                convertView.setTag(viewHolder);
            } else {

                convertView = viewInflater.inflate(R.layout.itemview_prayer_times_list, parent, false);
                viewHolder = new ViewHolder();

                viewHolder.prayerText_tv = (TextView) convertView.findViewById(R.id.prayer_name);
                viewHolder.timeText_tv = (TextView) convertView.findViewById(R.id.prayer_time);
                viewHolder.soundIcon_iv = (ImageView) convertView.findViewById(R.id.pr_alarm_icon);
                viewHolder.prayerImage_iv = (ImageView) convertView.findViewById(R.id.prayerIcon);
                convertView.setTag(viewHolder);
            }
        }
        viewHolder = (ViewHolder) convertView.getTag();

        if (from.equals("home")) {
            // Both branches set the background, text colors and icon, so a recycled row never
            // keeps the previous row's highlight.
            if (PrayerTimeFragment.indexOfPrayer_str == position) {
                convertView.setBackgroundColor(context.getResources().getColor(R.color.themecolortransparent));
                viewHolder.prayerText_tv.setTextColor(context.getResources().getColor(R.color.themetxtcolor));
                viewHolder.timeText_tv.setTextColor(context.getResources().getColor(R.color.themetxtcolor));
                viewHolder.soundIcon_iv.setImageResource(R.drawable.notify);
            } else {
                // An alpha of 00 makes this background fully transparent.
                convertView.setBackgroundColor(Color.parseColor("#00FDFDFD"));
                viewHolder.prayerText_tv.setTextColor(context.getResources().getColor(R.color.themetextgray));
                viewHolder.timeText_tv.setTextColor(context.getResources().getColor(R.color.themetextgray));
                viewHolder.soundIcon_iv.setImageResource(R.drawable.alarmhide);
            }
            // Position 2 looks up the string resource "text_prayer_2".
            viewHolder.prayerText_tv.setText(getStringResourceByName("text_prayer_" + position));

            // Home mode indexes prayerTImes_str with no length check, so an array shorter than the
            // row count throws.
            viewHolder.timeText_tv.setText(PrayerTimeFragment.prayerTImes_str[position]);

        } else {
            if (PrayerTimeFragment.indexOfPrayer_str == position) {
                convertView.setBackgroundColor(Color.parseColor("#6E7544"));
                viewHolder.prayerText_tv.setTextColor(context.getResources().getColor(R.color.white));
                viewHolder.timeText_tv.setTextColor(context.getResources().getColor(R.color.white));
                viewHolder.soundIcon_iv.setImageResource(R.drawable.notify);
            } else {
                convertView.setBackgroundColor(Color.parseColor("#D0D6BA"));
                viewHolder.prayerText_tv.setTextColor(context.getResources().getColor(R.color.prayer_text_n));
                viewHolder.timeText_tv.setTextColor(context.getResources().getColor(R.color.prayer_text_n));
                viewHolder.soundIcon_iv.setImageResource(R.drawable.alarmhide);
            }
            viewHolder.prayerImage_iv.setImageResource(prayerArray[position]);

            viewHolder.prayerText_tv.setText(getStringResourceByName("text_prayer_" + position));

            // An empty times array leaves the time text as the layout or the recycled row had it.
            if (PrayerTimeFragment.prayerTImes_str.length > 0) {
                viewHolder.timeText_tv.setText(PrayerTimeFragment.prayerTImes_str[position]);
            }
        }

        return convertView;
    }

    /**
     * getIdentifier returns 0 for an unknown name, and getString(0) then throws
     * Resources.NotFoundException.
     */
    private String getStringResourceByName(String aString) {
        String packageName = context.getPackageName();
        int resId = context.getResources().getIdentifier(aString, "string", packageName);
        return context.getString(resId);
    }
}
