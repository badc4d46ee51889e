// Stand-in for com.salesforce.marketingcloud.registration.RegistrationManager of the Marketing Cloud SDK 6.x (not
// served): the contact's tags, attributes and email, changed through an Editor and applied on commit (kept on the
// device; nothing is sent).
package com.salesforce.marketingcloud.registration;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class RegistrationManager {
    private final Set<String> tags = new LinkedHashSet<>();
    private final Map<String, String> attributes = new HashMap<>();
    private String email;

    public RegistrationManager() {
    }

    public Editor edit() {
        return new Editor();
    }

    public synchronized Set<String> getTags() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(tags));
    }

    public synchronized Map<String, String> getAttributes() {
        return Collections.unmodifiableMap(new HashMap<>(attributes));
    }

    public synchronized String getEmail() {
        return email;
    }

    public final class Editor {
        private final Set<String> addedTags = new LinkedHashSet<>();
        private final Map<String, String> changedAttributes = new HashMap<>();
        private String newEmail;
        private boolean emailChanged;

        Editor() {
        }

        public Editor addTags(Iterable<String> tags) {
            for (String tag : tags) {
                if (tag != null && !tag.trim().isEmpty()) addedTags.add(tag.trim());
            }
            return this;
        }

        public Editor setEmail(String email) {
            newEmail = email;
            emailChanged = true;
            return this;
        }

        public Editor setAttribute(String key, String value) {
            if (key != null && !key.trim().isEmpty()) changedAttributes.put(key.trim(), value);
            return this;
        }

        public boolean commit() {
            synchronized (RegistrationManager.this) {
                tags.addAll(addedTags);
                attributes.putAll(changedAttributes);
                if (emailChanged) email = newEmail;
            }
            return true;
        }
    }
}
