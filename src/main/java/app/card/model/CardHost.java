package app.card.model;

import android.app.Activity;

import app.bridge4.AppSession;
import app.cache4.TextCursor;

/** What a card carousel's cards are built in: the activity, the session they bind to, and the cursor of a card that names no row. */
public class CardHost {
    public Activity activity;
    public AppSession book;
    public TextCursor defaultCursor;
}
