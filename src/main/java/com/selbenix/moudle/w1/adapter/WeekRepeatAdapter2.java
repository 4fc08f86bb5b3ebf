/*
 * Builds one cell for each of seven weekday labels, loaded from string resources in the
 * constructor. getView reuses or inflates a cell, then styles it from the entry at the same
 * position in the shared selection list, where "0" and "1" flag each day.
 */
package com.selbenix.moudle.w1.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selbenix.smarthome.R;

import java.util.ArrayList;

public class WeekRepeatAdapter2 extends BaseAdapter {
	private Context context;
	private String[] mList;
	/**
	 * Read by position in getView, so it needs at least seven entries or get throws; it is kept by
	 * reference, so changes show on the next redraw.
	 */
	private ArrayList<String> mSelectList;
	private LayoutInflater inflater;


	public WeekRepeatAdapter2(Context context, ArrayList<String> mSelectList) {
		this.context = context;
		this.mSelectList = mSelectList;
		inflater = LayoutInflater.from(context);
		// Array order fixes positions 0 to 6, which getView uses for end shapes.
		mList = new String[]{
				this.context.getResources().getString(R.string.one),
				this.context.getResources().getString(R.string.two),
				this.context.getResources().getString(R.string.three),
				this.context.getResources().getString(R.string.four),
				this.context.getResources().getString(R.string.five),
				this.context.getResources().getString(R.string.six),
				this.context.getResources().getString(R.string.seven)
		};
	}

	@Override
	public int getCount() {
		return mList.length;
	}

	@Override
	public Object getItem(int i) {
		return mList[i];
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		if (view == null) {
			view = inflater.inflate(R.layout.item_date_selected,null);
		}
		
		TextView tv = (TextView) view.findViewById(R.id.tvDate);
		tv.setText(mList[position]);
		String isSelected = mSelectList.get(position);

		// The first and last cells get left and right end backgrounds, the others a middle one;
		// any value but "0" picks the second variant.
		if(position == 0){
			tv.setBackgroundResource("0".equals(isSelected) ? R.drawable.date_select_left : R.drawable.date_select_left2);
		}else if(position == 6){
			tv.setBackgroundResource("0".equals(isSelected) ? R.drawable.date_select_right : R.drawable.date_select_right2);
		}else {
			tv.setBackgroundResource("0".equals(isSelected) ? R.drawable.date_select_mid : R.drawable.date_select_mid2);
		}

		// Only "1" gives white text; "0" or any other value gives blue.
		tv.setTextColor(Color.parseColor("1".equals(isSelected) ? "#ffffff" : "#0000ff"));
		return view;
	}
	
}
