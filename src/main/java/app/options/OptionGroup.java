/*
 * Group of command-line options held in a map; toString renders them as a bracketed,
 * comma-separated list, and an empty group gives "[]".
 */
package app.options;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.cli.Option;

public class OptionGroup implements Serializable {
    private static final long serialVersionUID = 1L;

    public String description;

    public Map options = new HashMap();

    @Override
    public String toString() {
        final StringBuffer buff = new StringBuffer();

        final Iterator iter = options.values().iterator();
        buff.append("[");
        while (iter.hasNext()) {
            final Option option = (Option) iter.next();

            // Uses the short name with one hyphen when present, otherwise the long name with two.
            // For example, option a described "all" and option --verbose described "talk" give [-a
            // all, --verbose talk], in the map's iteration order.
            if (option.getOpt() != null) {
                buff.append("-").append(option.getOpt());
            } else {
                buff.append("--").append(option.getLongOpt());
            }

            buff.append(" ");
            buff.append(option.getDescription());

            if (iter.hasNext()) {
                buff.append(", ");
            }
        }

        buff.append("]");

        return buff.toString();
    }
}
