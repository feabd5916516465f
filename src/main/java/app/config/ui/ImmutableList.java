/*
 * Shows configured list items as a horizontally scrolling slider (SliderView), with an optional
 * icon strip that marks the current page. bindContext reads the component's attributes, builds the
 * pager and its indicator, and then calls register, which applies styling and files this instance
 * in the static instances map under pendingValue. Items are built off the UI thread by ItemLoader.
 * A record-backed item template is expanded once per matching record of a TextCursor, and a plain
 * template at most once. Images are then attached, and onPostExecute installs the adapter,
 * listeners and starting page. The loader is started by the pager's callback or by
 * supportsAttribute. The static helpers cancel auto-scroll timers through the instances map.
 */
package app.config.ui;

import android.os.AsyncTask;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import app.core2.AppController;
import app.core2.ConfigurationItemAdapter;
import app.core2.HostActivity;
import app.activation.AppState;
import app.activation.ArchiveTools;
import app.bridge4.AppSession;
import app.cache4.TextCursor;
import expr.eval.ExpressionParser;
import app.text.format.PlaceholderExpander;
import app.layout.absolute.IconStripLayout;
import app.layout.absolute.SliderView;
import numeric.parsing.DoubleParser;
import unnamed.StringDecoder;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTList;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItemVTList;

public class ImmutableList extends BaseComponent {

    /**
     * Created anew by each bindContext call and null before it, so register, the loader and
     * getView all need bindContext to have run first.
     */
    public SliderView pager;
    /**
     * Stays null unless bindContext finds a non-empty indicator location; it is then also handed
     * to the change listener built in onPostExecute.
     */
    public IconStripLayout indicator;

    /**
     * Guards the pager callback so it starts the loader at most once per bindContext; bindContext
     * resets it to false when it replaces the pager.
     */
    public boolean loaded = false;

    /**
     * Runs in three steps: onPreExecute on the UI thread, buildItems in the background, then
     * onPostExecute back on the UI thread. The inner class reads the outer component's
     * dataContext, componentConfiguration and pager throughout.
     */
    public class ItemLoader extends AsyncTask<Void, Void, List<ConfigurationVisualItemVTList>> {

        /**
         * Both stay at -1 until onPreExecute captures the pager's pixel size; buildItems passes
         * them to loadImage, so they must be set before the background step.
         */
        public int viewHeight = -1;
        public int viewWidth = -1;

