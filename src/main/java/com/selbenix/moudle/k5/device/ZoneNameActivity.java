/*
 * Lets the user name each of 99 zones of one device: a list shows zone numbers 1 to 99 with their
 * stored names, and tapping a row opens a text dialog prefilled with the current name. Names are
 * read and written through setmanager, keyed by the device MAC address and the one-based zone
 * number, and the list is redrawn after each save.
 */
package com.selbenix.moudle.k5.device;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.selbenix.activity.BaseActivity;
import com.selbenix.smarthome.R;
import com.utils.DialogUtils;
import com.utils.DidDialog;

/**
 * @ClassName: ZoneNameActivity
 * @Description: 区域名称设置
 */

public class ZoneNameActivity extends BaseActivity {

	private GizWifiDevice device;
	private Activity context;
	private MyAdapter adapter;
	/**
	 * Most recent rename dialog, kept so onDestroy can dismiss it if it is still showing.
	 */
	private Dialog nameDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zone_status);
		this.context = this;
		((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.zone_name));
		((ImageView) findViewById(R.id.ivBack)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		Intent intent = getIntent();
		// Without an intent the screen keeps only its title and back button; no device listener or
		// list is set up.
		if (intent == null) {
			return;
		}
		device = intent.getParcelableExtra("currentDevice");
		device.setListener(deviceListener);
		
		ListView lv_list = (ListView) findViewById(R.id.lv_list);
		adapter = new MyAdapter();
		lv_list.setAdapter(adapter);
		lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
				// Zone numbers are one-based, so row position 0 reads and writes zone 1 and
				// position 98 reads and writes zone 99.
				nameDialog = DialogUtils.getStringDialog(context, getString(R.string.ple_zone_name), 
						getString(R.string.zone_name), 
						setmanager.getK5ZoneName(device.getMacAddress(), position + 1), 
						new DidDialog() {
					
					@Override
					public void didConfirm(String result, DialogInterface dialog) {
						setmanager.setK5ZoneName(device.getMacAddress(), position + 1, result);
						// Refreshing the whole adapter makes getView reread the saved name for
						// every visible row, including the one just renamed.
						adapter.notifyDataSetChanged();
					}
				});
				nameDialog.show();
			}
		});
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		DialogUtils.dismissDialog(nameDialog);
	}

	class MyAdapter extends BaseAdapter{

		@Override
		public int getCount() {
			// Fixed row count: the list always covers zones 1 to 99, whether or not a name is
			// stored for them.
			return 99;
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder vh;
			if (convertView == null) {
				vh = new ViewHolder();
				convertView = View.inflate(context, R.layout.item_zone_name, null);
				vh.pos = (TextView) convertView.findViewById(R.id.item_pos);
				vh.name = (TextView) convertView.findViewById(R.id.item_name);
				convertView.setTag(vh);
			}else {
				vh = (ViewHolder) convertView.getTag();
			}
			
			// The label is the one-based zone number followed by a colon, e.g. position 4 shows "5
			// :".
			vh.pos.setText(String.valueOf(position + 1 + " :"));
			vh.name.setText(setmanager.getK5ZoneName(device.getMacAddress(), position + 1));
			
			return convertView;
		}
		
	}
	
	class ViewHolder{
		private TextView pos;
		private TextView name;
		
	}
}
