/*
 * Binds each Model_2 item's image into a story cell with Picasso and opens Full_Screen on tap. The
 * URL is passed along, and the tapped view is animated as the shared element.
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

public class Adapter_Story_Fragi extends RecyclerView.Adapter<Adapter_Story_Fragi.viewHolder> {

    /**
     * These fields are package-private, while the other adapters keep theirs private, so any class
     * in Adapters can read or replace them directly.
     */
    Context context;
    List<Model_2> story_tops;

    public Adapter_Story_Fragi(Context context, List<Model_2> story_tops) {
        this.context = context;
        this.story_tops = story_tops;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_story_fragmenti,parent,false);
        return new  viewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final viewHolder holder, final int position) {

            final Model_2 data = story_tops.get(position);
            // No fit or resize is requested, so Picasso decodes the image at full size and the
            // view scales it for display.
            Picasso.get().load(data.getUrl()).into(holder.t_l);

            holder.t_l.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, Full_Screen.class);
                    // Needs an Activity context for the cast. Because holder is final and
                    // captured, the view passed is the one bound with this item.
                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation
                            ((Activity) context, holder.t_l, "image");

                    intent.putExtra("url",data.getUrl());
                    context.startActivity(intent,options.toBundle());
                }
            });

    }


    @Override
    public int getItemCount() {

        return story_tops.size();


    }

    class viewHolder extends RecyclerView.ViewHolder{
    ImageView t_l ;
        viewHolder(@NonNull View itemView) {
            super(itemView);
            // The id is looked up exactly as written; if the layout lacks it, t_l is null and the
            // first bind throws.
            t_l = itemView.findViewById(R.id.top_Left_stoty);

        }
    }
}
