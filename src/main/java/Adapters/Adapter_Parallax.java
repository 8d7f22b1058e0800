/*
 * Binds a list of Model_2 items into cards that each show an image with a vertical parallax scroll
 * effect, a count label and a tap target. Only the image URL is read from each item; the list's
 * size sets how many cards exist. The label text and the string passed on tap come from fixed
 * switches on the adapter position. Tapping a card at positions 0 to 20 starts
 * Activity_Show_Caption with a "text" extra chosen by that position, using the context given to
 * the constructor.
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
import android.widget.TextView;

import com.example.mycp.Activity_Show_Caption;
import com.example.mycp.R;
import com.gjiazhe.scrollparallaximageview.ScrollParallaxImageView;
import com.gjiazhe.scrollparallaximageview.parallaxstyle.VerticalMovingStyle;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * RecyclerView calls onCreateViewHolder once per view it creates, then onBindViewHolder for each
 * position it shows. A holder may be rebound to another position, so bind must reset every view it
 * touches.
 */
public class Adapter_Parallax extends RecyclerView.Adapter<Adapter_Parallax.viewHolder> {

    /**
     * Backing list, held by reference. Its size bounds the positions that get bound, and only
     * getUrl is read from each element.
     */
    private List<Model_2> model_caption;
    /**
     * Context passed in by the caller, used only in the click handler to build the Intent and
     * start the activity.
     */
    private Context context;
    /**
     * One Intent field shared by every card's listener. Each click assigns a fresh Intent before
     * adding the extra, so no extras carry over from an earlier click.
     */
    private Intent intent;

