package app.auth;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.bridge2.AppBridge;
import app.core2.AppController;

import app.sdk.SdkConfig;
import app.sdk.config.option.ConfigOptionListener;
import app.sdk.platform.api.config.option.ConfigOptionProvider;
import app.sdk.link.ResourceLookup;

import app.auth.api.Gateway;
import app.auth.api.Session;
import app.auth.api.ViewCallbacks;
import app.auth.callback.ValueCallback2;
import app.auth.callback.VoidCallback;
import app.auth.error.AppException;
import app.auth.model.ContactInfo;
import app.core.module.push.auth.task.ErrorCode;
import app.auth.task.LoginTask;

import unnamed.StringDecoder;

public class AccountManager2 implements ConfigOptionProvider
{
    public List<Session> accounts;
    public List<ConfigOptionListener> listeners;
    public List<String> preferredIds;
    public Context context;
    public final String channelName;
    public static AccountManager2 instance;
    public AccountManager2() {
        int key = StringDecoder.key();
        channelName = StringDecoder.decode(3, key * 2 % key == 0 ? "" : StringDecoder.decodeShort(31, ""));
        accounts = new ArrayList<>();
        listeners = new ArrayList<>();
        preferredIds = null;
    }

    public static AccountManager2 getInstance() {
        if (instance == null)
            instance = new AccountManager2();
        return instance;
    }

    public void saveAccount(String entryId, String accountType, String config) {
        String channel;
        int errorCode = ErrorCode.MISSING_ARGUMENTS.code;
        if (entryId != null && !entryId.isEmpty() && accountType != null && !accountType.isEmpty()
                && config != null && !config.isEmpty()) {
            if (isValid(config)) {
                int key = StringDecoder.key();
                SharedPreferences preferences = context.getSharedPreferences(
                        StringDecoder.decode(4, key * 4 % key != 0 ? StringDecoder.decodeWithSeed("", 13, 112) : ""),
                        Context.MODE_PRIVATE);
                int key1 = StringDecoder.key();
                channel = new StringBuilder()
                        .append(StringDecoder.decode(5, key1 * 4 % key1 == 0 ? "" : StringDecoder.decodeWithOffset("", 14)))
                        .append(entryId).append("").append(accountType).toString();
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString(channel, config);
                editor.commit();
                notifySuccess("");
                return ;
            } else {
                errorCode = ErrorCode.INVALID_CONFIG.code;
            }
        }
        notifyError(errorCode);
    }

    public void removeCredentials(String account, String entryId) {
        String channel;
        int errorCode = ErrorCode.MISSING_ARGUMENTS.code;
        if (account != null && !account.isEmpty() && entryId != null && !entryId.isEmpty()) {
            int key = StringDecoder.key();
            SharedPreferences preferences = context.getSharedPreferences(
                    StringDecoder.decode(4, key * 4 % key != 0 ? StringDecoder.decodeWithSeed("", 13, 112) : ""),
                    Context.MODE_PRIVATE);
            int seed = StringDecoder.seed();
            channel = new StringBuilder()
                    .append(StringDecoder.decodeWithSeed(seed * 2 % seed != 0 ? StringDecoder.decodePadded("", 113, 6) : "", 44, 3))
                    .append(account).append("").append(entryId).toString();
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove(channel);
            editor.commit();
            notifySuccess("");
        } else {
            notifyError(errorCode);
        }
    }

    public void clearPreferences(Context context) {
        int key = StringDecoder.key();
        SharedPreferences preferences = context.getSharedPreferences(
                StringDecoder.decode(4, key * 4 % key != 0 ? StringDecoder.decodeWithSeed("", 13, 112) : ""), Context.MODE_PRIVATE);
        int offset = StringDecoder.offset();
        String modifier = StringDecoder.decodeWithOffset(offset * 5 % offset != 0 ? StringDecoder.decodeWithMask("", 46, 55) : "", 4);
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(modifier);
        editor.commit();
        key = StringDecoder.key();
        preferences = context.getSharedPreferences(
                StringDecoder.decode(4, key * 4 % key != 0 ? StringDecoder.decodeWithSeed("", 13, 112) : ""), Context.MODE_PRIVATE);
        offset = StringDecoder.offset();
        modifier = StringDecoder.decodeWithOffset(offset * 5 % offset == 0 ? "" : StringDecoder.decodeWithShift(112, 48, ""), 4);
        editor = preferences.edit();
        editor.remove(modifier);
        editor.commit();
        key = StringDecoder.key();
        preferences = context.getSharedPreferences(
                StringDecoder.decode(4, key * 4 % key != 0 ? StringDecoder.decodeWithSeed("", 13, 112) : ""), Context.MODE_PRIVATE);
        offset = StringDecoder.offset();
        modifier = StringDecoder.decodeWithOffset(offset * 3 % offset == 0 ? "" : StringDecoder.decodeWithOffset("", 103), 4);
        editor = preferences.edit();
        editor.remove(modifier);
        editor.commit();
    }

