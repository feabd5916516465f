/*
 * Feeds a horizontal list of configuration cards into a RecyclerView. Each holder is an empty
 * LinearLayout with a shared gradient background, sized to a fraction of the parent's width.
 * Binding starts an AsyncTask that builds the card's panel model and text cursor off the main
 * thread. It then posts to the host activity, which creates the component view through the page
 * renderer and adds it to the holder. Recycling removes that view again.
 */
package app.card.view;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentContainer;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPanel;

import app.bridge2.PageRenderer;
import app.cache4.TextCursor;
import app.card.model.CardHost;
import app.config.ui.BaseVisualComponent;
import app.core2.AppController;
import app.core2.HostActivity;

import unnamed.StringDecoder;

public class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardViewHolder> {

    /**
     * Page renderer taken from the host activity; on the UI thread it turns each built panel into
     * a view.
     */
    public final PageRenderer theme;
    public final List<ConfigurationVisualComponent> cards;
    public final CardHost host;
    /**
     * Fraction of the parent's measured width that each card takes.
     */
    public final double ratio;
    /**
     * A single gradient instance that is set as the background of every item view this adapter
     * creates.
     */
    public GradientDrawable background;

    public CardAdapter(final List<ConfigurationVisualComponent> cards, final CardHost host, final double ratio) {
        this.cards = cards;
        this.host = host;
        this.ratio = ratio;
        // The controller's current activity must be a HostActivity, or this cast throws
        // ClassCastException.
        this.theme = ((HostActivity) AppController.getInstance().getActivity()).pageManager;
        final int[] colors = new int[2];
        final int seed = StringDecoder.descrambleSeed();
        // Two decoded colour strings become the gradient's top and bottom colours.
        // Color.parseColor throws IllegalArgumentException if either is not a valid colour.
        colors[0] = Color.parseColor(StringDecoder.descramble(seed * 2 % seed == 0 ? "" : StringDecoder.unscramble("", 2, 4), 4));
        final int seed2 = StringDecoder.descrambleSeed();
        colors[1] = Color.parseColor(StringDecoder.descramble(seed2 * 4 % seed2 == 0 ? "" : StringDecoder.unwrap("", 100, 88), 1));
        this.background = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                colors);
        this.background.setCornerRadius(0f);
    }

    @Override
    public void onViewRecycled(final CardAdapter.CardViewHolder holder) {
        // Removes the loaded card, so that a later bind into this holder does not stack a second
        // component on the old one.
        holder.container.removeAllViews();
    }

    @Override
    public CardAdapter.CardViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final ViewGroup view = new LinearLayout(parent.getContext());
        view.setBackground(background);
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Width is the parent's measured width times ratio; for example, 1000 px at 0.4325 gives
        // 432 px. A parent not yet measured gives 0, and height still matches the parent.
        params.width = (int) (parent.getMeasuredWidth() * ratio);

        view.setLayoutParams(params);

        final CardViewHolder holder = new CardViewHolder(view);

        return holder;
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // Returning the position makes each position its own view type. A recycled holder is
        // therefore reused only for that same position, and onCreateViewHolder runs once per
        // distinct position.
        return position;
    }

    @Override
    public void onBindViewHolder(final CardAdapter.CardViewHolder holder, final int position) {
        // Each bind starts a new background load. The container shows only the gradient until the
        // UI-thread step adds the card view.
        new ComponentLoader(position).execute(holder.container);
    }

    public static class CardViewHolder extends RecyclerView.ViewHolder {

        public final ViewGroup container;

        public CardViewHolder(final View itemView) {
            super(itemView);
            this.container = (ViewGroup) itemView;
        }
    }

    /**
     * Loads one card: the panel model is built in the background, then the view is created and
     * attached on the UI thread.
     */
    public class ComponentLoader extends AsyncTask<ViewGroup, Void, Void> {

        public final int position;

        public ComponentLoader(final int position) {
            this.position = position;
        }

        @Override
        public Void doInBackground(final ViewGroup... params) {
            return loadCard(params);
        }

        public Void loadCard(final ViewGroup... params) {

            final ViewGroup group = params[0];
            // Each item must be a ConfigurationVisualComponentContainer; any other subtype throws
            // ClassCastException inside the background task.
            final ConfigurationVisualComponentContainer card = (ConfigurationVisualComponentContainer) cards.get(position);

            final TextCursor cursor = createComponent(card);

            // Copies every attribute of the card into the map that is handed to the panel builder.
            final HashMap<String, String> attributes = new HashMap<>();
            for (String attribute : card.getAttributesKeys()) {
                attributes.put(attribute, card.getAttribute(attribute));
            }

            ConfigurationVisualComponentVTPanel panel = ConfigurationVisualComponentVTPanel.buildComponent(
                    card.getComponentsList(),
                    attributes);

            // Views may only be created and attached on the main thread, so that step is posted
            // through the host activity.
            host.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    BaseVisualComponent component = theme.createComponent(
                            host.book,
                            panel,
                            cursor,
                            null);

                    // Clearing the background resource removes the shared gradient once the card's
                    // own content is present.
                    group.setBackgroundResource(0);
                    group.addView(component.getView());

                }
            });

            return null;
        }

        /**
         * Builds the text cursor for a card from three attributes. Without the first, the host's
         * default cursor is returned. Otherwise the page and index attributes are parsed, and
         * Integer.parseInt throws NumberFormatException if either is absent or not a number.
         */
        public final TextCursor createComponent(final ConfigurationVisualComponentContainer component) {
            final int seed = StringDecoder.decipherSeed();
            if (component.getAttribute(StringDecoder.decipher(seed * 3 % seed == 0 ? "" : StringDecoder.unmask(120, ""), 6, 71)) == null) {
                return host.defaultCursor;
            }

            final int seed2 = StringDecoder.decipherSeed();
            final int page = Integer.parseInt(component.getAttribute(StringDecoder.decipher(seed2 * 5 % seed2 == 0 ? "" : StringDecoder.decode(80, 59, ""), 2, 111)));
            final int seed3 = StringDecoder.decipherSeed();
            final int component2 = Integer.parseInt(component.getAttribute(StringDecoder.decipher(seed3 * 5 % seed3 == 0 ? "" : StringDecoder.unwrap("", 126, 87), 3, 114)));

            final TextCursor cursor = new TextCursor(host.book, page);
            // The cursor starts at -1, and next() is called index + 1 times; for an index of 2 the
            // loop runs for i = 0, 1 and 2, making three calls.
            cursor.position = -1;
            for (int i = 0; i <= component2; i++) {
                cursor.next();
            }

            return cursor;
        }

    }
}
