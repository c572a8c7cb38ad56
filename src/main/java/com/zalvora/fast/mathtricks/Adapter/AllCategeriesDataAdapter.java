/*
 * Shows a list of category rows, each with a name and one shared icon, and opens WebViewActivity
 * with the row's key and title when a row is tapped. The constructor writes the names, keys,
 * titles and activity into static fields, so the latest adapter's values are the ones every
 * adapter and every ViewHolder click sees. The static ViewHolder reaches those arrays without a
 * reference to its adapter, and the three arrays are read as parallel lists indexed by row
 * position.
 */
package com.zalvora.fast.mathtricks.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvora.fast.mathtricks.R;
import com.zalvora.fast.mathtricks.UI.WebViewActivity;

public class AllCategeriesDataAdapter extends RecyclerView.Adapter<AllCategeriesDataAdapter.ViewHolder> {
    public static String[] NAMES_DATA;

    public static String[] KEYS_DATA;
    public static String[] TITLES_DATA;
    public int icon;
    static Activity activity;
    String TAG = "AllCategeriesDaaAdapter";

    public AllCategeriesDataAdapter(Activity activity, String[] NAMES_DATA
            , String[] KEYS_DATA, String[] TITLES_DATA, int icon) {
        this.NAMES_DATA = NAMES_DATA;
        this.activity = activity;
        this.KEYS_DATA = KEYS_DATA;
        this.TITLES_DATA = TITLES_DATA;
        this.icon = icon;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_cardview_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.info_textView.setText(NAMES_DATA[position]);
        // Every row gets the same drawable, since one icon is held for the whole list.
        holder.iv_categery.setImageResource(icon);
    }


    @Override
    public int getItemCount() {
        // Row count comes only from NAMES_DATA; KEYS_DATA and TITLES_DATA need at least as many
        // entries, or a tap on a later row throws ArrayIndexOutOfBoundsException.
        return NAMES_DATA.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView info_textView;
        LinearLayout ll;
        ImageView iv_categery;

        public ViewHolder(View itemView) {
            super(itemView);
            info_textView = (TextView) itemView.findViewById(R.id.info_text);
            ll = (LinearLayout) itemView.findViewById(R.id.ll);
            iv_categery = (ImageView) itemView.findViewById(R.id.iv_categery);
            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent webViewIntent = new Intent(activity, WebViewActivity.class);
                    // The tapped row's position picks the matching key and title; for example, the
                    // third row sends KEYS_DATA[2] and TITLES_DATA[2] as the extras "key" and
                    // "Title".
                    webViewIntent.putExtra("key", KEYS_DATA[getPosition()]);
                    webViewIntent.putExtra("Title", TITLES_DATA[getPosition()]);
                    activity.startActivity(webViewIntent);
                }
            });
        }
    }

}
