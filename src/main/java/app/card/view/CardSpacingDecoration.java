/*
 * Adds horizontal gaps between carousel cards. The first card gets 5% of the list width on its
 * left and the last card the same on its right; every other card gets a right gap chosen by the
 * carousel's spacing value.
 */
package app.card.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CardSpacingDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        // The parent must be a CardCarousel whose spacing has been set; otherwise the cast or the
        // spacing.value read below throws.
        final int position = parent.getChildAdapterPosition(view);

        // For example, a 1000 px list gives a 50 px edge margin.
        final int edge = (int) (parent.getWidth() * 0.05);
        // The value "1" maps to 1.5%, "2" to 2%, "4" to 3% and "5" to 3.5%, and anything else to
        // 2.5%; with "4", a 1000 px list gives 30 px.
        final int space = (int) (parent.getWidth() * (((CardCarousel) parent).spacing.value.equals("1") ? 0.015 :
                ((CardCarousel) parent).spacing.value.equals("2") ? 0.02 :
                        ((CardCarousel) parent).spacing.value.equals("4") ? 0.03 :
                                ((CardCarousel) parent).spacing.value.equals("5") ? 0.035 : 0.025)
        );

        if (position == 0) {
            outRect.left = edge;
        }

        final RecyclerView.Adapter adapter = parent.getAdapter();

        if (adapter != null) {
            // A single card is both first and last, so it gets the edge margin on both sides. With
            // no adapter, no right offset is set.
            if (position == adapter.getItemCount() - 1) {
                outRect.right = edge;
            }

            if (position != adapter.getItemCount() - 1) {
                outRect.right = space;
            }
        }

    }
}
