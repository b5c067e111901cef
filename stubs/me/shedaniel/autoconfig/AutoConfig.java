// Replacement for AutoConfig: a holder per config class, and a plain screen for it.
package me.shedaniel.autoconfig;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;
import me.shedaniel.autoconfig.serializer.ConfigSerializer;
import net.minecraft.Language;
import net.minecraft.class_437;

public final class AutoConfig {

    private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new HashMap<>();

    private AutoConfig() {}

    /**
     * Returns nothing, whereas AutoConfig's register returns the new holder; registering a class a
     * second time here replaces its holder instead of throwing.
     */
    public static <T extends ConfigData> void register(Class<T> type, ConfigSerializer.Factory<T> factory) {
        ConfigSerializer<T> serializer = factory.create(type.getAnnotation(Config.class), type);
        HOLDERS.put(type, new ConfigHolder<>(serializer, serializer.deserialize()));
    }

    @SuppressWarnings("unchecked")
    public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> type) {
        if (!HOLDERS.containsKey(type)) throw new IllegalStateException(type + " is not registered");
        return (ConfigHolder<T>) HOLDERS.get(type);
    }

    /** Each call builds a new screen that lists the categories and the options' current values. */
    public static Supplier<class_437> getConfigScreen(Class<? extends ConfigData> type, class_437 parent) {
        ConfigHolder<?> holder = getConfigHolder(type);
        String prefix = "text.autoconfig." + type.getAnnotation(Config.class).name() + ".";
        return () -> {
            JsonObject values = new Gson().toJsonTree(holder.getConfig()).getAsJsonObject();
            StringBuilder content = new StringBuilder();
            String category = null;
            // Fields come in declaration order, each category's together.
            for (Field field : type.getFields()) {
                // A field without @Category throws here, whereas AutoConfig puts such fields in a
                // default category.
                String current = field.getAnnotation(ConfigEntry.Category.class).value();
                if (!current.equals(category)) {
                    content.append("\n  ").append(Language.translate(prefix + "category." + current));
                }
                category = current;
                String option = prefix + "option." + field.getName();
                content.append("\n    ").append(Language.translate(option)).append(": ")
                        .append(values.get(field.getName()));
                if (field.isAnnotationPresent(ConfigEntry.Gui.Tooltip.class)) {
                    content.append(" (").append(Language.translate(option + ".@Tooltip")).append(")");
                }
            }
            return new class_437(Language.translate(prefix + "title"), parent, content.toString());
        };
    }
}
