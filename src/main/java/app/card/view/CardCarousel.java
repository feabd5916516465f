/*
 * A horizontally scrolling RecyclerView for cards. setCardsToShow stores the ratio setting and,
 * for one decoded key, attaches a pager snap helper that centres inner cards. setSpacing stores
 * the spacing setting and installs a CardSpacingDecoration that reads it on every layout.
 */
package app.card.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import app.card.model.CardConfig;
import app.card.model.CardRatio;

import unnamed.StringDecoder;

public class CardCarousel extends RecyclerView {

    public CardRatio config;
    /**
     * Read by CardSpacingDecoration during layout. It must be set before that decoration is added,
     * which setSpacing ensures by assigning it first.
     */
    public CardConfig spacing;

    public CardCarousel(final Context context) {
        super(context);

        setLayoutManager(new LinearLayoutManager(RecyclerView.HORIZONTAL, false));
    }

    public void setCardsToShow(final CardRatio config) {
        this.config = config;
        final int seed = StringDecoder.decodeSeed();
        // Only the key that matches this decoded name turns on paging. Any other key attaches no
        // helper, and a helper attached by an earlier call is left in place.
        if (StringDecoder.decode(27, 1, seed * 5 % seed == 0 ? "" : StringDecoder.decrypt(61, 85, "")).equalsIgnoreCase(config.key)) {
            final SnapHelper helper = this.getPagerSnapHelper();
            // SnapHelper.attachToRecyclerView throws IllegalStateException when a fling listener
            // is already set, so any listener left by an earlier call is cleared first.
            this.setOnFlingListener(null);
            helper.attachToRecyclerView(this);
        }

    }

    public void setSpacing(final CardConfig spacing) {
        this.spacing = spacing;
        final CardSpacingDecoration decoration = new CardSpacingDecoration();

        // Removes only the decoration at index 0, so a repeated call replaces the spacing
        // decoration instead of stacking gaps. This relies on it being the first decoration added.
        if (this.getItemDecorationCount() > 0) {
            this.removeItemDecorationAt(0);
        }

        this.addItemDecoration(decoration);
    }

    /**
     * Pager snapping that keeps the default behaviour for the first and last cards, so they settle
     * against the edges.
     */
    private PagerSnapHelper getPagerSnapHelper() {
        return new PagerSnapHelper() {
            @Override
            public int[] calculateDistanceToFinalSnap(final RecyclerView.LayoutManager layoutManager, final View targetView) {
                final LinearLayoutManager lm = (LinearLayoutManager) layoutManager;
                final int index = CardCarousel.this.getChildAdapterPosition(targetView);

                if (index == 0 || index == lm.getItemCount() - 1) {
                    return super.calculateDistanceToFinalSnap(layoutManager, targetView);
                }

                // Scrolls so the card's centre meets the carousel's centre. For example, left 500,
                // width 400 and carousel width 1000 give 500 + 200 - 500 = 200 px; vertical
                // distance is always 0.
                return new int[]{targetView.getLeft() + targetView.getWidth() / 2 - CardCarousel.this.getWidth() / 2, 0};
            }
        };
    }

}
