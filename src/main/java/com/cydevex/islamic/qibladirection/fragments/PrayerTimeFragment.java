/*
 * Drives the prayer-time screen: it shows the chosen city, today's Hijri and device dates, a
 * ticking clock, a countdown sentence for the current prayer and the list of prayers. The city
 * reaches selectedCityInfo from two LiveData sources, the activity-scoped LocationViewModel and
 * OtherLocationRepository, and every accepted update runs loadPrayerTime, which rebuilds
 * PrayerTimingsClassstr_Qibla and rebinds the views. Results are also written to public static
 * fields, so they outlive this fragment instance. The location dialog either restores the saved
 * device city or opens the city picker. The clock handler is started in onCreateView and cancelled
 * in onDestroyView.
 */
package com.cydevex.islamic.qibladirection.fragments;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.cydevex.islamic.qibladirection.R;
import com.cydevex.islamic.qibladirection.activities.others_ui.CountryCityActivity;
import com.cydevex.islamic.qibladirection.common.LocationViewModel;
import com.cydevex.islamic.qibladirection.common.OtherLocationRepository;
import com.cydevex.islamic.qibladirection.common.model.CityInfo;
import com.cydevex.islamic.qibladirection.data_stores.AppSharePreferenceKt;
import com.cydevex.islamic.qibladirection.databinding.DialogLocationSelectionBinding;
import com.cydevex.islamic.qibladirection.helpers.utils.MyEventsTracker;
import com.cydevex.islamic.qibladirection.prayer_times.AdhanPrayerType_Qibla;
import com.cydevex.islamic.qibladirection.prayer_times.NamazPrayerutills_Qibla;
import com.cydevex.islamic.qibladirection.prayer_times.PrayerTimeAdapter;
import com.cydevex.islamic.qibladirection.prayer_times.PrayerTimeAdhanActivity;
import com.cydevex.islamic.qibladirection.prayer_times.PrayerTimingsClassstr_Qibla;
import com.cydevex.islamic.qibladirection.prayer_times.TimeUtills_Qibla;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class PrayerTimeFragment extends Fragment {


	View view;
	TextView curentTime_tv,diffText_tv,hijriDate_tv,engdateText_tv;
	TextView mylocation_tv;
	Dialog dialoglocation;



	private ListView list_prayer_str;
	/**
	 * Both names stay "Not found" until the first city update reaches loadPrayerTime.
	 */
	private String countryName_str = "Not found";
	private String cityName_tag = "Not found";
	/**
	 * Empty until onCreateView loads namaz_list, and the adapter and click handlers index into it.
	 */
	private String[] prayerNames  = {};
	/**
	 * Loaded from the same namaz_list resource as prayerNames, and used for the Intent extra and
	 * the countdown text.
	 */
	private String[] namazNameStr = null;
	private TextView mycurrentprayer_tv;

	/**
	 * Static, so the last computed times outlive this fragment and are overwritten on every city
	 * update.
	 */
	public static String[] prayerTImes_str;


	PrayerTimingsClassstr_Qibla prayerTimings;
	public static int indexOfPrayer_str;
	/**
	 * 0 means device location and 1 means manual city. It is not reset when the dialog is rebuilt,
	 * so the last tick carries over, and with the default of 1, pressing OK without ticking opens
	 * the city picker.
	 */
	public int option = 1;


	private LocationViewModel locationVm;
	private CityInfo selectedCityInfo;
	private DialogLocationSelectionBinding dbinding;
	private AdhanPrayerType_Qibla adhanPrayerTypeQibla;
	/**
	 * Kept so onDestroyView can cancel the self-reposting clock runnable.
	 */
	private Handler clockHandler;


	@Override
	public View onCreateView(
			LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState
	) {
		view = inflater.inflate(R.layout.fragment_nav_prayer_time, container, false);

		prayerNames = getResources().getStringArray(R.array.namaz_list);

		locationVm = new ViewModelProvider(requireActivity()).get(LocationViewModel.class);
		// LiveData delivers only once the view lifecycle is started, so this runs after the
		// findViewById calls below have set the text views.
		locationVm.getCurrentLocation().observe(getViewLifecycleOwner(), selectedCityInfo -> {
			// Device-location updates are ignored while another location is enabled, so they
			// cannot overwrite a manually chosen city.
			if (!OtherLocationRepository.INSTANCE.isOtherLocationEnabled()) {
				this.selectedCityInfo = selectedCityInfo;
				loadPrayerTime();
			}
		});

		// No flag check here: any value emitted for the other location always replaces the current
		// city.
		OtherLocationRepository.INSTANCE.getOtherLocation().observe(getViewLifecycleOwner(), selectedCityInfo -> {
			this.selectedCityInfo = selectedCityInfo;
			loadPrayerTime();
		});



		namazNameStr = getResources().getStringArray(R.array.namaz_list);

		mylocation_tv 			= view.findViewById(R.id.txt_current_location);
		hijriDate_tv 			= view.findViewById(R.id.my_hijri);
		curentTime_tv			= view.findViewById(R.id.crrenttime);
		diffText_tv				= view.findViewById(R.id.comming_prayer1);
		engdateText_tv			= view.findViewById(R.id.my_date);
		mycurrentprayer_tv 		= view.findViewById(R.id.comming_prayer);
		list_prayer_str 		= view.findViewById(R.id.list_prayer);


		Date now = new Date();
		// Date.getYear counts from 1900 and getMonth from 0, so both are shifted to a calendar
		// year and a 1-based month.
		int g_y = now.getYear() + 1900;
		int g_m = now.getMonth() +1;
		int g_d = now.getDate();


		// Computed once per view creation, so the Hijri date does not roll over while the screen
		// stays open.
		hijriDate_tv.setText(getIslamicTime(g_y, g_m, g_d)+" AH");

		updatePrayerCurrenTime();


		mylocation_tv.setOnClickListener(view->{
			MyEventsTracker.INSTANCE.prayer_time_click();
			showLocationDialog();
		});

		return view;
	}

	@Override
	public void onDestroyView() {
		if (clockHandler != null) {
			// Without this the runnable keeps reposting itself and writing to curentTime_tv after
			// the view is destroyed.
			clockHandler.removeCallbacksAndMessages(null);
			clockHandler = null;
		}
		super.onDestroyView();
	}

	private void showLocationDialog(){
		// A new dialog and binding are built on each call, and the controls are then found through
		// the dialog's content view.
		dialoglocation = new Dialog(requireContext());
		dialoglocation.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dbinding = DialogLocationSelectionBinding.inflate(LayoutInflater.from(requireContext()));
		dialoglocation.setContentView(dbinding.getRoot());
		ImageView mycurrentlocation_check = dialoglocation.findViewById(R.id.currentloccheck);
		ImageView manual_location_check = dialoglocation.findViewById(R.id.manualloaccheck);

		AppCompatButton btn_no_1 = dialoglocation.findViewById(R.id.no);
		AppCompatButton btn_ok_1 = dialoglocation.findViewById(R.id.yes);
		btn_no_1.setOnClickListener(v->{ dialoglocation.dismiss();  });
		btn_ok_1.setOnClickListener(v->{
			if (option == 0) {
				dialoglocation.dismiss();
				// When no device city was saved, only the other-location flag is cleared below.
				if(AppSharePreferenceKt.fetchCurrentCityInfo(requireContext())!=null) {
					locationVm.postCurrentLocationData(Objects.requireNonNull(AppSharePreferenceKt.fetchCurrentCityInfo(requireContext())));
				}
				OtherLocationRepository.INSTANCE.setOtherLocationEnabled(false);
			}else if (option == 1) {
				dialoglocation.dismiss();
				startActivity(new Intent(requireContext(), CountryCityActivity.class));

			}
		});
		mycurrentlocation_check.setOnClickListener(view->{
			option = 0;
			mycurrentlocation_check.setImageResource(R.drawable.ic_dialog_check_tick);
			manual_location_check.setImageResource(R.drawable.ic_dialog_check_empty);

		});
		manual_location_check.setOnClickListener(view->{
			option = 1;
			mycurrentlocation_check.setImageResource(R.drawable.ic_dialog_check_empty);
			manual_location_check.setImageResource(R.drawable.ic_dialog_check_tick);

		});
		dialoglocation.show();
		// The window is sized after show(): full width, content height, and a transparent
		// background in place of the default dialog frame.
		Objects.requireNonNull(dialoglocation.getWindow()).setLayout(MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		dialoglocation.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialoglocation.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
		dialoglocation.getWindow().setGravity	(Gravity.CENTER);

	}

	private void loadPrayerTime() {
		// Nothing happens until a city has been delivered by one of the observers.
		if (selectedCityInfo == null) return;
		cityName_tag 	= selectedCityInfo.getCity();
		countryName_str = selectedCityInfo.getCountry();


		mylocation_tv.setText(cityName_tag);
		adhanPrayerTypeQibla= new AdhanPrayerType_Qibla(getContext());


		// Built with the current Date, so the times are for today at the selected city.
		prayerTimings = new PrayerTimingsClassstr_Qibla(getContext(), new Date(), selectedCityInfo);
		prayerTImes_str = prayerTimings.getPrayerTimesApp();

		indexOfPrayer_str = prayerTimings.getSelectedPrayerIndex_val();

		// The difference string is split on ':' into hours and minutes, for example "2:05" gives
		// ["2","05"], and stored in a static array of NamazPrayerutills_Qibla.
		NamazPrayerutills_Qibla.mytime_str = prayerTimings.getTimeDifferenceCal(prayerTimings.indexOfPrayer_int).split(":");

		String remaintime = setRemainNamazTimeFormate(NamazPrayerutills_Qibla.mytime_str,prayerTimings.indexOfPrayer_int);
		diffText_tv.setText(remaintime);


		getDevce_date();
		set_currentprayerTime(prayerTimings.indexOfPrayer_int);
		// List position i matches the same index in prayerNames and namazNameStr, which the click
		// handler relies on.
		list_prayer_str.setAdapter(new PrayerTimeAdapter("prayers",getContext(),prayerNames));



		list_prayer_str.setOnItemClickListener((adapterView, view, i, l) -> {
			MyEventsTracker.INSTANCE.prayer_noti_click();
			MyEventsTracker.INSTANCE.prayer_time_click();
			Intent azan_intent = new Intent(getContext(), PrayerTimeAdhanActivity.class);
			azan_intent.putExtra("prayer",namazNameStr[i]);
			azan_intent.putExtra("prayerIndex",i);

			startActivity(azan_intent);

			// Looks up the adhan type for the tapped prayer after the activity has been started.
			getDeflautAdhan(i,prayerNames);

		});

		// Ask for a location if no city has been chosen yet
		Runnable runnable = () -> {
			// The label was just set to the city name, so this opens the dialog only when that
			// name reads literally "City" one second later.
			if("City".contentEquals(mylocation_tv.getText())){
				showLocationDialog();
			}
		};
		Handler handler = new Handler(Looper.getMainLooper());
		handler.postDelayed(runnable, 1000);

	}




	// Gregorian date -> Julian day number -> Hijri date
	private String getIslamicTime(int g_y, int g_m, int g_d) {
		int g_day_no, j_day_no;
		int j_np;
		int j;
		int hijri_day, hijri_month, hijri_year;

		// The configured day offset is added before conversion. The formulas are linear in g_d, so
		// a day past the month's end still yields a consistent day number.
		g_d = g_d + TimeUtills_Qibla.hijriDayDiff_val;

		// Julian calendar up to 14 October 1582, Gregorian afterwards
		if (g_y < 1582 || (g_y == 1582 && (g_m < 10 || (g_m == 10 && g_d <= 14)))) {
			g_day_no = 367 * g_y - 7 * (g_y + 5001 + (g_m - 9) / 7) / 4 + 275 * g_m / 9 + g_d + 1729777;
		} else {
			// Integer division truncates, so (g_m - 14) / 12 is -1 for January and February and 0
			// otherwise, which counts those two months as the end of the previous year.
			g_day_no = 1461 * (g_y + 4800 + (g_m - 14) / 12) / 4 + 367 * (g_m - 2 - 12 * ((g_m - 14) / 12))
					/ 12 - (3 * ((g_y + 4900 + (g_m - 14) / 12) / 100)) / 4 + g_d - 32075;
		}
		j_day_no = g_day_no - 1948440 + 10632;
		// j_np counts whole 10631-day blocks, and the next line reduces j_day_no to the remainder
		// shifted by 354.
		j_np = (j_day_no - 1) / 10631;
		j_day_no = j_day_no - 10631 * j_np + 354;

		// Each product of integer divisions is 0 or a small count, and together they give the year
		// index j inside the current block.
		j = ((10985 - j_day_no) / 5316) * ((50 * j_day_no) / 17719)
				+ (j_day_no / 5670) * ((43 * j_day_no) / 15238);

		j_day_no = j_day_no - ((30 - j) / 15) * ((17719 * j) / 50)
				- (j / 16) * ((15238 * j) / 43) + 29;
		// Dividing by 709/24, about 29.54 days, gives the month. For example j_day_no 60 gives
		// 1440/709 = 2, then the day is 60 - 1418/24 = 60 - 59 = 1.
		hijri_month =   24 * j_day_no / 709;
		hijri_day   =  j_day_no - 709 * hijri_month / 24;
		// The "- 30" undoes the extra block added with 10632 above.
		hijri_year  =  30 * j_np + j - 30;

		// Month names are cached in a static array on the first call and shared by later
		// instances.
		if(TimeUtills_Qibla.hijriMonthName_arr==null){
			TimeUtills_Qibla.hijriMonthName_arr = getResources().getStringArray(R.array.hijri_months);
		}

		// hijri_month is 1-based, so index 0 of the array holds the first month.
		return hijri_day + " " + TimeUtills_Qibla.hijriMonthName_arr[hijri_month-1] + " " + hijri_year;

	}

	private void updatePrayerCurrenTime() {
		// The no-argument Handler binds to the calling thread's looper, which here is the main
		// thread from onCreateView.
		final Handler h = new Handler();
		clockHandler = h;
		h.post(new Runnable() {
			@Override
			public void run() {
				curentTime_tv.setText(getPrayerCurrentTime()+" "+getAM_PM_TM().toUpperCase());
				// Reposting every 800 ms, under a second, means a minute change appears on screen
				// within a second.
				h.postDelayed(this, 800);
			}
		});
	}
	private String getPrayerCurrentTime(){
		// "hh" is the 12-hour clock, so the AM/PM marker is appended separately by getAM_PM_TM.
		DateFormat dateFormat = new SimpleDateFormat("hh:mm");
		Date today = new Date();

		return dateFormat.format(today);

	}

	private String getAM_PM_TM(){
		DateFormat dateFormat = new SimpleDateFormat("a");
		Date today = new Date();

		return dateFormat.format(today);

	}



	/**
	 * Expects [hours, minutes] strings. For example ["2","5"] reads "<prayer> after 2 hours and 5
	 * minutes", and ["0","5"] drops the hours part entirely.
	 */
	private String setRemainNamazTimeFormate(String[] remainNamaztime,int namazIndex){
		String myresult = "";
		try {
			if(remainNamaztime.length > 0) {
				if(!remainNamaztime[0].isEmpty()) {
					int hrs = Integer.parseInt(remainNamaztime[0]);
					int min = Integer.parseInt(remainNamaztime[1]);
					if(hrs != 0) {
						if(hrs > 1)
							myresult = namazNameStr[namazIndex] + " " + getResources().getString(R.string.text_after) +" "+hrs+" " + getResources().getString(R.string.text_hours) +" "+ getResources().getString(R.string.text_and);
						else
							myresult = namazNameStr[namazIndex] + " " + getResources().getString(R.string.text_after) +" "+hrs+" " + getResources().getString(R.string.text_hour) +" "+ getResources().getString(R.string.text_and);
					}else{
						myresult = namazNameStr[namazIndex] + " " + getResources().getString(R.string.text_after) +" ";
					}
					if(min != 0) {
						if (min > 1)
							myresult = myresult + " " + min + " " + getResources().getString(R.string.text_minutes);
						else
							myresult = myresult + " " + min + " " + getResources().getString(R.string.text_minutes);
					}else{
						// With zero minutes, the literal "and" is removed so the sentence ends at
						// the hours.
						myresult = myresult.replace("and", "");
					}

					// Both zero means the prayer time has arrived, and the whole sentence is
					// replaced.
					if(hrs ==0 && min ==0)
						myresult = getResources().getString(R.string.text_its) +" " +
								namazNameStr[namazIndex] +" "+ getResources().getString(R.string.text_time_say_prayer);
				}
			}

		}catch (Exception e) {
			// Parse or index errors are only logged, and whatever was built so far is returned,
			// which is "" if parsing failed.
			Log.e("TAG","Time format exception in PrayerTimeFragment");
		}
		return myresult;
	}

	private void getDevce_date() {

		Date todayDate = new Date();
		// The month name follows the device's default locale.
		String dateToStr = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(todayDate);

		engdateText_tv.setText(dateToStr);



	}



	private void set_currentprayerTime(int pindex) {
		// prayerNames[pindex] is read before the switch, so pindex must lie within the array.
		Log.e("PRAYER",prayerNames[pindex]);
		// The labels are shifted by one: index 0 shows text_prayer_5 and index n shows
		// text_prayer_(n-1). Indices outside 0–5 leave the label unchanged.
		switch (pindex) {
			case 0:
				mycurrentprayer_tv.setText(getString(R.string.text_prayer_5));
				break;
			case 1:
				mycurrentprayer_tv.setText(getString(R.string.text_prayer_0));
				break;
			case 2:
				mycurrentprayer_tv.setText(getString(R.string.text_prayer_1));
				break;
			case 3:
				mycurrentprayer_tv.setText(getString(R.string.text_prayer_2));
				break;
			case 4:
				mycurrentprayer_tv.setText(getString(R.string.text_prayer_3));
				break;
			case 5:
				mycurrentprayer_tv.setText(getString(R.string.text_prayer_4));
				break;
		}
	}

	/**
	 * Maps the list index to the type code passed to AdhanPrayerType_Qibla, where indices 2 and 5
	 * both use "2". Any index outside 0–5 returns "".
	 */
	private String getDeflautAdhan(int nIndex,String[] prayerName){
		String myAdhanUri = "";
		if(nIndex == 0) {
			myAdhanUri = adhanPrayerTypeQibla.getAdhanPrayerType(prayerName[nIndex],"4");
		}
		if(nIndex == 1) {
			myAdhanUri = adhanPrayerTypeQibla.getAdhanPrayerType(prayerName[nIndex],"1");
		}
		if(nIndex == 2) {
			myAdhanUri = adhanPrayerTypeQibla.getAdhanPrayerType(prayerName[nIndex],"2");
		}
		if(nIndex == 3) {
			myAdhanUri = adhanPrayerTypeQibla.getAdhanPrayerType(prayerName[nIndex],"3");

		}
		if(nIndex == 4) {
			myAdhanUri = adhanPrayerTypeQibla.getAdhanPrayerType(prayerName[nIndex],"5");
		}
		if(nIndex == 5) {
			myAdhanUri = adhanPrayerTypeQibla.getAdhanPrayerType(prayerName[nIndex],"2");
		}

		return myAdhanUri;

	}


}
