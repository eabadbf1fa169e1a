// Stand-in for the StartApp SDK's OMID part, obfuscated names kept:
// the registry of open ad sessions.
package com.iab.omid.library.startapp.b;

import com.iab.omid.library.startapp.adsession.b;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class a {
    private static final a instance = new a();
    private final List<b> sessions = new ArrayList<>();

    public static a a() {
        return instance;
    }

    public void a(b session) {
        sessions.add(session);
    }

    public Collection<b> b() {
        return Collections.unmodifiableList(sessions);
    }
}