        /**
         * Reads the pager size here on the UI thread so the background step never touches the
         * view; the progress display is turned off again at the end of onPostExecute.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            pager.setProgressVisible(true);

            viewHeight = pager.getPixelsHeight();

            viewWidth = pager.getPixelsWidth();
        }

        /**
         * Expands each configured template into concrete items, then attaches image data to each
         * result. A template is either driven by a record array, yielding one item per accepted
         * record, or plain, yielding zero or one item. A template whose condition evaluates false
         * adds nothing. The output order follows the templates and, within one, the records.
         */
        public List<ConfigurationVisualItemVTList> buildItems(){
            List<ConfigurationVisualItemVTList> items = ((ConfigurationVisualComponentVTList) componentConfiguration).items;
            List<ConfigurationVisualItemVTList> cloned = new ArrayList<>();
            int seed;
            // A null or empty template list skips straight to the image loop, which then has
            // nothing to do, so an empty list is returned.
            if (items != null && items.size() > 0) {
                for (ConfigurationVisualItemVTList item: items) {
                    seed = StringDecoder.nextKey();
                    // The item's attribute under a StringDecoder key is compared, ignoring case,
                    // to another StringDecoder value to choose the record-backed branch over the
                    // plain one below.
                    if (item.getAttribute(StringDecoder.decode(15, 4, seed * 5 % seed != 0 ? StringDecoder.unwrap("", 82, 67) : "")).equalsIgnoreCase("")) {
                        seed = StringDecoder.nextKey();
                        // The array id comes from another attribute via Integer.parseInt, so a
                        // non-numeric value throws NumberFormatException and ends the background
                        // step.
                        int arrId = Integer.parseInt(item.getAttribute(StringDecoder.decode(116, 5, seed * 5 % seed != 0 ? StringDecoder.restore(106, 28, "") : "")));
                        TextCursor recordAdapter = new TextCursor(dataContext, arrId);
                        // Starting before the first record lets the first next() move onto record
                        // 0, so the while loop visits every record, including the first.
                        recordAdapter.position = -1;
                        int validRecordNumber = 0;

                        while (recordAdapter.next()) {
                            boolean toPlace = true;

                            seed = StringDecoder.nextKey();
                            String conditionSel = item.getAttribute(StringDecoder.decode(71, 3, seed * 4 % seed == 0 ? "" : StringDecoder.unshift("", 22)));
                            seed = StringDecoder.nextKey();
                            StringDecoder.decode(23, 5, seed * 3 % seed != 0 ? StringDecoder.decode(96, 103, "") : "");
                            seed = StringDecoder.nextKey();
                            StringDecoder.decode(48, 5, seed * 4 % seed == 0 ? "" : StringDecoder.unshift("", 39));
                            // A missing or empty condition leaves toPlace true, so every record is
                            // accepted. Otherwise the condition text is expanded against the
                            // current record and then evaluated.
                            if ((conditionSel != null) && (!conditionSel.equals(""))) {
                                String condition = PlaceholderExpander.expandWithHandler(dataContext, conditionSel, recordAdapter);
                                seed = StringDecoder.nextKey();
                                StringDecoder.decode(112, 2, seed * 3 % seed != 0 ? StringDecoder.unwrap("", 34, 76) : "");
                                seed = StringDecoder.nextKey();
                                StringDecoder.decode(119, 3, seed * 2 % seed != 0 ? StringDecoder.unpack("", 15) : "");
                                toPlace = ExpressionParser.evaluateCondition(condition);
                            }
                            if (toPlace) {
                                //clone it
                                ConfigurationVisualItemVTList itemClone = ConfigurationVisualItemVTList.buildItem(item.parent);
                                // The cursor keeps moving on later next() calls, so each clone
                                // keeps its own copy positioned on the record it was built from;
                                // loadImage later receives that copy.
                                itemClone.arrayReaderAdapter = recordAdapter.clone();

                                itemClone.parent = item.parent;

                                //we load the data in representing values
                                for (String key: item.getAttributesKeys()) {
                                    // Every template attribute is re-expanded against the current
                                    // record, so placeholders resolve to that record's values and
                                    // not to the template's raw text.
                                    String attribute = item.getAttribute(key);
                                    itemClone.putAttribute(key, PlaceholderExpander.expandWithHandler(dataContext, attribute, recordAdapter));
                                }

                                //we load the data in "selected" values if the item is marked
                                if (recordAdapter.isMarked()) {
                                    // Runs after the normal attributes, so for a marked record a
                                    // selected attribute replaces the normal value under the same
                                    // key.
                                    for (String key: item.selectedAttributesKeys) {
                                        String attribute = item.getSelectedAttribute(key);
                                        seed = StringDecoder.nextKey();
                                        StringDecoder.decode(21, 2, seed * 5 % seed != 0 ? StringDecoder.unscramble("", 57, 7) : "");
                                        seed = StringDecoder.nextKey();
                                        StringDecoder.decode(60, 5, seed * 2 % seed == 0 ? "" : StringDecoder.unshift("", 58));
                                        seed = StringDecoder.nextKey();
                                        StringDecoder.decode(108, 2, seed * 4 % seed != 0 ? StringDecoder.restore(1, 13, "") : "");
                                        String expanded = PlaceholderExpander.expandWithHandler(dataContext, attribute, recordAdapter);
                                        seed = StringDecoder.nextKey();
                                        StringDecoder.decode(56, 2, seed * 3 % seed == 0 ? "" : StringDecoder.unmask("", 36, 116));
                                        seed = StringDecoder.nextKey();
                                        StringDecoder.decode(3, 3, seed * 4 % seed != 0 ? StringDecoder.translate(25, "") : "");
                                        seed = StringDecoder.nextKey();
                                        StringDecoder.decode(104, 2, seed * 5 % seed != 0 ? StringDecoder.restore(88, 40, "") : "");
                                        itemClone.putAttribute(key, expanded);
                                    }
                                }

                                seed = StringDecoder.nextKey();
                                // Stores the record's position in the array, counted before
                                // filtering. With records A, B and C where B fails its condition,
                                // the clones for A and C carry 0 and 2.
                                itemClone.putAttribute(StringDecoder.decode(59, 2, seed * 5 % seed == 0 ? "" : StringDecoder.unscramble("", 35, 52)), "" + validRecordNumber);
                                seed = StringDecoder.nextKey();
                                StringDecoder.decode(64, 3, seed * 3 % seed == 0 ? "" : StringDecoder.decode(12, 57, ""));
                                seed = StringDecoder.nextKey();
                                StringDecoder.decode(41, 5, seed * 4 % seed != 0 ? StringDecoder.translate(26, "") : "");
                                seed = StringDecoder.nextKey();
                                StringDecoder.decode(118, 4, seed * 3 % seed == 0 ? "" : StringDecoder.unscramble("", 53, 21));

                                cloned.add(itemClone);
                            }
                            // the number counts every record, also the skipped ones
                            validRecordNumber++;
                        }
                    } else {
                        // Plain template: there is no cursor, so the condition and every attribute
                        // are expanded with a null handler and at most one clone is made.
                        boolean toPlace = true;

                        seed = StringDecoder.nextKey();
                        String conditionSel = item.getAttribute(StringDecoder.decode(45, 1, seed * 5 % seed == 0 ? "" : StringDecoder.expand(81, "")));
                        seed = StringDecoder.nextKey();
                        StringDecoder.decode(50, 4, seed * 4 % seed == 0 ? "" : StringDecoder.expand(108, ""));
                        seed = StringDecoder.nextKey();
                        StringDecoder.decode(5, 3, seed * 5 % seed == 0 ? "" : StringDecoder.expand(27, ""));
                        if ((conditionSel != null) && (!conditionSel.equals(""))) {
                            String condition = PlaceholderExpander.expandWithHandler(dataContext, conditionSel, null);
                            seed = StringDecoder.nextKey();
                            StringDecoder.decode(126, 3, seed * 2 % seed != 0 ? StringDecoder.unmask("", 43, 102) : "");
                            seed = StringDecoder.nextKey();
                            StringDecoder.decode(87, 5, seed * 3 % seed == 0 ? "" : StringDecoder.unwrap("", 122, 70));
                            toPlace = ExpressionParser.evaluateCondition(condition);
                        }

                        if (toPlace) {
                            //we load the data in representing values
                            ConfigurationVisualItemVTList itemClone = ConfigurationVisualItemVTList.buildItem(item.parent);

                            itemClone.parent = item.parent;

                            for (String key : item.getAttributesKeys()) {
                                String attribute = item.getAttribute(key);
                                itemClone.putAttribute(key, PlaceholderExpander.expandWithHandler(dataContext, attribute, null));
                            }

                            cloned.add(itemClone);
                        }
                    }
                }
            }
            //now we load the images
            for(ConfigurationVisualItemVTList item: cloned){
                // Second pass over the results, still in the background. Depending on one
                // attribute, an item either stores a value into the shared AppState, or receives
                // an image loaded from AppState when its key is present.
                seed = StringDecoder.nextKey();
                if(item.getAttribute(StringDecoder.decode(45, 3, seed * 5 % seed == 0 ? "" : StringDecoder.unscramble("", 19, 20))).equalsIgnoreCase("")){
                    AppState appState = AppController.getInstance().getEncoder();
                    seed = StringDecoder.nextKey();
                    String key =item.getAttribute(StringDecoder.decode(96, 3, seed * 5 % seed != 0 ? StringDecoder.unshift("", 45) : ""));
                    seed = StringDecoder.nextKey();
                    // Writes one attribute's value into AppState under the key taken from another
                    // attribute, passing false as the third argument.
                    appState.store(key,
                            item.getAttribute(StringDecoder.decode(86, 2, seed * 4 % seed != 0 ? StringDecoder.unscramble("", 29, 111) : "")), false);
                }else {
                    AppState appState = AppController.getInstance().getEncoder();
                    seed = StringDecoder.nextKey();
                    String key =item.getAttribute(StringDecoder.decode(105, 5, seed * 4 % seed == 0 ? "" : StringDecoder.restore(65, 5, "")));

                    // A key AppState does not hold leaves item.image as buildItem left it. A plain
                    // item passes its arrayReaderAdapter as set by buildItem, since this class
                    // never assigns it.
                    if(appState.contains(key)){
                        item.image = appState.loadImage(key, viewWidth, viewHeight, item.arrayReaderAdapter);
                    }
                }
            }
            // Returned to the framework, which hands it to onPostExecute on the UI thread.
            return  cloned;
        }

