/*
 * Caches device facts for the analytics component. isEnabled records the time zone offset in
 * minutes and a lowercase language and country tag, which the getters return after checkStarted.
 * hasGoogleAccount answers from a cached Boolean for up to one day. Otherwise it checks a
 * permission and runs up to two AccountManager queries, caching true on the first match and false
 * on a denied permission, an error or no accounts. resetAccountCheck clears that cache.
 */
package app.analytics.internal;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.Context;

import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import unnamed.StringDecoder;

public final class UserIdentityHelper extends StartableComponent {
    public AccountManager accountManager;
    public long lastAccountCheckTime;
    public long timezoneOffsetMinutes;
    public Boolean accountCheckResult;
    public String localeTag;

    @Override
    public final boolean isEnabled() {
        Calendar calendar = Calendar.getInstance();
        // Zone offset plus daylight saving offset.
        this.timezoneOffsetMinutes = TimeUnit.MINUTES.convert(calendar.get(15) + calendar.get(16), TimeUnit.MILLISECONDS);
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage().toLowerCase(Locale.ENGLISH);
        String country = locale.getCountry().toLowerCase(Locale.ENGLISH);
        // Lowercased with Locale.ENGLISH so the tag does not change with the device locale; the
        // builder is sized for language, one extra character and country.
        this.localeTag = new StringBuilder(language.length() + 1 + country.length()).append(language).append("").append(country).toString();
        return false;
    }

    public final long getTimezoneOffsetMinutes() {
        this.checkStarted();
        return this.timezoneOffsetMinutes;
    }

    public final String getLocaleTag() {
        this.checkStarted();
        return this.localeTag;
    }

    /**
     * Time in ms of the last account check, or 0 after a reset.
     */
    public final long getLastAccountCheckTime() {
        this.resumeExecutor();
        return this.lastAccountCheckTime;
    }

    /**
     * Returns the cached result when it is younger than one day; otherwise queries again and
     * caches the new answer with the current time.
     */
    public final boolean hasGoogleAccount() {
        this.resumeExecutor();
        long currentTimeInMills = this.app.getClock().currentTimeMillis();
        // The cached result expires after one day.
        if (currentTimeInMills - this.lastAccountCheckTime > 86400000L) {
            this.accountCheckResult = null;
        }
        Boolean cachedResult = this.accountCheckResult;
        if (cachedResult == null) {
            Context context = this.app.context;
            int permissionSeed = StringDecoder.rotationSeed();
            // Any result other than 0 (PERMISSION_GRANTED) logs a message and falls through to
            // caching false.
            if (ContextCompat.checkSelfPermission(context, StringDecoder.decodeRotated(permissionSeed * 5 % permissionSeed == 0 ? "" : StringDecoder.decodeWithWindow(116, 63, ""), 2)) != 0) {
                ComponentLogger logger = this.app.getLogger().infoLogger;
                int messageSeed = StringDecoder.rotationSeed();
                logger.logInfo(StringDecoder.decodeRotated(messageSeed * 5 % messageSeed == 0 ? "" : StringDecoder.decodeInterleaved("", 32, 44), 2));
            } else {
                if (this.accountManager == null) {
                    // Created on first use and reused by later checks.
                    this.accountManager = AccountManager.get(this.app.context);
                }
                try {
                    AccountManager manager = this.accountManager;
                    String[] features = new String[1];
                    int featureSeed = StringDecoder.rotationSeed();
                    features[0] = StringDecoder.decodeRotated(featureSeed * 4 % featureSeed == 0 ? "" : StringDecoder.decodeInterleaved("", 111, 33), 4);
                    int typeSeed = StringDecoder.rotationSeed();
                    // getResult blocks until AccountManager answers the query.
                    Account[] accounts = manager.getAccountsByTypeAndFeatures(StringDecoder.decodeRotated(typeSeed * 2 % typeSeed == 0 ? "" : StringDecoder.decodeInterleaved("", 4, 7), 3), features, null, null).getResult();
                    if (accounts != null && accounts.length > 0) {
                        this.accountCheckResult = Boolean.TRUE;
                        this.lastAccountCheckTime = currentTimeInMills;
                        return true;
                    }
                    // The second type and feature query runs only when the first finds no
                    // accounts.
                    AccountManager secondManager = this.accountManager;
                    String[] secondFeatures = new String[1];
                    int secondFeatureSeed = StringDecoder.rotationSeed();
                    secondFeatures[0] = StringDecoder.decodeRotated(secondFeatureSeed * 4 % secondFeatureSeed == 0 ? "" : StringDecoder.decodeWithStep(96, 75, ""), 2);
                    int secondTypeSeed = StringDecoder.rotationSeed();
                    Account[] secondAccounts = secondManager.getAccountsByTypeAndFeatures(StringDecoder.decodeRotated(secondTypeSeed * 5 % secondTypeSeed == 0 ? "" : StringDecoder.decodeRotated("", 23), 5), secondFeatures, null, null).getResult();
                    if (secondAccounts != null && secondAccounts.length > 0) {
                        this.accountCheckResult = Boolean.TRUE;
                        this.lastAccountCheckTime = currentTimeInMills;
                        return true;
                    }
                }
                catch (AuthenticatorException | IOException | OperationCanceledException e) {
                    ComponentLogger logger = this.app.getLogger().errorLogger;
                    int errorSeed = StringDecoder.rotationSeed();
                    logger.logWarning(StringDecoder.decodeRotated(errorSeed * 3 % errorSeed == 0 ? "" : StringDecoder.decodeRotated("", 39), 2), e);
                }
            }
            // A denied permission, no accounts or a failure all cache false with the current time,
            // so no new query runs for a day unless resetAccountCheck is called.
            this.lastAccountCheckTime = currentTimeInMills;
            this.accountCheckResult = Boolean.FALSE;
            return false;
        }
        return cachedResult;
    }

    /**
     * The zero timestamp also makes the expiry test pass, so the next hasGoogleAccount call
     * queries again.
     */
    public final void resetAccountCheck() {
        this.resumeExecutor();
        this.accountCheckResult = null;
        this.lastAccountCheckTime = 0;
    }

    public UserIdentityHelper(MeasurementService2 service) {
        super(service);
    }
}
