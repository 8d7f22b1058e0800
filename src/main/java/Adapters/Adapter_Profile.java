/*
 * Shows each Model_2 item's image in a cell. Tapping the image opens Full_Screen with that image's
 * URL, animating the tapped view into the new screen as a shared element.
 */
package Adapters;

import Model.Model_2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.mycp.Full_Screen;
import com.example.mycp.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class Adapter_Profile extends RecyclerView.Adapter<Adapter_Profile.viewHolder> {

    private Context context;
    private List<Model_2> profiles;


    public Adapter_Profile(Context context, List<Model_2> profiles) {
        this.context = context;
        this.profiles = profiles;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_profile, parent, false);
        return new viewHolder(v);

    }

    @Override
    public void onBindViewHolder(@NonNull final viewHolder holder, int position) {
        final Model_2 data = profiles.get(position);

        // fit waits until the ImageView is measured and resizes the image to its bounds, and
        // centerCrop then fills those bounds, trimming whatever overflows.
        Picasso.get().load(data.getUrl()).fit().centerCrop().into(holder.topleft);

        holder.topleft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Full_Screen.class);
                // The cast needs the constructor's context to be an Activity, or the tap throws
                // ClassCastException. The name "image" pairs the tapped view with the view that
                // has the same transition name in the started activity.
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation
                        ((Activity) context, holder.topleft, "image");

                // The same URL that filled the cell is passed under key "url".
                intent.putExtra("url",data.getUrl());
                context.startActivity(intent,options.toBundle());

            }
        });


    }

    @Override
    public int getItemCount() {
        return profiles.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {

        ImageView topleft;

        viewHolder(@NonNull View itemView) {
            super(itemView);
            topleft = itemView.findViewById(R.id.top_Left_profile);
        }
    }
}
