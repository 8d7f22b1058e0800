/*
 * Supplies the pages of the intro ViewPager, one per ScreenItem, each inflated on demand with the
 * item's title, description and image. ViewPager calls instantiateItem to add a page and
 * destroyItem to drop it. It matches pages to the returned keys with isViewFromObject, and here
 * each key is the page view itself.
 */
package Adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.mycp.Class.ScreenItem;
import com.example.mycp.R;

import java.util.List;

public class IntroViewPagerAdapter extends PagerAdapter {


    Context mContext;
    List<ScreenItem> mListScreen;

    public IntroViewPagerAdapter(Context mContext, List<ScreenItem> mListScreen) {
        this.mContext = mContext;
        this.mListScreen = mListScreen;
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null root drops the layout root's layout parameters; the page is
        // attached to the container by addView below.
        View layoutScreen = inflater.inflate(R.layout.layout_screen,null);
        ImageView img = layoutScreen.findViewById(R.id.intro_img);
        TextView title = layoutScreen.findViewById(R.id.intro_title);
        TextView description = layoutScreen.findViewById(R.id.intro_description);

        title.setText(mListScreen.get(position).getTitle());
        description.setText(mListScreen.get(position).getDescription());
        // setImageResource treats the int as a drawable resource id, so getScreenImg must return
        // one.
        img.setImageResource(mListScreen.get(position).getScreenImg());

        container.addView(layoutScreen);

        return layoutScreen;
    }

    @Override
    public int getCount() {
        return mListScreen.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View v, @NonNull Object o) {
        // Comparing by identity works because instantiateItem returns the same view it added to
        // the container.
        return v == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so the cast holds and removing it
        // detaches that page.
        container.removeView((View) object);
    }
}
