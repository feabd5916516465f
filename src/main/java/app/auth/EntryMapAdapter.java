package app.auth;

import java.util.HashMap;

import app.auth.model.SerialData;

public class EntryMapAdapter extends n.g.e.g0.a<HashMap<String, SerialData>>
{
    public EntryMapAdapter(EntryStore store)
    {
    }
}