    public final void createNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String description;
            try {
                ResourceLookup listener = SdkConfig.getEventListener();
                int mask = StringDecoder.mask();
                String key = StringDecoder.decodeWithMask(mask * 4 % mask == 0 ? "" : StringDecoder.decodeWide(7, 7, ""), 5, 92);
                AppBridge bridge = (AppBridge) listener;
                if (bridge == null) {
                    throw new NullPointerException();
                }
                description = AppController.getInstance().resolve(key, null);
            } catch (Exception uhe) {
                description = "";
            }
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            int mask = StringDecoder.mask();
            NotificationChannel channel = new NotificationChannel(StringDecoder.decodeWithMask(mask * 5 % mask != 0
                    ? StringDecoder.decodeAt("", 3)
                    : "", 5, 11), description, importance);
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            if (notificationManager!=null)
                notificationManager.createNotificationChannel(channel);
        }
    }

    public void login(String message)
    {
        Session current;
        try {
            current = selectAccount();
        } catch (AppException e)
        {
            notifyError(ErrorCode.NO_ACCOUNT.code);
            return;
        }
        if (current instanceof Gateway) {
            new LoginTask(new ViewCallbacks() {
                @Override
                public void onStart() {
                    Gateway gateway = (Gateway) current;
                    gateway.saveValue(message, new VoidCallback() {
                    });
                }

                @Override
                public void onProgress(int message) {
                    notifyError(message);
                }
            }).execute();
        } else {
            notifyError(ErrorCode.UNSUPPORTED_ACCOUNT.code);
        }
    }

    public void deleteAccount(String value) {
        Session current;
        try {
            current = selectAccount();
        } catch (AppException e)
        {
            notifyError(ErrorCode.NO_ACCOUNT.code);
            return;
        }
        if (current instanceof Gateway) {
            new LoginTask(new ViewCallbacks() {
                @Override
                public void onStart() {
                    ((Gateway) current).loadValue(value, new ValueCallback2() {
                        @Override
                        public void onSuccess() {
                            int shift = StringDecoder.shift();
                            if (value.equalsIgnoreCase(StringDecoder.decodeWithShift(106, 1,
                                    shift * 4 % shift != 0 ? StringDecoder.decodeWithMask("", 91, 109) : "")))
                                clearPreferences(context);
                            notifySuccess("");
                        }

                        @Override
                        public void onError(int errorCode) {
                            notifyError(errorCode);
                        }
                    });
                }

                @Override
                public void onProgress(int message) {
                    notifyError(message);
                }
            }).execute();
        } else {
            notifyError(ErrorCode.UNSUPPORTED_ACCOUNT.code);
        }
    }

    public void refresh(String message) {
        Session current;
        try {
            current = selectAccount();
        } catch (AppException e)
        {
            notifyError(ErrorCode.NO_ACCOUNT.code);
            return;
        }
        current.disconnect();
        new LoginTask(new ViewCallbacks() {
            @Override
            public void onStart() {
                current.sendMessage(message, new CredentialStore(
                        AccountManager2.this, message, current.getUserId()));
            }

            @Override
            public void onProgress(int data) {
                notifyError(data);
            }
        }).execute();
    }

    public void submit(String service, String from, String title) {
        Session current;
        try {
            current = selectAccount();
        } catch (AppException e)
        {
            notifyError(ErrorCode.NO_ACCOUNT.code);
            return;
        }
        current.disconnect();
        ContactInfo contact = new ContactInfo();
        contact.role = service;
        contact.display = from;
        contact.service = title;
        if (current instanceof Gateway) {
            new LoginTask(new ViewCallbacks() {
                @Override
                public void onStart() {
                    ((Gateway) current).sendContact(contact, new CredentialStore(
                            AccountManager2.this, contact.role, current.getUserId()));
                }

                @Override
                public void onProgress(int message) {
                    notifyError(message);
                }
            }).execute();
        } else {
            notifyError(ErrorCode.UNSUPPORTED_ACCOUNT.code);
        }
    }

    public final Session selectAccount() throws AppException {
        Session targetAccount = null;
        if (accounts.size() > 0){
            int key = StringDecoder.key();
            SharedPreferences preferences = context.getSharedPreferences(
                    StringDecoder.decode(4, key * 4 % key != 0 ? StringDecoder.decodeWithSeed("", 13, 112) : ""), Context.MODE_PRIVATE);
            int seed = StringDecoder.seed();
            String name = preferences.getString(StringDecoder.decodeWithSeed(seed * 5 % seed == 0
                    ? ""
                    : StringDecoder.decodeWithMask("", 16, 21), 14, 2), "");
            if (name != null) {
                for (Session candidate : accounts) {
                    if (candidate.getUserId().equalsIgnoreCase(name)) {
                        targetAccount = candidate;
                        break;
                    }
                }
            }
            if (targetAccount == null && preferredIds != null && preferredIds.size() > 0) {
                for (String id : preferredIds) {
                    for (Session candidate : accounts) {
                        if (candidate.getUserId().equalsIgnoreCase(id)) {
                            targetAccount = candidate;
                            break;
                        }
                    }
                    if (targetAccount != null) {
                        break;
                    }
                }
            }
            if (targetAccount == null)
            {
                targetAccount = accounts.get(0);
                for (Session candidate : accounts) {
                    if (targetAccount.getStatus() < candidate.getStatus()) {
                        targetAccount = candidate;
                    }
                }
            }
        }
        if (targetAccount != null) {
            return targetAccount;
        }
        throw new AppException();
    }

    public final boolean isValid(String str) {
        String content = str.toLowerCase();
        Gson json = new Gson();

        try {
            JsonObject base = json.fromJson(content, JsonObject.class);
            int index = StringDecoder.index();
            String aliasKey = StringDecoder.decodeAt(index * 4 % index == 0 ? ""
                    : StringDecoder.decodeWide(30, 1, ""), 2);
            JsonObject alias = base.getAsJsonObject(aliasKey);
            if (alias == null)
                return false;
            int index1 = StringDecoder.index();
            if (alias.get(StringDecoder.decodeAt(index1 * 5 % index1 == 0 ? "" : StringDecoder.decodeWide(99, 30, ""), 1)) != null) {
                int index2 = StringDecoder.index();
                if (alias.get(StringDecoder.decodeAt(index2 * 3 % index2 == 0 ? "" : StringDecoder.decode(122, ""), 3)) != null) {
                    int index3 = StringDecoder.index();
                    if (alias.get(StringDecoder.decodeAt(index3 * 2 % index3 != 0 ? StringDecoder.decodeWithOffset("", 54) : "",
                            3)).getAsString().isEmpty())
                        return false;
                }
                int index4 = StringDecoder.index();
                if (alias.get(StringDecoder.decodeAt(index4 * 2 % index4 == 0 ? "" : StringDecoder.decodeWithSeed("", 46, 73), 1))
                        != null) {
                    int index5 = StringDecoder.index();
                    if (alias.get(StringDecoder.decodeAt(index5 * 3 % index5 == 0 ? "" : StringDecoder.decodeWithSeed("", 41, 109), 3)) != null) {
                        int index6 = StringDecoder.index();
                        if (alias.get(StringDecoder.decodeAt(index6 * 3 % index6 == 0 ? "" : StringDecoder.decodeWithSalt(89, 84, ""), 2)).getAsString().isEmpty())
                            return false;
                    }
                    return true;
                }
            }
        } catch (Exception e)
        {
        }
        return false;
    }

    public final void notifyError(int errCode) {
        AccountManager2 instance = AccountManager2.getInstance();
        for (ConfigOptionListener dest : instance.listeners) {
            dest.onOptionChanged(errCode);
        }
    }

    public final void notifySuccess(String componentName) {
        AccountManager2 instance = AccountManager2.getInstance();
        for (ConfigOptionListener dest : instance.listeners) {
            dest.onOptionName(componentName);
        }
    }
}
