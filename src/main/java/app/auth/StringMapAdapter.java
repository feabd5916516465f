package app.auth;

import java.util.HashMap;

public class StringMapAdapter extends n.g.e.g0.a<HashMap<String, String>>
{
    public StringMapAdapter(EntryStore store)
    {
    }
}
