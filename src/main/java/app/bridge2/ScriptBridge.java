package app.bridge2;

import java.util.ArrayList;
import java.util.List;

import app.sdk.config.ConfigCalculator;
import app.sdk.link.LinkB;

/** The commands that the app's plugins hand to the scripts. */
public class ScriptBridge implements LinkB {

    static final List<ConfigCalculator> calculators = new ArrayList<>();

    public static void register(ConfigCalculator calculator) {
        calculators.add(calculator);
    }
}
