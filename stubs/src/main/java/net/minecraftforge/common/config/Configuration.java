package net.minecraftforge.common.config;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Forge's configuration file, in a plain format of its own: "category.key=value" lines, each
 * under a "# comment" line. A key missing from the file is added with its default, and that is a change.
 */
public class Configuration {
    private final File file;
    private final Map<String, String> values = new LinkedHashMap<String, String>();
    private final Map<String, String> comments = new HashMap<String, String>();
    private boolean changed;

    public Configuration(File file) {
        // Forge's constructor already reads the file, but this stub's only stores it, so load must
        // be called before any value is read.
        this.file = file;
    }

    public void load() {
        if (!file.isFile()) {
            return;
        }
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            for (String line; (line = in.readLine()) != null; ) {
                int equals = line.indexOf('=');
                if (!line.startsWith("#") && equals > 0) {
                    values.put(line.substring(0, equals).trim(), line.substring(equals + 1));
                }
            }
            in.close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void save() {
        try {
            file.getAbsoluteFile().getParentFile().mkdirs();
            Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
            for (Map.Entry<String, String> entry : values.entrySet()) {
                String comment = comments.get(entry.getKey());
                out.write((comment == null ? "" : "# " + comment + "\n") + entry.getKey() + "=" + entry.getValue() + "\n");
            }
            out.close();
            changed = false;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean hasChanged() {
        return changed;
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        String text = value(category, name, String.valueOf(defaultValue), comment).trim();
        return "true".equalsIgnoreCase(text) || defaultValue && !"false".equalsIgnoreCase(text);
    }

    /** A value that is no number gives the default; one outside min..max comes back clamped. */
    public int getInt(String name, String category, int defaultValue, int min, int max, String comment) {
        int number;
        try {
            number = Integer.parseInt(value(category, name, String.valueOf(defaultValue), comment).trim());
        } catch (NumberFormatException e) {
            number = defaultValue;
        }
        return Math.max(min, Math.min(max, number));
    }

    public String getString(String name, String category, String defaultValue, String comment) {
        return value(category, name, defaultValue, comment);
    }

    public Property get(String category, String key, double defaultValue, String comment) {
        return new Property(value(category, key, String.valueOf(defaultValue), comment));
    }

    private String value(String category, String name, String defaultValue, String comment) {
        String key = category + "." + name;
        comments.put(key, comment);
        if (!values.containsKey(key)) {
            values.put(key, defaultValue);
            changed = true;
        }
        return values.get(key);
    }
}
