package app.scanner.sdk.ui.overlay.content.pages;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

/**
 * The onboarding pages: page i shows the images of pageImages[i] layered over each other, the title and the message
 * of index i, on the background colour.
 */
public class PageAdapter extends PagerAdapter {

    public final FragmentManager fragmentManager;
    public final String[] titles;
    public final String[] messages;
    public final int[][] pageImages;
    public final int titleTextAppearance;
    public final int messageTextAppearance;
    public final int backgroundColor;
    public final int pageCount;

    public PageAdapter(FragmentManager fragmentManager, String[] titles, String[] messages, int[][] pageImages,
                       int titleTextAppearance, int messageTextAppearance, int backgroundColor) {
        this.fragmentManager = fragmentManager;
        this.titles = titles;
        this.messages = messages;
        this.pageImages = pageImages;
        this.titleTextAppearance = titleTextAppearance;
        this.messageTextAppearance = messageTextAppearance;
        this.backgroundColor = backgroundColor;
        this.pageCount = titles.length;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Context context = container.getContext();
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        page.setBackgroundColor(backgroundColor);

        ImageView image = new ImageView(context);
        int[] images = pageImages[position];
        Drawable[] layers = new Drawable[images.length];
        for (int i = 0; i < images.length; i++) {
            layers[i] = AppCompatResources.getDrawable(context, images[i]);
        }
        image.setImageDrawable(new LayerDrawable(layers));
        page.addView(image);

        TextView title = new TextView(context);
        title.setText(titles[position]);
        title.setTextAppearance(titleTextAppearance);
        page.addView(title);

        TextView message = new TextView(context);
        message.setText(messages[position]);
        message.setTextAppearance(messageTextAppearance);
        page.addView(message);

        container.addView(page);
        return page;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
