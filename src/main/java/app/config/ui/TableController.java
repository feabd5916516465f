package app.config.ui;

/** The table that a side index bar serves: it redraws the bar and scrolls to the index touched. */
public interface TableController {
    void refreshIndexBar();

    void onIndexSelected(String index);
}
