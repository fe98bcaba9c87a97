/*
 * Set of three permission names, filled by an instance initializer.
 */
package login.dialogs;

import java.util.HashSet;

public final class PublishPermissions extends HashSet<String> {
    {
        add("ads_management");
        add("create_event");
        add("rsvp_event");
    }
}
