/*
 * Shows a list of hashtag cards, each with an image that Picasso loads from its model's URL.
 * Tapping a card opens Show_Hashtags with a "hashtag" extra. That extra is chosen from a fixed
 * table by the card's adapter position, not taken from the model. So the order of the models list
 * must match the order of the switch cases, or a card's image and the hashtag it opens will not
 * correspond. Every click listener shares the intent field.
 */
package Adapters;

import Model.Model_2;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.mycp.R;
import com.example.mycp.Show_Hashtags;
import com.squareup.picasso.Picasso;

import java.util.List;

public class Adapter_Hashtag extends RecyclerView.Adapter<Adapter_Hashtag.viewHolder> {
    /**
     * Shared by all card listeners. Each click builds a new Intent into it before starting the
     * activity, so it only ever holds the most recently launched intent.
     */
    Intent intent;
    /**
     * Needed both to build the explicit intents and to call startActivity from inside the click
     * listener.
     */
    private Context context;
    /**
     * Kept as the caller's list reference. Its size sets the item count, and the element at each
     * position supplies only that card's image URL.
     */
    private List<Model_2> models;
    public Adapter_Hashtag(Context context, List<Model_2> models) {
        this.context = context;
        this.models = models;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing the parent
        // still lets the card's root layout params be resolved against it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.vip_hashtag_cardview,viewGroup,false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder,int position) {
        // Only the URL is read from the model. The hashtag a tap opens comes from the position,
        // not from this object.
        Model_2 model = models.get(position);
        // Picasso loads the image asynchronously and fills holder.imageView when it arrives, so
        // binding returns without waiting for the network.
        Picasso.get().load(model.getUrl()).into(holder.imageView);
        // A new listener is set on every bind and replaces the one left by an earlier binding of a
        // recycled holder. The card therefore opens the hashtag for the position it was bound to
        // most recently.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Positions 0 to 25 each map to one fixed hashtag string, 26 in all. Any other
                // position matches no case, so tapping it does nothing. For example, with 30
                // models, the cards at positions 26 to 29 show images but open nothing.
                switch (position){
                    case 0:
                        // Every case repeats the same three steps and differs only in the string
                        // placed under the "hashtag" key. Adding a hashtag means adding a case
                        // whose number equals the new card's position in the models list.
                        intent = new Intent(context,Show_Hashtags.class);
                        intent.putExtra("hashtag","مسافرت");
                        context.startActivity(intent);
                        break;
                    case 1:
                        intent = new Intent(context,Show_Hashtags.class);
                        intent.putExtra("hashtag","گل و گیاه");
                        context.startActivity(intent);
                        break;
                    case 2:
                        intent = new Intent(context,Show_Hashtags.class);
                        intent.putExtra("hashtag","طبیعت");
                        context.startActivity(intent);
                        break;
                    case 3:
                        intent = new Intent(context,Show_Hashtags.class);
                        intent.putExtra("hashtag","حیوانات");
                        context.startActivity(intent);
                        break;
                    case 4:
                        intent = new Intent(context,Show_Hashtags.class);
                        intent.putExtra("hashtag","بهار");
                        context.startActivity(intent);
                        break;
                    case 5:
                        intent = new Intent(context,Show_Hashtags.class);
                        intent.putExtra("hashtag","تابستان");
                        context.startActivity(intent);
                        break;
                    case 6:
                        intent = new Intent(context,Show_Hashtags.class);
                        intent.putExtra("hashtag","پاییز");
                        context.startActivity(intent);
                        break;
                    case 7:
                        intent = new Intent(context,Show_Hashtags.class);
                        intent.putExtra("hashtag","زمستان");
                        context.startActivity(intent);
                        break;
                    case 8:
                        intent = new Intent(context,Show_Hashtags.class);
                        intent.putExtra("hashtag","طلوع");
                        context.startActivity(intent);
                        break;
                    case 9:
                        intent = new Intent(context,Show_Hashtags.class);
                        intent.putExtra("hashtag","برف");
                        context.startActivity(intent);
                        break;
                    case 10:
                        intent = new Intent(context,Show_Hashtags.class);
                        intent.putExtra("hashtag","باران");
                        context.startActivity(intent);
                        break;
                    case 11:
                        intent = new Intent(context,Show_Hashtags.class);
                        intent.putExtra("hashtag","قهوه");
                        context.startActivity(intent);
                        break;
                    case 12:
                        intent = new Intent(context,Show_Hashtags.class);
                        intent.putExtra("hashtag","کتاب");
                        context.startActivity(intent);
                        break;
                    case 13:
                        intent = new Intent(context,Show_Hashtags.class);
                        intent.putExtra("hashtag","فیلم");
                        context.startActivity(intent);
                        break;
                    case 14:
                        intent = new Intent(context,Show_Hashtags.class);
                        intent.putExtra("hashtag","آهنگ");
                        context.startActivity(intent);
                        break;
                    case 15:
                        intent = new Intent(context,Show_Hashtags.class);
                        intent.putExtra("hashtag","رستوران");
                        context.startActivity(intent);
                        break;
                    case 16:
                        intent = new Intent(context,Show_Hashtags.class);
                        intent.putExtra("hashtag","لاکچری");
                        context.startActivity(intent);
                        break;
                    case 17:
                        intent = new Intent(context,Show_Hashtags.class);
                        intent.putExtra("hashtag","عشق");
                        context.startActivity(intent);
                        break;
                    case 18:
                        intent = new Intent(context,Show_Hashtags.class);
                        intent.putExtra("hashtag","خانواده");
                        context.startActivity(intent);
                        break;
                    case 19:
                        intent = new Intent(context,Show_Hashtags.class);
                        intent.putExtra("hashtag","دوستان");
                        context.startActivity(intent);
                        break;
                    case 20:
                        intent = new Intent(context,Show_Hashtags.class);
                        intent.putExtra("hashtag","ازدواج");
                        context.startActivity(intent);
                        break;
                    case 21:
                        intent = new Intent(context,Show_Hashtags.class);
                        intent.putExtra("hashtag","تولد");
                        context.startActivity(intent);
                        break;
                    case 22:
                        intent = new Intent(context,Show_Hashtags.class);
                        intent.putExtra("hashtag","عید نوروز");
                        context.startActivity(intent);
                        break;
                    case 23:
                        intent = new Intent(context,Show_Hashtags.class);
                        intent.putExtra("hashtag","شب یلدا");
                        context.startActivity(intent);
                        break;
                    case 24:
                        intent = new Intent(context,Show_Hashtags.class);
                        intent.putExtra("hashtag","دخترونه");
                        context.startActivity(intent);
                        break;
                    case 25:
                        intent = new Intent(context,Show_Hashtags.class);
                        intent.putExtra("hashtag","فوتبال");
                        context.startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the models list, so every position passed to
        // onBindViewHolder is a valid index into it.
        return models.size();
    }
    /**
     * Looks up the card and image views once per inflated row, so each later bind reuses them
     * without searching the view tree again.
     */
    class viewHolder extends RecyclerView.ViewHolder{
        CardView cardView;
        ImageView imageView;
        viewHolder(@NonNull View itemView) {
            super(itemView);
            // Both ids must exist in vip_hashtag_cardview. If one is missing, findViewById returns
            // null and onBindViewHolder fails with a NullPointerException when it loads the image
            // or sets the listener.
            cardView = itemView.findViewById(R.id.card_Hashtag);
            imageView = itemView.findViewById(R.id.imagehashtag);
        }
    }
}
