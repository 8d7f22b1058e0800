/*
 * Feeds a RecyclerView with caption cards built from a list of Model_2, each card showing its text
 * and hashtag and offering like, copy and share actions. Every bind first reads the most recent
 * theme row through Sql_Theme and switches the context to AppTheme2 when it reads "dark", then
 * fills the card and attaches fresh listeners. A like stores the card's visible text and hashtag
 * in DbSQL as a Show_Caption and shows a snackbar whose action opens Faverite_Activity. Copy puts
 * the text on the system clipboard, share hands it to an ACTION_SEND chooser, and the two private
 * helpers animate those buttons.
 */
package Adapters;

import Model.Model_2;
import Model.Show_Caption;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.mycp.Class.DbSQL;
import com.example.mycp.Class.Sql_Theme;
import com.example.mycp.Faverite_Activity;
import com.example.mycp.R;
import com.like.LikeButton;
import com.like.OnLikeListener;

import java.util.List;

public class Adapter_Caption_Matn extends RecyclerView.Adapter<Adapter_Caption_Matn.viewHolder> {

    /**
     * Used for both databases, the clipboard service, resources and starting activities; the
     * snackbar action and the share chooser are launched through it.
     */
    private Context context;
    /**
     * Created once in the constructor and shared by every like listener to store liked captions.
     */
    private DbSQL dbSQL;
    /**
     * Kept by reference: positions index straight into it and its size is the item count, so
     * changes made by the caller appear only after the adapter is notified.
     */
    private List<Model_2> models;
    /**
     * Filled on the first copy click and refetched on each later one.
     */
    private ClipboardManager clipboardManager;
    private static final String FILE_NAME = "example.txt";
    private String theme;
    private Sql_Theme sql_theme;


    public Adapter_Caption_Matn(Context context, List<Model_2> models) {
        this.context = context;
        this.models = models;
        dbSQL = new DbSQL(this.context);
        sql_theme = new Sql_Theme(this.context);

    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false because RecyclerView attaches the item view itself;
        // passing the parent still gives the card layout params sized to the list.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_caption_cardview, parent, false);

        return new viewHolder(v);
    }


    @Override
    public void onBindViewHolder(viewHolder holder, int position) {

        // The theme is read on every bind: moveToLast picks the newest row, and its first column
        // holds the theme name. An empty table leaves the theme as it was. setTheme only affects
        // views inflated after the call.
        sql_theme = new Sql_Theme(context);
        Cursor cursor = sql_theme.alldata();
        if (cursor.moveToLast())
        {
             theme = cursor.getString(0);
             if (theme.equals("dark")) {
                    context.setTheme(R.style.AppTheme2);
             }
        }
        // Cursor and helper are closed before binding continues, so no database handle outlives a
        // bind.
        cursor.close();
        sql_theme.close();


        final Model_2 model = models.get(position);

        holder.textView.setText(model.getMatn());
        holder.hashtag.setText(model.getHashtag());

        // The light border is applied on every bind, whichever theme was read above.
        holder.cardView.setBackgroundResource(R.drawable.card_border_light);

        // A new listener replaces the previous one each bind, so a recycled holder never acts on
        // the caption of an earlier position.
        holder.fave.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {

                // Saves what the card currently shows; after the two setText calls above, this
                // equals the model's text and hashtag.
                dbSQL.InsertData(new Show_Caption(holder.textView.getText().toString(), holder.hashtag.getText().toString()));

                // The snackbar's own text is a single space; the visible message is the action
                // label, and tapping it opens Faverite_Activity.
                final Snackbar snackbar1 = Snackbar.make(likeButton, " ", Snackbar.LENGTH_LONG)
                        .setAction("        به لیست علاقه مندی هااضافه شد    ", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(context, Faverite_Activity.class);
                                context.startActivity(intent);
                            }
                        });
                View view2 = snackbar1.getView();
                snackbar1.setActionTextColor(context.getResources().getColor(R.color.withe));
                // Wrap-content width plus bottom-centre gravity shrink the snackbar to its label
                // and centre it; the cast needs the snackbar view to carry FrameLayout params.
                snackbar1.getView().getLayoutParams().width = FrameLayout.LayoutParams.WRAP_CONTENT;
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view2.getLayoutParams();
                params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                view2.setLayoutParams(params);
                view2.setBackgroundResource(R.drawable.snackbar);

                snackbar1.show();


            }

            @Override
            public void unLiked(LikeButton likeButton) {

            }
        });


        holder.copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

                ClipData clip = ClipData.newPlainText("buttom", holder.textView.getText().toString());
                clipboardManager.setPrimaryClip(clip);
                clip.getDescription();
                // Fades the copy button to half opacity over 900 ms; with fill-after off it snaps
                // back to full opacity when the animation ends.
                alphaAnimation(holder.copy);

                final Snackbar snackbar1 = Snackbar.make(view, "    متن کپی شد    ", Snackbar.LENGTH_LONG);
                View view2 = snackbar1.getView();
                snackbar1.setActionTextColor(context.getResources().getColor(R.color.black));
                snackbar1.getView().getLayoutParams().width = FrameLayout.LayoutParams.WRAP_CONTENT;
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view2.getLayoutParams();
                params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                view2.setLayoutParams(params);
                view2.setBackgroundResource(R.drawable.snackbar);

                snackbar1.show();

            }
        });


        // Offers the displayed caption as plain text through ACTION_SEND, in a chooser.
        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_TEXT, holder.textView.getText().toString());
                share.setType("text/plain");
                context.startActivity(Intent.createChooser(share, "ارسال با ..."));
                transitionAnimation(holder.share);
            }
        });

    }


    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * Looks up each card view once per inflated item so binds reuse them; every id must exist in
     * activity_caption_cardview or the field stays null.
     */
    class viewHolder extends RecyclerView.ViewHolder {

        TextView textView;
        LikeButton fave;
        ImageView copy;
        TextView hashtag;
        ImageView share;
        CardView cardView;

        viewHolder(View itemView) {

            super(itemView);

            hashtag = itemView.findViewById(R.id.texthashtagg);
            textView = itemView.findViewById(R.id.text_captionn);
            fave = itemView.findViewById(R.id.fave);
            copy = itemView.findViewById(R.id.copy);
            share = itemView.findViewById(R.id.share);
            cardView = itemView.findViewById(R.id.cardview_caption_);

        }
    }

    private void transitionAnimation(View view) {

        // Moves the view 30 pixels up in 100 ms; a repeat count of 3 plays it four times, about
        // 400 ms in all, jumping back to the start each time under the default restart mode.
        TranslateAnimation animation = new TranslateAnimation(0f, 0f, 0f, -30f);
        animation.setDuration(100L);
        animation.setRepeatCount(3);
        view.startAnimation(animation);


    }

    private void alphaAnimation(View view) {
        // Opacity goes from 1 to 0.5 over 900 ms, played once.
        AlphaAnimation animation1 = new AlphaAnimation(1f, 0.5f);
        animation1.setDuration(900L);
        animation1.setFillAfter(false);
        view.startAnimation(animation1);
    }

}
