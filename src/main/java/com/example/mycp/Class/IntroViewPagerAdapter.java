/*
 * Feeds intro slides to a view pager. For each position it inflates one slide layout, fills its
 * title, description and image from the ScreenItem at that index, and attaches the slide to the
 * pager. The inflated view itself serves as the page key, which isViewFromObject compares by
 * identity and destroyItem detaches again.
 */
package com.example.mycp.Class;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.mycp.R;

import java.util.List;

public class IntroViewPagerAdapter extends android.support.v4.view.PagerAdapter {

    Context mContext;
    List<ScreenItem> mListScreen ;

    public IntroViewPagerAdapter(Context mContext, List<ScreenItem> mListScreen) {
        this.mContext = mContext;
        this.mListScreen = mListScreen;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {


        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated with no parent, so it stays unattached until container.addView
        // below.
        View layoutScreen = inflater.inflate(R.layout.layout_screen,null);


        ImageView imgSlide = layoutScreen.findViewById(R.id.intro_img);
        TextView title =    layoutScreen.findViewById(R.id.intro_title);
        TextView description =    layoutScreen.findViewById(R.id.intro_description);

        title.setText(mListScreen.get(position).getTitle());
        description.setText(mListScreen.get(position).getDescription());
        imgSlide.setImageResource(mListScreen.get(position).getScreenImg());

        container.addView(layoutScreen);

        return layoutScreen;
    }

    @Override
    public int getCount() {
        // The page count follows the list, so the list must not change size without the pager
        // being notified.
        return mListScreen.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
