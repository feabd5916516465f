/*
 * Turns a list of configuration list items into grid cells, each a RelativeLayout holding an image
 * widget and an optional caption below it. getView reads size and image sources from item
 * attributes, builds normal and pressed bitmaps through AppController's encoder and caches them
 * per position in two SparseArrays. It then builds an image component from a small attribute map
 * and gives it to an ImageItemPresenter attached to the session. Taps on the image are passed up
 * to the cell, whose ConfigItemClickListener is bound to that item.
 */
package app.core2;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

import app.bridge4.AppSession;
import app.config.ui.ConfigItemClickListener;
import app.config.ui.ImageItemPresenter;
import app.config.ui.widget.image.ImageComponentModel;
import app.layout.absolute.ImageItemWidget;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTImage;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItemVTList;
import unnamed.StringDecoder;

public class ImageGridAdapter extends BaseAdapter {

    public final Context context;
    public final AppSession callback;
    public final List<ConfigurationVisualItemVTList> items;
    /**
     * Keyed by adapter position; getView only adds entries, so a position keeps its first bitmaps
     * while this adapter lives.
     */
    public final SparseArray<Bitmap> images = new SparseArray<>();
    public final SparseArray<Bitmap> pressedImages = new SparseArray<>();
    public final String tag;

    public ImageGridAdapter(Context context, AppSession callback, List<ConfigurationVisualItemVTList> items) {
        int seed = StringDecoder.seedValue();
        tag = StringDecoder.decodeWith(seed * 3 % seed != 0 ? StringDecoder.decodeRange("", 80, 76) : "", 5);
        this.context = context;
        this.callback = callback;
        this.items = items;

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        ConfigurationVisualItemVTList item = items.get(position);
        int seed = StringDecoder.currentSeed();
        item.getAttribute(StringDecoder.decodeRotated(seed * 5 % seed == 0 ? "" : StringDecoder.decodeF(79, 3, ""), 3, 62));
        // Callers always receive null here, whatever the position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0, so ids cannot tell items apart.
        return 0;
    }

