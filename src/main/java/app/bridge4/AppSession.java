package app.bridge4;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationInterface;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationInterfaceProcessBind;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationInterfaceRegisterBind;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTheme;

import app.request2.ConfigSource;
import app.router.ItemRegistry;
import app.grid.Entity2;
import app.grid.FlaggedRecord;
import app.config.lookup.Configurator;
import app.config.lookup.ServiceLocator;
import app.config.lookup.Tracker;
import app.core2.AppController;
import app.text.format.PlaceholderExpander;
import app.core.config.tracking.Analytics;

import unnamed.StringDecoder;

/**
 * The Class AppSession, holds the register and process binds of a configuration interface.
 */
public class AppSession {
    public static int idCounter = -1; /** The id counter. */
    public static Map<String, AppSession> sessions = new HashMap<>();

    public int id; /** The session id. */
    public String name; /** The session name. */
    public ConfigurationInterface configuration; /** The configuration interface. */
    public ConfigSource bridge; /** The bridge bound to this session. */
    public Map<ConfigurationInterfaceRegisterBind, String> registerBinds = new HashMap<>();
    public Map<ConfigurationInterfaceProcessBind, String> processBinds = new HashMap<>();
    public List<ConfigurationInterfaceProcessBind> processBindList = new ArrayList<>();
    public AppSession parent;
    public String disconnectMessage; /** The disconnAction. */
    /** The command the session's page was last given, until it is done. */
    public String pendingCommand;

    public void setCommand(String command) {
        this.pendingCommand = command;
    }


    public EventHandler registerHandler = new EventHandler() {
        @Override
        public final void add(Entity2 entity2) {
            super.add(entity2);

            for (ConfigurationInterfaceRegisterBind bind : registerBinds.keySet()) {
                try {
                    int registerInterface = Integer.valueOf(bind.registerBind.getTo());
                    if (registerInterface == entity2.number) {
                        if (entity2 instanceof FlaggedRecord) {
                            FlaggedRecord target = (FlaggedRecord) entity2;
                            String binding = registerBinds.get(bind);
                            Tracker.getInstance().updateRegister(parent, Integer.valueOf(binding), target.text);
                        }
                        break;
                    }
                } catch (Exception e) {
                    int seed = StringDecoder.predicateSeed();
                    StringDecoder.decode(18, 4, seed * 4 % seed != 0 ? StringDecoder.unmask("", 94, 76) : "");
                    seed = StringDecoder.predicateSeed();
                    StringDecoder.decode(51, 3, seed * 4 % seed != 0 ? StringDecoder.decode(15, 88, "") : "");
                }
            }
        }
    }; /** The handler for register binds. */
    public EventHandler processHandler = new EventHandler() {
        @Override
        public final void add(Entity2 entity2) {
            super.add(entity2);
        }
    }; /** Handler of processes. */

    /**
     * Instantiates a new App session.
     *
     * @param parent     the parent
     * @param url        the hook page
     * @param bridge     the bridge
     */
    public AppSession(AppSession parent, String url, ConfigSource bridge) {
        this.parent = parent;
        int nextId = ++AppSession.idCounter;
        this.name = url;
        this.id = nextId;
        this.bridge = bridge;
    }

    /**
     * Create an appsession.
     *
     * @param parent     the parent session
     * @param hook       the hook page
     * @param bridge     the bound bridge
     * @param code2      the code of the configuration interface
     * @return the new app session
     */
    public static AppSession create(AppSession parent, String hook, ConfigSource bridge, String code2) {
        AppSession session = new AppSession(parent, hook, bridge);

        session.configuration = bridge.getInterface(code2);
        sessions.put(session.getKey(), session);
        Analytics.getInstance().trackSession(session);

        return session;
    }

    @Override
    public String toString() {
        return this.getKey();
    }