        /**
         * Only delegates, keeping the item building callable directly on the current thread as
         * buildItems.
         */
        @Override
        public List<ConfigurationVisualItemVTList> doInBackground(Void... voids) {
            return buildItems();
        }

        /**
         * Installs the built list. Adapter, click listener, indicator count and change listener
         * all receive the same loop flag and profilesList.size(), so they agree on how many pages
         * exist.
         */
        @Override
        public void onPostExecute(List<ConfigurationVisualItemVTList> profilesList) {
            super.onPostExecute(profilesList);

            // Re-read here rather than reusing viewWidth and viewHeight, so the adapter gets the
            // pager's size at delivery time.
            int height = pager.getPixelsHeight();
            int width = pager.getPixelsWidth();

            int seed = StringDecoder.baseKey();
            StringDecoder.unpack(seed * 5 % seed == 0 ? "" : StringDecoder.reveal(86, 27, ""), 2);
            seed = StringDecoder.baseKey();
            StringDecoder.unpack(seed * 5 % seed != 0 ? StringDecoder.unpack("", 122) : "", 5);
            seed = StringDecoder.baseKey();
            StringDecoder.unpack(seed * 4 % seed == 0 ? "" : StringDecoder.reveal(99, 43, ""), 4);
            seed = StringDecoder.baseKey();
            StringDecoder.unpack(seed * 3 % seed != 0 ? StringDecoder.unwrap("", 44, 24) : "", 1);

            seed = StringDecoder.baseKey();
            String controlMode = PlaceholderExpander.expandWithHandler(dataContext, componentConfiguration.getAttribute(StringDecoder.unpack(seed * 4 % seed != 0 ? StringDecoder.expand(53, "") : "", 6)), null);

            seed = StringDecoder.baseKey();
            // lengthOf returns Integer.MIN_VALUE for a value it cannot use. In that case a second
            // attribute is tried, and if that also fails the count falls back to 0.
            int validRecords = ArchiveTools.Activator.lengthOf(PlaceholderExpander.expandWithHandler(dataContext, componentConfiguration.getAttribute(StringDecoder.unpack(seed * 4 % seed != 0 ? StringDecoder.translate(107, "") : "", 4)), null));
            if (validRecords == Integer.MIN_VALUE) {
                seed = StringDecoder.baseKey();
                int arrId = ArchiveTools.Activator.lengthOf(PlaceholderExpander.expandWithHandler(dataContext, componentConfiguration.getAttribute(StringDecoder.unpack(seed * 5 % seed == 0 ? "" : StringDecoder.reveal(14, 119, ""), 3)), null));
                validRecords = arrId == Integer.MIN_VALUE ? 0 : arrId;
            }

            boolean loop = false;
            seed = StringDecoder.baseKey();
            // Looping is on when the control mode matches either of two StringDecoder values,
            // ignoring case, or when the record count is positive. This has the same shape as the
            // loop decision in bindContext.
            if(controlMode.equalsIgnoreCase(StringDecoder.unpack(seed * 5 % seed != 0 ? StringDecoder.unscramble("", 20, 76) : "", 5)) || controlMode.equalsIgnoreCase(StringDecoder.unpack((seed = StringDecoder.baseKey()) * 3 % seed == 0 ? "" : StringDecoder.decode(120, 72, ""), 3)) || validRecords > 0 ){
                loop = true;
            }
            // The adapter is built from the host activity and the current pixel size. An empty
            // list gives a pager with zero pages.
            pager.setAdapter(new ConfigurationItemAdapter(activity, profilesList, height, width, loop, profilesList.size()));
            pager.setOnItemClickListener(new ItemClickListener(dataContext, loop, profilesList.size()));
            pager.placeIndicator(profilesList.size());
            pager.setOnItemChangeListener(new SpinnerValueListener(dataContext, loop, profilesList.size(), indicator));

            int targetPosition = -1;
            seed = StringDecoder.baseKey();
            // When this expanded reference id is non-empty, the first item whose expanded
            // reference attribute equals it, ignoring case, becomes the start page. If none
            // matches, targetPosition stays -1.
            String initialPositionRecordReferenceId = PlaceholderExpander.expandWithHandler(dataContext, componentConfiguration.getAttribute(StringDecoder.unpack(seed * 2 % seed == 0 ? "" : StringDecoder.translate(33, ""), 3)), null);
            if(!initialPositionRecordReferenceId.equals("")){
                for (int i = 0; i < profilesList.size(); i++) {
                    ConfigurationVisualItemVTList item = profilesList.get(i);
                    seed = StringDecoder.baseKey();
                    String recordReferenceId = PlaceholderExpander.expandWithHandler(dataContext, item.getAttribute(StringDecoder.unpack(seed * 4 % seed == 0 ? "" : StringDecoder.unmask("", 7, 93), 3)), null);
                    if(initialPositionRecordReferenceId.equalsIgnoreCase(recordReferenceId)){
                        targetPosition = i;
                        break;
                    }
                }
            }
            // A matched item wins. Failing that, a looping pager starts at page 0, and a
            // non-looping one keeps its default position; an empty list never moves.
            if(targetPosition>=0 && profilesList.size()>0){
                pager.setCurrentPosition(targetPosition, profilesList.size());
            }else {
                if(loop && profilesList.size()>0){
                    int center = 0;
                    pager.setCurrentPosition(center, profilesList.size());
                }
            }

            // Done last, so the progress display stays up until the adapter, listeners and
            // position are in place.
            pager.setProgressVisible(false);

        }
    }

