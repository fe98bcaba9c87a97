/*
 * Registry of command-line options. Every option is stored under its key, and also under longOpt
 * when that is set. Lookups strip leading hyphens first, so "-x", "--x" and "x" all find the same
 * entry.
 */
package app.options;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.OptionUtils;

public class Options implements Serializable {
    private static final long serialVersionUID = 1L;

    public Map shortOptions = new HashMap();
    public Map longOptions = new HashMap();
    public List requiredOptions = new ArrayList();
    public Map groups = new HashMap();

    public Options addOption(final Option opt) {
        final String key = opt.getKey();

        if (opt.longOpt != null) {
            longOptions.put(opt.longOpt, opt);
        }

        // Adding a second option with the same key or long name replaces the earlier map entry.
        shortOptions.put(key, opt);

        return this;
    }

    public Option getOption(final String opt) {
        // Short names win: if a string is both a short key and a long name, the short option is
        // returned. Otherwise the long map is used, which gives null when neither matches.
        final String clean = OptionUtils.stripLeadingHyphens(opt);
        return shortOptions.containsKey(clean) ? (Option) shortOptions.get(clean) : (Option) longOptions.get(clean);
    }

    public boolean hasOption(final String opt) {
        final String clean = OptionUtils.stripLeadingHyphens(opt);
        return shortOptions.containsKey(clean) || longOptions.containsKey(clean);
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("[ Options: [ short ")
                .append(shortOptions.toString())
                .append(" ] [ long ")
                .append(longOptions)
                .append(" ]")
                .toString();
    }
}
