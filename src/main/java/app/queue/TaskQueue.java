package app.queue;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;
import java.util.Stack;

import com.google.gson.Gson;

import app.sdk.log.LogLevel;
import app.sdk.log.LogTag;

import net.dorlevan.android.implementation.process.ProcessJSON;

import app.core2.AppController;
import app.core.flow.process.step.StepValidator;
import app.validation.Token;
import app.logging2.LogDispatcher;
import app.command.Validator;

import unnamed.StringDecoder;

public class TaskQueue implements Token, Validator, Observer
{
    public static TaskQueue instance;

    public final ArrayList<StepValidator> listeners;
    public String                          sessionId;
    public Stack<StepValidator>            pending;
    public ProcessJSON                     response;

    public TaskQueue()
    {
        sessionId = null;
        response = null;
        listeners = new ArrayList<>();
    }

    @Override
    public boolean validate(String s)
    {
        synchronized (listeners)
        {
            sessionId = s;
            pending = new Stack<>();
            for (StepValidator l : listeners)
            {
                pending.push(l);
            }
            return processNext();
        }
    }

    @Override
    public void reset()
    {

    }

    @Override
    public String describe()
    {
        int index = StringDecoder.index();
        return StringDecoder.decodeAt(index * 5 % index != 0 ? StringDecoder.decodeWithSalt(58, 30, "") : "", 5);
    }

    public final boolean processNext()
    {
        if (sessionId != null)
        {
            int shift = StringDecoder.shift();
            String result = AppController.getInstance().readPreference(StringDecoder.decodeWithShift(73, 4,
                    shift * 3 % shift != 0 ? StringDecoder.decodeWithSeed("", 65, 45) : "") + sessionId, "");
            if (result == null || result.isEmpty())
                return false;
            response = new Gson().fromJson(result, ProcessJSON.class);
            if (response == null)
            {
                logError(null);
            }
            else
            {
                if (pending != null && !pending.isEmpty())
                {
                    StepValidator current = pending.peek();
                    current.accepts(sessionId, "");
                    pending.pop();
                    if (!pending.isEmpty())
                    {
                        processNext();
                    }
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void update(Observable o, Object arg)
    {
        if (pending != null && !pending.isEmpty())
        {
            if (arg instanceof String)
            {
                StepValidator current = pending.peek();
                if (response == null)
                {
                    throw new NullPointerException();
                }
                current.acceptsWith(sessionId, null, (String) arg);
                pending.pop();
                if (!pending.isEmpty())
                {
                    processNext();
                }
            }
        }
    }

    public final void logError(String reason)
    {
        if (!Boolean.valueOf(AppController.getInstance().debug))
        {
            int salt = StringDecoder.salt();
            LogDispatcher.instance.log(StringDecoder.decodeWithSalt(66, 1,
                    salt * 5 % salt != 0 ? StringDecoder.decodeWithMask("", 53, 67) : "")
                    + (String) null, null, LogLevel.EVENT);
            int salt2 = StringDecoder.salt();
            LogDispatcher.instance.report(new Throwable(StringDecoder.decodeWithSalt(50, 4,
                    salt2 * 4 % salt2 == 0 ? "" : StringDecoder.decodePadded("", 48, 121))
                    + (String) null), LogTag.ERROR);
        }
    }

    public int validateAndStore(String fileName, String type, String data, String signature)
    {
        int retValue = 0;
        Gson json = new Gson();
        if (!data.trim().isEmpty())
        {
            try {
                json.fromJson(data, Object.class);
            }
            catch (Exception e)
            {
                LogDispatcher.instance.report(e, LogTag.ERROR);
                return 104;
            }
        }
        if (!signature.trim().isEmpty())
        {
            try {
                json.fromJson(signature, Object.class);
            }
            catch (Exception e)
            {
                LogDispatcher.instance.report(e, LogTag.ERROR);
                return 105;
            }
        }

        int key = StringDecoder.key();
        String existing = AppController.getInstance().readPreference(StringDecoder.decode(4,
                key * 5 % key != 0 ? StringDecoder.decodeShort(120, "") : "") + fileName, "");
        if (existing != null && !existing.trim().isEmpty())
        {
            retValue = 1;
        }

        StringBuilder builder = new StringBuilder();
        int key1 = StringDecoder.key();
        builder.append(StringDecoder.decode(1,
                key1 * 3 % key1 != 0 ? StringDecoder.decodeWide(76, 105, "") : "")).append(type);
        int key2 = StringDecoder.key();
        builder.append(StringDecoder.decode(1,
                key2 * 2 % key2 == 0 ? "" : StringDecoder.decodeWide(4, 101, ""))).append(data);
        int key3 = StringDecoder.key();
        builder.append(StringDecoder.decode(3,
                key3 * 5 % key3 != 0 ? StringDecoder.decode(43, "") : "")).append(signature);
        int key4 = StringDecoder.key();
        String value = builder.append(StringDecoder.decode(2,
                key4 * 3 % key4 == 0 ? "" : StringDecoder.decodeWithMask("", 80, 81))).toString();
        int key5 = StringDecoder.key();
        AppController.getInstance().savePreference(StringDecoder.decode(2,
                key5 * 4 % key5 == 0 ? "" : StringDecoder.decodeWithMask("", 95, 5)) + fileName, value);
        return retValue;
    }
}