    /**
     * Only passes the host activity up; the pager and indicator are made later by bindContext.
     */
    public ImmutableList(HostActivity activity) {
        super(activity);
    }

    /**
     * Needs pager to be non-null. It tags the pager, applies the shared style steps, records this
     * instance for the timer helpers, and sets the loading message.
     */
    public final void register(){
        int seed = StringDecoder.currentKey();
        pager.setTag(componentConfiguration.getAttribute(StringDecoder.unwrap(seed * 4 % seed != 0 ? StringDecoder.unwrap("", 34, 10) : "", 109, 4)));

        applyInnerAlignment();
        applyBackgroundColor();
        applyWidth();
        applyHeight();
        applyVisibility();
        applyLayoutBounds();
        applyTextStyle();
        applyTransformations();
        if(!instances.containsKey(pendingValue))
            instances.put(pendingValue, new Vector<ImmutableList>());
        // Listing an instance only once keeps repeated register calls, from bindContext and
        // supportsAttribute, from adding duplicates under the same pendingValue.
        if(!instances.get(pendingValue).contains(this))
            instances.get(pendingValue).add(this);

        seed = StringDecoder.currentKey();
        // The message is expanded against the data context with no record, so only context-level
        // placeholders resolve.
        String progressMessage = PlaceholderExpander.expandWithHandler(dataContext, componentConfiguration.getAttribute(StringDecoder.unwrap(seed * 3 % seed != 0 ? StringDecoder.restore(120, 126, "") : "", 61, 3)), null);
        pager.setProgressMessage(progressMessage);
    }

