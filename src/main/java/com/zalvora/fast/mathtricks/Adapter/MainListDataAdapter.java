/*
 * Lists the top-level arithmetic topics with a name and a per-row icon, and opens that topic's
 * screen when a row is tapped. The constructor stores the names and the activity in static fields
 * shared by every instance, and the static ViewHolder's click listener uses that activity to
 * launch screens. Navigation depends only on row position, not on the text in NAMES_DATA:
 * positions 0 to 5 map, in order, to the addition, subtraction, multiplication, division,
 * percentages and squares activities, so the names array must list topics in that same order.
 */
package com.zalvora.fast.mathtricks.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvora.fast.mathtricks.R;
import com.zalvora.fast.mathtricks.UI.Addition.AdditionActivity;
import com.zalvora.fast.mathtricks.UI.Division.DivisionActivity;
import com.zalvora.fast.mathtricks.UI.Multiplication.MultiplicationActivity;
import com.zalvora.fast.mathtricks.UI.Percantages.PercantagesActivity;
import com.zalvora.fast.mathtricks.UI.Squares.SquaresActivity;
import com.zalvora.fast.mathtricks.UI.Subtraction.SubtractionActivity;

public class MainListDataAdapter extends RecyclerView.Adapter<MainListDataAdapter.ViewHolder> {
    public static String[] NAMES_DATA;
    public int[] icons;
    static Activity activity;
    public static final String TAG = "MainListData";

    /**
     * icons is read in parallel with NAMES_DATA and must hold at least as many entries, since
     * binding indexes both arrays by the same position.
     */
    public MainListDataAdapter(Activity activity, String[] NAMES_DATA, int[] icons) {
        this.NAMES_DATA = NAMES_DATA;
        this.activity = activity;
        this.icons = icons;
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
        holder.iv_categery.setImageResource(icons[position]);
    }


    @Override
    public int getItemCount() {
        // The list length follows NAMES_DATA alone, so rows past index 5 are still shown even
        // though no click case handles them.
        return NAMES_DATA.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView info_textView;
        ImageView iv_categery;
        LinearLayout ll;

        public ViewHolder(View itemView) {
            super(itemView);
            info_textView = (TextView) itemView.findViewById(R.id.info_text);
            iv_categery = (ImageView) itemView.findViewById(R.id.iv_categery);
            ll = (LinearLayout) itemView.findViewById(R.id.ll);
            // The listener is attached once per ViewHolder, not on each bind, so it asks for the
            // holder's position at click time instead of keeping the position it was created for.
            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d(TAG, "onClick: " + getLayoutPosition());
                    // Position picks the destination; for example, tapping the third row gives
                    // position 2 and starts MultiplicationActivity. A position outside 0 to 5,
                    // including RecyclerView's -1 for a holder with no layout position, matches no
                    // case and the tap does nothing.
                    switch (getLayoutPosition()) {
                        case 0:
                            Log.e("case", "onClick: " + getPosition());
                            Intent AdditionIntent = new Intent(activity, AdditionActivity.class);
                            activity.startActivity(AdditionIntent);
                            break;
                        case 1:
                            Log.e("case", "onClick: " + getPosition());
                            Intent SubtractionIntent = new Intent(activity, SubtractionActivity.class);
                            activity.startActivity(SubtractionIntent);
                            break;
                        case 2:
                            Log.e("case", "onClick: " + getPosition());
                            Intent MultiplicationIntent = new Intent(activity, MultiplicationActivity.class);
                            activity.startActivity(MultiplicationIntent);
                            break;
                        case 3:
                            Log.e("case", "onClick: " + getPosition());
                            Intent DivisionIntent = new Intent(activity, DivisionActivity.class);
                            activity.startActivity(DivisionIntent);
                            break;
                        case 4:
                            Log.e("case", "onClick: " + getPosition());
                            Intent PercantagesIntent = new Intent(activity, PercantagesActivity.class);
                            activity.startActivity(PercantagesIntent);
                            break;
                        case 5:
                            Log.e("case", "onClick: " + getPosition());
                            Intent SquaresIntent = new Intent(activity, SquaresActivity.class);
                            activity.startActivity(SquaresIntent);
                            break;
                    }

                }
            });
        }
    }



}
