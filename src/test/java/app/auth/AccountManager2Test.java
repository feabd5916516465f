package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;

import app.auth.api.Session;
import app.auth.callback.ValueCallback2;
import app.core.module.push.auth.task.ErrorCode;
import app.lifecycle.FirebaseTokenManager;
import app.sdk.config.option.ConfigOptionListener;

@RunWith(RobolectricTestRunner.class)
public class AccountManager2Test {

    // The preference file and the key parts are hidden strings (blank): the entry is stored under entryId + type.
    private static final String VALID_CONFIG = "{\"\":{\"\":\"Value\"}}";

    private final List<String> heard = new ArrayList<>();
    private final AccountManager2 manager = AccountManager2.getInstance();
    private SharedPreferences preferences;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        manager.context = context;
        manager.listeners.clear();
        manager.accounts.clear();
        manager.listeners.add(new ConfigOptionListener() {
            @Override public void onOptionName(String name) { heard.add("ok " + name); }
            @Override public void onOptionChanged(int value) { heard.add("error " + value); }
        });
        preferences = context.getSharedPreferences("", Context.MODE_PRIVATE);
    }

    @Test
    public void saveAccountThenRemoveCredentialsLeaveNoEntry() {
        manager.saveAccount("entry", "push", VALID_CONFIG);
        assertEquals(VALID_CONFIG, preferences.getString("entrypush", null));

        manager.removeCredentials("entry", "push");
        assertFalse(preferences.contains("entrypush"));
        assertEquals(List.of("ok ", "ok "), heard);
    }

    @Test
    public void missingArgumentsAndAConfigWithoutItsValuesAreRefused() {
        manager.saveAccount("entry", "", VALID_CONFIG);
        manager.saveAccount("entry", "push", "{\"\":{\"\":\"\"}}");
        manager.saveAccount("entry", "push", "not json");
        manager.removeCredentials(null, "push");
        assertFalse(preferences.contains("entrypush"));
        assertEquals(List.of("error " + ErrorCode.MISSING_ARGUMENTS.code, "error " + ErrorCode.INVALID_CONFIG.code,
                "error " + ErrorCode.INVALID_CONFIG.code, "error " + ErrorCode.MISSING_ARGUMENTS.code), heard);
    }

    static Session session(String id, int status) {
        return new Session() {
            @Override public String getUserId() { return id; }
            @Override public int getStatus() { return status; }
            @Override public void disconnect() { }
            @Override public void sendMessage(String message, ValueCallback2 callback) { }
        };
    }

    @Test
    public void withoutANamedAccountTheReadiestIsSelectedAndOnlyGatewaysTakeALogin() throws Exception {
        manager.login("topic");
        manager.accounts.add(new FirebaseTokenManager(new Activity()));
        manager.login("topic");
        Session ready = session("other", 5);
        manager.accounts.add(ready);
        assertSame(ready, manager.selectAccount());
        assertEquals(List.of("error " + ErrorCode.NO_ACCOUNT.code, "error " + ErrorCode.UNSUPPORTED_ACCOUNT.code), heard);
    }
}
