package app.auth;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

public class StringMapAdapter extends TypeToken<HashMap<String, String>>
{
    public StringMapAdapter(EntryStore store)
    {
    }
}