    @Override
    public View getView(final int position, View converView, ViewGroup parent) {

        // converView is never reused, so every call builds a new cell, presenter and widget.
        RelativeLayout view = new RelativeLayout(context);
        ConfigurationVisualItemVTList item = items.get(position);

        int seed = StringDecoder.newSeed();
        // Integer.parseInt throws NumberFormatException on a missing or non-numeric attribute,
        // which aborts getView for this position.
        int width = Integer.parseInt(item.getAttribute(StringDecoder.decode(3, seed * 3 % seed != 0 ? StringDecoder.decodeA("", 99) : "")));
        seed = StringDecoder.newSeed();
        int height = Integer.parseInt(item.getAttribute(StringDecoder.decode(2, seed * 2 % seed != 0 ? StringDecoder.decodeRange("", 16, 57) : "")));
        seed = StringDecoder.newSeed();
        StringDecoder.decode(4, seed * 4 % seed == 0 ? "" : StringDecoder.decodeA("", 77));
        seed = StringDecoder.newSeed();
        StringDecoder.decode(4, seed * 2 % seed == 0 ? "" : StringDecoder.decodeMixed(14, 126, ""));
        seed = StringDecoder.newSeed();
        StringDecoder.decode(2, seed * 3 % seed == 0 ? "" : StringDecoder.decodeC(105, 15, ""));
        // Bitmaps are built only when no normal bitmap is cached for the position, and the pressed
        // one is built in the same pass, so the two caches fill together.
        if (images.get(position) == null) {
            seed = StringDecoder.newSeed();
            images.put(position, AppController.getInstance().getEncoder().createBitmap(item.getAttribute(StringDecoder.decode(3, seed * 4 % seed != 0 ? StringDecoder.decodeE(30, "") : "")), width, height, item.a));
            seed = StringDecoder.newSeed();
            // The pressed source is this attribute with a decoded suffix appended; a null
            // attribute would be joined as the text "null".
            String pressedSource = item.getAttribute(StringDecoder.decode(5, seed * 4 % seed == 0 ? "" : StringDecoder.decodeD("", 79, 10)));
            seed = StringDecoder.newSeed();
            pressedImages.put(
                    position,
                    AppController.getInstance().getEncoder().createBitmap(
                            pressedSource
                                    + StringDecoder.decode(4, seed * 5 % seed == 0 ? "" : StringDecoder.decodeC(74, 14, ""))
                            , width,
                            height,
                            item.a
                    )
            );
        }

        // One entry copies an item attribute and the other is the width followed by a decoded
        // suffix, e.g. width 120 gives "120" plus that suffix.
        HashMap<String, String> attributes = new HashMap<>();
        seed = StringDecoder.newSeed();
        String attributeKey = StringDecoder.decode(5, seed * 5 % seed != 0 ? StringDecoder.decodeRange("", 123, 122) : "");
        seed = StringDecoder.newSeed();
        attributes.put(attributeKey, item.getAttribute(StringDecoder.decode(2, seed * 2 % seed != 0 ? StringDecoder.decodeWith("", 20) : "")));
        seed = StringDecoder.newSeed();
        String widthKey = StringDecoder.decode(1, seed * 2 % seed == 0 ? "" : StringDecoder.decode(85, ""));
        seed = StringDecoder.newSeed();
        attributes.put(widthKey, width + StringDecoder.decode(4, seed * 5 % seed != 0 ? StringDecoder.decodeC(27, 74, "") : ""));
        ConfigurationVisualComponentVTImage image = ConfigurationVisualComponentVTImage.buildComponent(attributes);

        // The context must implement ItemClickListener, or this cast throws ClassCastException.
        ImageItemPresenter imageItemPresenter = new ImageItemPresenter((ItemClickListener) context);
        imageItemPresenter.parentComponent = null;
        imageItemPresenter.component = image;
        imageItemPresenter.model = new ImageComponentModel(image);
        imageItemPresenter.setStyle(null);
        imageItemPresenter.setPressedStyle(null);
        imageItemPresenter.embedded = true;
        imageItemPresenter.attach(callback);

        // The presenter's view is cast to ImageItemWidget and given the cached pair, so the widget
        // can switch to the pressed bitmap.
        ImageItemWidget widget = (ImageItemWidget) imageItemPresenter.getView();
        widget.setImage(images.get(position));
        widget.setImagePressed(pressedImages.get(position));

        view.addView(widget);
        // A generated id is needed so the caption below can use it in its BELOW rule.
        widget.setId(View.generateViewId());
        // Forwarding to the parent's performClick makes taps on the image reach the cell's
        // ConfigItemClickListener as well.
        widget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int clickSeed = StringDecoder.currentSeed();
                StringDecoder.decodeRotated(clickSeed * 5 % clickSeed != 0 ? StringDecoder.decodeRange("", 10, 123) : "", 2, 37);
                clickSeed = StringDecoder.currentSeed();
                StringDecoder.decodeRotated(clickSeed * 4 % clickSeed == 0 ? "" : StringDecoder.decodeMixed(98, 90, ""), 5, 5);
                ((View) v.getParent()).performClick();
            }
        });

        seed = StringDecoder.newSeed();
        String text = item.getAttribute(StringDecoder.decode(2, seed * 4 % seed == 0 ? "" : StringDecoder.decodeWith("", 122)));
        // The caption is added only when the attribute exists, centred horizontally under the
        // widget.
        if (text != null) {
            TextView textView = new TextView(context);
            textView.setText(text);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            layoutParams.addRule(RelativeLayout.BELOW, widget.getId());

            view.addView(textView, layoutParams);
        }

        // The cell gets the parsed width and height, e.g. attributes "120" and "80" give a 120 by
        // 80 cell, so the caption has to fit within that height.
        view.setLayoutParams(new AbsListView.LayoutParams(width, height));
        seed = StringDecoder.newSeed();
        item.getAttribute(StringDecoder.decode(2, seed * 4 % seed != 0 ? StringDecoder.decodeF(54, 113, "") : ""));
        // Each cell's listener holds the session and this position's item.
        view.setOnClickListener(new ConfigItemClickListener(
                callback,
                items.get(position)
        ));
        return view;
    }

}
