/*
 * Binds a list of TimeEntity timers to clock_list_item rows and reuses inflated rows through a
 * ViewHolder kept in each row's tag. Each row shows the time and a status text chosen from the
 * first character of the entity's week string. It then shows either a whole-week label or the
 * enabled day names read from the other seven characters. changeData swaps the backing list and
 * asks the list to refresh.
 */
package com.selbenix.moudle.k5.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selbenix.moudle.k5.entity.TimeEntity;
import com.selbenix.smarthome.R;

import java.util.ArrayList;
import java.util.List;

public class TimingAdapter extends BaseAdapter {
    private List<TimeEntity> entityList;
    private Context context;

    public TimingAdapter(Context context, List<TimeEntity> entityList) {
        this.entityList = entityList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return entityList.size();
    }

    @Override
    public Object getItem(int position) {
        return entityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final TimeEntity entity = entityList.get(position);
        ViewHolder holder = null;
        // A recycled row already carries its ViewHolder in its tag, so findViewById runs only when
        // a row is first inflated.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.clock_list_item, null);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tv_week = (TextView) convertView.findViewById(R.id.tv_week);
            holder.tv_switchStatus = (TextView) convertView.findViewById(R.id.tv_switchStatus);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_time.setText(entity.getHour() + ":" + entity.getMinute());
        String week = entity.getWeek();
        // The week string must have at least eight characters; character 0 is a status flag, where
        // '0' picks R.string.bufang and anything else picks R.string.chefang.
        holder.tv_switchStatus.setText(week.charAt(0) == '0' ? context.getString(R.string.bufang) : context.getString(R.string.chefang));
        // The status flag is ignored here: all seven day characters set means every day.
        if (week.equals("01111111") || week.equals("11111111")) {
            holder.tv_week.setText(context.getString(R.string.week_all));
        } else {
            String weekStr = "";

                // Index 7 is Monday, counting down to index 1 for Sunday; "00000101" yields Monday
                // then Wednesday, each followed by a space, and no set days give an empty label.
                weekStr += week.charAt(7) == '1' ? context.getString(R.string.monday) + " " : "";
                weekStr += week.charAt(6) == '1' ? context.getString(R.string.tuesday) + " " : "";
                weekStr += week.charAt(5) == '1' ? context.getString(R.string.wednesday) + " " : "";
                weekStr += week.charAt(4) == '1' ? context.getString(R.string.thirsday) + " " : "";
                weekStr += week.charAt(3) == '1' ? context.getString(R.string.friday) + " " : "";
                weekStr += week.charAt(2) == '1' ? context.getString(R.string.saturday) + " " : "";
                weekStr += week.charAt(1) == '1' ? context.getString(R.string.sunday) + " " : "";

            holder.tv_week.setText(weekStr);
        }
        return convertView;
    }

    public void changeData(ArrayList<TimeEntity> data) {
        // The reference is replaced rather than the old list's contents being changed.
        entityList = data;
        notifyDataSetChanged();
    }

    private class ViewHolder {
        TextView tv_time;
        TextView tv_week;
        TextView tv_switchStatus;
    }

}
