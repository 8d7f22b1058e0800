/*
 * Shows rows that each hold a Glide-loaded image and a text taken from the model's name. Tapping a
 * row's copy icon puts that text on the system clipboard. It then shows a centered, content-width
 * snackbar confirming the copy and briefly fades the icon. The clipboard manager field is shared
 * by all rows and is fetched again on every copy.
 */
package Adapters;

import Model.Model_2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.mycp.GlideApp;
import com.example.mycp.R;

import java.util.List;

public class Adapter_Home extends RecyclerView.Adapter<Adapter_Home.viewHolder> {
    private Context context;
    private List<Model_2> homes;
    /**
     * Assigned on each copy click rather than in the constructor, and shared by every row's
     * listener.
     */
    private ClipboardManager clipboardManager;

    public Adapter_Home(Context context, List<Model_2> homes) {
        this.context = context;
        this.homes = homes;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cardview_home, viewGroup, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final viewHolder holder, int i) {
        Model_2 model = homes.get(i);
        GlideApp
                .with(context)
                .load(model.getUrl())
                .thumbnail(0.3f)
                .error(R.drawable.loading)
                .into(holder.imageView);

        holder.textView.setText(model.getName());
        // Adds 1 pixel to each line and then multiplies the spacing by 1.32. For example, a line
        // that is 20 px tall takes about 27.7 px.
        holder.textView.setLineSpacing(1, 1.32f);

        holder.imageCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the text as it is displayed in the row, which onBindViewHolder set from
                // the model's name. "buttom" is only the clip's label.
                ClipData clipData = ClipData.newPlainText("buttom", holder.textView.getText().toString());
                clipboardManager.setPrimaryClip(clipData);
                clipData.getDescription();
                final Snackbar snackbar = Snackbar.make(v, "      کپی شد      ", Snackbar.LENGTH_LONG);
                TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
                textView.setGravity(Gravity.CENTER);
                textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                // Replaces the LENGTH_LONG passed to make, so the snackbar stays for 3000 ms.
                snackbar.setDuration(3000);
                View snackBarView = snackbar.getView();
                // WRAP_CONTENT makes the snackbar, and the background set next, only as wide as
                // its text instead of spanning its parent.
                snackbar.getView().getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                snackBarView.setBackgroundResource(R.drawable.snackbar);
                // The cast only works when the snackbar's parent gives it
                // FrameLayout.LayoutParams. Any other type throws ClassCastException here, before
                // the snackbar is shown.
                FrameLayout.LayoutParams params =    (FrameLayout.LayoutParams)snackBarView.getLayoutParams();

                params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

                snackBarView.setLayoutParams(params);
                snackbar.show();
                alphaAnimation(holder.imageCopy);


            }
        });

    }

    @Override
    public int getItemCount() {
        return homes.size();
    }
    class viewHolder extends RecyclerView.ViewHolder{
        TextView textView;
        ImageView imageCopy,imageView;
        viewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textview_home);
            imageCopy = itemView.findViewById(R.id.Copy_Home);
            imageView = itemView.findViewById(R.id.imageview_home);
        }

    }
    /**
     * Fades the view from full to half opacity over 900 ms. Because fillAfter is false, the view
     * snaps back to full opacity when the fade ends, so each tap gives a brief flash.
     */
    private void alphaAnimation(View view){
        Animation animation = new AlphaAnimation(1,0.5f);
        animation.setDuration(900);
        animation.setFillAfter(false);
        view.startAnimation(animation);
    }
}
