package com.lanrovio.chsdemo.adapter.V3;

import android.content.Context;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.lanrovio.chsdemo.R;

import java.util.List;

/**
 * ListView adapter for the keyword search results on the address picker: each place's name and
 * address, and its distance from locationLatLng when both points are known. Clicks are handled by
 * the ListView's own item click listener.
 */
public class PoiSearchAdapter extends BaseAdapter {

    private Context context;
    private List<PoiInfo> poiInfos;
    private LatLng locationLatLng;

    public PoiSearchAdapter(Context context, List<PoiInfo> poiInfos, LatLng locationLatLng) {
        this.context = context;
        // Kept by reference; the screen indexes the same list on item clicks.
        this.poiInfos = poiInfos;
        this.locationLatLng = locationLatLng;
    }

    @Override
    public int getCount() {
        return poiInfos == null ? 0 : poiInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return poiInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_poi_search, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        PoiInfo poiInfo = poiInfos.get(position);
        viewHolder.tv_poi_name.setText(poiInfo.getName());
        viewHolder.tv_poi_address.setText(poiInfo.address);
        // The distance shows only when both the user's point and the place's point are known.
        // Under 1 km it is shown in metres, e.g. 356m; from 1 km up in kilometres, e.g. 2.35km.
        if (locationLatLng != null && poiInfo.location != null) {
            float[] results = new float[1];
            Location.distanceBetween(locationLatLng.latitude, locationLatLng.longitude,
                    poiInfo.location.latitude, poiInfo.location.longitude, results);
            if (results[0] < 1000) {
                viewHolder.tv_poi_distance.setText(Math.round(results[0]) + "m");
            } else {
                viewHolder.tv_poi_distance.setText(String.format("%.2f", results[0] / 1000) + "km");
            }
            viewHolder.tv_poi_distance.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_poi_distance.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_poi_name)
        TextView tv_poi_name;
        @BindView(R.id.tv_poi_address)
        TextView tv_poi_address;
        @BindView(R.id.tv_poi_distance)
        TextView tv_poi_distance;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