    public Adapter_Parallax(List<Model_2> model_caption, Context context) {
        this.model_caption = model_caption;
        this.context = context;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false keeps the layout's params sized for the
        // RecyclerView while leaving the attaching to RecyclerView itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_parallax_caption,parent,false);
        return new viewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, final int position) {
        // Every holder gets the same VerticalMovingStyle instance. The field initializer at the
        // bottom of the class runs at construction, so the style is non-null by the first bind.
        holder.scrollParallaxImageView.setParallaxStyles(verticalMovingStyle);
        // get throws IndexOutOfBoundsException for a position outside the list; RecyclerView stays
        // in range as long as getItemCount matches the list.
        final Model_2 model = model_caption.get(position);

        // The label depends only on position. A position with no count gets an empty label, as
        // the layout has it, so a recycled holder shows no count from its earlier bind.
        switch (position)
        {
            case 0:
                holder.textView.setText("128");
                break;
            case 1:
                holder.textView.setText("70");
                break;
            case 2:
                holder.textView.setText("125");
                break;
            case 3:
                holder.textView.setText("135");
                break;
            case 4:
                holder.textView.setText("45");
                break;
            case 5:
                holder.textView.setText("65");
                break;
            case 6:
                holder.textView.setText("58");
                break;
            case 7:
                holder.textView.setText("85");
                break;
            case 8:
                holder.textView.setText("33");
                break;
            case 9:
                holder.textView.setText("46");
                break;
            case 10:
                holder.textView.setText("60");
                break;
            case 12:
                holder.textView.setText("74");
                break;
            case 13:
                holder.textView.setText("20");
                break;
            case 14:
                holder.textView.setText("100");
                break;
            case 15:
                holder.textView.setText("44");
                break;
            case 16:
                holder.textView.setText("75");
                break;
            case 17:
                holder.textView.setText("82");
                break;
            case 18:
                holder.textView.setText("76");
                break;
            case 19:
                holder.textView.setText("72");
                break;
            case 20:
                holder.textView.setText("66");
                break;
            default:
                holder.textView.setText("");
                break;
        }

        // Picasso's shared instance loads the URL asynchronously into the parallax view. When a
        // recycled holder is rebound, the new request replaces the earlier one for the same
        // target, so a slow old image does not land over the new one.
        Picasso.get().load(model.getUrl()).into(holder.scrollParallaxImageView);

        // setOnClickListener replaces the listener from any earlier bind, so a recycled card acts
        // on the position it was last bound to. The anonymous class captures position, which is
        // why the parameter is final.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every case runs the same steps and differs only in the string put under key
                // "text": position 0 sends one fixed string, position 1 another, and so on through
                // 20. A position outside 0 to 20 matches no case, so tapping that card starts
                // nothing.
                switch (position)
                {
                    case 0:
                        intent = new Intent(context, Activity_Show_Caption.class);
                        intent.putExtra("text","عاشقانه");
                        context.startActivity(intent);
                        break;
                    case 1:
                        intent = new Intent(context, Activity_Show_Caption.class);
                        intent.putExtra("text","انگیزشی");
                        context.startActivity(intent);
                        break;
                    case 2:
                        intent = new Intent(context, Activity_Show_Caption.class);
                        intent.putExtra("text","شعر");
                        context.startActivity(intent);
                        break;
                    case 3:
                        intent = new Intent(context, Activity_Show_Caption.class);
                        intent.putExtra("text","غمگین");
                        context.startActivity(intent);
                        break;
                    case 4:
                        intent = new Intent(context, Activity_Show_Caption.class);
                        intent.putExtra("text","مسافرت");
                        context.startActivity(intent);
                        break;
                    case 5:
                        intent = new Intent(context, Activity_Show_Caption.class);
                        intent.putExtra("text","فصل");
                        context.startActivity(intent);
                        break;
                    case 6:
                        intent = new Intent(context, Activity_Show_Caption.class);
                        intent.putExtra("text","انگلیسی");
                        context.startActivity(intent);
                        break;
                    case 7:
                        intent = new Intent(context, Activity_Show_Caption.class);
                        intent.putExtra("text","سخن بزرگان");
                        context.startActivity(intent);
                        break;
                    case 8:
                        intent = new Intent(context, Activity_Show_Caption.class);
                        intent.putExtra("text","تولد");
                        context.startActivity(intent);
                        break;
                    case 9:
                        intent = new Intent(context, Activity_Show_Caption.class);
                        intent.putExtra("text","دوستان");
                        context.startActivity(intent);
                        break;
                    case 10:
                        intent = new Intent(context, Activity_Show_Caption.class);
                        intent.putExtra("text","دل نوشته");
                        context.startActivity(intent);
                        break;
                    case 11:
                        intent = new Intent(context, Activity_Show_Caption.class);
                        intent.putExtra("text","خدا");
                        context.startActivity(intent);
                        break;
                    case 12:
                        intent = new Intent(context, Activity_Show_Caption.class);
                        intent.putExtra("text","دیالوگ");
                        context.startActivity(intent);
                        break;
                    case 13:
                        intent = new Intent(context, Activity_Show_Caption.class);
                        intent.putExtra("text","قهوه");
                        context.startActivity(intent);
                        break;
                    case 14:
                        intent = new Intent(context, Activity_Show_Caption.class);
                        intent.putExtra("text","ورزش");
                        context.startActivity(intent);
                        break;
                    case 15:
                        intent = new Intent(context, Activity_Show_Caption.class);
                        intent.putExtra("text","غروب");
                        context.startActivity(intent);
                        break;
                    case 16:
                        intent = new Intent(context, Activity_Show_Caption.class);
                        intent.putExtra("text","زندگی");
                        context.startActivity(intent);
                        break;
                    case 17:
                        intent = new Intent(context, Activity_Show_Caption.class);
                        intent.putExtra("text","باران");
                        context.startActivity(intent);
                        break;
                    case 18:
                        intent = new Intent(context, Activity_Show_Caption.class);
                        intent.putExtra("text","Love");
                        context.startActivity(intent);
                        break;
                    case 19:
                        intent = new Intent(context, Activity_Show_Caption.class);
                        intent.putExtra("text","Friend");
                        context.startActivity(intent);
                        break;
                    case 20:
                        intent = new Intent(context, Activity_Show_Caption.class);
                        intent.putExtra("text","Motivation");
                        context.startActivity(intent);
                        break;

                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // The count comes from the list, not from the switches. Items past position 20 still
        // appear, with an empty label and a tap that does nothing.
        return model_caption.size();
    }

    /**
     * Inner, non-static class, so each holder keeps a reference to its adapter. It looks up its
     * three views once at creation, so binding does not repeat findViewById.
     */
    class viewHolder extends RecyclerView.ViewHolder{

        ScrollParallaxImageView scrollParallaxImageView;
        CardView cardView;
        TextView textView;

        viewHolder(@NonNull View itemView) {
            super(itemView);
            // findViewById returns null if the inflated layout lacks one of these ids, and the
            // first bind would then throw NullPointerException.
            scrollParallaxImageView =itemView.findViewById(R.id.img_parallax);
            cardView = itemView.findViewById(R.id.cardparallax);
            textView = itemView.findViewById(R.id.textcount);
        }
    }

    /**
     * Single style object shared by every holder this adapter binds.
     */
    private VerticalMovingStyle verticalMovingStyle = new VerticalMovingStyle();

}
