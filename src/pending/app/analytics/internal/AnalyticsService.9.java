package app.analytics.internal;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.stats.ConnectionTracker;
import com.google.android.gms.common.wrappers.Wrappers;
import java.util.List;

import unnamed.StringDecoder;

public final class AnalyticsService implements AppEnvironment {
    public EventDatabase database;
    public AdIdHelper batchState;
    public boolean dirty;
    public int retryCount;
    public int failureCount;
    public boolean initialized2;
    public boolean initialized = false;
    public final MeasurementService2 app;
    public final EventHelper cache;
    public final RemoteConfigStore appInfo;

    public final void processUpload(AppMetadata3 metadata) {
        try {
            getUploader().checkOnThread();
            checkInitialized();
            Preconditions.checkNotNull(metadata);
            Preconditions.checkNotEmpty(metadata.packageName);
            if (hasIdentifiers(metadata)) {
                EventDatabase db = this.database;
                requireInitialized(db);
                AppMetadata appMetadata = db.readAppRecord(metadata.packageName);
                if (appMetadata != null && TextUtils.isEmpty(appMetadata.getAppName()) && !TextUtils.isEmpty(metadata.appName)) {
                    appMetadata.setLastActivityTime(0L);
                    EventDatabase updateDb = this.database;
                    requireInitialized(updateDb);
                    updateDb.upsertAppMetadata(appMetadata);
                    RemoteConfigStore configStore = appInfo;
                    requireInitialized(configStore);
                    configStore.removeConfig(metadata.packageName);
                }
                if (!metadata.enabled) {
                    updateAppRecord(metadata);
                    return;
                }
                long audienceId = metadata.audienceId;
                if (audienceId == 0L) {
                    audienceId = getClock().currentTimeMillis();
                }
                app.getUploadManager().refresh();
                int event_age = metadata.eventAge;
                if (event_age != 0 && event_age != 1) {
                    ComponentLogger warnLog = getLogger().warn();
                    int seed = StringDecoder.nextSeed();
                    warnLog.log(StringDecoder.decodeText(seed * 3 % seed == 0
                            ? ""
                            : StringDecoder.decodeRange("", 86, 97), 5), Logger2.redact(metadata.packageName), event_age);
                    event_age = 0;
                }
                EventDatabase txDb = this.database;
                requireInitialized(txDb);
                txDb.beginTx();
                String emptyOrigin;
                AppMetadata storedRecord;
                Throwable failure;
                try {
                    EventDatabase lookupDb = this.database;
                    requireInitialized(lookupDb);
                    String appId = metadata.packageName;
                    int recordSeed = StringDecoder.nextSeed();
                    UserPropertyRecord record = lookupDb.findRecord(appId, StringDecoder.decodeText(recordSeed * 4 % recordSeed == 0 ? "" : StringDecoder.decodeAt(99, 25, ""), 2));
                    emptyOrigin = "";
                    checkAttribute: {
                        if (record != null) {
                            int originSeed = StringDecoder.nextSeed();
                            if (!StringDecoder.decodeText(originSeed * 5 % originSeed != 0
                                    ? StringDecoder.decodeText("", 20) : "",
                                    3).equals(record.origin)) {
                                break checkAttribute;
                            }
                        }
                        Boolean attributeEnabled = metadata.attributeEnabled;
                        if (attributeEnabled != null) {
                            int nameSeed;
                            int originSeed;
                            UserAttributeParcel attribute = new UserAttributeParcel(StringDecoder.decodeText((nameSeed = StringDecoder.nextSeed()) * 3 % nameSeed != 0
                                    ? StringDecoder.decodeSpan(50, 65, "") : "", 1),
                                    audienceId, Long.valueOf(true != attributeEnabled.booleanValue() ? 0L : 1L),
                                    StringDecoder.decodeText((originSeed = StringDecoder.nextSeed()) * 5 % originSeed == 0 ? ""
                                    : StringDecoder.decodeSlice("", 115, 1), 3));
                            if (record == null || !record.value.equals(attribute.value)) {
                                processAttribute(attribute, metadata);
                            }
                        } else if (record != null) {
                            int nameSeed;
                            int originSeed;
                            UserAttributeParcel attribute;
                            attribute = new UserAttributeParcel(StringDecoder.decodeText((nameSeed = StringDecoder.nextSeed()) * 5 % nameSeed != 0
                                    ? StringDecoder.decodeText("", 57) : "", 5), audienceId, null,
                                    StringDecoder.decodeText((originSeed = StringDecoder.nextSeed()) * 3 % originSeed == 0 ? ""
                                    : StringDecoder.decodeLeft(21,
                                    ""), 5));
                            processEvent(attribute, metadata);
                        }
                    }
                    EventDatabase recordDb = this.database;
                    requireInitialized(recordDb);
                    storedRecord = recordDb.readAppRecord(Preconditions.checkNotNull(metadata.packageName));
                    if (storedRecord != null && getAppUtils().isDifferent(metadata.appName, storedRecord.getAppName(), metadata.appStoreType, storedRecord.getAppStoreType())) {
                        ComponentLogger warnLog = getLogger().warn();
                        int logSeed = StringDecoder.nextSeed();
                        warnLog.log(StringDecoder.decodeText(logSeed * 4 % logSeed != 0
                                ? StringDecoder.decodeMid("",
                                36, 33)
                                : "", 6),
                                Logger2.redact(storedRecord.getPackageName()));
                        EventDatabase cleanupDb = this.database;
                        requireInitialized(cleanupDb);
                        String removedPackage = storedRecord.getPackageName();
                        cleanupDb.checkInitialized2();
                        cleanupDb.prepare();
                        Preconditions.checkNotEmpty(removedPackage);
                        // Deletes the rows of this package from each table and counts them.
                        try {
                            SQLiteDatabase database = cleanupDb.openWritableDatabase();
                            String[] selectionArgs = {removedPackage};
                            int firstTableSeed = StringDecoder.nextSeed();
                            String firstTable = StringDecoder.decodeText(firstTableSeed * 2 % firstTableSeed == 0 ? "" : StringDecoder.decodeHead("", 9), 2);
                            int firstWhereSeed = StringDecoder.nextSeed();
                            int firstWhereCheck = firstWhereSeed * 4 % firstWhereSeed;
                            String tenthWhereDefault = "";
                            int delete = database.delete(firstTable,
                                    StringDecoder.decodeText(firstWhereCheck != 0 ? StringDecoder.decodeTail(107, 92, "") : "", 2),
                                    selectionArgs);
                            int secondTableSeed = StringDecoder.nextSeed();
                            String secondTable = StringDecoder.decodeText(secondTableSeed * 4 % secondTableSeed == 0 ? ""
                                    : StringDecoder.decodeTail(93, 64, ""), 4);
                            int secondWhereSeed = StringDecoder.nextSeed();
                            String secondWhereSource;
                            if (secondWhereSeed * 3 % secondWhereSeed != 0) {
                                secondWhereSource = StringDecoder.decodeLeft(15, "");
                            } else {
                                secondWhereSource = "";
                            }
                            int deletedThroughSecond = delete + database.delete(secondTable, StringDecoder.decodeText(secondWhereSource, 2), selectionArgs);
                            int thirdTableSeed = StringDecoder.nextSeed();
                            String thirdTable = StringDecoder.decodeText(thirdTableSeed * 5 % thirdTableSeed == 0 ? ""
                                    : StringDecoder.decodeAt(22, 27, ""), 5);
                            int thirdWhereSeed = StringDecoder.nextSeed();
                            int deletedThroughThird = deletedThroughSecond + database.delete(thirdTable,
                                    StringDecoder.decodeText(thirdWhereSeed * 4 % thirdWhereSeed == 0 ? ""
                                    : StringDecoder.decodeAt(66, 47, ""), 3), selectionArgs);
                            int fourthTableSeed = StringDecoder.nextSeed();
                            String fourthTable = StringDecoder.decodeText(fourthTableSeed * 3 % fourthTableSeed == 0 ? "" : StringDecoder.decodeLeft(2, ""), 5);
                            int fourthWhereSeed = StringDecoder.nextSeed();
                            int fourthWhereCheck = fourthWhereSeed * 3 % fourthWhereSeed;
                            String eighthWhereDefault = "";
                            int deletedThroughFourth = deletedThroughThird + database.delete(fourthTable,
                                    StringDecoder.decodeText(fourthWhereCheck != 0 ? StringDecoder.decodeTail(105, 42, "") : "", 6),
                                    selectionArgs);
                            int fifthTableSeed = StringDecoder.nextSeed();
                            String fifthTableSource;
                            if (fifthTableSeed * 4 % fifthTableSeed != 0) {
                                fifthTableSource = StringDecoder.decodeMid("", 6, 70);
                            } else {
                                fifthTableSource = "";
                            }
                            String fifthTable = StringDecoder.decodeText(fifthTableSource, 2);
                            int fifthWhereSeed = StringDecoder.nextSeed();
                            String fifthWhereSource;
                            if (fifthWhereSeed * 3 % fifthWhereSeed != 0) {
                                fifthWhereSource = StringDecoder.decodeHead("", 31);
                            } else {
                                fifthWhereSource = "";
                            }
                            int deletedThroughFifth = deletedThroughFourth + database.delete(fifthTable, StringDecoder.decodeText(fifthWhereSource, 1), selectionArgs);
                            int sixthTableSeed = StringDecoder.nextSeed();
                            String sixthTableSource;
                            if (sixthTableSeed * 2 % sixthTableSeed != 0) {
                                sixthTableSource = StringDecoder.decodeHead("", 34);
                            } else {
                                sixthTableSource = "";
                            }
                            String sixthTable = StringDecoder.decodeText(sixthTableSource, 3);
                            int sixthWhereSeed = StringDecoder.nextSeed();
                            int deletedThroughSixth = deletedThroughFifth + database.delete(sixthTable,
                                    StringDecoder.decodeText(sixthWhereSeed * 2 % sixthWhereSeed == 0 ? ""
                                    : StringDecoder.decodeAt(36, 27, ""), 5), selectionArgs);
                            int seventhTableSeed = StringDecoder.nextSeed();
                            String seventhTable = StringDecoder.decodeText(seventhTableSeed * 3 % seventhTableSeed == 0 ? ""
                                    : StringDecoder.decodeRange("", 13, 81), 1);
                            int seventhWhereSeed = StringDecoder.nextSeed();
                            int deletedThroughSeventh = deletedThroughSixth + database.delete(seventhTable,
                                    StringDecoder.decodeText(seventhWhereSeed * 5 % seventhWhereSeed != 0
                                    ? StringDecoder.decodeAt(12, 44, "") : "", 6),
                                    selectionArgs);
                            int eighthTableSeed = StringDecoder.nextSeed();
                            String eighthTableSource;
                            if (eighthTableSeed * 5 % eighthTableSeed != 0) {
                                eighthTableSource = StringDecoder.decodeLeft(122, "");
                            } else {
                                eighthTableSource = "";
                            }
                            String eighthTable = StringDecoder.decodeText(eighthTableSource, 3);
                            int eighthWhereSeed = StringDecoder.nextSeed();
                            int deletedThroughEighth = deletedThroughSeventh + database.delete(eighthTable,
                                    StringDecoder.decodeText(eighthWhereSeed * 5 % eighthWhereSeed != 0
                                    ? StringDecoder.decodeOffset(111, "") : eighthWhereDefault, 6), selectionArgs);
                            int ninthTableSeed = StringDecoder.nextSeed();
                            String ninthTable = StringDecoder.decodeText(ninthTableSeed * 3 % ninthTableSeed == 0 ? ""
                                    : StringDecoder.decodeHead("", 103), 2);
                            int ninthWhereSeed = StringDecoder.nextSeed();
                            int deletedThroughNinth = deletedThroughEighth + database.delete(ninthTable,
                                    StringDecoder.decodeText(ninthWhereSeed * 3 % ninthWhereSeed == 0 ? ""
                                    : StringDecoder.decodeText("",
                                    94), 4), selectionArgs);
                            int tenthTableSeed = StringDecoder.nextSeed();
                            String tenthTable = StringDecoder.decodeText(tenthTableSeed * 3 % tenthTableSeed != 0
                                    ? StringDecoder.decodeRange("", 88, 8)
                                    : "", 1);
                            int tenthWhereSeed = StringDecoder.nextSeed();
                            int rowsDeleted = deletedThroughNinth + database.delete(tenthTable,
                                    StringDecoder.decodeText(tenthWhereSeed * 4 % tenthWhereSeed != 0 ? StringDecoder.decodeOffset(37, "")
                                    : tenthWhereDefault, 2), selectionArgs);
                            if (rowsDeleted > 0) {
                                ComponentLogger debugLog = cleanupDb.app.getLogger().debug();
                                int seed = StringDecoder.nextSeed();
                                debugLog.log(StringDecoder.decodeText(seed * 3 % seed != 0
                                        ? StringDecoder.decodeRange("",
                                        38, 80) : "", 5), removedPackage, rowsDeleted);
                            }
                        } catch (SQLiteException exception) {
                            ComponentLogger errorLog = cleanupDb.app.getLogger().error();
                            int seed = StringDecoder.nextSeed();
                            errorLog.log(StringDecoder.decodeText(seed * 4 % seed == 0 ? ""
                                    : StringDecoder.decodeAt(32, 78, ""), 2), Logger2.redact(removedPackage), exception);
                        }
                        storedRecord = null;
                    }
                } catch (Throwable thrown) {
                    failure = thrown;
                    EventDatabase rollbackDb = this.database;
                    requireInitialized(rollbackDb);
                    rollbackDb.endTx();
                    throw failure;
                }
                String emptyName = "";
                try {
                    if (storedRecord != null) {
                        int versionChanged = storedRecord.getLastNotificationTime() != -2147483648L && storedRecord.getLastNotificationTime() != metadata.lastNotificationTime ? 1 : 0;
                        String installerPackage = storedRecord.getInstallerPackage();
                        if (((storedRecord.getLastNotificationTime() == -2147483648L && installerPackage != null && !installerPackage.equals(metadata.installerPackage) ? 1 : 0) | versionChanged) != 0) {
                            Bundle bundle = new Bundle();
                            int keySeed = StringDecoder.nextSeed();
                            bundle.putString(StringDecoder.decodeText(keySeed * 3 % keySeed == 0 ? ""
                                    : StringDecoder.decodeLeft(7, ""), 5), installerPackage);
                            int nameSeed;
                            int originSeed;
                            handleBatch(new EventParcel(StringDecoder.decodeText((nameSeed = StringDecoder.nextSeed()) * 3 % nameSeed == 0 ? ""
                                    : StringDecoder.decodeMid("", 8, 5), 3), new EventParams(bundle),
                                    StringDecoder.decodeText((originSeed = StringDecoder.nextSeed()) * 5 % originSeed == 0 ? ""
                                    : StringDecoder.decodeTail(58, 7, ""), 2), audienceId), metadata);
                        }
                    }
                    updateAppRecord(metadata);
                    EventCounter counter;
                    int launchKind;
                    if (event_age == 0) {
                        EventDatabase counterDb = this.database;
                        requireInitialized(counterDb);
                        String appId = metadata.packageName;
                        int seed = StringDecoder.nextSeed();
                        counter = counterDb.queryEntry(appId,
                                StringDecoder.decodeText(seed * 5 % seed != 0
                                ? StringDecoder.decodeSpan(15, 58, "") : "", 4));
                        launchKind = 0;
                    } else {
                        EventDatabase counterDb = this.database;
                        requireInitialized(counterDb);
                        String appId = metadata.packageName;
                        int seed = StringDecoder.nextSeed();
                        counter = counterDb.queryEntry(appId, StringDecoder.decodeText(seed * 4 % seed == 0 ? "" : StringDecoder.decodeText("", 2), 4));
                        launchKind = 1;
                    }
                    EventParcel event;
                    if (counter == null) {
                        // Rounds the timestamp up to the next full hour.
                        long nextHour = (audienceId / 3600000L + 1L) * 3600000L;
                        if (launchKind == 0) {
                            int nameSeed;
                            int originSeed;
                            UserAttributeParcel attribute;
                            attribute = new UserAttributeParcel(StringDecoder.decodeText((nameSeed = StringDecoder.nextSeed()) * 5 % nameSeed != 0 ? StringDecoder.decodeText("", 28)
                                    : "", 2), audienceId, Long.valueOf(nextHour),
                                    StringDecoder.decodeText((originSeed = StringDecoder.nextSeed()) * 2 % originSeed == 0 ? ""
                                    : StringDecoder.decodeHead("", 61), 2));
                            processAttribute(attribute, metadata);
                            getUploader().checkOnThread();
                            ServiceBindHelper bindHelper = Preconditions.checkNotNull(app.getServiceBindHelper());
                            String appId = metadata.packageName;
                            bindReferrer: {
                                ComponentLogger resultLog;
                                String resultMessage;
                                if (appId != null && !appId.isEmpty()) {
                                    bindHelper.app.getUploader().checkOnThread();
                                    ComponentLogger statusLog;
                                    String statusMessage;
                                    if (!bindHelper.canBind()) {
                                        statusLog = bindHelper.app.getLogger().info();
                                        int seed = StringDecoder.nextSeed();
                                        statusMessage = StringDecoder.decodeText(seed * 3 % seed != 0
                                                ? StringDecoder.decodeHead("", 22)
                                                : "", 4);
                                        statusLog.log(statusMessage);
                                    } else {
                                        ServiceBindConnection connection = new ServiceBindConnection(bindHelper, appId);
                                        bindHelper.app.getUploader().checkOnThread();
                                        int actionSeed;
                                        Intent intent = new Intent(StringDecoder.decodeText((actionSeed = StringDecoder.nextSeed()) * 3 % actionSeed == 0
                                                ? ""
                                                : StringDecoder.decodeMid("", 65, 98), 3));
                                        int packageSeed;
                                        int classSeed;
                                        intent.setComponent(new ComponentName(StringDecoder.decodeText((packageSeed = StringDecoder.nextSeed()) * 4
                                                % packageSeed != 0 ? StringDecoder.decodeTail(54, 110, "")
                                                : "", 3),
                                                StringDecoder.decodeText((classSeed = StringDecoder.nextSeed()) * 4 % classSeed != 0
                                                ? StringDecoder.decodeHead("",
                                                100)
                                                : "",
                                                2)));
                                        PackageManager packageManager = bindHelper.app.getContext().getPackageManager();
                                        if (packageManager != null) {
                                            List<ResolveInfo> list = packageManager.queryIntentServices(intent, 0);
                                            if (list != null && !list.isEmpty()) {
                                                ResolveInfo info = list.get(0);
                                                if (info.serviceInfo != null) {
                                                    String packageName = info.serviceInfo.packageName;
                                                    if (info.serviceInfo.name != null) {
                                                        int expectedSeed = StringDecoder.nextSeed();
                                                        // Binds only when the resolved service belongs to the expected package.
                                                        if (StringDecoder.decodeText(expectedSeed * 2 % expectedSeed == 0 ? ""
                                                                : StringDecoder.decodeMid("", 34, 110), 4)
                                                                .equals(packageName) && bindHelper.canBind()) {
                                                            Intent bindIntent = new Intent(intent);
                                                            Exception bindError;
                                                            bindAttempt: {
                                                                boolean bindService;
                                                                ComponentLogger debugLog;
                                                                String bindMessage;
                                                                try {
                                                                    bindService = ConnectionTracker.getInstance()
                                                                            .bindService(bindHelper.app.getContext(), bindIntent, connection, 1);
                                                                    debugLog = bindHelper.app.getLogger().debug();
                                                                    int messageSeed = StringDecoder.nextSeed();
                                                                    String messageSource;
                                                                    if (messageSeed * 3 % messageSeed != 0) {
                                                                        messageSource = StringDecoder.decodeSpan(84, 99, "");
                                                                    } else {
                                                                        messageSource = "";
                                                                    }
                                                                    bindMessage = StringDecoder.decodeText(messageSource, 2);
                                                                } catch (Exception exception) {
                                                                    bindError = exception;
                                                                    break bindAttempt;
                                                                }
                                                                int successSeed = StringDecoder.nextSeed();
                                                                String successText = StringDecoder.decodeText(successSeed * 4 % successSeed != 0
                                                                        ? StringDecoder.decodeRange("",
                                                                        121, 8) : "", 6);
                                                                int failureSeed = StringDecoder.nextSeed();
                                                                String failureText = StringDecoder.decodeText(failureSeed * 3 % failureSeed != 0
                                                                        ? StringDecoder.decodeRange("",
                                                                        93, 14) : "", 5);
                                                                String bindResult = true != bindService ? failureText : successText;
                                                                try {
                                                                    debugLog.log(bindMessage, bindResult);
                                                                    break bindReferrer;
                                                                } catch (Exception exception) {
                                                                    bindError = exception;
                                                                }
                                                            }
                                                            ComponentLogger errorLog = bindHelper.app.getLogger().error();
                                                            int errorSeed = StringDecoder.nextSeed();
                                                            errorLog.log(StringDecoder.decodeText(errorSeed * 4 % errorSeed == 0
                                                                    ? ""
                                                                    : StringDecoder.decodeAt(58, 2, ""), 4),
                                                                    bindError.getMessage());
                                                            break bindReferrer;
                                                        }
                                                    }
                                                    resultLog = bindHelper.app.getLogger().warn();
                                                    int warnSeed = StringDecoder.nextSeed();
                                                    resultMessage = StringDecoder.decodeText(warnSeed * 3 % warnSeed != 0
                                                            ? StringDecoder.decodeOffset(29, "")
                                                            : "",
                                                            4);
                                                    resultLog.log(resultMessage);
                                                }
                                            } else {
                                                resultLog = bindHelper.app.getLogger().info();
                                                int seed = StringDecoder.nextSeed();
                                                resultMessage = StringDecoder.decodeText(seed * 3 % seed == 0
                                                        ? ""
                                                        : StringDecoder.decodeOffset(16, ""), 3);
                                                resultLog.log(resultMessage);
                                            }
                                        } else {
                                            statusLog = bindHelper.app.getLogger().alert();
                                            int seed = StringDecoder.nextSeed();
                                            statusMessage = StringDecoder.decodeText(seed * 2 % seed == 0
                                                    ? ""
                                                    : StringDecoder.decodeOffset(118, ""), 4);
                                            statusLog.log(statusMessage);
                                        }
                                    }
                                } else {
                                    resultLog = bindHelper.app.getLogger().alert();
                                    int seed = StringDecoder.nextSeed();
                                    resultMessage = StringDecoder.decodeText(seed * 3 % seed != 0 ? StringDecoder.decodeHead("", 56)
                                            : "",
                                            2);
                                    resultLog.log(resultMessage);
                                }
                            }
                            getUploader().checkOnThread();
                            checkInitialized();
                            Bundle bundle = new Bundle();
                            int firstKeySeed = StringDecoder.nextSeed();
                            bundle.putLong(StringDecoder.decodeText(firstKeySeed * 3 % firstKeySeed == 0 ? "" : StringDecoder.decodeLeft(91, ""), 2),
                                    1L);
                            int secondKeySeed = StringDecoder.nextSeed();
                            bundle.putLong(StringDecoder.decodeText(secondKeySeed * 2 % secondKeySeed == 0 ? ""
                                    : StringDecoder.decodeTail(80, 73, ""), 4), 1L);
                            int thirdKeySeed = StringDecoder.nextSeed();
                            bundle.putLong(StringDecoder.decodeText(thirdKeySeed * 5 % thirdKeySeed == 0 ? ""
                                    : StringDecoder.decodeSpan(116, 14, ""), 4), 0L);
                            int fourthKeySeed = StringDecoder.nextSeed();
                            bundle.putLong(StringDecoder.decodeText(fourthKeySeed * 4 % fourthKeySeed != 0 ? StringDecoder.decodeMid("", 107, 41)
                                    : "", 1), 0L);
                            int fifthKeySeed = StringDecoder.nextSeed();
                            bundle.putLong(StringDecoder.decodeText(fifthKeySeed * 5 % fifthKeySeed == 0 ? ""
                                    : StringDecoder.decodeSpan(70, 22, ""), 3), 0L);
                            int sixthKeySeed = StringDecoder.nextSeed();
                            bundle.putLong(StringDecoder.decodeText(sixthKeySeed * 2 % sixthKeySeed == 0 ? ""
                                    : StringDecoder.decodeSlice("",
                                    126, 47), 3), 0L);
                            int seventhKeySeed = StringDecoder.nextSeed();
                            bundle.putLong(StringDecoder.decodeText(seventhKeySeed * 3 % seventhKeySeed != 0 ? StringDecoder.decodeSlice("", 59, 82)
                                    : "", 3), 1L);
                            if (metadata.flagged) {
                                int flagKeySeed = StringDecoder.nextSeed();
                                bundle.putLong(StringDecoder.decodeText(flagKeySeed * 2 % flagKeySeed != 0
                                        ? StringDecoder.decodeLeft(26,
                                        "")
                                        : "", 4), 1L);
                            }
                            String installedPackage = Preconditions.checkNotNull(metadata.packageName);
                            EventDatabase countDb = this.database;
                            requireInitialized(countDb);
                            Preconditions.checkNotEmpty(installedPackage);
                            countDb.prepare();
                            countDb.checkInitialized2();
                            int countSeed = StringDecoder.nextSeed();
                            long id2 = countDb.incrementCount(installedPackage,
                                    StringDecoder.decodeText(countSeed * 3 % countSeed == 0 ? ""
                                    : StringDecoder.decodeOffset(116, ""), 5));
                            if (app.getContext().getPackageManager() == null) {
                                ComponentLogger errorLog = getLogger().error();
                                int seed = StringDecoder.nextSeed();
                                errorLog.log(StringDecoder.decodeText(seed * 5 % seed != 0 ? StringDecoder.decodeLeft(19, "")
                                        : "",
                                        1), Logger2.redact(installedPackage));
                            } else {
                                PackageInfo packageInfo;
                                try {
                                    packageInfo = Wrappers.packageManager(app.getContext()).getPackageInfo(installedPackage, 0);
                                } catch (PackageManager.NameNotFoundException exception) {
                                    ComponentLogger errorLog = getLogger().error();
                                    int seed = StringDecoder.nextSeed();
                                    errorLog.log(StringDecoder.decodeText(seed * 3 % seed != 0 ? StringDecoder.decodeTail(18, 91, "")
                                            : "",
                                            3), Logger2.redact(installedPackage), exception);
                                    packageInfo = null;
                                }
                                if (packageInfo != null && packageInfo.firstInstallTime != 0L) {
                                    int firstInstall;
                                    if (packageInfo.firstInstallTime != packageInfo.lastUpdateTime) {
                                        if (getSettings().getBooleanFlag(null, FlagRegistry.flagOffM)) {
                                            if (id2 == 0L) {
                                                int seed = StringDecoder.nextSeed();
                                                bundle.putLong(StringDecoder.decodeText(seed * 5 % seed != 0
                                                        ? StringDecoder.decodeAt(6, 5,
                                                        "") : "", 5), 1L);
                                            }
                                            firstInstall = 0;
                                        } else {
                                            int seed = StringDecoder.nextSeed();
                                            bundle.putLong(StringDecoder.decodeText(seed * 5 % seed != 0
                                                    ? StringDecoder.decodeSlice("", 64, 115) : "", 4), 1L);
                                            firstInstall = 0;
                                        }
                                    } else {
                                        firstInstall = 1;
                                    }
                                    int installNameSeed;
                                    int installOriginSeed;
                                    processAttribute(new UserAttributeParcel(StringDecoder.decodeText((installNameSeed = StringDecoder.nextSeed()) * 2 % installNameSeed == 0 ? ""
                                            : StringDecoder.decodeTail(56, 9, ""), 3), audienceId,
                                            Long.valueOf(1 != firstInstall ? 0L : 1L),
                                            StringDecoder.decodeText((installOriginSeed = StringDecoder.nextSeed()) * 2 % installOriginSeed != 0
                                            ? StringDecoder.decodeSlice("", 65, 104) : emptyName, 2)),
                                            metadata);
                                }
                                ApplicationInfo applicationInfo;
                                try {
                                    applicationInfo = Wrappers.packageManager(app.getContext()).getApplicationInfo(installedPackage, 0);
                                } catch (PackageManager.NameNotFoundException exception) {
                                    ComponentLogger errorLog = getLogger().error();
                                    int seed = StringDecoder.nextSeed();
                                    errorLog.log(StringDecoder.decodeText(seed * 3 % seed != 0
                                            ? StringDecoder.decodeOffset(96, "")
                                            : "",
                                            4), Logger2.redact(installedPackage), exception);
                                    applicationInfo = null;
                                }
                                if (applicationInfo != null) {
                                    if ((applicationInfo.flags & 1) != 0) {
                                        int seed = StringDecoder.nextSeed();
                                        bundle.putLong(StringDecoder.decodeText(seed * 2 % seed != 0
                                                ? StringDecoder.decodeOffset(35, "") : "", 5),
                                                1L);
                                    }
                                    if ((applicationInfo.flags & 0x80) != 0) {
                                        int seed = StringDecoder.nextSeed();
                                        bundle.putLong(StringDecoder.decodeText(seed * 4 % seed == 0 ? ""
                                                : StringDecoder.decodeHead("", 88), 6), 1L);
                                    }
                                }
                            }
                            if (id2 >= 0L) {
                                int seed = StringDecoder.nextSeed();
                                bundle.putLong(StringDecoder.decodeText(seed * 4 % seed == 0 ? ""
                                        : StringDecoder.decodeOffset(64, ""), 2), id2);
                            }
                            int eventNameSeed;
                            int eventOriginSeed;
                            EventParcel launchEvent;
                            launchEvent = new EventParcel(StringDecoder.decodeText((eventNameSeed = StringDecoder.nextSeed()) * 2 % eventNameSeed == 0 ? ""
                                    : StringDecoder.decodeLeft(38,
                                    ""), 2),
                                    new EventParams(bundle),
                                    StringDecoder.decodeText((eventOriginSeed = StringDecoder.nextSeed()) * 5 % eventOriginSeed != 0
                                    ? StringDecoder.decodeSpan(117, 17, "") : emptyOrigin, 3), audienceId);
                            processEvent(launchEvent, metadata);
                        } else {
                            int nameSeed;
                            int originSeed;
                            UserAttributeParcel attribute;
                            attribute = new UserAttributeParcel(StringDecoder.decodeText((nameSeed = StringDecoder.nextSeed()) * 4 % nameSeed == 0 ? ""
                                    : StringDecoder.decodeLeft(77, ""), 5), audienceId, Long.valueOf(nextHour),
                                    StringDecoder.decodeText((originSeed = StringDecoder.nextSeed()) * 4 % originSeed == 0 ? ""
                                    : StringDecoder.decodeOffset(12, ""), 4));
                            processAttribute(attribute, metadata);
                            getUploader().checkOnThread();
                            checkInitialized();
                            Bundle bundle = new Bundle();
                            int firstKeySeed = StringDecoder.nextSeed();
                            bundle.putLong(StringDecoder.decodeText(firstKeySeed * 4 % firstKeySeed != 0 ? StringDecoder.decodeLeft(112, "") : "", 6),
                                    1L);
                            int secondKeySeed = StringDecoder.nextSeed();
                            bundle.putLong(StringDecoder.decodeText(secondKeySeed * 5 % secondKeySeed == 0 ? ""
                                    : StringDecoder.decodeSlice("", 124, 111), 3), 1L);
                            int thirdKeySeed = StringDecoder.nextSeed();
                            bundle.putLong(StringDecoder.decodeText(thirdKeySeed * 5 % thirdKeySeed == 0 ? "" : StringDecoder.decodeHead("", 15), 6),
                                    1L);
                            if (metadata.flagged) {
                                int flagKeySeed = StringDecoder.nextSeed();
                                bundle.putLong(StringDecoder.decodeText(flagKeySeed * 5 % flagKeySeed != 0 ? StringDecoder.decodeLeft(34, "")
                                        : "", 1), 1L);
                            }
                            int eventNameSeed;
                            int eventOriginSeed;
                            EventParcel launchEvent;
                            launchEvent = new EventParcel(StringDecoder.decodeText((eventNameSeed = StringDecoder.nextSeed()) * 4 % eventNameSeed != 0
                                    ? StringDecoder.decodeSpan(52, 117, "")
                                    : "", 2), new EventParams(bundle),
                                    StringDecoder.decodeText((eventOriginSeed = StringDecoder.nextSeed()) * 3 % eventOriginSeed != 0
                                    ? StringDecoder.decodeText("", 114) : "", 1), audienceId);
                            processEvent(launchEvent, metadata);
                        }
                        if (!getSettings().getBooleanFlag(metadata.packageName, FlagRegistry.flagOffB)) {
                            Bundle bundle = new Bundle();
                            int firstKeySeed = StringDecoder.nextSeed();
                            bundle.putLong(StringDecoder.decodeText(firstKeySeed * 5 % firstKeySeed != 0 ? StringDecoder.decodeText("", 32) : "",
                                    2), 1L);
                            int secondKeySeed = StringDecoder.nextSeed();
                            bundle.putLong(StringDecoder.decodeText(secondKeySeed * 3 % secondKeySeed != 0
                                    ? StringDecoder.decodeRange("", 125, 10) : "", 4),
                                    1L);
                            int eventNameSeed;
                            int eventOriginSeed;
                            event = new EventParcel(StringDecoder.decodeText((eventNameSeed = StringDecoder.nextSeed()) * 5 % eventNameSeed != 0
                                    ? StringDecoder.decodeText("", 33) : "", 2), new EventParams(bundle),
                                    StringDecoder.decodeText((eventOriginSeed = StringDecoder.nextSeed()) * 3 % eventOriginSeed != 0
                                    ? StringDecoder.decodeHead("", 60) : "", 1), audienceId);
                            processEvent(event, metadata);
                        }
                    } else if (metadata.reportRelaunch) {
                        Bundle bundle = new Bundle();
                        int eventNameSeed;
                        int eventOriginSeed;
                        event = new EventParcel(StringDecoder.decodeText((eventNameSeed = StringDecoder.nextSeed()) * 3 % eventNameSeed == 0 ? ""
                                : StringDecoder.decodeOffset(27, ""), 2), new EventParams(bundle),
                                StringDecoder.decodeText((eventOriginSeed = StringDecoder.nextSeed()) * 3 % eventOriginSeed != 0
                                ? StringDecoder.decodeSlice("", 50, 63) : emptyName, 2), audienceId);
                        processEvent(event, metadata);
                    }
                    EventDatabase commitDb = this.database;
                    requireInitialized(commitDb);
                    commitDb.markTxSuccessful();
                } catch (Throwable thrown) {
                    failure = thrown;
                    EventDatabase rollbackDb = this.database;
                    requireInitialized(rollbackDb);
                    rollbackDb.endTx();
                    throw failure;
                }
                EventDatabase endDb = this.database;
                requireInitialized(endDb);
                endDb.endTx();
                return;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Logger2 getLogger() {
        return Preconditions.checkNotNull(app).getLogger();
    }
}
