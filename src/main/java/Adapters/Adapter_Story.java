/*
 * Shows each Model_2 item's image in a circular view loaded through GlideApp. Tapping the image
 * opens Full_Screen with the URL and a shared-element transition. The card around the image gets a
 * click listener that does nothing.
 */
package Adapters;

import Model.Model_2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.mycp.Full_Screen;
import com.example.mycp.GlideApp;
import com.example.mycp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class Adapter_Story extends RecyclerView.Adapter<Adapter_Story.viewHolder> {

    private Context context;
    private List<Model_2> stories;

    public Adapter_Story(Context context, List<Model_2> stories) {
        this.context = context;
        this.stories = stories;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_story,parent,false);
        return new viewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final viewHolder holder, final int position) {
        final Model_2 data =  stories.get(position);

        // The request is tied to the stored context, not to the holder's view. When a holder is
        // recycled, into replaces any earlier request on the same view.
        GlideApp.with(context).load(data.getUrl()).into(holder.imageView);

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Full_Screen.class);
                // The context must be an Activity for this cast. "image" must match the transition
                // name of the receiving view for the shared-element animation to run.
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context,holder.imageView,"image");
                intent.putExtra("url",data.getUrl());
                context.startActivity(intent,options.toBundle());
            }
        });
        // Setting even an empty listener makes the card clickable, so taps on the card outside the
        // image are consumed and start nothing.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


    }

    @Override
    public int getItemCount() {
        return stories.size();
    }

    class viewHolder extends RecyclerView.ViewHolder{

        /**
         * Found by id at creation and reused on every bind of this holder.
         */
        CircleImageView imageView;
        CardView cardView;


        viewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardstorytop);
            imageView = itemView.findViewById(R.id.imagestory);
        }
    }
}
