package app.bridge2;

import java.util.ArrayList;
import java.util.List;

import app.config.SyncTask;

/** The running sync tasks of the page; a new action stops them. */
public class ItemList {
    public final List<SyncTask> items = new ArrayList<>();
}
