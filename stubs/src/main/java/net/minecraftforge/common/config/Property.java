package net.minecraftforge.common.config;

/** Stand-in for one configuration value, as its text. */
public class Property {
    private final String text;

    Property(String text) {
        this.text = text;
    }

    public double getDouble(double defaultValue) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
