// Plain stand-in for the push service's topic store: records the topics subscribed.
package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

public final class a_2 {
    public final Set<String> topics = new LinkedHashSet<>();
}
