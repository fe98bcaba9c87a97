/*
 * Holds a message's title, description and a map of string extras in public final fields, each set
 * once by the constructor.
 */
package app.data;

import java.util.Map;

public class MessageTemplate {
    public final String title;
    public final String description;
    public final Map<String, String> extras;

    public MessageTemplate(String title, String description, Map<String, String> extras) {
        this.title = title;
        this.description = description;
        this.extras = extras;
    }
}
