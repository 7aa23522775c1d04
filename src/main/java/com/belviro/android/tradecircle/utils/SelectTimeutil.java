/*
 * Opens a date picker set to the given calendar. When the user confirms, it writes the chosen date
 * into the calendar and shows it as year-month-day with a two-digit month and day. The method
 * returns at once, before any date is picked.
 */
package com.belviro.android.tradecircle.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Calendar;

public class SelectTimeutil {

	private static Calendar currentCalendar;
	
	
	/**
	 * 创建时间选择工具
	 * */
	public static Calendar selectTime(Context mContext, Calendar dateAndTime, final TextView showDate){
		// The listener reads this static field rather than the argument, so it writes into
		// whichever calendar the latest call passed.
		currentCalendar = dateAndTime;
		
		 DatePickerDialog dateDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
				
				@Override
				 public void onDateSet(DatePicker view, int year, int monthOfYear,int dayOfMonth) {
					if(SelectTimeutil.currentCalendar != null){
						// monthOfYear is zero-based, and Calendar.set takes it unchanged.
						currentCalendar.set(year, monthOfYear, dayOfMonth);
					}
					//将日期规范下  加上0  例如03  05  09
					if(dayOfMonth>0 && dayOfMonth <10){
						// One is added to the month for display and single digits get a leading
						// zero: month index 2 prints as 03 and day 5 as 05.
						if(monthOfYear+1<10){
							showDate.setText(year+"-0"+(monthOfYear+1)+"-0"+dayOfMonth);
						}else{
							showDate.setText(year+"-"+(monthOfYear+1)+"-0"+dayOfMonth);
						}
					}else{
						
						if(monthOfYear+1<10){
							showDate.setText(year+"-0"+(monthOfYear+1)+"-"+dayOfMonth);
						}else{
							showDate.setText(year+"-"+(monthOfYear+1)+"-"+dayOfMonth);
						}
					}		
				
				}
				
			},dateAndTime.get(Calendar.YEAR),dateAndTime.get(Calendar.MONTH),dateAndTime.get(Calendar.DAY_OF_MONTH));

			dateDialog.show();
			// This is the same calendar that was passed in; it changes only later, when the user
			// confirms a date.
			return currentCalendar;
	}
	
	
}
