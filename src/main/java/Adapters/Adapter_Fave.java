/*
 * Shows stored favourite captions from a list of Show_Fave as cards with delete, copy and share
 * actions. Each bind reads the newest theme row through Sql_Theme and switches the context to
 * AppTheme2 on "dark", then sets the card text and listeners. Delete asks for confirmation in an
 * AlertDialog; its positive button removes the row from DbSQL by id, removes the list entry and
 * notifies the RecyclerView, then shows a snackbar. Copy puts the text on the clipboard and shows
 * a toast, share opens an ACTION_SEND chooser, and the two private helpers animate those buttons.
 */
package Adapters;

import Model.Show_Fave;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.mycp.Class.DbSQL;
import com.example.mycp.Class.Sql_Theme;
import com.example.mycp.R;

import java.util.List;

public class Adapter_Fave extends RecyclerView.Adapter<Adapter_Fave.viewHolder> {

    private Context context;

    /**
     * Same list object the caller passed in, so deletions here also shrink the caller's list.
     */
    private List<Show_Fave> show_faves;
    /**
     * Fetched from the system service on each copy click and kept here.
     */
    private ClipboardManager clipboardManager;
    /**
     * Created anew on each bind and closed at its end, unlike dbSQL, which lives as long as the
     * adapter.
     */
    private Sql_Theme sql_theme;
    private String theme;

    /**
     * Used only for deleting favourites by id.
     */
    private DbSQL dbSQL;

    public Adapter_Fave(Context context, List<Show_Fave> show_faves) {

        this.context = context;
        this.show_faves = show_faves;
        dbSQL = new DbSQL(this.context);


    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // attachToRoot is false because RecyclerView attaches the item itself; the parent only
        // supplies layout params.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cardview_fave, viewGroup, false);

        return new viewHolder(v);
    }

    /**
     * Holder and index are final so the anonymous listeners can capture them; deletion reads the
     * live adapter position rather than i.
     */
    @Override
    public void onBindViewHolder(final viewHolder viewHolder, final int i) {

        sql_theme = new Sql_Theme(context);
        // Theme comes from the first column of the last row; an empty table changes nothing.
        // setTheme only affects views inflated afterwards.
        Cursor cursor = sql_theme.alldata();
        if (cursor.moveToLast())
        {
            theme = cursor.getString(0);
            if (theme.equals("dark")) {
                context.setTheme(R.style.AppTheme2);
            }
        }
        cursor.close();
        sql_theme.close();

        // Captured for the delete listener, which needs the item's database id rather than its
        // place in the list.
        final Show_Fave data = show_faves.get(i);

        viewHolder.textView.setText(data.getTx_mtn());
        viewHolder.cardView.setBackgroundResource(R.drawable.card_border_light);


        // Rebinding replaces this listener, so a recycled card never deletes the item it showed
        // before.
        viewHolder.favef.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogStyle);
                builder.setMessage("آیا مطمئن هستید ؟");
                // With cancel off, back and outside taps don't dismiss the dialog; only its two
                // buttons close it.
                builder.setCancelable(false);

                builder.setPositiveButton("بله", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int j) {

                        // The database row is deleted by id first. The list entry must then be
                        // removed before the notify call so that getItemCount already reflects
                        // the removal. The row's place is read now, as earlier deletions may have
                        // moved it since it was bound.
                        int position = viewHolder.getAdapterPosition();
                        dbSQL.Delete(data.getId());
                        show_faves.remove(position);
                        notifyItemRemoved(position);

                        // Anchored to the clicked delete button; the text view is looked up by the
                        // support library's snackbar_text id, then centred and set to 16 sp.
                        final Snackbar snackbar = Snackbar.make(view, "حذف شد", Snackbar.LENGTH_LONG);
                        View view1 = snackbar.getView();
                        TextView textView1 = snackbar.getView().findViewById(R.id.snackbar_text);
                        textView1.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);


                        snackbar.setActionTextColor(context.getResources().getColor(R.color.withe));
                        textView1.setTextSize(16);
                        view1.setBackground(context.getResources().getDrawable(R.drawable.card_border_light));
                        snackbar.show();


                    }
                });
                // Does nothing beyond the dismissal the dialog performs on any button press, so
                // the item stays.
                builder.setNegativeButton("خیر", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int j) {

                    }
                });


                builder.show();

            }
        });

        // copy

        viewHolder.copyf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

                ClipData clip = ClipData.newPlainText("buttom", viewHolder.textView.getText().toString());
                clipboardManager.setPrimaryClip(clip);
                clip.getDescription();

                // Confirms the copy with a short toast instead of a snackbar.
                Toast.makeText(context, "در کلیپ برد گوشی کپی شد", Toast.LENGTH_SHORT).show();
                alphaAnimation(viewHolder.copyf);


            }
        });

        //share

        viewHolder.sharef.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_TEXT, viewHolder.textView.getText().toString());
                share.setType("text/plain");
                context.startActivity(Intent.createChooser(share, "Share via"));
                transitionAnimation(viewHolder.sharef);
            }
        });

    }

    @Override
    public int getItemCount() {
        return show_faves.size();
    }


    /**
     * Caches the views of one cardview_fave item; each id must exist in that layout or the
     * matching field stays null.
     */
    public class viewHolder extends RecyclerView.ViewHolder {

        TextView textView;
        Button favef;
        ImageView copyf;
        ImageView sharef;
        CardView cardView;

        public viewHolder(View itemView) {
            super(itemView);

            textView = itemView.findViewById(R.id.text_caption_f);
            favef = itemView.findViewById(R.id.faveff);
            copyf = itemView.findViewById(R.id.copy_f);
            sharef = itemView.findViewById(R.id.share_f);
            cardView = itemView.findViewById(R.id.cardview_caption);

        }
    }

    private void transitionAnimation(View view) {

        // Moves the view 30 pixels up in 100 ms, repeated 3 times for four plays (about 400 ms),
        // snapping back to the start between plays.
        TranslateAnimation animation = new TranslateAnimation(0f, 0f, 0f, -30f);
        animation.setDuration(100L);
        animation.setRepeatCount(3);
        view.startAnimation(animation);


    }

    private void alphaAnimation(View view) {
        // Fades from full to half opacity over 900 ms and returns to full opacity afterwards,
        // since fill-after is off.
        AlphaAnimation animation1 = new AlphaAnimation(1f, 0.5f);
        animation1.setDuration(900L);
        animation1.setFillAfter(false);
        view.startAnimation(animation1);
    }


}