    /**
     * Adds a record holding the expanded value of a register bind to the register handler.
     *
     * @param bind  the register bind
     * @param value the value to expand, ignored when null
     */
    public void bindRegister(ConfigurationInterfaceRegisterBind bind, String value) {
        try {
            int registerId = Integer.valueOf(bind.registerBind.getTo());
            if (value != null) {
                FlaggedRecord record = new FlaggedRecord();
                record.number = registerId;
                record.setText(PlaceholderExpander.expandWithHandler(this.parent, value, null));
                record.setMandatory(false);
                record.setVisible(false);
                record.setEditable(false);
                this.registerHandler.add(record);
            }
        } catch (Exception e) {
            int seed = StringDecoder.checkSeed();
            StringDecoder.decodeText(57, 4, seed * 2 % seed != 0 ? StringDecoder.unshift("", 119) : "");
            seed = StringDecoder.checkSeed();
            StringDecoder.decodeText(35, 4, seed * 5 % seed != 0 ? StringDecoder.decodeText(98, 110, "") : "");
        }
    }

    /**
     * Gets the tag of the bound configuration interface.
     *
     * @return TAG
     */
    public String getTag() {
        return this.configuration.interfaceData.getSubtitle();
    }

    /**
     * Gets the app key.
     *
     * @return The app key.
     */
    public String getKey() {
        return this.name + "" + this.id;
    }

    /**
     * Dispose.
     */
    public void dispose() {
        String key = this.getKey();
        AppSession exitSession = AppSession.find(key);
        AppSession.sessions.remove(key);
        Analytics.getInstance();
        if (ServiceLocator.failureReporter != null && ServiceLocator.failureReporter.isEnabled()) {
            ServiceLocator.failureReporter.report(Analytics.labelOf(exitSession), Analytics.detailOf(exitSession), exitSession != null ? exitSession.id : -1);
        }
        if (this.disconnectMessage != null && (!this.disconnectMessage.isEmpty())) {
            String message = this.disconnectMessage;
            message = PlaceholderExpander.expandWithHandler(this.parent, message, null);
            Configurator instance = ServiceLocator.getHandler();
            ((AppController) instance).forwardEvent(this.parent, message);
        }
    }

    /**
     * Forwards the expanded value of every process bind with the given name.
     *
     * @param processName the process name, compared ignoring case
     */
    public void triggerProcess(String processName) {
        for (ConfigurationInterfaceProcessBind bind : processBinds.keySet()) {
            if (bind.processBind.getName().equalsIgnoreCase(processName)) {
                String message = PlaceholderExpander.expandWithHandler(this.parent, processBinds.get(bind), null);
                Configurator handler = ServiceLocator.getHandler();
                ((AppController) handler).forwardEvent(this.parent, message);
            }
        }
    }

    /**
     * Find an app.
     *
     * @param key The app key to be searched.
     * @return The session found or null.
     */
    public static AppSession find(String key) {
        if (AppSession.sessions.containsKey(key)) {
            return AppSession.sessions.get(key);
        }
        return null;
    }

    /**
     * Resolves the theme of the current configuration source.
     *
     * @return The theme, or null.
     */
    public static ConfigurationTheme loadTheme() {
        return resolveTheme(Tracker.getInstance().configSource, null);
    }

    public static ConfigurationTheme resolveTheme(ConfigSource bridge, ConfigurationTheme deviceTheme) {
        ConfigurationTheme theme = null;
        Map<String, String> dictionary = bridge.getProperties();
        int seed = StringDecoder.predicateSeed();
        if (dictionary.containsKey(StringDecoder.decode(74, 5, seed * 3 % seed != 0 ? StringDecoder.unscramble("", 87, 64) : ""))) {
            seed = StringDecoder.predicateSeed();
            theme = bridge.getTheme(dictionary.get(StringDecoder.decode(40, 5, seed * 4 % seed == 0 ? "" : StringDecoder.decodeString(23, 61, ""))));
        }
        return theme;
    }

    /**
     * Item registry bound to this session.
     */
    public class EventHandler extends ItemRegistry {

        @Override
        public void add(Entity2 entity2) {
            super.add(entity2);
        }
    }
}
