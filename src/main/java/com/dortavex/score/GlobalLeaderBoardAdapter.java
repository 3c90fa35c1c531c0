/*
 * Turns a list of leaderboard beans into ListView rows that each show serial number, name, country
 * and score. The list is kept by reference, so the caller owns it, and getCount and getView always
 * read its current contents.
 */
package com.dortavex.score;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.teldalio.Moto_Car_Racing.R;

import java.util.ArrayList;

public class GlobalLeaderBoardAdapter extends BaseAdapter {

    private Activity activity;
    private ArrayList<GlobalLeaderboardBean> data;
    /**
     * Scratch slot for the bean being bound; each getView call overwrites it, so nothing carries
     * over between rows.
     */
    private GlobalLeaderboardBean globalLeaderboardBean;
    /**
     * Each adapter inflates its rows with its own activity's inflater.
     */
    private LayoutInflater inflater = null;

    public GlobalLeaderBoardAdapter(Activity a, ArrayList<GlobalLeaderboardBean> d) {
        activity = a;
        data = d;
        // Taken from the activity so inflated rows use that activity's theme.
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return data.size();
    }

    public Object getItem(int position) {
        return data.get(position);
    }

    public long getItemId(int position) {
        // The position serves as the ID, so an ID follows the slot and not the entry if the list
        // is reordered.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        // A recycled row is reused and only a missing one is inflated; passing a null parent drops
        // the row root's XML layout params.
        if (convertView == null)
            vi = inflater.inflate(R.layout.scorelist_adapter, null);

        TextView sn = vi.findViewById(R.id.sn);
        TextView name = vi.findViewById(R.id.name);
        TextView country = vi.findViewById(R.id.country);
        TextView score = vi.findViewById(R.id.score);

        globalLeaderboardBean = data.get(position);

        // Set the leaderboard entry's details in the TextView widgets
        name.setText(globalLeaderboardBean.getName());
        score.setText(globalLeaderboardBean.getScore());
        country.setText(globalLeaderboardBean.getCountry());
        sn.setText(globalLeaderboardBean.getSn());

        return vi;
    }
}
