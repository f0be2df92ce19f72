/*
 * Shows side menu entries as rows and turns a tap on a row into an action. onBindViewHolder fills
 * each row with its icon and label and gives one row a dark translucent background. It then starts
 * a slide-in animation and attaches a click listener that chooses the action by exact label text.
 * The actions are closing the drawer, opening one of the app's screens, sharing a store link,
 * opening the store page or filling the dialer. Every tap then closes the drawer through the
 * static MainActivity.drawer.
 */
package com.zalrimex.kotha.weddinginvitation.Adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrimex.kotha.weddinginvitation.ActivityContacts;
import com.zalrimex.kotha.weddinginvitation.ActivityPassword;
import com.zalrimex.kotha.weddinginvitation.Helpers.SideMenuHelper;
import com.zalrimex.kotha.weddinginvitation.MainActivity;
import com.zalrimex.kotha.weddinginvitation.MapsActivity;
import com.zalrimex.kotha.weddinginvitation.MarriageVenue;
import com.zalrimex.kotha.weddinginvitation.R;

import java.util.Collections;
import java.util.List;

public class SideMenuAdapter extends RecyclerView.Adapter<SideMenuAdapter.MyViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before the constructor runs. The constructor then
     * stores the caller's list itself, and a null list there would make getItemCount throw.
     */
    private List<SideMenuHelper> horizontalList = Collections.emptyList();
    Fragment fragment = null;
    /**
     * Used to start each activity a tap opens and to load the row animation.
     */
    Context context;
    /**
     * Holds one row's icon, label and clickable container, looked up once when the row is created.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView txtview;
        LinearLayout sidemenuLinearlayout;
        public MyViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.sidemenu_image);
            txtview = view.findViewById(R.id.sidemenu_item);
            sidemenuLinearlayout=view.findViewById(R.id.sidemenuLinearlayout);
        }
    }
    public SideMenuAdapter(List<SideMenuHelper> horizontalList, Context context) {
        this.horizontalList = horizontalList;
        this.context=context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sidemenu_item, parent, false);

        return new MyViewHolder(itemView);


    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // position indexes horizontalList directly, so the list must not change size while rows
        // are on screen.
        holder.imageView.setImageResource(horizontalList.get(position).imageId);
        holder.txtview.setText(horizontalList.get(position).txt);
        // The background is set in both branches because recycled rows keep their last background.
        // Without the else branch, a reused row could stay dark.
        if(horizontalList.get(position).getTxt().startsWith("DEVELOPER: JOHN DOE")) {
            holder.sidemenuLinearlayout.setBackgroundColor(Color.parseColor("#80000000"));
        } else {
            holder.sidemenuLinearlayout.setBackground(null);
        }

        // The animation restarts on every bind, including when a row scrolls back into view.
        setAnimation(holder.itemView,position);
        holder.sidemenuLinearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Labels are compared exactly and in this order, and the first match wins. A label
                // that matches nothing still reaches the final drawer close.
                if(horizontalList.get(position).getTxt().equals("PROFILES")){
                     MainActivity.drawer.closeDrawer(Gravity.START);
                }else if(horizontalList.get(position).getTxt().equals("ENGAGEMENT PHOTOS")){
                    Intent intent=new Intent(context,ActivityPassword.class);
                    context.startActivity(intent);
                }else if(horizontalList.get(position).getTxt().equals("MARRIAGE VENUE")){
                    Intent intent=new Intent(context,MarriageVenue.class);
                    context.startActivity(intent);
                }else if(horizontalList.get(position).getTxt().equals("CONTACT NUMBERS")){
                    Intent intent=new Intent(context,ActivityContacts.class);
                    context.startActivity(intent);
                }else if(horizontalList.get(position).getTxt().equals("LOCATION")){
                    Intent intent=new Intent(context,MapsActivity.class);
                    context.startActivity(intent);
                }else if(horizontalList.get(position).getTxt().equals("LOCATION")){
                    Intent intent=new Intent(context,MapsActivity.class);
                    context.startActivity(intent);
                }else if(horizontalList.get(position).getTxt().equals("SHARE WITH FRIENDS")){
                    // Any exception from building or starting the chooser is caught here, so the
                    // drawer still closes below.
                    try {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Wedding Invitation");
                        String sAux = "\nLet me recommend you this application\n\n";
                        // The message is a fixed intro line followed by the store page address
                        // built from the app's package name.
                        sAux = sAux + "https://play.google.com/store/apps/details?id="+ "com.zalrimex.kotha.weddinginvitation"+" \n\n";
                        shareIntent.putExtra(Intent.EXTRA_TEXT, sAux);
                        context.startActivity(Intent.createChooser(shareIntent, "choose one"));
                    } catch(Exception e) {
                    }
                }else if(horizontalList.get(position).getTxt().equals("RATE US")){
                    Intent viewIntent =
                            new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id="+"com.zalrimex.kotha.weddinginvitation"));
                    context.startActivity(viewIntent);
                }else if(horizontalList.get(position).getTxt().equals("DEVELOPER: JOHN DOE (5550100123)")){

                    // ACTION_DIAL only puts the number into the dialer. The user still places the
                    // call.
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:"+"5550100123"));
                    context.startActivity(callIntent);
                }

                // Every tap ends here, so MainActivity.drawer must already be set.
                MainActivity.drawer.closeDrawer(Gravity.START);
            }
        });
    }
    private void setAnimation(View viewToAnimate, int position)
    {
        // Slide each item in, later rows taking longer
        Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
        // Duration grows with position. Row 0 takes 500 ms and row 3 takes 500 + 3*100 = 800 ms,
        // so the rows arrive in a cascade.
        animation.setDuration(500+(position*100));
        viewToAnimate.startAnimation(animation);

    }
    @Override
    public int getItemCount() {
        return horizontalList.size();
    }


}