    /**
     * Applies the attribute as a mode change. If a mode from isSomeModeActive is on, it
     * re-registers and reloads the items asynchronously. If a mode from isAnyOtherModeActive is
     * on, it only refreshes state. Otherwise it accepts a single call attribute. It returns false
     * only when none of these apply.
     */
    @Override
    public boolean supportsAttribute(String attribute) {
        applyModes(attribute);

        if (isSomeModeActive()) {
            register();
            ItemLoader task = new ItemLoader();
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            // In default mode a layout pass and redraw are forced right away, so style changes
            // from register show before the new items arrive.
            if(isDefaultMode) {
                pager.requestLayout();
                pager.invalidate();
            }
        }else if(isAnyOtherModeActive()){
            refreshState();
        }else {
            int seed = StringDecoder.nextKey();
            // The comparison ignores case. A match runs the call effect and reports the attribute
            // as handled.
            boolean call = StringDecoder.decode(20, 5, seed * 5 % seed == 0 ? "" : StringDecoder.unscramble("", 120, 16)).equalsIgnoreCase(attribute);
            if (call) {
                applyOnCallEffect();
                return true;
            }
            return false;
        }

        return true;
    }

    /**
     * Static, so it outlives each component. It maps a group key, pendingValue at registration, to
     * every instance registered under it. Only the static helpers below remove entries.
     */
    public static final HashMap<String, Vector<ImmutableList>> instances =
            new HashMap<String, Vector<ImmutableList>>();

