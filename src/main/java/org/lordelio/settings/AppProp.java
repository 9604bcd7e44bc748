package org.lordelio.settings;

/**
 * Reads the values of the application settings: the system property of the setting's key,
 * converted to the setting's type, or the setting's default where the property is not set.
 */
public final class AppProp {

    /**
     * Only static methods; the constructor is private so the class is never instantiated.
     */
    private AppProp() {
    }

    public static <T> T get(AppSettings<T> setting) {
        String value = System.getProperty(setting.getKey());
        if (value == null) {
            return setting.getDefaultValue();
        }
        Class<T> type = setting.getTypeClass();
        Object result;
        if (type == Boolean.class) {
            // Any text other than "true", ignoring case, yields false, so "yes" or "1" reads as
            // false.
            result = Boolean.valueOf(value.trim());
        } else if (type == Integer.class) {
            // Text that does not parse as the number type throws NumberFormatException, with no
            // fallback to the default.
            result = Integer.valueOf(value.trim());
        } else if (type == Long.class) {
            result = Long.valueOf(value.trim());
        } else if (type == Double.class) {
            result = Double.valueOf(value.trim());
        } else {
            result = value;
        }
        return type.cast(result);
    }

    /**
     * False where the setting has neither a value nor a default.
     */
    public static boolean getBoolean(AppSettings<Boolean> setting) {
        return Boolean.TRUE.equals(get(setting));
    }
}
