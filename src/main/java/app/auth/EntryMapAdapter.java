package app.auth;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

import app.auth.model.SerialData;

public class EntryMapAdapter extends TypeToken<HashMap<String, SerialData>>
{
    public EntryMapAdapter(EntryStore store)
    {
    }
}