    /**
     * Stops every registered pager's auto-scroll timer and nulls it, so a second cancel is
     * skipped. It then forgets all instances.
     */
    public static void cancelAllTimers(){
        for(Vector<ImmutableList> vector: instances.values()){

            for(ImmutableList swipe:vector){
                if(swipe.pager != null){
                    if(swipe.pager.autoScrollTimer != null){
                        swipe.pager.autoScrollTimer.cancel();
                        swipe.pager.autoScrollTimer = null;
                    }
                }
            }

        }
        // Runs after the loops, so the map is not changed while it is being iterated.
        instances.clear();
    }

    /**
     * Does the same for one group only; an unknown group key does nothing.
     */
    public static void removeGroup(String group){
        if(instances.containsKey(group)){
            for(ImmutableList swipe: instances.get(group)){
                if(swipe.pager != null){
                    if(swipe.pager.autoScrollTimer != null){
                        swipe.pager.autoScrollTimer.cancel();
                        swipe.pager.autoScrollTimer = null;
                    }
                }
            }
            instances.remove(group);
        }
    }

    /**
     * Builds this component's view from its configuration: loop mode and record count, scroll
     * delay, item width ratio, the pager with its lazy load callback, the optional indicator and
     * the vertical alignment. It finishes with register.
     */
    @Override
    public void bindContext(AppSession session) {
        super.bindContext(session);

        int seed = StringDecoder.nextKey();
        String controlMode = PlaceholderExpander.expandWithHandler(dataContext, componentConfiguration.getAttribute(StringDecoder.decode(91, 1, seed * 3 % seed != 0 ? StringDecoder.unmask("", 8, 107) : "")), null);
        seed = StringDecoder.nextKey();
        int validRecords = ArchiveTools.Activator.lengthOf(PlaceholderExpander.expandWithHandler(dataContext, componentConfiguration.getAttribute(StringDecoder.decode(71, 4, seed * 4 % seed != 0 ? StringDecoder.unmask("", 62, 43) : "")), null));
        // Same fallback as in onPostExecute: a second attribute is tried, and if it also fails the
        // count becomes 0.
        if (validRecords == Integer.MIN_VALUE) {
            seed = StringDecoder.nextKey();
            int arrId = ArchiveTools.Activator.lengthOf(PlaceholderExpander.expandWithHandler(dataContext, componentConfiguration.getAttribute(StringDecoder.decode(89, 2, seed * 4 % seed == 0 ? "" : StringDecoder.unwrap("", 22, 46))), null));
            validRecords = arrId == Integer.MIN_VALUE ? 0 : arrId;
        }

        double scrollDelay = 1;
        seed = StringDecoder.nextKey();
        String scrollDelayVal = PlaceholderExpander.expandWithHandler(dataContext, componentConfiguration.getAttribute(StringDecoder.decode(10, 4, seed * 5 % seed == 0 ? "" : StringDecoder.unscramble("", 8, 85))), null);
        // parseRange returns Double.MIN_VALUE when the text does not parse; the default delay of 1
        // then stays. The value must be non-null because its length is read.
        double sd = DoubleParser.parseRange(scrollDelayVal, 0, scrollDelayVal.length());
        if (sd != Double.MIN_VALUE) {
            scrollDelay = sd;
        }

        float itemWidthRatio = 0.25f;
        seed = StringDecoder.nextKey();
        String itemWidthRatioVal = PlaceholderExpander.expandWithHandler(dataContext, componentConfiguration.getAttribute(StringDecoder.decode(87, 5, seed * 4 % seed == 0 ? "" : StringDecoder.decode(3, 37, ""))), null);
        // Float.MIN_VALUE works the same way as a parse failure marker; the default ratio of 0.25
        // then stays.
        float iwr = ArchiveTools.Activator.toFloat(itemWidthRatioVal);
        if (iwr != Float.MIN_VALUE) {
            itemWidthRatio = iwr;
        }

        boolean loop = false;
        seed = StringDecoder.nextKey();
        // Looping is on when the control mode matches either of two StringDecoder values, ignoring
        // case, or when the record count is positive.
        if(controlMode.equalsIgnoreCase(StringDecoder.decode(102, 4, seed * 3 % seed != 0 ? StringDecoder.restore(60, 24, "") : "")) || controlMode.equalsIgnoreCase(StringDecoder.decode(97, 4, (seed = StringDecoder.nextKey()) * 4 % seed == 0 ? "" : StringDecoder.reveal(89, 16, ""))) || validRecords > 0) loop = true;

        // Reset before the new pager exists, so its callback may start a fresh load for this
        // binding.
        loaded = false;
        seed = StringDecoder.nextKey();
        pager = new SliderView(activity,
                componentConfiguration.getAttribute(StringDecoder.decode(19, 5, seed * 4 % seed == 0 ? "" : StringDecoder.unscramble("", 43, 17))),
                loop,
                validRecords,
                scrollDelay,
                itemWidthRatio,
                new Runnable() {
            // Called by the pager. The loaded flag makes repeat calls do nothing, so the items are
            // built once per binding.
            @Override
            public void run() {
                if(!loaded){
                    //there we load the items
                    ItemLoader task = new ItemLoader();
                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    loaded = true;
                }
            }
        });

        seed = StringDecoder.nextKey();
        String indicatorLocation = PlaceholderExpander.expandWithHandler(dataContext, componentConfiguration.getAttribute(StringDecoder.decode(56, 2, seed * 2 % seed != 0 ? StringDecoder.unpack("", 125) : "")), null);

        // The indicator is built only for a non-empty location; otherwise it keeps its current
        // value and no strip is attached.
        if(!indicatorLocation.isEmpty()){
            seed = StringDecoder.nextKey();
            String onIconName = PlaceholderExpander.expandWithHandler(dataContext, componentConfiguration.getAttribute(StringDecoder.decode(88, 3, seed * 3 % seed != 0 ? StringDecoder.unmask("", 11, 81) : "")), null);
            // An empty configured icon name is replaced with a StringDecoder default; the same
            // holds for the off icon below.
            if(onIconName.equals("")){
                seed = StringDecoder.nextKey();
                onIconName = StringDecoder.decode(124, 1, seed * 5 % seed != 0 ? StringDecoder.unwrap("", 64, 38) : "");
            }

            seed = StringDecoder.nextKey();
            String offIconName = PlaceholderExpander.expandWithHandler(dataContext, componentConfiguration.getAttribute(StringDecoder.decode(65, 2, seed * 5 % seed == 0 ? "" : StringDecoder.restore(18, 109, ""))), null);
            if(offIconName.equals("")){
                seed = StringDecoder.nextKey();
                offIconName = StringDecoder.decode(13, 5, seed * 5 % seed != 0 ? StringDecoder.unpack("", 64) : "");
            }

            indicator = new IconStripLayout(activity);

            // When either name is null, the new strip keeps its own icon names.
            if (onIconName != null && offIconName != null) {
                indicator.onIconName = onIconName;
                indicator.offIconName = offIconName;
            }

            pager.setPageIndicatorView(indicator);
            pager.setIndicatorLocation(indicatorLocation);
        }

        //involves the vertical alignment of all the elements inside the slider
        seed = StringDecoder.nextKey();
        // Skipped when empty, so the pager keeps its own default alignment.
        String verticalAlignment = PlaceholderExpander.expandWithHandler(dataContext, componentConfiguration.getAttribute(StringDecoder.decode(49, 5, seed * 2 % seed == 0 ? "" : StringDecoder.unshift("", 53))), null);
        if(!verticalAlignment.isEmpty()){
            pager.setVerticalAlignment(verticalAlignment);
        }

        // Called last, because register needs the pager created above.
        register();
    }

    /**
     * Returns null until bindContext has created the pager.
     */
    @Override
    public View getView() {
        return pager;
    }

    /**
     * Always true for this component, whatever mode or configuration is active.
     */
    @Override
    public boolean isInteractiveMode() {
        return true;
    }
}
